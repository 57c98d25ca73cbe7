/*
 * An activity screen that offers two fixed download links, a tutorial page and an in-app download
 * shown in a progress dialog. onCreate inflates the layout, attaches click listeners through
 * _$_viewAutomaticSettingEvent, and then init loads a fixed address into the llq1 view. Each link
 * handler stores its address in the shared url field before opening a two-button dialog. The first
 * button reaches downloadButtonClick by simulating a click on down_wb, so that method always uses
 * the url the last link handler set. The download asks an API for the real address, then polls the
 * download's state and mirrors it into the dialog's views.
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

public class vivoaz9 extends iActivity{
    /**
     * Assigned in init; both link dialogs call performClick on it, so it must be set before either
     * dialog can open.
     */
    public TextView down_wb;
    
    public final vivoaz9 lei = this;
    public final vivoaz9 类 = this;
    /**
     * Written by whichever link was tapped last and read later inside a background Thread when the
     * API address is built; it stays null until a link is tapped.
     */
    public String url;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.vivoaz9);
      _$_viewAutomaticSettingEvent();
      xt.pm().ztl("#fffafafa", 1);
      init();
    }
	
	/**
	将浮点数转换为字符串，小数部分截取前2位（无小数部分时补".00"）
	@return  String
	*/
	public String two(double value){
		String text=sj.zh().zstring(value);
		String result="";
		if(zf.cz(text , ".")){
			String decimals= zf.qc(text, ".", null);
			String whole= zf.qc(text, null, ".");
			// The three checks reject an empty, null or literal "null" two-character slice of the
			// fraction, and in that case ".00" is used instead.
			if(!zf.dy(zf.qc(decimals, 0, 2), "") && !zf.dy(zf.qc(decimals, 0, 2), null) && !zf.dy(zf.qc(decimals, 0, 2), "null") ){
				result =whole+"."+zf.qc(decimals, 0, 2);	
			}else{
				result =whole+".00";
			}
		}else{
			// A text with no point just gets ".00" appended, so "7" becomes "7.00".
			result =text+".00";
		}
		return result;
	}
	
	/**
	 * Runs after the listeners are attached: it caches the down_wb TextView and loads a fixed
	 * address into llq1.
	 */
	private void init(){
		down_wb= st.wb(R.id.down_wb).st;
		st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2023/12/08/19/BMjAyMzEyMDgxOTUxMjVfMzI0NTI3MjgzNF8xMTkxMzg0NDU4MDhfMV8z_b_B91b95862a2dbbf40a96b8582a4e35df7.mp4?tag=1-1702037654-std-1-b3sr4kyenf-760515dc44ba5f7e&clientCacheKey=3xjc3i8qvfya7pa_b.mp4&tt=b&di=7cdee4c6&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
	}
	
    /**
     * Field initialisers run before onCreate, so this listener already exists when
     * _$_viewAutomaticSettingEvent attaches it.
     */
    private View.OnClickListener firstLanzouClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View view){firstLanzouButtonClick(view);}
    };

    private void firstLanzouButtonClick(View view){
    	// The dialog reads url only when a button is tapped, so whichever link handler ran last
    	// decides the address.
    	url="https://wwp.lanzoup.com/iDL4M0yws1sj";
    	st.tc(
            R.mipmap.cloud_download ,
            "文件下载",
            "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：kefu_example"
            ,
            "内部下载",
            "浏览器下载" ,
            new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialogInterface, int which){
                    // down_wb's listener is downloadClickListener, so this choice runs
                    // downloadButtonClick with the url set above.
                    down_wb.performClick();
                }
            } ,
            new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialogInterface, int which){
                    // The other choice passes the same url field to wl.fw.
                    wl.fw(url);
                }
            }
        );
    }
    
    
    
    private View.OnClickListener secondLanzouClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View view){secondLanzouButtonClick(view);}
    };

    private void secondLanzouButtonClick(View view){
    	// The same flow as firstLanzouButtonClick; only the address stored in url differs.
    	url="https://wwp.lanzoup.com/i4KGO0yknzcf";
    	st.tc(
            R.mipmap.cloud_download ,
            "文件下载",
            "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：kefu_example"
            ,
            "内部下载",
            "浏览器下载" ,
            new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialogInterface, int which){
                    down_wb.performClick();
                }
            } ,
            new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialogInterface, int which){
                    wl.fw(url);
                }
            }
        );
    }
    
    private View.OnClickListener tutorialClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View view){tutorialButtonClick(view);}
    };

    private void tutorialButtonClick(View view){
    	// key[0] pairs with values[0] and key[1] with values[1] when both arrays are passed to
    	// gj.tz together with ydsjc.
    	String[] key=new String[]{"wz","bt"};
    	String []values=new String[]{"https://sharechain.qq.com/fa43abbb27533be02e6e1463307a88b2","vivo安卓9图文教程"};
		gj.tz(ydsjc.class,key,values);
    }
    
    private View.OnClickListener downloadClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View view){downloadButtonClick(view);}
    };
    private void downloadButtonClick(View view){
    	// Inflated without a parent, so every view inside it is looked up through thisView rather
    	// than the activity.
    	final View thisView=View.inflate(lei,  R.layout.download , null);
    	final AlertDialog dialog = st.tc(null, thisView);
	    ColorDrawable dw = new ColorDrawable();		
	    dialog.getWindow().setBackgroundDrawable(dw);
	    // The dialog ignores back presses and outside taps, so each outcome below must call
	    // dialog.dismiss itself.
	    dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
    	final jdt progressBar = st.jdt(thisView,R.id.jdt1);
    	final wb percentView = st.wb(thisView,R.id.wb2);
    	final wb speedView = st.wb(thisView,R.id.wb3);
    	final wb sizeView = st.wb(thisView,R.id.wb4);
    	final String savePath = zhuye.path+"save";
    	// Built once per click with a temp folder and savePath under zhuye.path; progress is read
    	// by the polling loop below rather than through this listener.
    	final DownloadThreads downloadThreads = wl.xzglq(
    	zhuye.path+"temp",  
    	savePath,  
    	new DownloadThreads.OnDownloadThreadsListener() {

                @Override
                public void resultStatus(int resultCode,String text,Object extra,DownloadThreads.DownloadThread downloadThread) {

                }

            });
    	gj.xc(new Thread() {
    			@Override
    			public void run() {            
    				// zhuye.lzApi is joined directly with url, and the response text is parsed
    				// inside the Runnable passed to gj.jmxc, where views may be touched.
    				final String apiResult = wl.hq(zhuye.lzApi+url,"utf-8");
    				gj.jmxc(new Runnable(){
    						@Override
    						public void run() {
    							try {
    								zf.json zfjson =zf.json(apiResult);
    								JSONObject jsonApi = zfjson.json;
    								Object code = zfjson.hq(jsonApi,"code");
    								// Only a code of 200 goes on to download; any other code shows
    								// the response's msg.
    								if (zf.dy(code ,200)) {
    									Object downurl = zfjson.hq(jsonApi,"downurl");
    									// For example, a name "a/b.apk" becomes "b.apk", which
    									// keeps the file inside savePath; an empty, "." or ".."
    									// name throws and is handled by the catch below.
    									Object name = fileNameOf(zfjson.hq(jsonApi,"name"));
    									final String apk=savePath+"/"+name;
    									// If a file already exists at that path, the download is
    									// skipped and wj.dk gets the path at once.
    									if (wj.cz(apk)) {
    										gj.ts("文件已存在");
    										dialog.dismiss();
    										wj.dk(apk);
    									} else {
    										gj.xc(new Thread() {
    												@Override
    												public void run() {
                                                        DownloadThreads.DownloadThread downloadThread = downloadThreads.j(downurl,name);
                                                        // 状态每轮末尾重新读取，达到 3 或以上时循环也结束
                                                        int status = downloadThread.xzzt;
    													// Only the two breaks can end the loop here, because
    													// -1 is below 3. A state of 2 with yxz not yet equal
    													// to wjdx keeps polling.
    													while (status < 3) {
    														gj.zt(100);
    														// The posted Runnable reads downloadThread's fields
    														// when it runs, so the views show the latest values,
    														// not a snapshot taken in this round.
    														gj.jmxc( new Runnable(){
    																@Override
    																public void run() {
    																	progressBar.sxz(downloadThread.wjdx);
    																	progressBar.jdz(downloadThread.yxz);
    																	percentView.zf(downloadThread.xzbfb + "%");
    																	double downloadSpeed = downloadThread.xzsd;
    																	double downloadedSize = downloadThread.yxz;
    																	double totalSize = downloadThread.wjdx;
    																	// Speed is divided by 1024, and the sizes by 1024 *
    																	// 1024. For example, a wjdx of 5242880 gives 5.0
    																	// before two formats it.
    																	speedView.zf(two(downloadSpeed / 1024) + "Kb/s");
    																	sizeView.zf(two(downloadedSize / (1024 * 1024)) +"MB/" 
    																	+ two(totalSize / (1024 * 1024)) + "MB");
    																}
    															}); 
    														if (downloadThread.xzzt == 1) {
    															gj.sc("正在下载");
    														}
    														// Completion needs both state 2 and a downloaded
    														// size equal to the total. The dismiss and the file
    														// opening go through gj.jmxc because this loop runs
    														// inside the Thread handed to gj.xc.
    														if (downloadThread.xzzt == 2 && downloadThread.yxz == downloadThread.wjdx) {															
    															gj.jmxc(new Runnable(){
    																	@Override
    																	public void run() {
    																		dialog.dismiss();
    																		gj.ts("下载完成");
    																		wj.dk(apk);
    																	}
    																});
    															break;
    														} else if (downloadThread.xzzt == -1) {
    															// State -1 closes the dialog without opening any
    															// file.
    															gj.jmxc(new Runnable(){
    																	@Override
    																	public void run() {
    																		dialog.dismiss();
    																		gj.ts("下载失败");
    																	}
    																});
    															break;
    														}
    														status = downloadThread.xzzt;
    													}
    												}
    											});
    									}
    								} else {
    									Object msg = zfjson.hq(jsonApi,"msg");
    									dialog.dismiss();
    									gj.ts(msg);
    							}} catch (Throwable e) {
    								// Covers parse and lookup failures, including a name rejected
    								// by fileNameOf. Exceptions raised later inside the inner
    								// download Thread are outside this block.
    								gj.sc(e);
    								dialog.dismiss();
    								gj.ts("解析失败");
    							}}
    						});
    			}
    		});
    }
    
    /**
     * Keeps only the last path element of the name's string form, and passes null through
     * unchanged.
     */
    private Object fileNameOf(Object name) {
        if (name == null) {
            return null;
        }
        String fileName = new File(String.valueOf(name)).getName();
        if (fileName.length() == 0 || fileName.equals(".") || fileName.equals("..")) {
            throw new IllegalArgumentException("invalid file name");
        }
        return fileName;
    }
    
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(vivoaz9.this,null);
    }
    @Override
    public void _$_viewAutomaticSettingEvent(Activity thisActivity,View rootView) {
        LinearLayout xxbj2 =(LinearLayout)findViewById(thisActivity,rootView,R.id.xxbj2);
        xxbj2.setOnClickListener(firstLanzouClickListener);
        LinearLayout xxbj5 =(LinearLayout)findViewById(thisActivity,rootView,R.id.xxbj5);
        xxbj5.setOnClickListener(secondLanzouClickListener);
        try {   st.llq(R.id.llq1).csh();    }catch(Exception e){}
        LinearLayout xxbj13 =(LinearLayout)findViewById(thisActivity,rootView,R.id.xxbj13);
        xxbj13.setOnClickListener(tutorialClickListener);
        LinearLayout xxbj27 =(LinearLayout)findViewById(thisActivity,rootView,R.id.xxbj27);
        // This local shadows the down_wb field. It is where downloadClickListener gets attached,
        // while the field itself is only assigned later in init.
        TextView down_wb =(TextView)findViewById(thisActivity,rootView,R.id.down_wb);
        down_wb.setOnClickListener(downloadClickListener);
        __layoutIsLoaded(thisActivity,rootView);
    }
    
}
