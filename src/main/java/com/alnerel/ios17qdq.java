/*
 * Shows a guide video and offers one file, which can be opened in the browser or downloaded in the
 * app behind a progress dialog that cannot be cancelled. onFileClick stores the link in url, and
 * onDownloadButtonClick sends zhuye.lzApi plus url, then reads code, downurl, name and msg from
 * the JSON reply. The file goes to zhuye.path plus save, and its DownloadThread is polled. Each
 * poll refreshes the bar and labels through two() until the download completes, fails or its
 * status reaches 3.
 */
package com.alnerel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import i.app.DownloadThreads;
import i.app.iActivity;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf.json;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

public class ios17qdq extends iActivity
{
	/**
	 * Set by onFileClick and read on the request thread; if down_wb is clicked before that, the
	 * request URL ends with the text null.
	 */
	public String url;
	/**
	 * Taken from the layout in onCreate; the first dialog button calls performClick on it to reuse
	 * the download listener.
	 */
	public TextView down_wb;
	/**
	 * lei and 类 are both this activity; lei serves as the context when the download layout is
	 * inflated.
	 */
	public final ios17qdq lei = this;
	public final ios17qdq 类 = this;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ios17qdq);
		// Binding comes after setContentView because each lookup needs the inflated layout.
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#fffafafa", 1);
		down_wb = st.wb(R.id.down_wb).st;
		st.llq(R.id.llq1).zrwz("https://media.example/guide/launcher2.mp4");
	}
	
	// Formats a number with two decimal places, cutting off the rest
	public String two(double number)
	{
		String text=sj.zh().zstring(number);
		if (zf.cz(text, "."))
		{
			String decimals=zf.qc(text, ".", null);
			String whole=zf.qc(text, null, ".");
			// If the two characters after the dot are empty, null or the text null, the result
			// falls back to the whole part plus .00.
			if (zf.dy(zf.qc(decimals, 0, 2), "") || zf.dy(zf.qc(decimals, 0, 2), null) || zf.dy(zf.qc(decimals, 0, 2), "null"))
			{
				text = whole + ".00";
			}
			else
			{
				// No rounding happens here: the two characters are copied, so 7.999 gives 7.99.
				text = whole + "." + zf.qc(decimals, 0, 2);
			}
		}
		else
		{
			// A text with no dot gets .00 appended unchanged, e.g. 5 becomes 5.00.
			text = text + ".00";
		}
		return text;
	}
	
	/**
	 * Compares canonical paths and throws an IOException naming path unless it lies below base.
	 * Appending the separator stops a sibling such as save2 from passing as inside save, and base
	 * itself is rejected.
	 */
	private static void checkInside(String base, String path) throws IOException
	{
		String basePath = new File(base).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		if (!target.startsWith(basePath + File.separator))
		{
			throw new IOException(path);
		}
	}

		private void onFileClick(View v)
		{
			// Both dialog buttons use this stored link: one clicks down_wb for the in-app
			// download, the other hands url to wl.fw.
			url = "https://files.example/launcher2";
			st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener(){

					@Override
					public void onClick(DialogInterface p1, int whichButton)
					{
						down_wb.performClick();
					}
				}, new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface p1, int p2)
					{
						wl.fw(url);
					}
				});
		}
	private void onTutorialClick(View v)
	{
		String[] keys={"wz", "bt"};
		String[] values={"https://docs.example/launcher2-tutorial", "iOS17启动器图文教程"};
		gj.tz(ydsjc.class, keys, values);
	}
	
	private View.OnClickListener onDownloadButtonClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View p1)
		{
			onDownloadButtonClick(p1);
		}
	};
	private View.OnClickListener onTutorialClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View p1)
		{
			onTutorialClick(p1);
		}
	};
	private View.OnClickListener onFileClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View p1)
		{
			onFileClick(p1);
		}
	};
	private void onDownloadButtonClick(View v)
	{

		View view = View.inflate(lei, R.layout.download, null);
		AlertDialog dialog=st.tc(null, view);
		ColorDrawable colorDrawable= new ColorDrawable();
		dialog.getWindow().setBackgroundDrawable(colorDrawable);
		// Outside touches and back do not close the dialog, so each branch below dismisses it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		final jdt jdt1=st.jdt(view, R.id.jdt1);
		final wb wb2=st.wb(view, R.id.wb2);
		final wb wb3=st.wb(view, R.id.wb3);
		final wb wb4=st.wb(view, R.id.wb4);
		final String savePath=zhuye.path + "save";
		// This listener does nothing, so the loop below learns about progress only by reading the
		// DownloadThread fields.
		final DownloadThreads downloadThreads=wl.xzglq(zhuye.path + "temp", savePath, new DownloadThreads.OnDownloadThreadsListener(){
				@Override
				public void resultStatus(int code, String msg, Object obj, DownloadThreads.DownloadThread downloadThread)
				{
				}
			});
		gj.xc(new Thread(){
				public void run()
				{

					// Runs in the Thread given to gj.xc; parsing and every change to the dialog or
					// its views happen inside Runnables passed to gj.jmxc.
					final String apiUrl=zhuye.lzApi + url;
					final String response= wl.hq(apiUrl, "utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run()
							{
								try
								{
									json json=zf.json(response);
									JSONObject j=json.json;
									Object code=json.hq(j, "code");
									// A download starts only for code 200; otherwise the reply's
									// msg is shown and the dialog closes.
									if (zf.dy(code, 200))
									{
										Object downurl=json.hq(j, "downurl");
										Object name=json.hq(j, "name");
										// name comes from the server, so checkInside guards dir:
										// ../x would resolve outside savePath and end in the catch
										// below.
										String dir=(savePath + "/" + name);
										checkInside(savePath, dir);
										// An existing file is opened instead of being downloaded
										// again.
										if (wj.cz(dir))
										{
											gj.ts("文件已存在");
											dialog.dismiss();
											wj.dk(dir);
										}
										else
										{
											gj.xc(new Thread(){
													@Override
													public void run()
													{
														final DownloadThreads.DownloadThread downloadThread=downloadThreads.j(downurl, name);
														// The status is read again after each poll, so a status of 3 or more ends the loop too
														int xzzt=downloadThread.xzzt;
														while (xzzt < 3)
														{
															gj.zt(100);
															gj.jmxc(new Runnable(){
																	@Override
																	public void run()
																	{
																		// The bar uses byte counts directly; the speed label
																		// divides by 1024 and the size labels by 1024 twice,
																		// so 1048576 of 2097152 shows as 1.00MB/2.00MB.
																		jdt1.sxz(downloadThread.wjdx);
																		jdt1.jdz(downloadThread.yxz);
																		wb2.zf(downloadThread.xzbfb + "%");
																		double kb=downloadThread.xzsd;
																		double mbd=downloadThread.yxz;
																		double mb=downloadThread.wjdx;
																		kb = kb / 1024;
																		mbd = (mbd / 1024) / 1024;
																		mb = (mb / 1024) / 1024;
																		wb3.zf(two(kb) + "Kb/s");
																		wb4.zf(two(mbd) + "MB/" + two(mb) + "MB");

																	}
																});
															if (downloadThread.xzzt == 1)
															{
																gj.sc("正在下载");
															}
															// Status 2 ends the download only when yxz has
															// reached wjdx; until then polling goes on.
															if (downloadThread.xzzt == 2 && downloadThread.yxz == downloadThread.wjdx)
															{
																gj.jmxc(new Runnable(){
																		@Override
																		public void run()
																		{
																			dialog.dismiss();
																			gj.ts("下载完成");
																			wj.dk(dir);
																		}

																	});
																break;
															}
															// Status -1 stops polling and reports the failure
															// after closing the dialog.
															if (downloadThread.xzzt == -1)
															{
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
													}})
												;

										}
									}
									else
									{
										Object msg=json.hq(j, "msg");
										dialog.dismiss();
										gj.ts(msg);
									}
								}
								catch (Throwable e)
								{gj.sc(e);
									// Reached by parse errors and by checkInside, it closes the
									// dialog and shows the parse-failure message.
									dialog.dismiss();
									gj.ts("解析失败");
								}
							}
						});
				}
			});



	}
	private void _$_viewAutomaticSettingEvent()
	{
		// Uses this activity as the source of views, with no separate root view.
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity baseself, View baseView)
	{
		View xxbj15=findViewById(baseself, baseView, R.id.xxbj15);
		// xxbj15 opens the dialog offering browser or in-app download.
		xxbj15.setOnClickListener(onFileClickListener);
		try
		{
			// Exceptions from this call are ignored so the bindings below still happen.
			st.llq(R.id.llq1).csh();
		}
		catch (Exception e)
		{}
		View xxbj13=findViewById(baseself, baseView, R.id.xxbj13);
		xxbj13.setOnClickListener(onTutorialClickListener);
		View xxbj27=findViewById(baseself, baseView, R.id.xxbj27);
		View down=findViewById(baseself, baseView, R.id.down_wb);
		// performClick on down_wb from the first dialog button reaches this listener.
		down.setOnClickListener(onDownloadButtonClickListener);
		__layoutIsLoaded(baseself, baseView);

	}
}
