/*
 * Runs one screen that hands out a file either through an in-app download dialog or by passing the
 * same link to wl.fw. onCreate sets the layout and attaches the click listeners, then gives llq1's
 * zrwz a fixed .mp4 link. Tapping xxbj15 stores url and opens a two-choice dialog; the first
 * choice clicks down_wb, whose listener runs onDownloadClick. onDownloadClick joins zhuye.lzApi
 * with url, passes it to wl.hq on a new Thread, parses the returned text as JSON and, on code 200,
 * starts a second Thread that polls a DownloadThread and pushes its counters into the dialog. The
 * url field and the dialog views are the state these steps share; xxbj13 instead opens ydsjc with
 * a guide link and title.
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

public class ioszx extends iActivity {
	
	
	/**
	 * 页面全局变量
	 */
	
	public TextView down_wb;
	
	
	public ioszx(){
		
		
	}
	
	
	/**
	 * Only onFileClick sets url; a direct tap on down_wb before that appends the text "null"
	 * to lzApi.
	 */
	public String url;
	
	
	/**
	 * lei is this activity, used as the Context when onDownloadClick inflates R.layout.download; 类
	 * holds the same reference.
	 */
	public final 
	ioszx lei = this;
	public final 
	ioszx 类 = this;
	

     


	
	/**页面打开
	 * 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ioszx);
		// The setup hook runs before down_wb is assigned below; that is fine because down_wb is
		// only read when a click happens.
		_$_viewAutomaticSettingEvent();
		
		xt.pm()
		.ztl("#fffafafa", 1);
		
		/**获取控件对象**/
		down_wb = st.wb(R.id.down_wb).st;
		
		/**浏览器控件初始加载信息**/
		st.llq(R.id.llq1).zrwz(
			"https://video.example/clip-a.mp4"
		);
	}
	
	
	/**************************************************页面函数**************************************************/
	public String two(double number){
		// Callers pass a byte count already divided by 1024 or 1048576, so 3145728 bytes arrives
		// here as 3.0.
		String text = sj.zh().zstring(number);
		
		String result = "";
		// When zf.cz does not match ".", the else branch appends ".00" to the whole text.
		if(zf.cz(text,".")){
			String decimals = zf.qc(text,".",null),whole = zf.qc(text,null,".");
			// Any of the three zf.dy matches on the first two decimal characters ("", null or the
			// literal "null") falls back to whole plus ".00".
			if(zf.dy(zf.qc(decimals,0,2),"")||zf.dy(zf.qc(decimals,0,2),null)||zf.dy(zf.qc(decimals,0,2),"null")){
				result = whole+".00";
			}else{
				// whole goes before the dot, then at most two characters of decimals; no rounding step
				// is applied.
				result = whole+"."+zf.qc(decimals,0,2);
			}
		}else{
			result = text+".00";
		}
		
		return result;
	}
	
	/**
	 * Keeps only the part of the JSON name after its last '/' or '\\', so "dl/sub\\app.apk"
	 * becomes "app.apk" and apkPath gets no extra directory parts. An empty result, "." or ".."
	 * throws IllegalArgumentException, which the Throwable catch in onDownloadClick turns into a
	 * dismissed dialog and "解析失败"; a null name is returned as null.
	 */
	private static Object fileNameOf(Object name){
		if(name==null) return null;
		String n = String.valueOf(name);
		// Math.max picks whichever separator comes later; with neither present both indexes are -1
		// and substring(0) keeps the whole string.
		n = n.substring(Math.max(n.lastIndexOf('/'), n.lastIndexOf('\\'))+1);
		if(n.length()==0||n.equals(".")||n.equals("..")){
			throw new IllegalArgumentException(String.valueOf(name));
		}
		return n;
	}
	
	
	
	private void onFileClick(View view) {
		// url lives in a field because both dialog choices and the later onDownloadClick thread
		// read it.
		url = "https://files.example/share-a";
		
		st.tc(R.mipmap.cloud_download,
		"文件下载","请选择一种下载方式！","内部下载","浏览器下载",
		new DialogInterface.OnClickListener
		(){
			public void onClick(final DialogInterface dialog,final int which){
				// performClick runs down_wb's click listener; the setup hook attached downClick to
				// the R.id.down_wb view, so this choice leads into onDownloadClick.
				down_wb.performClick();
			}
		},
		new DialogInterface.OnClickListener
		(){
			public void onClick(final DialogInterface dialog,final int which){
				/**打开外部浏览器**/
				wl.fw(url);
			}
		}
		);
		
	}
	
	
	
	
	private void onTutorialClick(View view) {
		/**参数类型包裹**/
		String[] args_name = new String[]{"wz","bt"};
		// The two arrays pair by index: "wz" goes with the link, "bt" with the title.
		String[] args_value = new String[]{"https://docs.example/guide-a","QQ在线图文教程"};
		gj.tz(ydsjc.class,args_name,args_value);
		
	}
	private void onDownloadClick(View view) {
		View download = View.inflate(lei, R.layout.download, null);
    final AlertDialog download_dialog = st.tc(null, download);
    // A ColorDrawable built with no color is fully transparent, so the dialog window adds no
    // background of its own around the inflated layout.
    ColorDrawable cd = new ColorDrawable();
    download_dialog.getWindow().setBackgroundDrawable(cd);
    // With both flags off, outside taps and the back key leave the dialog open, so it closes only
    // through the dismiss calls on the end paths below.
    download_dialog.setCanceledOnTouchOutside(false);
	download_dialog.setCancelable(false);
	
	/**页面控件**/
	final jdt jdt1 = st.jdt(download,R.id.jdt1);
	final wb wb2 = st.wb(download,R.id.wb2);
	final wb wb3 = st.wb(download,R.id.wb3);
	final wb wb4 = st.wb(download,R.id.wb4);
	// The existence check below builds apkPath from savePath, the same folder passed as the second
	// argument to wl.xzglq.
	final String savePath = zhuye.path+"save";
	
	/**下载工具**/
	final DownloadThreads xzglq = wl.xzglq(zhuye.path+"temp",savePath,new DownloadThreads.OnDownloadThreadsListener(){
		@Override
		public void resultStatus(int code,String msg,Object obj,DownloadThreads.DownloadThread thread){
		}
	});
	
	/**网络请求任务**/
	gj.xc(new Thread(){
		@Override
		public void run(){
			/**网络请求，获取数据**/
			final String apiUrl = zhuye.lzApi+url;
			final String back = wl.hq(apiUrl,"utf-8");
			/**数据解析**/
			gj.jmxc(new Runnable(){
				@Override
				public void run(){
					try{
						/**json数据解析**/
						zf.json info = zf.json(back);
						
						/**数据下载与更新**/
						JSONObject js = info.json;
						Object code = info.hq(js,"code");
						// Any "code" other than 200 takes the else branch, which dismisses the
						// dialog and passes the reply's "msg" to gj.ts.
						if(zf.dy(code,200)){
							/**根据查询下载数据**/
							final Object fileUrl = info.hq(js,"downurl");
							
							final Object fileName = fileNameOf(info.hq(js,"name"));
							
							
							/**判断文件是否存在**/
							final String apkPath = savePath+"/"+fileName;
						    // When a file already sits at apkPath, no download thread starts: the
						    // dialog is dismissed and wj.dk gets the path at once.
						    if(wj.cz(apkPath)){
						    	gj.ts("文件已存在");
						    	download_dialog.dismiss();
						    	wj.dk(apkPath);
						    }else{
						    	/**下载开始**/
						    	gj.xc(new Thread(){
					    			@Override
					    			public void run(){
					    				DownloadThreads.DownloadThread thread = xzglq.j(fileUrl,fileName);
		                // If this first status read is already 3 or more, the loop body never
		                // runs.
		                int xzzt = thread.xzzt;
			                	// xzzt is read again after each poll, so a status of 3 or more
			                	// ends the loop as well as the breaks below.
			                	while(xzzt < 3){
			                		// Each round waits with gj.zt(100), then queues a Runnable via
			                		// gj.jmxc that copies the current counters into jdt1 and
			                		// wb2-wb4; the status checks below run on this thread.
			                		gj.zt(100);
			                		gj.jmxc(new Runnable(){
			                			@Override
			                			public void run(){
			    		            		/**更新下载信息**/
		    		            			jdt1.sxz(thread.wjdx);
		                					jdt1.jdz(thread.yxz);
		    		            			wb2.zf(thread.xzbfb+"%");
		    		            			// For example xzsd 2048 gives 2048/1024 = 2.0 before
		    		            			// two() formats it.
		    		            			wb3.zf(two((double)thread.xzsd/1024)+"Kb/s");
		    		            			wb4.zf(two((double)thread.yxz/1048576)+"MB/"+two((double)thread.wjdx/1048576)+"MB");
		                			}
			                		});
		                			/**下载线程管理**/
		                			if(thread.xzzt==1){
		                				gj.sc("正在下载");
		                			}
		                			// Status 2 ends polling only when yxz equals wjdx; status 2
		                			// with unequal values, or status 0, keeps the loop going.
		                			if(thread.xzzt==2 && thread.yxz==thread.wjdx){
		                				gj.jmxc(new Runnable(){
			                				@Override
			                				public void run(){
		                						/**下载完成，弹出提示**/
		                						download_dialog.dismiss();
			                					gj.ts("下载完成");
		                						wj.dk(apkPath);
		                					}
		                				});
		                				// break stops polling right after the completion Runnable
		                				// is queued; the dismiss, "下载完成" and wj.dk all run inside
		                				// that Runnable.
		                				break;
		                			}
		                			if(thread.xzzt==-1){
		                				/**下载失败**/
		                				gj.jmxc(new Runnable(){
			                				@Override
			                				public void run(){
		                						download_dialog.dismiss();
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
						}else{
							
							
							Object msg = info.hq(js,"msg");
							download_dialog.dismiss();
							gj.ts(msg);
						}
					}catch(Throwable e){
						// Any Throwable thrown inside the try, including the
						// IllegalArgumentException from fileNameOf, ends here with the dialog
						// dismissed.
						gj.sc(e);
						/**网络异常、解析异常**/
						download_dialog.dismiss();
						gj.ts("解析失败");
						return;
					}
					return;
				}
			});
			
	}
	});
		
		
	}
	
	
	
	/**页面控件效果**/
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(ioszx.this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity acty,View view_user) 
	{		
		//初始化各个控件的对象
		LinearLayout  xxbj15 = (LinearLayout)  findViewById(acty,view_user,R.id.xxbj15); //按钮(直接使用弹框打开下载直链)
		// The three listener fields are set by field initializers during construction, so they are
		// ready here although declared further down.
		xxbj15.setOnClickListener(fileClickListener);
		// An Exception from the llq1 setup is ignored, so the listeners below still get attached.
		try{
			st.llq(R.id.llq1).csh(); //浏览器
		}catch(Exception te){}
		
		LinearLayout  xxbj13 = (LinearLayout)  findViewById(acty,view_user,R.id.xxbj13); //按钮(加载在线网页)
		xxbj13.setOnClickListener(tutorialClickListener);
		LinearLayout    xxbj27 = (LinearLayout) findViewById(acty,view_user,R.id.xxbj27);
		
		TextView    down = (TextView) findViewById(acty,view_user,R.id.down_wb);
		down.setOnClickListener(downClick);
		// __layoutIsLoaded is called last, once every listener is attached.
		__layoutIsLoaded(acty,view_user);
	}

	//控件配置内容1(加载在线网页)3
	private View.OnClickListener tutorialClickListener =  new View.OnClickListener(){
		public void onClick(View view)
		  {
            onTutorialClick(view);//（加载在线网页）
		  }
	};
	//控件配置内容1(直接使用弹框打开下载直链)3
	private View.OnClickListener fileClickListener =  new View.OnClickListener(){
		public void onClick(View view)
		  {
				 onFileClick(view);
		  }
	};
	//控件配置内容 6
	private View.OnClickListener downClick =  new View.OnClickListener(){
		public void onClick(View view)
		  {
		  	
				 onDownloadClick(view);
		  }
	};
	
	
	
}
