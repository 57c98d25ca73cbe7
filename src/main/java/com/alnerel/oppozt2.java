/*
 * An activity screen with three link rows, a tutorial row and a download control. Each link
 * handler stores its address in url and opens a two-button dialog. One button passes url to wl.fw.
 * The other calls performClick on down_wb, so onDownloadClick runs with that url. onDownloadClick
 * shows a progress dialog the user cannot close, sends zhuye.lzApi plus url from inside a Thread
 * and parses the JSON reply in a Runnable. It then either opens a file already in the save
 * directory or starts a DownloadThread and polls it.
 */
package com.alnerel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.DownloadThreads;
import i.app.iActivity;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONObject;

import java.io.File;

public class oppozt2 extends iActivity{

	public TextView down_wb;
	/**
	 * Written by the link handlers and read by onDownloadClick's Thread when that Thread runs. A
	 * link click made before the Thread reads it changes the address the pending request uses.
	 */
	public String url;
	private View.OnClickListener onDownloadClickListener=new View.OnClickListener(){public void onClick(View view){onDownloadClick(view);}};
	private View.OnClickListener onTutorialClickListener=new View.OnClickListener(){public void onClick(View view){onTutorialClick(view);}};
	private View.OnClickListener onSecondLinkClickListener=new View.OnClickListener(){public void onClick(View view){onSecondLinkClick(view);}};
	private View.OnClickListener onThirdLinkClickListener=new View.OnClickListener(){public void onClick(View view){onThirdLinkClick(view);}};
	private View.OnClickListener onFirstLinkClickListener=new View.OnClickListener(){public void onClick(View view){onFirstLinkClick(view);}};
	/**
	 * Both hold this activity; lei supplies the context for View.inflate in onDownloadClick.
	 */
	public final oppozt2 lei=this;
	public final oppozt2 类=this;
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be set before bindEvents, because every findViewById in
		// _$_viewAutomaticSettingEvent looks up views in it.
		setContentView(R.layout.oppozt2);
		
		bindEvents();
	
		xt.pm().ztl("#fffafafa", 1);
		// Kept so the link dialogs can call performClick on it, which runs the listener bound to
		// the R.id.down_wb view.
		down_wb=st.wb(R.id.down_wb).st;
	
