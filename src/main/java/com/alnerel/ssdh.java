/*
 * Shows the gesture-navigation screen: an intro video in llq1, a tutorial link and a download
 * resolved through zhuye.lzApi. The cloud option stores url and either clicks down_wb to run
 * onDownloadClick or passes url to wl.fw. onDownloadClick fetches and parses the API reply across
 * a gj.xc Thread and a gj.jmxc Runnable. It then polls a DownloadThread from another Thread,
 * writing its progress, speed and size into a dialog that only code closes.
 */
package com.alnerel;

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

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class ssdh extends iActivity {

	private View.OnClickListener onDownloadClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onDownloadClick(v);
		}
	};

	private View.OnClickListener onTutorialClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onTutorialClick(v);
		}
	};

	private View.OnClickListener onCloudDownloadClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onCloudDownloadClick(v);
		}
	};

		/**
		 * Looked up in onCreate after the listeners are bound; performClick on it from the cloud
		 * dialog runs onDownloadClick.
		 */
		public TextView down_wb;
		/**
		 * Written only by onCloudDownloadClick and read later by the download worker, so that
		 * option must run first or the API address ends in the text null.
		 */
		public String url;
			 public final ssdh lei = this;
			 public final ssdh 类 = this;

	private void onCloudDownloadClick(View v) {
		url = "https://share.example/ssdh-file";
		st.tc(R.mipmap.cloud_download, "文件下载"
							, "请选择一种下载方式！","内部下载","浏览器下载", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						down_wb.performClick();					}
					},new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						wl.fw(url);					}
					});
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.ssdh);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#fffafafa", 1);

		down_wb = st.wb(R.id.down_wb).st;
		

		 st.llq(R.id.llq1).zrwz("https://video.example/ssdh/intro.mp4");


	}
	/**保留两位小数**/ 	public String two(double number) {
			// Falls back to .00 when zf.cz finds no point (12 becomes 12.00). It also falls back
			// when the piece from zf.qc(decimals, 0, 2) equals empty, null or the text null.
			String text = sj.zh().zstring(number); if (zf.cz(text, ".")) { String decimals = zf.qc(text, ".", null); String whole = zf.qc(text, null, "."); if (!zf.dy(zf.qc(decimals, 0, 2) , "") && !zf.dy(zf.qc(decimals, 0, 2) , null) && !zf.dy(zf.qc(decimals, 0, 2) , "null")) { return (whole + "." + zf.qc(decimals, 0, 2)); } else { return (whole + ".00"); } } else { return text + ".00"; } 	}

		private void onTutorialClick(View v) {
			String[] wz={"wz","bt"};
			String[] nr={"https://docs.example/ssdh-tutorial","手势导航图文教程"};
			gj.tz(ydsjc.class, wz, nr);
	}
		private void onDownloadClick(View v) {
			View inflate = View.inflate(lei, R.layout.download, null);
			final AlertDialog showDialog = st.tc(null, inflate);
			ColorDrawable colorDrawable = new ColorDrawable();
			showDialog.getWindow().setBackgroundDrawable(colorDrawable);
			showDialog.setCanceledOnTouchOutside(false);
			// Neither back nor an outside touch closes the dialog, so every exit path below calls
			// dismiss.
			showDialog.setCancelable(false);
			final jdt progressBar = st.jdt(inflate, R.id.jdt1);
			final wb progressText = st.wb(inflate, R.id.wb2);
			final wb speedText = st.wb(inflate, R.id.wb3);
			final wb sizeText = st.wb(inflate, R.id.wb4);
		final String savePath = zhuye.path + "save";
			final DownloadThreads downloadThreads = wl.xzglq(zhuye.path + "temp", savePath, new DownloadThreads.OnDownloadThreadsListener() {
					public void resultStatus(int states, String message, Object arg, DownloadThreads.DownloadThread downloadThread) {
						}
					});
			gj.xc(new Thread() {
						public void run() {
							String apiUrl = zhuye.lzApi + url;
							final String reply = wl.hq(apiUrl, "utf-8");
							gj.jmxc(new Runnable() {
										public void run() {
								try {
									// A non-200 code shows msg. For 200, isInsideFolder must
									// accept the name before anything else. A file already at
									// savePath/name is opened with wj.dk instead of being
									// downloaded. Any Throwable, such as a reply that is not JSON,
									// closes the dialog with a parse failure.
									zf.json response = zf.json(reply); JSONObject jsonObject = response.json; Object code = response.hq(jsonObject, "code"); if (zf.dy(code, 200)) { final Object downUrl = response.hq(jsonObject, "downurl"); final Object name = response.hq(jsonObject, "name"); final String apkPath = savePath + "/" + name; if (!isInsideFolder(savePath, String.valueOf(name))) { showDialog.dismiss(); gj.ts("解析失败"); } else if (wj.cz(apkPath)) { gj.ts("文件已存在"); showDialog.dismiss(); wj.dk(apkPath); } else { gj.xc(new Thread() {
																	public void run() {
												// Each pass waits on gj.zt(100) and then posts a
												// snapshot. Bytes per second are divided by 1024.0
												// and byte counts by 1048576.0, so 1048576 of
												// 3145728 bytes show as two(1.0) and two(3.0).
												final DownloadThreads.DownloadThread downloadThread = downloadThreads.j(downUrl, name);
												// the state is read again after each poll, so a state of 3 or more ends the loop too
												int status = downloadThread.xzzt; while (status < 3) {
													gj.zt(100); gj.jmxc(new Runnable() {
																	public void run() {
																progressBar.sxz(downloadThread.wjdx); progressBar.jdz(downloadThread.yxz); progressText.zf(downloadThread.xzbfb + "%"); speedText.zf(two(downloadThread.xzsd / 1024.0) + "Kb/s"); sizeText.zf(two(downloadThread.yxz / 1048576.0) + "MB/" + two(downloadThread.wjdx / 1048576.0) + "MB"); 	}
															});
													if (downloadThread.xzzt == 1) { gj.sc("正在下载"); }
													// State 2 ends the loop only when received bytes
													// equal the total. State -1 also breaks, and any
													// state of 3 or more ends the loop at the next
													// check.
													if (downloadThread.xzzt == 2 && downloadThread.yxz == downloadThread.wjdx) { gj.jmxc(new Runnable() {
																	public void run() {
																showDialog.dismiss(); gj.ts("下载完成"); wj.dk(apkPath);			}
														});
														break; }																		if (downloadThread.xzzt == -1) { gj.jmxc(new Runnable() {
																	public void run() { showDialog.dismiss(); gj.ts("下载失败");				}
														});
														break; }
													status = downloadThread.xzzt;
													}
									}
									});		} } else { Object msg = response.hq(jsonObject, "msg"); showDialog.dismiss(); gj.ts(msg); } }
							catch (Throwable e) { gj.sc(e); showDialog.dismiss(); gj.ts("解析失败"); }
									}
									});
					}
					});
	}
	/**
	 * Canonical paths resolve .. segments first, so a name of ../../y gives false. The base +
	 * separator prefix also rejects an empty name and a sibling folder such as save2. An
	 * IOException returns false.
	 */
	private static boolean isInsideFolder(String folder, String name) {
		try {
			String base = new File(folder).getCanonicalPath();
			String target = new File(folder, name).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	private void _$_viewAutomaticSettingEvent(){ _$_viewAutomaticSettingEvent(this,null); }

	@Override public void _$_viewAutomaticSettingEvent(android.app.Activity _activity,android.view.View _view){
		((LinearLayout) findViewById(_activity,_view ,R.id.xxbj15)).setOnClickListener(onCloudDownloadClickListener);
		// The try keeps a failing llq1 call from stopping the tutorial and download listeners from
		// being bound.
		try{ st.llq(R.id.llq1).csh(); }catch(Exception e){}
		((LinearLayout) findViewById(_activity,_view ,R.id.xxbj13)).setOnClickListener(onTutorialClickListener);
		final LinearLayout xxbj27 = (LinearLayout) findViewById(_activity,_view ,R.id.xxbj27);
		((TextView) findViewById(_activity,_view ,R.id.down_wb)).setOnClickListener(onDownloadClickListener);
		__layoutIsLoaded(_activity,_view);
	}
}
