/*
 * Shows a screen with a preview loaded into llq1, two fixed links and a share entry. Picking a
 * link stores it in url and asks whether to fetch it in the app or pass it to wl.fw. The in-app
 * choice always goes through down_wb's click listener into onDownloadClick. That method opens a
 * progress dialog and has a worker thread pass zhuye.lzApi plus url to wl.hq; the reply is parsed
 * in a runnable handed to gj.jmxc, and a second thread polls the DownloadThread and posts progress
 * back the same way.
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

public class vivoaz11 extends iActivity
{
	
	/**
	 * Set by both link handlers and read later by the worker thread and the browser button, so the
	 * most recent pick is what any pending button acts on.
	 */
	public String url;
	/**
	 * Assigned in onCreate after the listeners are wired; the choice dialog's first button calls
	 * performClick on it, so it must be set before a link is tapped.
	 */
	public TextView down_wb;
	
	private View.OnClickListener downloadClickListener = new View.OnClickListener() { // 内部下载点击监听
		@Override
    	public void onClick(View _view) {
    		onDownloadClick(_view);
    	};
	};   
	
	private View.OnClickListener shareClickListener = new View.OnClickListener() { // 打开链接点击监听
		@Override
    	public void onClick(View _view) {
    		onShareClick(_view);
    	};
	};   
	
	private View.OnClickListener lanzouTwoClickListener = new View.OnClickListener() { // 蓝奏云二点击监听
		@Override
    	public void onClick(View _view) {
    		onLanzouTwoClick(_view);
    	};
	};   
	
	private View.OnClickListener lanzouOneClickListener = new View.OnClickListener() { // 蓝奏云一点击监听
		@Override
    	public void onClick(View _view) {
    		onLanzouOneClick(_view);
    	};
	};   

    /**
     * Named references to the activity let anonymous listeners and threads reach it, since this
     * inside them means the inner object.
     */
    public final vivoaz11 lei = this;
    public final vivoaz11 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the wiring call below, which looks every view up by id.
        setContentView(R.layout.vivoaz11);
        _$_viewAutomaticSettingEvent();

        // 在onCreate中进行各种初始化和变量定义的初始化
		xt.pm().ztl("#fffafafa", 1);
        down_wb = st.wb(R.id.down_wb).st;
        
        st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2023/12/09/22/BMjAyMzEyMDkyMjM3MDhfMzI0NTI3MjgzNF8xMTkyNTg4NjQ4NThfMV8z_b_B153af94932b67d51f882dc7b0c7f8408.mp4?tag=1-1702137245-std-1-odqb89ydr0-60e4361551e64158&clientCacheKey=3xwmrez8a4rkbjq_b.mp4&tt=b&di=2b8e8c09&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
    }

	//==========================================inside================================================
	public String two(double d) 
	{	
		// There are three outcomes: the whole part, a dot and a two-place slice of the decimals;
		// the whole part plus .00 when that slice is empty; or the full text plus .00 when the
		// first check fails.
		String text = sj.zh().zstring(d);
		if (zf.cz(text, "."))
		{
			String decimals = zf.qc(text, ".", null);
			String whole = zf.qc(text, null, ".");
			// An empty slice, a null and the literal text null are all treated alike and fall back
			// to .00.
			if (!zf.dy(zf.qc(decimals, 0, 2), "") && !zf.dy(zf.qc(decimals, 0, 2), null) && !zf.dy(zf.qc(decimals, 0, 2), "null"))
			{
				return whole + "." + zf.qc(decimals, 0, 2);
			}
			else
			{
				return whole + ".00";
			}
		}
		else
		{
			return text + ".00";
		}
		
	}
	
	private static String fileName(Object name)
	{
		// File.getName keeps only the last path segment, so a reply name like dir/app.apk becomes
		// app.apk and the file lands directly under savePath; a null name turns into the text null
		// through String.valueOf.
		String s = new File(String.valueOf(name)).getName();
		// These values would name a folder or its parent rather than a file; the exception is
		// caught by the Throwable handler in onDownloadClick, which closes the dialog.
		if (s.isEmpty() || s.equals(".") || s.equals(".."))
		{
			throw new IllegalArgumentException(String.valueOf(name));
		}
		return s;
	}
	
	
	
	//========================================EventListener=========================================
	
	
	private void onLanzouOneClick(View _view) {
	
		// Kept in the field rather than passed along, because both dialog buttons and the worker
		// thread read it later.
		url = "https://wwp.lanzoup.com/iDL4M0yws1sj";
		
		// The first button reuses onDownloadClick by clicking down_wb; the second hands the same
		// url field to wl.fw when pressed.
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：service_demo01", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p1, int p2)
				{
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p1, int p2)
				{
					wl.fw(url);
				}
			});

	}


	private void onLanzouTwoClick(View _view) {
		
		// Same flow as onLanzouOneClick with a different link.
		url = "https://wwp.lanzoup.com/iSR5U1hbncrc";
		
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：service_demo01", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p1, int p2)
				{
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p1, int p2)
				{
					wl.fw(url);
				}
			});
			
	}


	private void onShareClick(View _view) {
		// keys and values pair up by index, wz with the link and bt with the label, and go to
		// gj.tz along with ydsjc.class.
		String[] keys = new String[] {"wz", "bt"};
		String[] values = new String[] {
			"https://sharechain.qq.com/dc97d4bee776ba5739d4222ea9775b03",
			"vivo安卓11及以上"
		};
		gj.tz(ydsjc.class, keys, values);

	}
	
	
	private void onDownloadClick(View _view) {
		
		View view = View.inflate(lei, R.layout.download, null);
		
		final AlertDialog dialog = st.tc(null, view);

		ColorDrawable colorDrawable = new ColorDrawable();
		dialog.getWindow().setBackgroundDrawable(colorDrawable);
		// With both flags off, the dialog closes only through the dismiss calls below: existing
		// file, finished or failed download, a non-200 reply, or a parse failure.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false); // 按遮罩不消失
		
		jdt jdt1 = st.jdt(view, R.id.jdt1);
		wb wb2 = st.wb(view, R.id.wb2);
		wb wb3 = st.wb(view, R.id.wb3);
		wb wb4 = st.wb(view, R.id.wb4);

		final String savePath = zhuye.path + "save";
		final DownloadThreads xzglq = wl.xzglq(zhuye.path + "temp", savePath, new DownloadThreads.OnDownloadThreadsListener(){

				@Override
				public void resultStatus(int p1, String p2, Object p3, DownloadThreads.DownloadThread p4)
				{
					// 下载状态由下方轮询处理
				}
			});

		gj.xc(new Thread() {
				@Override
				public void run() {
					// url is the field as the last link click left it, read when this thread runs.
					String apiUrl = zhuye.lzApi + url;
					final String back = wl.hq(apiUrl, "utf-8");
					
					// Anything thrown while parsing, including by fileName, falls into the catch,
					// which logs it, closes the dialog and reports a parse failure.
					gj.jmxc(new Runnable(){
							@Override
							public void run()
							{
								try {//主线程UI
									zf.json json = zf.json(back);
									JSONObject obj = json.json;
									Object code = json.hq(obj, "code");
									// Only a code equal to 200 goes on; any other value shows the
									// reply's msg and closes the dialog.
									if (zf.dy(code, 200)) {
										// This local hides the field, so the download uses the
										// reply's downurl, not the clicked link.
										Object url = json.hq(obj, "downurl");
										Object filename = fileName(json.hq(obj, "name"));
										
										final String apk = savePath + "/" + filename;
										
										// A file already saved under that name is opened with
										// wj.dk instead of being fetched again.
										if(wj.cz(apk)){
											gj.ts("文件已存在");
											dialog.dismiss();
											wj.dk(apk);
										}else{
											// The poll loop gets its own thread so it does not tie
											// up the runnable that parsed the reply.
											gj.xc(new Thread(){
													@Override
													public void run()
													{
														DownloadThreads.DownloadThread downloadThread = xzglq.j(url, filename);
														int xzzt = downloadThread.xzzt;
														// The test uses a local copy refreshed at the end of
														// each pass, so the loop stops once xzzt reaches 3
														// or more; status 2 with yxz short of wjdx keeps
														// looping.
														while (xzzt < 3) {
															gj.zt(100);

															// Fields are read when the runnable runs, not when
															// it is posted, so each update shows the latest
															// counts.
															gj.jmxc(new Runnable() {
																	@Override
																	public void run() {

																		jdt1.sxz(downloadThread.wjdx);
																		jdt1.jdz(downloadThread.yxz);
																		wb2.zf(downloadThread.xzbfb + "%");
																		// For example, xzsd 2048 gives 2.0 for the Kb/s
																		// label; yxz 5242880 and wjdx 10485760 give 5.0 and
																		// 10.0 for the MB label, since 1048576 is 1024 times
																		// 1024.
																		double s = downloadThread.xzsd / 1024.0;
																		double yxz = downloadThread.yxz / 1048576.0;
																		double wjdx = downloadThread.wjdx / 1048576.0;
																		wb3.zf(two(s) + "Kb/s");
																		wb4.zf(two(yxz) + "MB/" + two(wjdx) + "MB");
																	}

																});
															// The three ifs are not chained with else; status 1
															// only logs, while a finished download or status -1
															// posts a result and leaves through break.
															if(downloadThread.xzzt == 1){
																gj.sc("正在下载");
															} if(downloadThread.xzzt == 2 && downloadThread.yxz == downloadThread.wjdx) {

																gj.jmxc(new Runnable(){
																		@Override
																		public void run()
																		{
																			dialog.dismiss();
																			gj.ts("下载完成");
																			wj.dk(apk);
																		}
																	});
																break;
															} if(downloadThread.xzzt == -1) {
																gj.jmxc(new Runnable(){
																		@Override
																		public void run()
																		{
																			dialog.dismiss();
																			gj.ts("下载失败");
																		}
																	});	
																break;
															}
															xzzt = downloadThread.xzzt;
														}
													}
												});
										}
									} else {
										Object msg = json.hq(obj, "msg");
										dialog.dismiss(); 
										gj.ts(msg);
									}
								} catch (Throwable e) { 
									gj.sc(e);
									dialog.dismiss(); 
									gj.ts("解析失败");
								}
							}
						});
				}
			});

	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
		((LinearLayout) findViewById(activity, view, R.id.xxbj2)).setOnClickListener(lanzouOneClickListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj5)).setOnClickListener(lanzouTwoClickListener);
		// An exception while initialising llq1 is swallowed so the listener wiring after it still
		// runs.
		try {
			st.llq(R.id.llq1).csh();
		} catch (Exception e) {}
		((LinearLayout) findViewById(activity, view, R.id.xxbj13)).setOnClickListener(shareClickListener);
		LinearLayout layout = (LinearLayout) findViewById(activity, view, R.id.xxbj27);
		((TextView) findViewById(activity, view, R.id.down_wb)).setOnClickListener(downloadClickListener);
		// Called only after every listener is attached.
		__layoutIsLoaded(activity, view);
	}


}
