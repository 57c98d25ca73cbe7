/*
 * An Android screen whose clickable rows each store a download link in the shared url field and
 * then offer two options: one passes url to wl.fw, the other clicks down_wb. Clicking down_wb
 * builds a progress dialog and, on a thread passed to gj.xc, sends zhuye.lzApi plus url to wl.hq.
 * The JSON reply is handled in a Runnable passed to gj.jmxc. It is checked for code 200, then its
 * name is checked with isInFolder. Then a second thread polls a DownloadThreads.DownloadThread and
 * pushes progress to the dialog's views. A row handler must run before down_wb is clicked, or url
 * is still null.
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

public class oppozt extends iActivity
{
	//Activity自身对象，在匿名内部类中也可直接引用
	public final oppozt lei = this;
	public final oppozt 类 = this;
	/**
	 * Assigned in onCreate. Each row's first dialog option calls performClick on it, so the in-app
	 * download reuses the same handler as a direct tap.
	 */
	public TextView down_wb;
	/**
	 * Written by every row handler and read later by the dialog option and the background request.
	 * The value used is whichever row was clicked last.
	 */
	public String url;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oppozt);
		_$_viewAutomaticSettingEvent();//初始化控件事件
		
		xt.pm().ztl("#fffafafa",1);
		//初始化控件
		//填充数据
		down_wb = st.wb(R.id.down_wb).st;
		st.llq(R.id.llq1)
		.zrwz("http://upmov.a.kwimgs.com/upic/2023/06/06/14/BMjAyMzA2MDYxNDU0MzZfMjM2OTg1NTQ1OV8xMDQ4ODU0OTU0MTJfMV8z_b_B6d6e098b81d13012d05aff7bbef3d53f.mp4?tag=1-1686035083-std-0-sogx6ov1bg-90a27b71d1b5d171&clientCacheKey=3x4w9s7d6ngd5bg_b.mp4&tt=b&di=b62c3201&bp=11731");
	}
	/**
	 将double格式化为两位小数的字符串
	 num:需要格式化的数字
	 **/
	public String two(double num)
	{
		String text = sj.zh().zstring(num);
		String result;
		//截取小数点后两位，没有小数部分时补.00
		if(zf.cz(text,"."))
		{
			String decimals = zf.qc(text, ".", null);
			String whole = zf.qc(text, null, ".");
			// The same two-character slice is tested against empty, null and the literal "null".
			// Any of these falls back to ".00" instead of appending an empty fraction.
			if(!zf.dy(zf.qc(decimals,0,2),"")&&!zf.dy(zf.qc(decimals,0,2),null)&&!zf.dy(zf.qc(decimals,0,2),"null"))
			{
				result = whole + "." + zf.qc(decimals,0,2);
			}else
			{
				result = whole + ".00";
			}
		}else
		{
			result = text + ".00";
		}
		
		return result;
	}
	
	//控件
	private View.OnClickListener $_on_setOnClickListener_xxbj15 = new View.OnClickListener(){
		@Override
		public void onClick(View $_view)
		{
			$_onClick_xxbj15($_view);
		}
	};
	
	private View.OnClickListener $_on_setOnClickListener_xxbj5 = new View.OnClickListener(){
		@Override
		public void onClick(View $_view)
		{
			$_onClick_xxbj5($_view);
		}
	};
	
	private View.OnClickListener $_on_setOnClickListener_xxbj7 = new View.OnClickListener(){
		@Override
		public void onClick(View $_view)
		{
			$_onClick_xxbj7($_view);
		}
	};
	
	private View.OnClickListener $_on_setOnClickListener_xxbj2 = new View.OnClickListener(){
		@Override
		public void onClick(View $_view)
		{
			$_onClick_xxbj2($_view);
		}
	};
	
	private View.OnClickListener $_on_setOnClickListener_xxbj13 = new View.OnClickListener(){
		@Override
		public void onClick(View $_view)
		{
			$_onClick_xxbj13($_view);
		}
	};
	
	private View.OnClickListener $_on_setOnClickListener_down_wb = new View.OnClickListener(){
		@Override
		public void onClick(View mView)
		{
			$_onClick_down_wb(mView);
		}
	};
	
	//控件事件
	private void $_onClick_xxbj15(View $_view)
	{
		// The four row handlers differ only in the link they store. Both dialog options read url
		// when tapped, not when the dialog was built.
		url = "https://110.lanzouw.com/iFLGM0kly26j";
		st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：example_kefu",
		"内部下载","浏览器下载",
		new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface $_dialog,int $_which)
			{
				down_wb.performClick();
			}
		},
		new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface $_dialog,int $_which)
			{
				wl.fw(url);
			}
		});
	}
	
	private void $_onClick_xxbj5(View $_view)
	{
		url = "https://wwp.lanzoup.com/i4WUH0yf6hud";
		st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：example_kefu",
		"内部下载","浏览器下载",
		new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface $_dialog,int $_which)
			{
				down_wb.performClick();
			}
		},
		new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface $_dialog,int $_which)
			{
				wl.fw(url);
			}
		});
	}
	
	private void $_onClick_xxbj7(View $_view)
	{
		url = "https://wwp.lanzoup.com/i2T9V0yf7umj";
		st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：example_kefu",
		"内部下载","浏览器下载",
		new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface $_dialog,int $_which)
			{
				down_wb.performClick();
			}
		},
		new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface $_dialog,int $_which)
			{
				wl.fw(url);
			}
		});
	}
	
	private void $_onClick_xxbj2(View $_view)
	{
		url = "https://wwp.lanzoup.com/iTCXK0ykollg";
		st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：example_kefu",
		"内部下载","浏览器下载",
		new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface $_dialog,int $_which)
			{
				down_wb.performClick();
			}
		},
		new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface $_dialog,int $_which)
			{
				wl.fw(url);
			}
		});
	}
	
	private void $_onClick_xxbj13(View $_view)
	{
		// The two arrays are parallel: key "wz" pairs with the link and "bt" with the title.
		gj.tz(ydsjc.class,new String[]{"wz","bt"}, new String[]{"https://sharechain.qq.com/2f31d7e34a75ad28c7b00f88f41b41e5","OPPO主题1图文教程"});
	}
	
	private void $_onClick_down_wb(final View mView)
	{
		//下载
		final View _view=View.inflate(lei,R.layout.download,null);
		final AlertDialog dialog=st.tc(null,_view);
		final ColorDrawable cd=new ColorDrawable();
		// A ColorDrawable built with no colour is fully transparent, so only the inflated download
		// layout is visible.
		dialog.getWindow().setBackgroundDrawable(cd);
		// With both cancel paths off, the dialog closes only through the dismiss calls in the
		// result, failure and exception branches below.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		
		//变量 控件
		final jdt jdt1=st.jdt(_view,R.id.jdt1);
		final wb wb2=st.wb(_view,R.id.wb2);
		final wb wb3=st.wb(_view,R.id.wb3);
		final wb wb4=st.wb(_view,R.id.wb4);
		
		final String savePath=zhuye.path+"save";
		// The status listener is empty. Progress is read instead by polling the DownloadThread
		// fields in the loop further down.
		final DownloadThreads downloadThreads=wl.xzglq(zhuye.path+"temp",savePath,
		new DownloadThreads.OnDownloadThreadsListener(){
			@Override
			public void resultStatus(int p1, String p2, Object p3,DownloadThreads.DownloadThread p4)
			{
				
			}
		});
		
		gj.xc(new Thread(){
			@Override
			public void run()
			{
				// url is read here on the background thread, after the click has returned.
				String apiUrl=zhuye.lzApi+url;
				final String reply=wl.hq(apiUrl,"utf-8");
				gj.jmxc(new Runnable(){
					@Override
					public void run()
					{
						// Any Throwable from reading the reply or its fields lands in the catch,
						// which dismisses the dialog and passes the failure text to gj.ts.
						try
						{
							zf.json json=zf.json(reply);
							JSONObject jsonObject=json.json;
							Object code=json.hq(jsonObject,"code");
							if(zf.dy(code,200))
							{
								final Object downUrl=json.hq(jsonObject,"downurl");
								final Object name=json.hq(jsonObject,"name");
								// name comes from the server reply. For example, savePath
								// "/p/save" and name "a.apk" give "/p/save/a.apk".
								final String apkPath=savePath+"/"+name;
								// If the resolved path leaves savePath, the request is treated as
								// a failure and nothing is downloaded or opened.
								if(!isInFolder(savePath,name))
								{
									dialog.dismiss();
									gj.ts("解析失败");
									return;
								}
								// When the target already exists, wj.dk receives the existing path
								// and no download thread is started.
								if(wj.cz(apkPath))
								{
									gj.ts("文件已存在");
									dialog.dismiss();
									wj.dk(apkPath);
								}else
								{
									gj.xc(new Thread(){
										@Override
										public void run()
										{
											//下载
											final DownloadThreads.DownloadThread downloadThread= downloadThreads.j(downUrl,name);
											int xzzt=downloadThread.xzzt;
											// xzzt is copied once before the loop and refreshed
											// only at its end. The loop therefore also stops as
											// soon as the status reaches 3 or more.
											while(xzzt<3){
												// The progress views are refreshed every 100 ms
												// until a break below or a status of 3 or more.
												gj.zt(100);
												gj.jmxc(new Runnable(){
													@Override
													public void run()
													{
														// The progress values are read inside the Runnable,
														// so they may be newer than the status just checked
														// on the polling thread.
														jdt1.sxz(downloadThread.wjdx);
														jdt1.jdz(downloadThread.yxz);
														wb2.zf(String.valueOf(downloadThread.xzbfb)+"%");
														double speed=downloadThread.xzsd;
														double yx=downloadThread.yxz;
														double size=downloadThread.wjdx;
														// The speed is divided by 1024 before formatting, so
														// 2048 becomes 2.0. Downloaded and total sizes use
														// 1024*1024, so 3145728 becomes 3.0.
														wb3.zf(two(speed/1024)+"Kb/s");
														wb4.zf(two(yx/(1024*1024))+"MB/"+two(size/(1024*1024))+"MB");
													}
												});
												if(downloadThread.xzzt==1){
													gj.sc("正在下载");
												}
												// Status 2 counts as finished only when downloaded
												// and total sizes match. Otherwise polling
												// continues.
												if(downloadThread.xzzt==2&&downloadThread.yxz==downloadThread.wjdx){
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
												if(downloadThread.xzzt==-1){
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
							}else
							{
								Object msg=json.hq(jsonObject,"msg");
								dialog.dismiss();
								gj.ts(msg);
							}
						}catch(Throwable e)
						{
							gj.sc(e);
							dialog.dismiss();
							gj.ts("解析失败");
						}
					}
				});
			}
		});
	}
	
	//判断文件名是否位于指定目录内
	private static boolean isInFolder(String base, Object name)
	{
		try
		{
			File dir = new File(base).getCanonicalFile();
			File file = new File(dir, String.valueOf(name)).getCanonicalFile();
			// The separator is appended so a sibling such as "/p/saveX/a" fails. An empty name
			// resolves to the folder itself and also fails. A null name becomes the text "null"
			// through String.valueOf.
			return file.getPath().startsWith(dir.getPath() + File.separator);
		}catch(IOException e)
		{
			// A canonicalisation error is treated as outside the folder, which sends the caller to
			// its failure branch.
			return false;
		}
	}
	
	//控件自动生成事件
	private void _$_viewAutomaticSettingEvent()
	{
		// Passing this with a null view makes every lookup below go through the Activity's own
		// layout.
		_$_viewAutomaticSettingEvent(this,null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view)
	{
		LinearLayout xxbj15=((LinearLayout)findViewById(activity,view,R.id.xxbj15));
		xxbj15.setOnClickListener($_on_setOnClickListener_xxbj15);
		LinearLayout xxbj5=((LinearLayout)findViewById(activity,view,R.id.xxbj5));
		xxbj5.setOnClickListener($_on_setOnClickListener_xxbj5);
		LinearLayout xxbj7=((LinearLayout)findViewById(activity,view,R.id.xxbj7));
		xxbj7.setOnClickListener($_on_setOnClickListener_xxbj7);
		LinearLayout xxbj2=((LinearLayout)findViewById(activity,view,R.id.xxbj2));
		xxbj2.setOnClickListener($_on_setOnClickListener_xxbj2);
		//初始化llq1浏览器控件
		try
		{
			(st.llq(R.id.llq1)).csh();
		}catch(Exception ig){}
		LinearLayout xxbj13=((LinearLayout)findViewById(activity,view,R.id.xxbj13));
		xxbj13.setOnClickListener($_on_setOnClickListener_xxbj13);
		final LinearLayout xxbj27= ((LinearLayout)findViewById(activity,view,R.id.xxbj27));
		// This local only receives the listener. The field of the same name is assigned separately
		// in onCreate.
		final TextView down_wb = ((TextView)findViewById(activity,view,R.id.down_wb));
		down_wb.setOnClickListener($_on_setOnClickListener_down_wb);
		// Called last, after every listener is attached.
		__layoutIsLoaded(activity,view);
	}
	
}
