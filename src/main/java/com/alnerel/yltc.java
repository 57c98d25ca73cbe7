/*
 * Lets the user fetch a file either through wl.fw or through an in-app download whose progress
 * shows in a dialog the user cannot cancel. It also hands a tutorial address and title to ydsjc
 * under the keys wz and bt. The options click stores the share address in url, and its first
 * button reaches onInternalDownloadClick through down_wb.performClick. That method requests
 * zhuye.lzApi plus url, parses the JSON reply and checks the returned name with isInsideFolder. If
 * the file is not already saved, it starts a thread that polls the download and writes progress
 * into the dialog's views.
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

public class yltc extends iActivity
{
	private View.OnClickListener internalDownloadClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			onInternalDownloadClick(view);
		}
	};
	private View.OnClickListener tutorialClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			onTutorialClick(view);
		}
	};
	private View.OnClickListener downloadOptionsClickListener=new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			onDownloadOptionsClick(view);
		}
	};
	
	

	
	public final yltc lei=this;
	public final yltc 类=this;
	/**
	 * Kept so the first options-dialog button can call performClick and reuse
	 * internalDownloadClickListener.
	 */
	public TextView down_wb;
	/**
	 * Assigned only in onDownloadOptionsClick, and onInternalDownloadClick appends it to
	 * zhuye.lzApi, so the options click must come first or the request ends with the text null.
	 */
	public String url;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.yltc);
		_$_viewAutomaticSettingEvent();
		
		xt.pm()
		.ztl("#fffafafa",1);



		down_wb=
		st.wb(R.id.down_wb).st;

		st.llq(R.id.llq1)
		.zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/15/18/BMjAyNDA0MTUxODE5MzZfMzI5MzA2NTExN18xMjk5MzQ5Mjg3NjdfMV8z_b_B46110b6228e9e80fc526c0357affec70.mp4?tag=1-1713188815-std-1-t7di4z9qwt-f229c0fa5c6e6781&clientCacheKey=3xk65bwe7fkard4_b.mp4&tt=b&di=529d11df&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");


	}
	// formats a number with two decimal places
	public String two(double doubleNumber){
		String text = sj.zh().zstring(doubleNumber);

		// When the check on "." fails, .00 is appended to the whole text, and the inner else does
		// the same when the fraction piece is empty, null or "null".
		if (zf.cz(text,".")) {
			String decimals = zf.qc(text, ".", null);
			String result = zf.qc(text, null, ".");
			if (!zf.dy(zf.qc(decimals, 0, 2),"") && !zf.dy(zf.qc(decimals, 0, 2),null) && !zf.dy(zf.qc(decimals, 0, 2),"null")) {
				result = result + "." + zf.qc(decimals, 0, 2);
			} else {
				result = result + ".00";
			}
			return result;
		} else {
			return text + ".00";
		}
	}
	
	private void onDownloadOptionsClick(View view){
		url="https://wwp.lanzoup.com/iGK330y01cgj";
st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！","内部下载","浏览器下载",new DialogInterface.OnClickListener(){
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		down_wb.performClick();
	}
},new DialogInterface.OnClickListener(){
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		wl.fw(url);
	}
});
	}
	
	private void onTutorialClick(View view){
		gj.tz(
ydsjc.class,
new String[]{"wz","bt"},
new String[]{"https://sharechain.qq.com/738902cb5868b7e7ea9e10763a2b7957","音量弹窗图文教程"});
	}
	
	
	
	private void onInternalDownloadClick(View clickedView){
		
		View view=View.inflate(lei,R.layout.download, null);
		// Touch-outside and back cancelling are both disabled below, so this dialog closes only
		// through the dismiss calls in the reply and polling branches.
		final AlertDialog dialog=st.tc(null,view);
		ColorDrawable dw=new ColorDrawable();
		dialog.getWindow().setBackgroundDrawable(dw);
		//设置对话框外不可取消
		dialog.setCanceledOnTouchOutside(false);
		//设置对话框不可返回
		dialog.setCancelable(false);
		
		// These views and the dialog are final because the anonymous Runnables below capture them.
		final jdt jdt1=
		st.jdt(view,R.id.jdt1);
		final wb wb2=
		st.wb(view,R.id.wb2);
		final wb wb3=
		st.wb(view,R.id.wb3);
		final wb wb4=
		st.wb(view,R.id.wb4);
		
		final String savePath=zhuye.path+"save";
		final DownloadThreads xzglq=
		wl.xzglq(zhuye.path+"temp",savePath,new DownloadThreads.OnDownloadThreadsListener(){
			@Override
			public void resultStatus(int code, String msg, Object obj,final DownloadThreads.DownloadThread thread)
			{
			}
		});
		gj.xc(new Thread(){
			@Override
			public void run()
			{
				String apiUrl=zhuye.lzApi+url;
				final String back=wl.hq(apiUrl,"utf-8");
				gj.jmxc(new Runnable(){
					@Override
					public void run()
					{
						try{
							zf.json json=zf.json(back);
							JSONObject jsonObject=json.json;
							Object code=json.hq(jsonObject,"code");
							if(zf.dy(code,200)){
								final Object downurl=json.hq(jsonObject,"downurl");
								final Object name=json.hq(jsonObject,"name");
								// A name with a path separator or .. fails this test, and the
								// exception falls into the catch below, which dismisses the dialog
								// and shows 解析失败.
								if(!isInsideFolder(savePath,String.valueOf(name))){
									throw new IllegalArgumentException("文件名无效: "+name);
								}
								final String apk=savePath+"/"+name;
								// An existing file skips the download: the dialog closes and wj.dk
								// is given the saved path.
								if(wj.cz(apk)){
									gj.ts("文件已存在");
									dialog.dismiss();
									wj.dk(apk);
								}else{
									gj.xc(new Thread(){
										@Override
										public void run()
										{
											// The loop watches xzzt: it runs while xzzt is under
											// 3, ends through the finish branch when xzzt is 2 and
											// yxz equals wjdx, and ends through the failure branch
											// when xzzt is -1.
											final DownloadThreads.DownloadThread downloadThread=xzglq.j(downurl,name);
											// polls the download every 100 ms until it completes or fails
											for(int xzzt=downloadThread.xzzt;xzzt<3;xzzt=downloadThread.xzzt){
												gj.zt(100);
												gj.jmxc(new Runnable(){
													@Override
													public void run()
													{
														jdt1.sxz(downloadThread.wjdx);
														jdt1.jdz(downloadThread.yxz);
														wb2.zf(downloadThread.xzbfb+"%");
														// Dividing by 1024.0 and 1048576.0 keeps the maths
														// in floating point, so a yxz of 5242880 gives 5.0,
														// which two then formats for the MB label.
														wb3.zf(two(downloadThread.xzsd/1024.0)+"Kb/s");
														wb4.zf(two(downloadThread.yxz/1048576.0)+"MB/"+two(downloadThread.wjdx/1048576.0)+"MB");
													}
												});
												if(downloadThread.xzzt==1){
													gj.sc("正在下载");
												}
												if(downloadThread.xzzt==2&&downloadThread.yxz==downloadThread.wjdx){
													gj.jmxc(new Runnable(){
														@Override
														public void run()
														{
															dialog.dismiss();
															gj.ts("下载完成");
															wj.dk(apk);
														}
													});
													// break stops the polling so the completion Runnable
													// is queued only once.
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
											}
										}
									});
								}
							}else{
								// Any code other than 200 closes the dialog and shows the reply's
								// msg.
								Object msg=json.hq(jsonObject,"msg");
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
	
	
	// checks that a file name resolves to a file directly inside the given folder
	private static boolean isInsideFolder(String folderPath,String fileName) throws IOException{
		// Canonical forms resolve .. and symbolic links: with folder /a/save, the name ../x.apk
		// becomes /a/x.apk, whose parent /a differs from the folder, so the method returns false.
		File folder=new File(folderPath).getCanonicalFile();
		File target=new File(folder,fileName).getCanonicalFile();
		return folder.equals(target.getParentFile());
	}
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(lei,null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(final Activity activity,final View viewAls){
		((LinearLayout)findViewById(activity,viewAls,R.id.xxbj15)).setOnClickListener(downloadOptionsClickListener);


// Any exception from csh is ignored so the listeners after it are still attached.
try{
st.llq(R.id.llq1).csh();
}catch(Exception e){}
		((LinearLayout)findViewById(activity,viewAls,R.id.xxbj13)).setOnClickListener(tutorialClickListener);




		LinearLayout xxbj27=((LinearLayout)findViewById(activity,viewAls,R.id.xxbj27));
		((TextView)findViewById(activity,viewAls,R.id.down_wb)).setOnClickListener(internalDownloadClickListener);
		
		__layoutIsLoaded(activity,viewAls);
	}


}
