/*
 * Follows the same steps as dock, with its own layout, fixed url, llq1 value and tutorial pair.
 * xxbj15 offers a choice between clicking down_wb and passing url to wl.fw. down_wb opens a dialog
 * that turns the zf.json result for zhuye.lzApi plus url into either a wj.dk call on an existing
 * file or a polled DownloadThreads job. xxbj13 sends wz and bt values with ydsjc.class to gj.tz.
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

import org.json.JSONObject;

import java.io.File;

public class ejtc extends iActivity {
	/* 申明 */
	public TextView down_wb;
	/**
	 * url is written only by onFileDownloadClick and read later by the wl.fw choice and by the
	 * worker in onDownloadDialogClick, so it holds the value from the most recent click.
	 */
	public String url;

	/* 创建 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ejtc);
		_$_viewAutomaticSettingEvent();

		xt.pm().ztl("#fffafafa", 1);

		// This view already carries downWbClickListener from _$_viewAutomaticSettingEvent, which
		// is why performClick on down_wb leads to onDownloadDialogClick.
		down_wb = st.wb(R.id.down_wb).st;
		st.llq(R.id.llq1)
				.zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/16/12/BMjAyNDA0MTYxMjQ5MTVfMzI5MzA2NTExN18xMjk5OTI0MTcyODVfMV8z_b_B94cd78cc3e6372884601a88693e61b91.mp4?tag=1-1713243223-std-1-yqkij4w2kq-4998913b3b979542&clientCacheKey=3x3zcbwpvk79pn4_b.mp4&tt=b&di=88cc45f&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");

	}

	/** 截取两位小数，不足两位补零 */
	public String two(double number) {
		/** 将number转换为字符串 */
		final String text = sj.zh().zstring(number);
		String result = null;
		// two never rounds: it rebuilds the text from the parts zf.qc gives before and after the
		// dot plus the slice zf.qc(decimals, 0, 2), and text without a dot simply gains .00.
		if (zf.cz(text, ".")) {
			/** 数值有小数 */
			final String decimals = zf.qc(text, ".", null);
			final String whole = zf.qc(text, null, ".");
			// Empty, null and the text "null" are all treated as no fractional digits, giving
			// whole + ".00".
			if (zf.dy(zf.qc(decimals, 0, 2), "") || zf.dy(zf.qc(decimals, 0, 2), null)
					|| zf.dy(zf.qc(decimals, 0, 2), "null")) {
				/** 小数部分无值 */
				result = whole + ".00";
			} else {
				/** 小数部分有值 */
				result = whole + "." + zf.qc(decimals, 0, 2);
			}
		} else {
			/** 数值无小数,补.00 */
			result = text + ".00";
		}
		return result;
	}

	/**
	 * 文件下载
	 */
	private void onFileDownloadClick(final View view) {
		// url is overwritten on each click, so the dialog choices below always see this value.
		url = "https://wwp.lanzoup.com/iMOFU1c8buib";
		st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载",
				"浏览器下载", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Routing through performClick keeps downWbClickListener as the single
						// entry point for opening the download dialog.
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
	 * 图文教程
	 */
	private void onTutorialClick(final View view) {
		final String[] strs_name = { "wz", "bt" };
		final String[] strs_value = {
				"https://sharechain.qq.com/f1710b5c061370f2141bae09f47bfcff",
				"耳机弹窗图文教程" };
		gj.tz(ydsjc.class, strs_name, strs_value);
	}

	/** 下载对话框 */
	private void onDownloadDialogClick(final View view) {
		/** 获取对话框视图 */
		final View dialogview = View.inflate(lei, R.layout.download, null);
		/** 定义弹窗 */
		final android.app.AlertDialog dialog = st.tc(null, dialogview);
		/** 透明背景 */
		final ColorDrawable cd = new ColorDrawable();
		dialog.getWindow().setBackgroundDrawable(cd);
		dialog.setCanceledOnTouchOutside(false);
		// Neither back nor an outside tap closes the dialog; it closes only through the dismiss
		// calls in the Runnables below.
		dialog.setCancelable(false);
		/*** 获取对话框中的控件 */
		final jdt jdt1 = st.jdt(dialogview, R.id.jdt1);
		final wb wb2 = st.wb(dialogview, R.id.wb2);
		final wb wb3 = st.wb(dialogview, R.id.wb3);
		final wb wb4 = st.wb(dialogview, R.id.wb4);
		/*** 下载管理器 */
		final String temp = zhuye.path + "temp", path = zhuye.path + "save";
		// temp and path are plain concatenations onto zhuye.path with no separator inserted. path
		// is also where p is built and checked.
		final DownloadThreads downloader = wl.xzglq(temp, path,
				new OnDownloadThreadsListener() {
					/** 监听回调方法 */
					@Override
					public void resultStatus(int code, String msg,
							Object obj, DownloadThreads.DownloadThread thread) {
					}
				});
		gj.xc(new Thread() {
			@Override
			public void run() {
				/*** 解析接口地址 */
				final String apiUrl = zhuye.lzApi + url;
				/*** 获取直链解析结果 */
				final String reply = wl.hq(apiUrl, "utf-8");
				// Parsing, and every dismiss or view update after this point, happen in Runnables
				// passed to gj.jmxc. The wl.hq call above stays in the Thread given to gj.xc.
				gj.jmxc(new Runnable() {
					@Override
					public void run() {
						/* 开始处理下载 */
						try {
							// Any Throwable in this block, such as the IllegalArgumentException
							// from fileName, ends in gj.sc(ex), a dismissed dialog and the 解析失败
							// message.
							final zf.json jsonResult = zf.json(reply);
							final JSONObject json = jsonResult.json;
							final Object code = jsonResult.hq(json, "code");
							// A code that zf.dy does not match to 200 skips the job and shows the
							// reply's msg instead.
							if (zf.dy(code, 200)) {
								/* 下载链接 */
								final Object downurl = jsonResult.hq(json, "downurl");
								// Only the last segment of name survives, so for a name of
								// ../x.apk p becomes zhuye.path + save/x.apk.
								final Object name = fileName(jsonResult.hq(json, "name"));
								/* 文件存档,如果文件存在不下载 */
								final String p = path + "/" + name;
								// A file already at p is handed to wj.dk and no DownloadThread is
								// requested.
								if (wj.cz(p)) {
									gj.ts("文件已存在");
									dialog.dismiss();
									wj.dk(p);
								} else {
									gj.xc(new Thread() {
										@Override
										public void run() {
											/* 监听下载进度 */
											final DownloadThread thread = downloader
													.j(downurl, name);
											int status = thread.xzzt;
											// status is read again after each poll, so a status of 3
											// or more ends this loop as well as the two breaks below.
											while (status < 3) {
												gj.zt(100);
												gj.jmxc(new Runnable() {
													@Override
													public void run() {
														// A fresh Runnable pushes progress on every pass,
														// reading the thread fields at run time; sxz
														// receives wjdx and jdz receives yxz.
														jdt1.sxz(thread.wjdx);
														jdt1.jdz(thread.yxz);
														wb2.zf((thread.xzbfb + "%"));
														// Dividing by 1024D forces double arithmetic. xzsd
														// 512 gives 0.5 for Kb/s, and yxz 1048576 with wjdx
														// 5242880 gives 1.0 and 5.0 before two formats them
														// around MB/.
														double kb = (thread.xzsd / 1024D);
														double download = (thread.yxz / (1024D * 1024D));
														double total = (thread.wjdx / (1024D * 1024D));
														wb3.zf((two(kb) + "Kb/s"));
														wb4.zf((two(download)
																+ "MB/"
																+ two(total) + "MB"));
													}
												});
												if (thread.xzzt == 1) {
													gj.sc("正在下载");
												}
												// xzzt 2 with yxz different from wjdx does not
												// break, so polling goes on.
												if (thread.xzzt == 2) {
													if (thread.yxz == thread.wjdx) {
														gj.jmxc(new Runnable() {
															@Override
															public void run() {
																/* 下载成功后直接打开 */
																dialog.dismiss();
																gj.ts("下载完成");
																wj.dk(p);
															}
														});
														break;
													}
													/* 下载错误 */
												} else if (thread.xzzt == -1) {
													gj.jmxc(new Runnable() {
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
								final Object msg = jsonResult.hq(json, "msg");
								dialog.dismiss();
								gj.ts(msg);
							}
						} catch (Throwable ex) {
							gj.sc(ex);
							dialog.dismiss();
							gj.ts("解析失败");
						}
					}
				});
			}
		});
	}

	/** 取文件名的最后一段 */
	private static String fileName(Object name) {
		final String n = new File(String.valueOf(name)).getName();
		// Empty, . and .. would make p point at path itself or its parent, so they are rejected
		// and the caller's catch reports 解析失败.
		if (n.isEmpty() || n.equals(".") || n.equals("..")) {
			throw new IllegalArgumentException(String.valueOf(name));
		}
		return n;
	}

	/*
	 * 为当前页面设置视图事件
	 */
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	/**
	 * 自动为视图设置属性事件函数
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity window, View view) {
		((LinearLayout) findViewById(window, view, R.id.xxbj15))
				.setOnClickListener(fileDownloadClickListener);
		try {
			// Swallowing an Exception from csh lets the remaining listeners and __layoutIsLoaded
			// still be attached.
			st.llq(R.id.llq1).csh();
		} catch (Exception e) {
		}
		((LinearLayout) findViewById(window, view, R.id.xxbj13))
				.setOnClickListener(tutorialClickListener);
		LinearLayout layout = (LinearLayout) findViewById(window, view, R.id.xxbj27);
		((TextView) findViewById(window, view, R.id.down_wb))
				.setOnClickListener(downWbClickListener);
		__layoutIsLoaded(window, view);
	}

 
	/* 点击 */
	private View.OnClickListener downWbClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			/* 调用自己方法和使用实现监听器； */
			onDownloadDialogClick(view);
		}
	};

	/* 点击 */
	private View.OnClickListener tutorialClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			/* 调用自己方法和使用实现监听器； */
			onTutorialClick(view);
		}
	};

	/** 点击 */
	private View.OnClickListener fileDownloadClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			onFileDownloadClick(view);
		}
	};

	/* 当前页面自身实例 */
	public final ejtc lei = this;
	public final ejtc 类 = this;
}
