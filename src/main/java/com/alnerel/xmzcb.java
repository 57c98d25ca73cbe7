/*
 * Screen that offers two downloadable files and a tutorial link, plus an in-app downloader with a
 * progress dialog. Tapping either download row stores a target in the shared url field and opens a
 * two-button dialog. The first button fires a click on down_wb, which runs onDownloadWbClick, and
 * the second passes url to wl.fw. onDownloadWbClick requests zhuye.lzApi + url on a background
 * thread and parses the JSON reply. It then either opens an existing file, starts a download whose
 * fields a loop polls, or shows the error. Views are bound in _$_viewAutomaticSettingEvent, which
 * onCreate calls right after setContentView.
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

public class xmzcb extends iActivity
{
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this, null);
	}

	//event listener
	private View.OnClickListener firstDownloadListener = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			onFirstDownloadClick(view);
		}
	};
	
	private View.OnClickListener tutorialListener = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			onTutorialClick(view);
		}
	};
	
	private View.OnClickListener secondDownloadListener = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			onSecondDownloadClick(view);
		}
	};
	
	
	
	private View.OnClickListener downloadWbListener = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			onDownloadWbClick(view);
		}
	};

	//findView
	public TextView down_wb;


	/**
	 * Shared target read by onDownloadWbClick and by the browser button. It stays null until one
	 * of the two download rows is tapped, and each tap overwrites it.
	 */
	public String url;

	/**
	 * Both fields alias this, so inner classes and inflate calls can name the activity.
	 */
	public final xmzcb lei = this;
	public final xmzcb 类 = this;


	@Override
	public void onCreate(Bundle instance){
		
		super.onCreate(instance);
		setContentView(R.layout.xmzcb);
		// Must follow setContentView, since the wiring looks up views inside the layout it sets.
		_$_viewAutomaticSettingEvent();
		
		xt.pm().ztl("#fffafafa", 1);
		
		this.down_wb = st.wb(R.id.down_wb).st;
		st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/17/14/BMjAyNDA0MTcxNDE1NTZfMzI5MzA2NTExN18xMzAwNjc5NjI4OTJfMV8z_b_B62d8f569d73a19cd57fac5177dfd1d86.mp4?tag=1-1713335561-std-1-p0vqrej6hp-490030406233916b&clientCacheKey=3xj4v3ifms8bd42_b.mp4&tt=b&di=276c0430&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
	}
	
	/**
	 * Formats d by string handling, not rounding. When zf.cz(text, ".") is false, the result is
	 * the text with ".00" appended. Otherwise the result is rebuilt from the whole part plus the
	 * slice zf.qc(decimals, 0, 2), or from the whole part plus ".00" when that slice compares
	 * equal to "", null or "null".
	 */
	public String two(double d){
		String text = sj.zh().zstring(d);
		String result = text + ".00";
		if(zf.cz(text,".")){
			String decimals = zf.qc(text, ".", null);
			String whole = zf.qc(text, null, ".");
			if(!zf.dy(zf.qc(decimals, 0, 2), "")
			&& !zf.dy(zf.qc(decimals, 0, 2), null)
			&& !zf.dy(zf.qc(decimals, 0, 2), "null")){
				result = whole + "." + zf.qc(decimals, 0, 2);
			}else{
				result = whole + ".00";
			}
		}
		return result;
	}
	
	/**
	 * Only url differs from onSecondDownloadClick. Both button listeners read the field when
	 * tapped, not when the dialog is built.
	 */
	private void onFirstDownloadClick(View view)
	{
		url = "https://wwp.lanzoup.com/iWB5W0zms05g";
		st.tc(R.mipmap.cloud_download, 
				"文件下载", 
				"请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：demo_support01",
				"内部下载",
				"浏览器下载",
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialogInterface, int which)
					{
						// Routes to onDownloadWbClick through down_wb's click listener, so the url
						// stored above is the one fetched.
						down_wb.performClick();
					}
				},
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialogInterface, int which)
					{
						wl.fw(url);
					}
				}
		);
	}
	
	private void onSecondDownloadClick(View view)
	{
		
		url = "https://wwp.lanzoup.com/iAE4M0zmrryb";
		st.tc(R.mipmap.cloud_download,
				"文件下载", 
				"请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：demo_support01",
				"内部下载",
				"浏览器下载",
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialogInterface, int which)
					{
						down_wb.performClick();
					}
				},
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialogInterface, int which)
					{
						wl.fw(url);
					}
				}
		);
	}
	
	private void onTutorialClick(View view)
	{
		
		// keys and values are kept in matching order, each key at the same index as its value.
		String[] keys = new String[]{
			"wz",
			"bt"
		};
		
		String[] values = new String[]{
			"https://sharechain.qq.com/d1059239e937ec253fe4b3db294576d9",
			"小米混搭主题图文教程"
		};
		
		gj.tz(ydsjc.class,keys,values);
	}
	
	
	private void onDownloadWbClick(View view)
	{
		final AlertDialog dialog;
		View xz = View.inflate(lei, R.layout.download, null);
		dialog = st.tc(null, xz);
		// A ColorDrawable built with no color is transparent, leaving only the inflated layout
		// visible.
		ColorDrawable color = new ColorDrawable();
		dialog.getWindow().setBackgroundDrawable(color);
		// The dialog can be closed neither by touching outside nor by back. Each outcome below
		// (existing file, finished, failed, error code, exception) therefore dismisses it itself.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		final jdt progress = st.jdt(xz,R.id.jdt1);
		final wb percent = st.wb(xz, R.id.wb2);
		final wb sd = st.wb(xz, R.id.wb3);
		final  wb sl = st.wb(xz, R.id.wb4);
		
		final String temp = zhuye.path + "temp";
		final String savePath = zhuye.path + "save";
		
		// The listener is empty, so progress comes from polling the DownloadThread fields instead.
		final DownloadThreads downloader = wl.xzglq(temp, savePath, new DownloadThreads.OnDownloadThreadsListener(){
				
				//暂无回调事件

				@Override
				public void resultStatus(int status, String message, Object data, DownloadThreads.DownloadThread downloadThread)
				{
				}
			});
		
			gj.xc(new Thread(){
				
				@Override
				public void run()
				{
					// The request runs on the outer thread, and its reply is handed into gj.jmxc
					// for parsing.
					String apiUrl = zhuye.lzApi + url;
					final String back = wl.hq(apiUrl,"utf-8");
					gj.jmxc(new Runnable(){

							@Override
							public void run()
							{
								try{
									zf.json dataParser = zf.json(back);
									JSONObject data = dataParser.json;
									Object code = dataParser.hq(data,"code");
									// Only a code equal to 200 proceeds; any other code shows the
									// reply's msg.
									if(zf.dy(code,200)){
										final Object downloadUrl = dataParser.hq(data,"downurl");
										final Object name = dataParser.hq(data,"name");
										// Rejects names that would place apkPath outside savePath.
										// String.valueOf turns the Object into text first.
										if(!isPlainFileName(String.valueOf(name))){
											throw new IllegalArgumentException("invalid file name");
										}
										final String apkPath = savePath + "/" + name;
										if(wj.cz(apkPath)){
											gj.ts("文件已存在");
											dialog.dismiss();
											wj.dk(apkPath);
										}else{
											gj.xc(new Thread(){
												
												public void run(){
													// The polling runs on its own Thread, so exceptions
													// here are not caught by the Throwable handler of
													// the enclosing Runnable.
													final DownloadThreads.DownloadThread thread = downloader.j(downloadUrl,name);
													// status is read again after each poll
													int status = thread.xzzt;
													// Ends when xzzt reaches 3 or more, on completion (2
													// with yxz equal to wjdx), or on -1. Each pass calls
													// gj.zt(100) and then queues a refresh of the views.
													while(status < 3){
														gj.zt(100);
														gj.jmxc(new Runnable(){
																@Override
																public void run()
																{
																	progress.sxz(thread.wjdx);
																	progress.jdz(thread.yxz);
																	percent.zf(thread.xzbfb + "%");
																	// Speed is divided by 1024 and sizes by 1048576. For
																	// example, yxz 5242880 with wjdx 10485760 gives 5.0
																	// and 10.0 before two formats them.
																	double sd1 = thread.xzsd / 1024.0;
																	double yxz = thread.yxz / 1048576.0;
																	double wjdx = thread.wjdx / 1048576.0;
																	sd.zf(two(sd1) + "Kb/s");
																	sl.zf(two(yxz) + "MB/" + two(wjdx) + "MB");
																}
														});
														if(thread.xzzt == 1){
															gj.sc("正在下载");
														}
														// Status 2 alone is not enough; the byte counts must
														// also match before the file is opened.
														if(thread.xzzt == 2 && thread.yxz == thread.wjdx){
															gj.jmxc(new Runnable(){

																	@Override
																	public void run()
																	{
																		dialog.dismiss();
																		gj.ts("下载完成");
																		wj.dk(apkPath);
																	}
															});
															break;
														}
														if(thread.xzzt == -1){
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
														// Re-read after the checks, so the loop condition
														// sees the latest status.
														status = thread.xzzt;
													}
												}
											});
										}
									}else{
										Object msg = dataParser.hq(data,"msg");
										dialog.dismiss();
										gj.ts(msg);
									}
								}catch(Throwable e){
									// Catches parse errors and the invalid-name exception alike,
									// and always dismisses the dialog.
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
	 * File.getName returns the last path component, so any '/' makes it differ. "a/b.apk" gives
	 * "b.apk" and "../x" gives "x", so both are rejected. Backslashes, ".", ".." and empty names
	 * are refused explicitly.
	 */
	private static boolean isPlainFileName(String fileName){
		return fileName.length() > 0
			&& !fileName.equals(".")
			&& !fileName.equals("..")
			&& fileName.indexOf('\\') < 0
			&& new File(fileName).getName().equals(fileName);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, final View view){
		((LinearLayout) findViewById(activity, view, R.id.xxbj5)).setOnClickListener(firstDownloadListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj7)).setOnClickListener(secondDownloadListener);
		// Any Exception from this setup is swallowed, so the remaining listeners are still
		// attached.
		try{
			st.llq(R.id.llq1).csh();
		}catch(Exception e){
		}
		((LinearLayout) findViewById(activity, view, R.id.xxbj13)).setOnClickListener(tutorialListener);
		LinearLayout xxbj27 = (LinearLayout) findViewById(activity, view, R.id.xxbj27);
		((TextView) findViewById(activity, view, R.id.down_wb)).setOnClickListener(downloadWbListener);
		__layoutIsLoaded(activity,view);
	}
	
	
}
