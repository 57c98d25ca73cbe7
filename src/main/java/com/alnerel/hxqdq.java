/*
 * Guide screen with a single link row that stores a download link in the shared url field and
 * offers two choices: re-firing the click on down_wb, or passing url to wl.fw. The download click
 * opens a progress dialog, requests zhuye.lzApi plus url, and on a 200 reply whose name stays
 * inside the save folder opens an existing file or downloads it while polling its fields into the
 * dialog.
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
import i.app.DownloadThreads.DownloadThread;
import i.app.DownloadThreads.OnDownloadThreadsListener;
import i.app.iActivity;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

//下载指南界面
public class hxqdq extends iActivity {
	/**
	 * Taken from R.id.down_wb, the id that also receives downloadWbListener, so performClick on it
	 * runs the download flow.
	 */
	public TextView down_wb;
	public final hxqdq lei = this;
	public final hxqdq 类 = this;
	/**
	 * Set only by onSecondLinkClick; tapping down_wb first puts the text "null" into the request
	 * address through string concatenation.
	 */
	public String url;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hxqdq);
		bindEvents();
		xt.pm().ztl("#fffafafa", 1);

		down_wb = st.wb(R.id.down_wb).st;

		st.llq(R.id.llq1).zrwz("https://video.example/guide/launcher_intro.mp4");
	}

	private void bindEvents() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity p1, View p2) {
		LinearLayout xxbj = (LinearLayout)findViewById(p1,p2,R.id.xxbj5);
		xxbj.setOnClickListener(secondLinkListener);

		// Exceptions from the csh call are swallowed, so the tutorial and download listeners below
		// still get bound.
		try
		{st.llq(R.id.llq1).csh();}
		catch(Exception e)
		{}

		xxbj = (LinearLayout)findViewById(p1,p2,R.id.xxbj13);
		xxbj.setOnClickListener(tutorialListener);

		LinearLayout xxbj27 = (LinearLayout)findViewById(p1,p2,R.id.xxbj27);
		TextView down_wb_tv = (TextView)findViewById(p1,p2,R.id.down_wb);
		down_wb_tv.setOnClickListener(downloadWbListener);
		__layoutIsLoaded(p1,p2);
	}
	/**
	 * Adds a two-place tail to the text from sj.zh().zstring: with a dot, the whole part is joined
	 * to a two-character zf.qc slice of the decimals; without one ".00" is appended, so "7"
	 * becomes "7.00".
	 */
	public String two(double number){
		String text=sj.zh().zstring(number);
		String result="";
		if(zf.cz(text,".")){
			String decimals = zf.qc(text,".",null);
			String whole = zf.qc(text,null,".");
			// An empty, null or literal "null" slice falls back to whole plus ".00".
			if(zf.dy(zf.qc(decimals,0,2),"")||zf.dy(zf.qc(decimals,0,2),null)||zf.dy(zf.qc(decimals,0,2),"null")){
				result = whole+".00";
			}else{
				result = whole+"."+zf.qc(decimals,0,2);
			}
		}else{
			result = text+".00";
		}

		return result;
	} 
	private View.OnClickListener secondLinkListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onSecondLinkClick(v);
		}
	};

	private void onSecondLinkClick(View v){
		url = "https://files.example/share/launcher_a";
		// The first button reaches the download flow through down_wb, which reads the url stored
		// just above.
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface p1, int p2) {
					down_wb.performClick();
				}  
			}, new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface p1, int p2) {
					wl.fw(url);
				}  
			});
	}
	private View.OnClickListener tutorialListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onTutorialClick(v);
		}
	};

	private void onTutorialClick(View v){
		String[] pk={"wz","bt"};
		String[] vl={"https://docs.example/share/launcher_tutorial","浣熊启动器图文教程"};
		gj.tz(ydsjc.class, pk, vl);
	}
	private View.OnClickListener downloadWbListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onDownloadWbClick(v);
		}
	};

	/**
	 * Resolves both paths canonically, so child "../x" under "/d/save" becomes "/d/x" and fails
	 * the "/d/save/" prefix test.
	 */
	private static boolean isInFolder(String folder, String child) {
		try {
			File base = new File(folder).getCanonicalFile();
			File target = new File(base, child).getCanonicalFile();
			// The separator suffix rejects siblings such as "/d/save2" and an empty child; an
			// IOException also rejects the name.
			return target.getPath().startsWith(base.getPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	private void onDownloadWbClick(View v){
		final View downloadView = View.inflate(lei, R.layout.download, null);
		final AlertDialog dialog = st.tc(null, downloadView);
		ColorDrawable cd = new ColorDrawable();
		// Transparent background; with cancelling disabled, only the dismiss calls below close the
		// dialog.
		dialog.getWindow().setBackgroundDrawable(cd);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		final jdt jdt1 = st.jdt(downloadView, R.id.jdt1);
		final wb percentView = st.wb(downloadView, R.id.wb2);
		final wb speedView = st.wb(downloadView, R.id.wb3);
		final wb sizeView = st.wb(downloadView, R.id.wb4);

		final String savePath = zhuye.path + "save";

		// The empty listener means progress is seen only through the polling loop.
		final DownloadThreads downloader=wl.xzglq(zhuye.path+"temp", savePath, new DownloadThreads.OnDownloadThreadsListener(){

				@Override
				public void resultStatus(int p1, String p2, Object p3, DownloadThreads.DownloadThread p4) {

				}
			});

		gj.xc(new Thread(){
				@Override 
				public void run() {
					final String apiUrl = zhuye.lzApi + url;
					final String back = wl.hq(apiUrl, "utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run() {
								try{
									zf.json json = zf.json(back);
									JSONObject jsonObject = json.json;
									Object code = json.hq(jsonObject, "code");
									// Codes other than 200 show the reply's msg value and close
									// the dialog.
									if(zf.dy(code, 200)){
										final Object downurl = json.hq(jsonObject, "downurl");
										final Object name = json.hq(jsonObject, "name");
										final String apk=savePath+ "/" +name;
										// The reply's name must resolve inside savePath; the
										// thrown exception lands in the catch below, which shows a
										// parse-failure toast.
										if (!isInFolder(savePath, String.valueOf(name))) {
											throw new IllegalArgumentException(String.valueOf(name));
										}
										// An existing file is opened with wj.dk instead of being
										// downloaded again.
										if (wj.cz(apk)) {
											gj.ts("文件已存在");
											dialog.dismiss();
											wj.dk(apk);
										} else {
											gj.xc(new Thread(){
													@Override
													public void run(){
														final DownloadThreads.DownloadThread downloadThread= downloader.j(downurl, name);
														// the status is read again after each poll, so a status of 3 or more ends the loop too
														int status=downloadThread.xzzt;
														while (status < 3){
															gj.zt(100);
															gj.jmxc(new Runnable(){
																	@Override
																	public void run(){
																		jdt1.sxz(downloadThread.wjdx);
																		jdt1.jdz(downloadThread.yxz);
																		percentView.zf(downloadThread.xzbfb + "%");
																		// Speed is divided by 1024 and sizes by 1048576, so
																		// 3145728 bytes reaches two as 3.0.
																		speedView.zf(two(downloadThread.xzsd / 1024.0) + "Kb/s");
																		sizeView.zf(two(downloadThread.yxz / 1048576.0) + "MB/" + two(downloadThread.wjdx / 1048576.0) + "MB");
																	}

																});
															if (downloadThread.xzzt == 1){
																gj.sc("正在下载");
															}
															// Status 2 ends polling only once yxz equals wjdx.
															if (downloadThread.xzzt == 2 && downloadThread.yxz == downloadThread.wjdx){
																gj.jmxc(new Runnable(){
																		@Override
																		public void run(){
																			dialog.dismiss();
																			gj.ts("下载完成");
																			wj.dk(apk);
																		}
																	});

																break;
															}else
																if (downloadThread.xzzt == -1){
																// Status -1 closes the dialog with a failure toast
																// and stops polling.
																gj.jmxc(new Runnable(){
																		@Override
																		public void run(){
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
									}else{
										Object msg = json.hq(jsonObject, "msg");
										dialog.dismiss();
										gj.ts(msg);
									}
								}catch(Throwable e){
									gj.sc(e);
									dialog.dismiss();
									gj.ts("解析失败");
								}

							}
						});

				}
			});

	}
}
