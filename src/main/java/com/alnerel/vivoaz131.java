/*
 * Builds a screen whose tappable rows either open a fixed address through wl.fw, start another
 * activity, or set the shared url field and offer two ways to download it. Choosing the in-app
 * option clicks down_wb, whose listener opens a non-cancelable progress dialog. A background
 * thread asks zhuye.lzApi plus url for JSON, and the reply's code, downurl and name pick the
 * outcome. On code 200 a second thread starts a DownloadThreads job and polls its fields to
 * refresh the bar and labels until it finishes, fails or reaches status 3 or more.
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
import java.io.IOException;

public class vivoaz131 extends iActivity {

	
	
	/**
	 * Forwards taps on down_wb, bound in _$_viewAutomaticSettingEvent, to onClickDownloadLocal;
	 * performClick from the Lanzou dialogs arrives here too.
	 */
	private View.OnClickListener listenerDownloadLocal=new View.OnClickListener(){

		@Override
		public void onClick(View p1)
		{
			onClickDownloadLocal(p1);
		}
		
	};
	/**
	 * Reads the url field on a worker thread, so url must already be set when this runs; before
	 * any Lanzou row is tapped it is still null.
	 */
	private void onClickDownloadLocal(View v) {
		View views= View.inflate(lei, R.layout.download, null);
		final AlertDialog dialog=st.tc(null, views); 
		// A ColorDrawable made with no color is transparent, so the dialog window has no
		// background of its own.
		ColorDrawable colorDrawable = new ColorDrawable();
		dialog.getWindow().setBackgroundDrawable(colorDrawable);
		// With both flags off, the dialog closes through the dismiss calls on each outcome below.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		final jdt jdt1= st.jdt(views, R.id.jdt1);
		final wb wb2=st.wb(views, R.id.wb2);
		final wb wb3=st.wb(views, R.id.wb3);
		final wb wb4=st.wb(views, R.id.wb4);
		// All downloads land under zhuye.path plus "save", and the file path built from the reply
		// is checked against this folder.
		final String path = zhuye.path + "save";
		// The listener is empty, so progress comes from polling the DownloadThread fields in the
		// loop below, not from this callback.
		final DownloadThreads downloadThreads=wl.xzglq(zhuye.path+"temp", path, new DownloadThreads.OnDownloadThreadsListener(){
				@Override
				public void resultStatus(int p1, String p2, Object p3,DownloadThreads.DownloadThread p4) {

				}
			});
		gj.xc(new Thread(){
				public void run(){
					String apiUrl=zhuye.lzApi+url;
					// The request runs on the worker thread, and its result is handed to the
					// Runnable passed to gj.jmxc, which does all dialog and label work.
					final String back=wl.hq(apiUrl, "utf-8");
					gj.jmxc(new Runnable(){
							public void run(){
								try {
									zf.json oJson=zf.json(back);
									JSONObject json=oJson.json;

									Object code=	oJson.hq(json, "code");
									// Any code other than 200 skips the download, closes the
									// dialog and shows the reply's msg.
									if (zf.dy(code, 200)) {
										Object downurl=oJson.hq(json, "downurl");
										Object name = oJson.hq(json, "name");
										final String apk=path + "/" + name;

										// Rejects names that escape the save folder, for example a
										// name of "../x", before anything is written.
										if (!isInsideFolder(path, apk)) {
											dialog.dismiss();
											gj.ts("解析失败");
											return;
										}
										// If a file already exists at that path, no download
										// starts; the dialog closes and wj.dk gets the existing
										// path.
										if (wj.cz(apk)) {
											gj.ts("文件已存在");
											dialog.dismiss();
											wj.dk(apk);
											return;
										} else {

											gj.xc(new Thread(){
													public void run(){
														DownloadThreads.DownloadThread downloadThread=downloadThreads.j(downurl, name);
														int status=downloadThread.xzzt;
														// The loop polls downloadThread.xzzt, with
														// gj.zt(100) between passes. It leaves on a break
														// for failure or for a complete download, or when
														// the status reaches 3 or more.
														while (status < 3) {
															gj.zt(100);
															gj.jmxc(new Runnable() {
																	@Override
																	public void run() {
																		jdt1.sxz(downloadThread.wjdx);
																		jdt1.jdz(downloadThread.yxz);
																		wb2.zf(downloadThread.xzbfb + "%");
																		double xzsd =downloadThread.xzsd;
																		double yxz=downloadThread.yxz;
																		double wjdx= downloadThread.wjdx;
																		// Divides byte counts by 1024 per unit, so a yxz of
																		// 3145728 gives 3 before two() formats it as
																		// "3.00MB".
																		wb3.zf(two(xzsd/1024) + "Kb/s");
																		wb4.zf(two(yxz/1024/1024) + "MB/" + two(wjdx/1024/1024) + "MB");
																	}
																});
															if (downloadThread.xzzt == 1) {
																gj.sc("正在下载");
															}
															if (downloadThread.xzzt == 2) {
																// A state of 2 counts as done only when the
																// downloaded amount equals the total size; otherwise
																// the loop keeps polling.
																if (downloadThread.yxz == downloadThread.wjdx) {
																	gj.jmxc(new Runnable() {
																			@Override
																			public void run() {
																				dialog.dismiss();
																				gj.ts("下载完成");
																				wj.dk(apk);
																			}
																		});
																	break;
																}
															}
															if (downloadThread.xzzt == -1) {
																gj.jmxc(new Runnable() {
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
												});}
									} else {
										Object msg=oJson.hq(json, "msg");
										dialog.dismiss();
										gj.ts(msg);
									}
								} catch (Throwable e)
								{
									// Any throwable, such as a reply that is not JSON or lacks a
									// key, logs through gj.sc, closes the dialog and reports a
									// parse failure.
									gj.sc(e);
									dialog.dismiss();
									gj.ts("解析失败") ; }
							}}); }});
	}

	/**
	 * Compares canonical paths, so "." and ".." segments are resolved first. The appended
	 * separator means the base folder itself is not inside it, and neither is a sibling such as
	 * "save2". An IOException counts as outside.
	 */
	private static boolean isInsideFolder(String base, String file) {
		try {
			String b = new File(base).getCanonicalPath();
			String f = new File(file).getCanonicalPath();
			return f.startsWith(b + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Formats a number with exactly two fractional characters. Text with a dot keeps the part
	 * before it plus up to two characters after. An empty, null or "null" remainder becomes "00",
	 * and text with no dot gets ".00" appended.
	 */
	public String two(double value){
		String text= sj.zh().zstring(value);
		if(zf.cz(text, ".")){
			String decimals=zf.qc(text,".",null);
			String whole=zf.qc(text,null,".");
			return zf.dy(zf.qc(decimals, 0, 2),"")||zf.dy(zf.qc(decimals, 0, 2),null)||zf.dy(zf.qc(decimals, 0, 2),"null")?whole+"."+"00":whole+"."+zf.qc(decimals, 0, 2);
		}else{
			return text+".00";}
	}

	
	private View.OnClickListener listenerShareChain=new View.OnClickListener(){

		@Override
		public void onClick(View p1)
		{
			onClickShareChain(p1);
		}
		
	};
	
	
	private View.OnClickListener listenerLanzouB=new View.OnClickListener(){

		@Override
		public void onClick(View p1)
		{
			onClickLanzouB(p1);
		}
		
	};
	private View.OnClickListener listenerLanzouC=new View.OnClickListener(){

		@Override
		public void onClick(View p1)
		{
			onClickLanzouC(p1);
		}
		
	};
	private View.OnClickListener listenerLanzouD=new View.OnClickListener(){

		@Override
		public void onClick(View p1)
		{
			onClickLanzouD(p1);
		}
		
	};
	private View.OnClickListener listenerLanzouE=new View.OnClickListener(){

		@Override
		public void onClick(View p1)
		{
			onClickLanzouE(p1);
		}
		
	};
	private View.OnClickListener listenerPan123 = new View.OnClickListener() {

		@Override
		public void onClick(android.view.View p1)
		{
			onClick123Pan(p1);
		}
	};

	private void onClick123Pan(View v) {
		wl.fw("https://www.123pan.com/s/89KrVv-iLh7d.html");
	}
	/**
	 * Shared by the four Lanzou handlers and read later by onClickDownloadLocal, so it always
	 * holds the address from the row tapped last.
	 */
	public String url;
	/**
	 * The first button reaches the in-app download by clicking down_wb; the second opens the same
	 * url with wl.fw.
	 */
	private void onClickLanzouE(View p1) {
		url="https://wwp.lanzoup.com/iTCXK0ykollg";
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface d,int i){
					down_wb.performClick();
				}}, new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface d,int i){
					wl.fw(url);
				}});
	}

	private void onClickLanzouD(View p1) {
		url="https://wwp.lanzoup.com/iRUX20ykoloj";
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface d,int i){
					down_wb.performClick();
				}}, new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface d,int i){
					wl.fw(url);
				}});
	}

	private void onClickLanzouC(View v) {
		url="https://wwp.lanzoup.com/iDL4M0yws1sj";
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface d,int i){
					down_wb.performClick();
				}}, new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface d,int i){
					wl.fw(url);
				}});
	}

	private void onClickLanzouB(View v) {
		url="https://wwp.lanzoup.com/i4KGO0yknzcf";
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface d,int i){
					down_wb.performClick();
				}}, new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface d,int i){
					wl.fw(url);
				}});
	}
	private void onClickShareChain(View v) {
		// Keys and values are matched by position, so "wz" goes with the address and "bt" with the
		// title; both arrays must keep the same length and order.
		String[] keys={"wz","bt"};
		String[] values={"https://sharechain.qq.com/f47eb25aa41ae7e001f0d0a73e6399f6","vivo安卓/11/12/13"};
		gj.tz(ydsjc.class,keys,values);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vivoaz131);
		// 初始化控件
		bindViewEvents();
		xt.pm().ztl("#fffafafa",1);
		// down_wb is assigned after bindViewEvents, but its click listener is bound there through
		// findViewById, so only performClick depends on this field.
		down_wb = st.wb(R.id.down_wb).st;
		st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2023/11/19/20/BMjAyMzExMTkyMDMwMDZfMjM2OTg1NTQ1OV8xMTc1ODI2NjcyMjZfMV8z_b_B1dda0be5d54f898b4213fe7c2d9df123.mp4?tag=1-1700397228-std-1-tdulnqi2gh-349dcefd4587ed20&clientCacheKey=3xayc84p8ncf7hu_b.mp4&tt=b&di=7cdee4c6&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
	}

	private void bindViewEvents() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	/**
	 * Both fields refer to this activity; lei serves as the context when the download layout is
	 * inflated.
	 */
	public final vivoaz131 lei=this;
	public final vivoaz131 类=this;
	public TextView down_wb;

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {

		((LinearLayout)findViewById(activity, view, R.id.xxbj2)).setOnClickListener(listenerLanzouE);
		((LinearLayout)findViewById(activity, view, R.id.xxbj5)).setOnClickListener(listenerLanzouD);
		((LinearLayout)findViewById(activity, view, R.id.xxbj15)).setOnClickListener(listenerPan123);
		((LinearLayout)findViewById(activity, view, R.id.xxbj7)).setOnClickListener(listenerLanzouC);
		((LinearLayout)findViewById(activity, view, R.id.xxbj17)).setOnClickListener(listenerLanzouB);
		// An exception from csh is ignored, so the listener bindings after it still run.
		try{
			st.llq(R.id.llq1).csh();
		}catch(Exception e){}
		((LinearLayout)findViewById(activity, view, R.id.xxbj13)).setOnClickListener(listenerShareChain);
		LinearLayout layout = (LinearLayout)findViewById(activity, view, R.id.xxbj27);
		((TextView)findViewById(activity, view, R.id.down_wb)).setOnClickListener(listenerDownloadLocal);
		// Called last, after every listener is in place.
		__layoutIsLoaded(activity, view);
	}
}
