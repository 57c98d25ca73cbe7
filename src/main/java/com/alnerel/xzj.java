/*
 * Activity screen that loads R.layout.xzj, gives llq1 a fixed video address and wires four click
 * handlers. Two cloud-download buttons each store their own share link in url, so whichever was
 * clicked last decides what down_wb fetches. Each offers clicking down_wb or passing url to wl.fw.
 * A down_wb click opens a progress dialog, fetches zhuye.lzApi + url inside a Thread and reads
 * code, downurl and name from the JSON reply. A new file inside the save folder is then fetched
 * through xzglq.j by a second Thread that polls its fields to update the dialog.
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

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class xzj extends iActivity {

	/**
	 * Set in onCreate after the listeners are attached; both choice dialogs click it, so it has to
	 * be assigned before either button can be used.
	 */
	public TextView down_wb;
	/**
	 * Shared between the two cloud-download handlers and the download worker; the last stored link
	 * wins.
	 */
	public String url;
	
	/**
	 * Both point at this activity and serve as the Context for View.inflate.
	 */
	public final xzj lei = this;
	public final xzj 类 = this;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xzj);
		this._$_viewAutomaticSettingEvent();

		xt.pm().ztl("#fffafafa", 1);
		down_wb = st.wb(R.id.down_wb).st;
		st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/15/22/BMjAyNDA0MTUyMjE1MzZfMzI5MzA2NTExN18xMjk5NTUzNDAzNTZfMV8z_b_Bf21cea6de780e4f1e2171c7998468b08.mp4?tag=1-1713190819-std-1-ji9rliyfgy-c9e2b970ed60d827&clientCacheKey=3x62u7w58juiw5e_b.mp4&tt=b&di=88cc45f&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
	}

	/**
	 * 保留两位小数
	 *
	 * @param d 小数
	 *
	 * @return 保留两位有效位数小数
	 */
	public String two(double d) {
		// The result always ends in a dot followed by zf.qc(decimals, 0, 2) or by 00.
		String text = sj.zh().zstring(d);

		if (zf.cz(text, ".")) {
			String decimals = zf.qc(text, ".", null);
			String whole = zf.qc(text, null, ".");
			if (! zf.dy(zf.qc(decimals, 0, 2), "") && ! zf.dy(zf.qc(decimals, 0, 2), null) && ! zf.dy(zf.qc(decimals, 0, 2), "null")) {
				decimals = zf.qc(decimals, 0, 2);
				return whole + "." + decimals;
			} else {
				// Used when the two-character cut is empty, null or the text null.
				return whole + ".00";
			}
		} else {
			// No dot at all: a text of 12 gives 12.00.
			return text + ".00";
		}
	}

	@Override
	public void _$_viewAutomaticSettingEvent(final Activity $activity, final View $container) {

		findViewById($activity, $container, R.id.xxbj15).setOnClickListener(cloudDownloadClickListener);
		// xxbj15 and xxbj2 open the same choice with different links, and xxbj13 opens the
		// tutorial.
		findViewById($activity, $container, R.id.xxbj2).setOnClickListener(altCloudDownloadClickListener);
		final LinearLayout xxbj27 = findViewById($activity, $container, R.id.xxbj27);
		final LinearLayout xxbj13 = findViewById($activity, $container, R.id.xxbj13);
		xxbj13.setOnClickListener(tutorialClickListener);

		// An exception from csh is swallowed so the down_wb listener and __layoutIsLoaded still
		// run.
		try {st.llq(R.id.llq1).csh();} catch (Exception e) {}

		// A local that hides the down_wb field; only this view gets the download listener here.
		final TextView down_wb = findViewById($activity, $container, R.id.down_wb);
		down_wb.setOnClickListener(downloadClickListener);
		__layoutIsLoaded($activity, $container);
	}

	private View.OnClickListener downloadClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onDownloadClick(view);
		}
	};
	
	private View.OnClickListener tutorialClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onTutorialClick(view);
		}
	};
	
	private View.OnClickListener altCloudDownloadClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onAltCloudDownloadClick(view);
		}
	};

	private View.OnClickListener cloudDownloadClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onCloudDownloadClick(view);
		}
	};
	
	private void onCloudDownloadClick(View view) {
		// Stored before the dialog opens, because both choices read url only when pressed.
		url = "https://wwp.lanzoup.com/iITOL1v9118h";
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p1, int p2) {
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p1, int p2) {
					wl.fw(url);
				}
			});
	}
 
	private void onAltCloudDownloadClick(View view) {
		// Same dialog as onCloudDownloadClick but with a second link, so a down_wb click
		// afterwards fetches this one.
		url = "https://wwp.lanzoup.com/iQ8S71v9120f";
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p1, int p2) {
					down_wb.performClick();
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface p1, int p2) {
					wl.fw(url);
				}
			});
	}

	private void onTutorialClick(View view) {
		// Opens ydsjc with extras wz and bt carrying the tutorial page address and its title.
		gj.tz(ydsjc.class, new String[]{"wz", "bt"}, new String[]{"https://sharechain.qq.com/8a409d35304a717fe793f457df71e72e", "小组件图文教程"});
	}

	private void onDownloadClick(View view) {
		final View cv = View.inflate(lei, R.layout.download, null);
		final AlertDialog sd = st.tc(null, cv);
		ColorDrawable colorDrawable = new ColorDrawable();
		sd.getWindow().setBackgroundDrawable(colorDrawable);
		sd.setCanceledOnTouchOutside(false);
		// Neither back nor an outside touch closes the dialog; it stays until one of the
		// sd.dismiss() calls below.
		sd.setCancelable(false);
		
		final jdt jdt1 = st.jdt(cv, R.id.jdt1);
		final wb wb2 = st.wb(cv, R.id.wb2);
		final wb wb3 = st.wb(cv, R.id.wb3);
		final wb wb4 = st.wb(cv, R.id.wb4);

		final String temp = zhuye.path + "temp";
		// The finished file path is savePath plus the reply's name, and inDir checks it against
		// this folder.
		final String savePath = zhuye.path + "save";
		final DownloadThreads xzglq = wl.xzglq(temp, savePath, new DownloadThreads.OnDownloadThreadsListener() {
				@Override
				public void resultStatus(int code, String msg, Object obj, DownloadThreads.DownloadThread thread) {

				}
			});

		gj.xc(new Thread() {
				public void run() {
					// Reads url at the time the Thread runs, so a later cloud-download click can
					// change what is fetched.
					final String apiUrl = zhuye.lzApi + url;
					final String back = wl.hq(apiUrl, "utf-8");

					gj.jmxc(new Runnable() {
							@Override
							public void run() {

								try {
									// Anything thrown while parsing or checking the path goes to
									// the catch below, which closes the dialog.
									zf.json backData = zf.json(back);
									JSONObject backJson = backData.json;
									//判断json，获得值
									final Object code = backData.hq(backJson, "code");
									if (zf.dy(code, 200)) {
										Object downurl = backData.hq(backJson, "downurl");
										final Object name = backData.hq(backJson, "name");
										// A null name still concatenates, giving a file named null
										// inside savePath.
										final String apk = savePath + "/" + name;

										// A name such as ../x resolves outside savePath and is
										// refused; an existing file is handed to wj.dk instead of
										// being downloaded.
										if (!inDir(savePath, apk)) {
											sd.dismiss();
											gj.ts("下载失败");
										} else if (wj.cz(apk)) {
											gj.ts("文件已存在");
											sd.dismiss();
											wj.dk(apk);
										} else {
											gj.xc(new Thread() {
													@Override
													public void run() {
														final DownloadThreads.DownloadThread thread = xzglq.j(downurl, name);
														// the status is read again after each poll, so a status of 3 or more ends the loop too
														int xzzt = thread.xzzt;
														// Every pass calls gj.zt(100), queues a view refresh
														// and then rereads xzzt, so a status of 3 or more
														// stops the loop.
														while (xzzt < 3) {
															gj.zt(100);
															gj.jmxc(new Runnable() {
																	@Override
																	public void run() {
																		jdt1.sxz(thread.wjdx);
																		jdt1.jdz(thread.yxz);
																		wb2.zf(thread.xzbfb + "%");
																		double bs = thread.xzsd;
																		double czs = thread.yxz;
																		double wjdx = thread.wjdx;
																		// Speed is divided by 1024; sizes by 1048576, so
																		// 3145728 bytes shows as two(3.0) MB.
																		wb3.zf(two(bs / 1024) + "Kb/s");
																		wb4.zf(two(czs / 1048576) + "MB/" + two(wjdx / 1048576) + "MB");
																	}
																});
															if (thread.xzzt == 1) {
																gj.sc("正在下载");
															}
															if (thread.xzzt == 2) {
																// Status 2 with yxz below wjdx keeps polling; the
																// dialog closes only when the two match.
																if (thread.yxz == thread.wjdx) {
																	gj.jmxc(new Runnable() {
																			@Override
																			public void run() {
																				sd.dismiss();
																				gj.ts("下载完成");
																				wj.dk(apk);
																			}
																		});
																	break;
																}
															}
															// -1 closes the dialog through gj.jmxc and leaves
															// the loop at once.
															if (thread.xzzt == -1) {
																gj.jmxc(new Runnable() {
																		@Override
																		public void run() {
																			sd.dismiss();
																			gj.ts("下载失败");
																		}
																	});
																break;
															}
															xzzt = thread.xzzt;
														}
													}
												});
										}
									} else {
										// A code other than 200 closes the dialog and shows the
										// reply's msg through gj.ts.
										final Object msg = backData.hq(backJson, "msg");
										sd.dismiss();
										gj.ts(msg);
									}

								} catch (Throwable e) {
									gj.sc(e);
									sd.dismiss();
									gj.ts("解析失败");
								}
							}
						});
				}
			});
	}

	private static boolean inDir(String base, String path) throws IOException {
		// Both sides are canonical, so ../ and links are resolved; requiring the separator after
		// the base rejects a sibling such as /a/save2 and the folder itself.
		String b = new File(base).getCanonicalPath();
		String f = new File(path).getCanonicalPath();
		return f.startsWith(b + File.separator);
	}

	private void _$_viewAutomaticSettingEvent() {
		// Gives onCreate a no-argument form of the setup that passes this activity and a null
		// container.
		_$_viewAutomaticSettingEvent(this, null);
	}
}
