/*
 * Shows a screen from which one file can be fetched either by this activity's own downloader or by
 * passing a link to wl.fw. The row wired to fileDownloadClickListener stores the link in url and
 * offers two choices; the first simulates a click on down_wb, which runs onDownloadClick, so url
 * must be set before that click. onDownloadClick queries zhuye.lzApi for a JSON reply and checks
 * that the returned name stays inside the save folder. It then either hands an existing file to
 * wj.dk or starts a download and mirrors its progress into a dialog the user cannot close until
 * the download completes or fails.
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

public class dd extends iActivity {
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dd);
		bindViewEvents();
		xt.pm().ztl("#fffafafa", 1);
		// Assigned in onCreate after bindViewEvents, so the field is set before any handler calls
		// performClick on it.
		down_wb = st.wb(R.id.down_wb).st;
	    st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/15/18/BMjAyNDA0MTUxODQxNDdfMzI5MzA2NTExN18xMjk5MzY2MDI4NDBfMV8z_b_B17936a8ac6099b0ed9cfd311b595aa02.mp4?tag=1-1713188897-std-1-so3id8wx8u-b68818bc413d001c&clientCacheKey=3x24wkv258feuy2_b.mp4&tt=b&di=31e8080c&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
	}
	
	/**
	 * Builds label text from the string sj.zh().zstring returns. When zf.cz finds a ".", the part
	 * the code calls whole is kept and zf.qc(decimals,0,2) follows the dot, with "00" used instead
	 * when that piece is empty, null or the text "null". Text without a "." just gets ".00"
	 * appended.
	 */
	public String two(double number){
		String text = sj.zh().zstring(number);
		String result = "";
		if(zf.cz(text,".")){
			String decimals = zf.qc(text,".",null);
			String whole = zf.qc(text,null,".");
			if(zf.dy(zf.qc(decimals,0,2),"")||zf.dy(zf.qc(decimals,0,2),null)||zf.dy(zf.qc(decimals,0,2),"null")){
				result = whole+".00";
			} else {
			    result = whole+"."+zf.qc(decimals,0,2);
			}
		} else {
			result = text+".00";
		}
		return result;
		
	}
	
	/**
	 * Canonical paths resolve "." and ".." segments and symbolic links before comparing, so name
	 * "../x.apk" under base "/d/save" becomes "/d/x.apk" and gives false. Appending the separator
	 * stops a sibling such as "/d/save2/a" from matching "/d/save", and it also means base itself
	 * does not count as inside.
	 */
	private static boolean isInsideFolder(String base, String path) throws IOException {
		String basePath = new File(base).getCanonicalPath();
		String filePath = new File(path).getCanonicalPath();
		return filePath.startsWith(basePath + File.separator);
	}
	
	
	private View.OnClickListener downloadClickListener = new View.OnClickListener() {
		public void onClick(View v){
			onDownloadClick(v);
		}
	};
	
	private void onDownloadClick(View v){

		View view = View.inflate(lei, R.layout.download, null);
	    final AlertDialog dialog = st.tc(null, view);
        ColorDrawable dw = new ColorDrawable();
	    dialog.getWindow().setBackgroundDrawable(dw);
	    // The dialog cannot be closed by the user, so every outcome below has to call
	    // dialog.dismiss itself.
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.setCancelable(false);
		final jdt progressBar = st.jdt(view,R.id.jdt1);
		final wb percentText = st.wb(view,R.id.wb2);
		final wb speedText = st.wb(view,R.id.wb3);
		final wb sizeText = st.wb(view,R.id.wb4);
		final String savePath = zhuye.path + "save";

		final DownloadThreads downloadThreads = wl.xzglq(zhuye.path + "temp", savePath, new DownloadThreads.OnDownloadThreadsListener() {
			
			@Override
			public void resultStatus(int status,String message,Object data,DownloadThreads.DownloadThread downloadThread) {
				

			}
		});
		gj.xc(new Thread(){
				@Override
				public void run() {
					// url is the field set in onFileDownloadClick, and the reply is read for code,
					// downurl, name and, on the error branch, msg.
					String apiUrl = zhuye.lzApi + url;
					final String back = wl.hq(apiUrl, "utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run() {
								try{
									zf.json json = zf.json(back);
									JSONObject jsonObject = json.json;
									Object code = json.hq(jsonObject, "code");
									// Only a code equal to 200 goes on to the file checks; any
									// other code shows msg and closes the dialog.
									if(zf.dy(code,200)){
										final Object downurl = json.hq(jsonObject, "downurl");
										final Object name = json.hq(jsonObject, "name");
								        final String apkPath = savePath + "/" + name;
										// Rejects a name from the reply that would resolve outside
										// savePath. The Throwable handler below catches the
										// exception, logs it, closes the dialog and shows the
										// parse-failure message.
										if (!isInsideFolder(savePath, apkPath)) {
											throw new IllegalArgumentException(String.valueOf(name));
										}
										
										// A file already at apkPath is passed straight to wj.dk
										// and no download is started.
										if(wj.cz(apkPath)){
											gj.ts("文件已存在");
											dialog.dismiss();
											wj.dk(apkPath);
										} else {
											gj.xc(new Thread(){
													public void run() {
														final DownloadThreads.DownloadThread thread = downloadThreads.j(downurl,name);
														// status is only the loop condition; the checks
														// below read thread.xzzt directly, so they see a
														// value that changed during the 100 ms pause.
														int status = thread.xzzt;
														// poll the download every 100 ms; the status is read again after each poll, so a status of 3 or more ends the loop too
														while (status < 3) {
															gj.zt(100);
															gj.jmxc(new Runnable(){
																	@Override
																	public void run() {
																		progressBar.sxz(thread.wjdx);
																		progressBar.jdz(thread.yxz);
																		percentText.zf(thread.xzbfb + "%");
																		// speed is divided by 1024 and labelled Kb/s. Byte
																		// counts are divided by 1048576 (1024 × 1024), so
																		// 5242880 of 10485760 gives 5.0 and 10.0 before two
																		// formats them as 5.00MB/10.00MB.
																		double speed = thread.xzsd;
																		double download = thread.yxz/1048576.0;
																		double size = thread.wjdx/1048576.0;
																		speedText.zf(two(speed/1024)+"Kb/s");
																		sizeText.zf(two(download)+"MB/"+two(size)+"MB");
																	}
																});
															if (thread.xzzt == 1) {
																gj.sc("正在下载");
															}
															// Status 2 ends the loop only when yxz equals wjdx;
															// otherwise polling continues.
															if (thread.xzzt == 2 && thread.yxz == thread.wjdx) {
																gj.jmxc(new Runnable(){
																		@Override
																		public void run() {
																			dialog.dismiss();
																			gj.ts("下载完成");
																			wj.dk(apkPath);
																		}
																	});
																break;
															}
															// -1 is below 3, so without this break a failed
															// download would keep the loop running.
															if (thread.xzzt == -1) {
																gj.jmxc(new Runnable(){
																		@Override
																		public void run() {
																			dialog.dismiss();
																			gj.ts("下载失败");
																		}
																	});
																break;

															}
															status = thread.xzzt;
														}
													}
												});
										}
									} else {
										Object msg = json.hq(jsonObject, "msg");
										dialog.dismiss();
										gj.ts(msg);
									}
								} catch(Throwable e){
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
	 * The only assignment is in onFileDownloadClick; onDownloadClick appends it to zhuye.lzApi.
	 */
	public String url;
	public TextView down_wb;
	
	private View.OnClickListener tutorialClickListener = new View.OnClickListener() {
		public void onClick(View v){
			onTutorialClick(v);
		}
	};
	
	private void onTutorialClick(View v){
		String[] keys = new String[]{"wz","bt"};
		String[] values = new String[]{"https://sharechain.qq.com/406811515036692322ba776f3bc1b30c","后台堆叠图文教程"};
		gj.tz(ydsjc.class, keys, values);
	}
	
	private View.OnClickListener fileDownloadClickListener = new View.OnClickListener() {
		public void onClick(View v){
			onFileDownloadClick(v);
		}
	};
	
	private void onFileDownloadClick(View v){
		// The first choice clicks down_wb so that this url feeds onDownloadClick; the second
		// passes url to wl.fw.
		url = "https://wwp.lanzoup.com/iUCYM0y0rvbe";
		String da = "内部下载";
		String db = "浏览器下载";
				st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！",da, db, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							down_wb.performClick();
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							wl.fw(url);
						}
					});

	}
	/**
	 * lei is the Context used when inflating the download layout.
	 */
	public final dd lei = this;
	public final dd 类 = this;
	
	private void bindViewEvents(){
		_$_viewAutomaticSettingEvent(this, null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity $,View $view){
		LinearLayout xxbj15 = ((LinearLayout)findViewById($,$view,R.id.xxbj15));
		xxbj15.setOnClickListener(fileDownloadClickListener);
		// Any exception while setting up llq1 is swallowed, so the listeners attached after it are
		// still wired.
		try
		{
		st.llq(R.id.llq1).csh();
		}
		catch(Exception e)
		{}
		LinearLayout xxbj13 = ((LinearLayout)findViewById($,$view,R.id.xxbj13));
		xxbj13.setOnClickListener(tutorialClickListener);
		LinearLayout xxbj27 = ((LinearLayout)findViewById($,$view,R.id.xxbj27));
		// This local shadows the field of the same name, which onCreate sets separately.
		TextView down_wb = ((TextView)findViewById($,$view,R.id.down_wb));
		down_wb.setOnClickListener(downloadClickListener);
		__layoutIsLoaded($,$view);
	}
	
}