		st.llq(R.id.llq1).zrwz("http://jsmov3.a.yximgs.com/upic/2023/06/06/17/BMjAyMzA2MDYxNzMwMzBfMjM2OTg1NTQ1OV8xMDQ4OTQ0OTE5MzRfMV8z_b_B43ea02b1fe1cc6299a06dfed0d69c5ae.mp4?tag=1-1687344846-std-0-hcf1schjkr-461880a514bfba3f&clientCacheKey=3x5gueqedd4mygc_b.mp4&tt=b&di=b62c3201&bp=11731");
	}
	
	/**
	 * Formats values for the speed and size labels. Every branch returns text with a point
	 * followed by either zf.qc(decimals,0,2) or "00". The "00" fallback is used when that slice
	 * matches "", null or "null", and when the text fails the point check.
	 */
	public String two(double number){
		String text=sj.zh().zstring(number);
		if(zf.cz(text,".")){
		    String decimals=zf.qc(text,".",null);
		    String whole=zf.qc(text,null,".");
		    if(!zf.dy(zf.qc(decimals,0,2),"") && !zf.dy(zf.qc(decimals,0,2),null) && !zf.dy(zf.qc(decimals,0,2),"null")){
		        text=whole+"."+zf.qc(decimals,0,2);
		    }else{
		        text=whole+".00";
		    }
		}else{
		    text=text+".00";
		}
		return text;
	}
	
	/**
	 * url is set before the dialog opens, because both buttons read it when pressed: the first
	 * through onDownloadClick, the second directly.
	 */
	private void onFirstLinkClick(View _v) {
		url="https://110.lanzouw.com/iFLGM0kly26j";
		st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：wx_demo_001","内部下载","浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int which) {
					// Clicking down_wb runs onDownloadClickListener, so the in-app choice reuses
					// the single download flow with the url just stored.
					down_wb.performClick();
				}
		},new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int which) {
					wl.fw(url);
				}
		});
	}
	private void onSecondLinkClick(View _v) {
		url="https://wwp.lanzoup.com/iJGGW0ykphif";
		st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：wx_demo_001","内部下载","浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int which) {
					down_wb.performClick();
				}
		},new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int which) {
					wl.fw(url);
				}
		});
	}
	private void onThirdLinkClick(View _v) {
		url="https://wwp.lanzoup.com/i2T9V0yf7umj";
		st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：wx_demo_001","内部下载","浏览器下载",new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int which) {
					down_wb.performClick();
				}
		},new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int which) {
					wl.fw(url);
				}
		});
	}
	
	/**
	 * _keys and _vals are written as matching pairs, wz with the link and bt with the title text,
	 * and are passed together with ydsjc.class.
	 */
	private void onTutorialClick(View _v) {
		String[] _keys={"wz","bt"};
		String[] _vals={"https://sharechain.qq.com/008b5e651808f85be7932f66f9b294f0","OPPO主题2图文教程"};
		gj.tz(ydsjc.class,_keys,_vals);
	}
	
	/**
	 * Dialog and view calls here always sit inside Runnables given to gj.jmxc, while the request
	 * and the status polling sit in Thread run methods given to gj.xc. Because the dialog ignores
	 * back presses and outside touches, it closes only through dismiss calls. These come when the
	 * file already exists, when the download finishes or fails, on a non-200 code, and on a parse
	 * exception.
	 */
	private void onDownloadClick(View _v) {
		final View _view = View.inflate(lei,R.layout.download,null);
		final AlertDialog dialog = st.tc(null,_view);
		
		ColorDrawable drawable = new ColorDrawable();
		dialog.getWindow().setBackgroundDrawable(drawable);
		dialog.setCanceledOnTouchOutside(false);        //触摸dialog之外的地方弹出框不消失
		dialog.setCancelable(false);        //按后退键dialog不消失
		
		final jdt progressBar=st.jdt(_view,R.id.jdt1);
		final wb percentView=st.wb(_view,R.id.wb2);
		final wb speedView=st.wb(_view,R.id.wb3);
		final wb sizeView=st.wb(_view,R.id.wb4);
		
		// saveDir also builds apkPath, so the existence check and the final open look in the
		// directory handed to the downloader.
		final String saveDir=zhuye.path+"save";
		final DownloadThreads downloader = wl.xzglq(zhuye.path+"temp",saveDir, new DownloadThreads.OnDownloadThreadsListener() {
				@Override
				public void resultStatus(int p1, String p2, Object p3, DownloadThreads.DownloadThread p4) {

				}
			});
		
		gj.xc(new Thread(){
				public void run(){
					// url is read when this Thread runs, not when the button was clicked.
					final String apiUrl=zhuye.lzApi+url;
					final String response=wl.hq(apiUrl,"utf-8");
					// response is captured by this Runnable, so all parsing, including a failure
					// to parse, happens inside its try block.
					gj.jmxc(new Runnable(){
							@Override
							public void run() {
								try{
									zf.json json=zf.json(response);
									JSONObject obj=json.json;
									Object code=json.hq(obj,"code");
									// downurl and name are read only when code passes the check
									// against 200. Any other code closes the dialog and passes the
									// reply's msg to gj.ts.
									if(zf.dy(code,200)){
										Object downurl=json.hq(obj,"downurl");
										// baseName drops directory parts from the reported name,
										// so apkPath stays directly under saveDir. A rejected name
										// throws into the catch at the end.
										Object fileName=baseName(json.hq(obj,"name"));
										final String apkPath=saveDir+"/"+fileName;
										// When apkPath already exists, no download starts and
										// apkPath goes to wj.dk, just as after a finished
										// download.
										if(wj.cz(apkPath)){
											gj.ts("文件已存在");
											dialog.dismiss();
											wj.dk(apkPath);
										}else{
											gj.xc(new Thread(){
													public void run(){
														// thread is final so the polling Runnables can reach
														// it. They read its fields when each Runnable runs,
														// not when it is posted.
														final DownloadThreads.DownloadThread thread=downloader.j(downurl,fileName);
														// 状态每轮末尾重新读取，达到 3 或以上时循环也结束
														int state=thread.xzzt;
														while (state < 3) {
														 gj.zt(100);
														 // The progress bar takes wjdx as its maximum and yxz
														 // as its value, and xzbfb is shown with a percent
														 // sign.
														 gj.jmxc(new Runnable(){
																 @Override
																 public void run() {
																	 progressBar.sxz(thread.wjdx);
																	 progressBar.jdz(thread.yxz);
																	percentView.zf(thread.xzbfb+"%");
																	
																	double speed=thread.xzsd;
																	double download=thread.yxz;
																	double size=thread.wjdx;

																	// Worked numbers: an xzsd of 2048 gives two(2.0)
																	// before "Kb/s". A yxz of 3145728 and a wjdx of
																	// 5242880, each divided by 1048576, give 3.0 and 5.0
																	// for the MB pair.
																	speedView.zf(two(speed / 1024)+"Kb/s");
																	sizeView.zf(two(download / (1024*1024))+"MB/"+two(size / (1024*1024))+"MB");
																	 
																 }
															 });
														 if(thread.xzzt==1){
														  gj.sc("正在下载");
														 }
														 // State 2 ends polling only when yxz equals wjdx;
														 // state 2 with fewer units keeps polling. Each check
														 // reads xzzt afresh, so it can differ from the value
														 // seen earlier in the same round.
														 if(thread.xzzt == 2 && thread.yxz==thread.wjdx){
															 gj.jmxc(new Runnable(){
																	 @Override
																	 public void run() {
																		 dialog.dismiss();
																		 gj.ts("下载完成");
																		 wj.dk(apkPath);
																	 }
																 });
														  break;
														 }else if(thread.xzzt==-1){
															 gj.jmxc(new Runnable(){
																	 @Override
																	 public void run() {
																		 dialog.dismiss();
																		 gj.ts("下载失败");
																	 }
																 });
															 break;
														 }
														 state = thread.xzzt;
														}
													}
												});
										}
										
									}else{
										Object msg=json.hq(obj,"msg");
										dialog.dismiss();
										gj.ts(msg);
									}
								}catch(Throwable e){
									// Any Throwable from parsing, field access or baseName ends
									// here. It is passed to gj.sc, the dialog is closed and a
									// parse-failure message goes to gj.ts.
									gj.sc(e);
									dialog.dismiss();
									gj.ts("解析失败");
								}
							}
						});
				}
			});
	}

	/**
	 * Keeps only the last path element via File.getName, so "a/b/c.apk" becomes "c.apk". An empty
	 * result, "." or ".." throws, so "a/.." is rejected rather than pointing outside saveDir. A
	 * null name becomes the text "null".
	 */
	private static String baseName(Object name){
		String n=new File(String.valueOf(name)).getName();
		if(n.length()==0||n.equals(".")||n.equals("..")){
			throw new IllegalArgumentException(n);
		}
		return n;
	}

	// 绑定事件
    private void bindEvents() {
        _$_viewAutomaticSettingEvent(this,null);
    }
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity,View decorView){
        LinearLayout xxbj15=(LinearLayout)findViewById(activity,decorView,R.id.xxbj15);
        xxbj15.setOnClickListener(onFirstLinkClickListener);
        
        LinearLayout xxbj5=(LinearLayout)findViewById(activity,decorView,R.id.xxbj5);
        xxbj5.setOnClickListener(onSecondLinkClickListener);
        
        LinearLayout xxbj7=(LinearLayout)findViewById(activity,decorView,R.id.xxbj7);
        xxbj7.setOnClickListener(onThirdLinkClickListener);
        
        try{
            // Exceptions from csh are ignored, so the remaining listeners are still bound;
            // onCreate later calls zrwz on the same llq1.
            st.llq(R.id.llq1).csh();
        }catch(Exception e){}
        
        LinearLayout xxbj13=(LinearLayout)findViewById(activity,decorView,R.id.xxbj13);
        xxbj13.setOnClickListener(onTutorialClickListener);
        
        LinearLayout xxbj27=(LinearLayout)findViewById(activity,decorView,R.id.xxbj27);
        
        // This local shadows the field of the same name; the field gets its value in onCreate
        // after this method returns.
        TextView down_wb=(TextView)findViewById(activity,decorView,R.id.down_wb);
        down_wb.setOnClickListener(onDownloadClickListener);
        
        __layoutIsLoaded(activity,decorView);
    }
	
}
