/*
 * Screen that offers one file download in two ways and runs the in-app way itself. The choice
 * dialog sets url, then either fires a click on down_wb or passes url to wl.fw. The down_wb click
 * opens a progress dialog and fetches zhuye.lzApi plus url on a worker thread, then reads the JSON
 * reply. Unless the named file already exists under the save folder, a second thread polls a
 * DownloadThread every 100 ms and writes progress into the dialog until completion or failure
 * closes it.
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

public class xbd extends iActivity {
	/**
	 * Both fields hold this same activity; onDownloadClick passes lei to View.inflate as the
	 * context.
	 */
	public final xbd lei = this;
	public final xbd 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbd);
		// setupViewEvents must follow setContentView because its lookups read from that layout,
		// and it calls csh on llq1 before zrwz runs below.
		setupViewEvents();

		xt.pm().ztl("#fffafafa", 1);
		// down_wb is clicked from code by the choice dialog, so it is stored here once the layout
		// exists.
		down_wb = st.wb(R.id.down_wb).st;

		st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/15/19/BMjAyNDA0MTUxOTA1MjJfMzI5MzA2NTExN18xMjk5Mzg5NTU1MTBfMV8z_b_Ba23da4d0f01182230a258b90403f4892.mp4?tag=1-1713188965-std-1-nyvat1y5gg-0c17e05bbb61011e&clientCacheKey=3xtynuq568ntaps_b.mp4&tt=b&di=276c0430&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
	}

	/**
	 * url is shared by the choice dialog and onDownloadClick and stays null until
	 * onDownloadChoiceClick runs, so the download path expects that handler to have set it first.
	 */
	public TextView down_wb;
	public String url;
	private void onDownloadChoiceClick(View v) {
		url = "https://wwp.lanzoup.com/iMBJW0y0um3a";
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Clicking down_wb runs downloadListener, so the in-app option ends in
					// onDownloadClick using the url set above.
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
	 * The text from sj.zh().zstring is split at the point. The slice zf.qc(decimals,0,2) is
	 * appended after a point unless it is empty, null or the text null, in which case .00 is used.
	 * Text with no point just gets .00 appended.
	 */
	public String two(double value) {
		String text=sj.zh().zstring(value);
		if (zf.cz(text, ".")) {	
			String decimals=zf.qc(text, ".", null);
			String result=zf.qc(text, null, ".");
			if (!zf.dy(zf.qc(decimals,0,2), "") && !zf.dy(zf.qc(decimals,0,2), null) && !zf.dy(zf.qc(decimals,0,2), "null")) {
				result += "." + zf.qc(decimals, 0, 2);//保留两位小数
			}else{
				result += ".00";
			}
			return result;
		} else {
			return text + ".00";
		}
	}

	private void onTutorialClick(View v) {
		String keys[] = {"wz", "bt"};
		String values[] = {"https://sharechain.qq.com/0b88f2e4ce0f06cc11eedfa27eba3b5a", "小白点图文教程"};
		// keys and values pair by index, wz with the link and bt with the title, so both arrays
		// must keep the same length and order.
		gj.tz(ydsjc.class, keys, values);
	}

	private void onDownloadClick(View v2) {
		// The layout is inflated with no parent and becomes the dialog content; jdt1 and wb2 to
		// wb4 come from this same view, so the polling code updates what the dialog shows.
		View v = View.inflate(lei, R.layout.download, null);		
		final AlertDialog alert = st.tc(null, v);
		// A ColorDrawable built with no color has color 0, which is fully transparent.
		ColorDrawable cd = new ColorDrawable();
		alert.getWindow().setBackgroundDrawable(cd);
		alert.setCanceledOnTouchOutside(false);
		// With both cancel routes off, only the dismiss calls below close the dialog: file exists,
		// completion, status -1, a code other than 200, or a parse failure.
		alert.setCancelable(false);
		final jdt jdt1 = st.jdt(v, R.id.jdt1);
		final wb wb2 = st.wb(v, R.id.wb2);
		final wb wb3 = st.wb(v, R.id.wb3);
		final wb wb4 = st.wb(v, R.id.wb4);
		final String savePath = zhuye.path + "save";
		String tempPath = zhuye.path + "temp";
		// The listener body is empty, so progress reaches the dialog only by polling the
		// DownloadThread fields.
		final DownloadThreads downloader = wl.xzglq(tempPath, savePath, new DownloadThreads.OnDownloadThreadsListener() {
				@Override
				public void resultStatus(int code, final String msg, Object obj, final DownloadThreads.DownloadThread downloadThread) {

				}
		});

		Thread tf=new Thread() {
			public void run() {
				String apiUrl = zhuye.lzApi + url;
				final String back =wl.hq(apiUrl, "utf-8");
				gj.jmxc(new Runnable() {
						@Override
						public void run() {
							try {
								// Parsing and starting the poller share one try, so a malformed
								// reply or any Throwable reaches the catch; errors inside the
								// poller thread itself do not.
								zf.json jsonResult=zf.json(back);
								JSONObject json =jsonResult.json;
								Object code =jsonResult.hq(json,"code");
								// Only a code equal to 200 under zf.dy counts as success; any
								// other reply closes the dialog and shows its msg value.
								if (zf.dy(code, 200)) {
									Object downurl=jsonResult.hq(json,"downurl");
									// name is cut to its last path segment, so a reply name of
									// dir/app.apk is saved as savePath/app.apk.
									Object name = fileNameOnly(jsonResult.hq(json,"name"));
									final String apk =savePath + "/" + name;
									// If a file already exists at that path, no download starts
									// and wj.dk is called on the file directly.
									if (wj.cz(apk)) {
										gj.ts("文件已存在");
										alert.dismiss();
										wj.dk(apk);
									} else {
										Thread j=new Thread() {
											public void run() {
												final DownloadThreads.DownloadThread downloadThread=downloader.j(downurl, name);
												// The loop ends on a break below, or once xzzt
												// reaches 3 or more; status 2 with yxz still short
												// of wjdx keeps it polling.
												int status=downloadThread.xzzt;
												// poll the download every 100 ms until it completes or fails
												while (status < 3) {
													gj.zt(100);
													gj.jmxc(new Runnable() {
															@Override
															public void run() {
																jdt1.sxz(downloadThread.wjdx);
																jdt1.jdz(downloadThread.yxz);
																wb2.zf(downloadThread.xzbfb + "%");
																// Speed is divided by 1024 and sizes by 1024*1024
																// before two() formats them; for example, yxz
																// 3145728 of wjdx 10485760 becomes 3.0 of 10.0.
																double sd=downloadThread.xzsd;
																sd /= 1024;
																double yxz=downloadThread.yxz;
																yxz /= (1024*1024);
																double zdx=downloadThread.wjdx;
																zdx /= (1024*1024);
																wb3.zf(two(sd) + "Kb/s");
																wb4.zf(two(yxz) + "MB/" + two(zdx) + "MB");
															}
														});
													if (downloadThread.xzzt == 1) {
														gj.sc("正在下载");
													}
													// Completion needs status 2 and yxz equal to wjdx.
													// The dismiss, message and wj.dk call are queued
													// together in one Runnable, then break ends polling.
													if (downloadThread.xzzt == 2 && downloadThread.yxz == downloadThread.wjdx) {
														gj.jmxc(new Runnable() {
																@Override
																public void run() {
																	alert.dismiss();
																	gj.ts("下载完成");
																	wj.dk(apk);
																}
															});
														break;
													}
													// Status -1 closes the dialog with the failure
													// message and ends the loop.
													if (downloadThread.xzzt == -1) {
														gj.jmxc(new Runnable() {
																@Override
																public void run() {
																	alert.dismiss();
																	gj.ts("下载失败");
																}
															});
														break;
													}
													status = downloadThread.xzzt;
												}
											}
										};
										// The poller runs on its own thread, so this Runnable
										// returns right after starting it.
										gj.xc(j);
									}
								} else {
									Object msg = jsonResult.hq(json,"msg");
									alert.dismiss();
									gj.ts(msg);
								}
							} catch (Throwable e) {
								// The error goes to gj.sc before the dialog closes, so a failure
								// is both recorded and shown.
								gj.sc(e);
								alert.dismiss();
								gj.ts("解析失败");
							}
						}
					});
			}
		};
		// onDownloadClick returns while the dialog is shown and the request is still pending on
		// tf.
		gj.xc(tf);
	}

	/**
	 * Null stays null; otherwise File.getName keeps the text after the last separator, so
	 * /a/b/c.apk gives c.apk and c.apk is unchanged.
	 */
	private static Object fileNameOnly(Object name) {
		if (name == null) {
			return null;
		}
		return new File(String.valueOf(name)).getName();
	}

	/**
	 * The listeners are field initializers, so they already exist when onCreate attaches them
	 * through setupViewEvents.
	 */
	private View.OnClickListener downloadChoiceListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onDownloadChoiceClick(v);
		}
	};

	private View.OnClickListener tutorialListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onTutorialClick(v);
		}
	};

	private View.OnClickListener downloadListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onDownloadClick(v);
		}
	};

	private void setupViewEvents() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity _$this, View _$view) {
		LinearLayout xxbj15= ((LinearLayout) findViewById(_$this, _$view, R.id.xxbj15));
		// xxbj15 opens the choice dialog, xxbj13 the tutorial, and down_wb the in-app download.
		xxbj15.setOnClickListener(downloadChoiceListener);
		// Any Exception from csh is swallowed, so the remaining listeners are still attached.
		try {
			st.llq(R.id.llq1).csh();
		} catch (Exception e) {}		
		LinearLayout xxbj13= ((LinearLayout) findViewById(_$this, _$view, R.id.xxbj13));
		xxbj13.setOnClickListener(tutorialListener);
		LinearLayout xxbj27= ((LinearLayout) findViewById(_$this, _$view, R.id.xxbj27));
		TextView down= ((TextView) findViewById(_$this, _$view, R.id.down_wb));
		down.setOnClickListener(downloadListener);
		// Runs only after every listener is attached.
		__layoutIsLoaded(_$this, _$view);
	}
}
