/*
 * Screen that loads an intro link into the llq1 view and offers a file download from a menu
 * dialog. The menu stores a link in url, and its first button clicks down_wb. That handler fetches
 * a JSON reply from zhuye.lzApi plus url on a background thread, checks code, name and downurl,
 * then either opens an existing file or starts a DownloadThreads job under zhuye.path. A polling
 * thread reads the job's status and sizes and posts progress text to the dialog until the job
 * completes or fails. The tutorial row passes a fixed link and title to gj.tz with ydsjc.class.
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

public class hwzt extends iActivity
{
	/**
	 * Written by onDownloadMenuClick and read by the fetch thread, so the menu must run before a
	 * download click; if it has not, string concatenation turns the null into "null" inside the
	 * request link.
	 */
	public String url;
	/**
	 * The first menu button calls performClick on this view, which reuses downloadClickListener
	 * rather than starting the download itself.
	 */
	public TextView down_wb;
	@Override
	public void onCreate(Bundle $_state)
	{
		super.onCreate($_state);
		// The layout must be set first, because the view lookups in _$_viewAutomaticSettingEvent
		// expect its ids to be present.
		setContentView(R.layout.hwzt);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#fffafafa", 1);
		this.down_wb = st.wb(R.id.down_wb).st;
		st.llq(R.id.llq1).zrwz("https://video.example/hwzt/intro.mp4");
	}

	// 把数值截取为两位小数的字符串
	public String two(double value)
	{
		// A text with no "." skips the slicing, so "12" becomes "12.00".
		String text = sj.zh().zstring(value);
		String result;
		if (zf.cz(text, "."))
		{
			String decimals = zf.qc(text, ".", null);
			String whole = zf.qc(text, null, ".");
			// An empty, null or "null" slice after the point falls back to ".00" instead of
			// printing a bare point.
			if (!(zf.dy(zf.qc(decimals, 0, 2), "") || zf.dy(zf.qc(decimals, 0, 2), null) || zf.dy(zf.qc(decimals, 0, 2), "null")))
			{
				result = whole + "." + zf.qc(decimals, 0, 2);
			}
			else
			{
				result = whole + ".00";
			}
			return result;
		}
		else
		{
			result = text + ".00";
		}
		return result;
	}

	// 文件名只能是单个名称，不能带目录
	private static boolean isPlainFileName(Object name)
	{
		// The name is later joined as savePath + "/" + name, so it is refused when it is null,
		// empty, "." or "..", or holds '/', '\\' or NUL. A passing name therefore points directly
		// inside savePath.
		if (name == null) return false;
		String s = String.valueOf(name);
		return s.length() > 0 && !s.equals(".") && !s.equals("..")
			&& s.indexOf('/') < 0 && s.indexOf('\\') < 0 && s.indexOf('\0') < 0;
	}

    private View.OnClickListener downloadClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onDownloadClick(v);
		}
	};
	private void onDownloadClick(View $_base_view){
        final View ll=View.inflate(lei, R.layout.download, null);
        final AlertDialog dialog=st.tc(null,ll);
        //隐藏窗口图片
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        //点其他地方不关闭弹窗
        dialog.setCanceledOnTouchOutside(false);
        // Back-key cancel is also blocked, so the dismiss calls in the fetch and polling code are
        // what close the dialog.
        dialog.setCancelable(false);
        final jdt jdt1=st.jdt(ll,R.id.jdt1);
        final wb wb2=st.wb(ll,R.id.wb2);
        final wb wb3=st.wb(ll,R.id.wb3);
        final wb wb4=st.wb(ll,R.id.wb4);


        final String tempPath=zhuye.path + "temp";//缓存目录
        final String savePath=zhuye.path + "save";//保存路径自定义
        // The download job writes to tempPath and savePath, and its listener does nothing, so
        // progress is read by polling the returned thread instead.
        final DownloadThreads downloader=
			wl.xzglq(tempPath, 
					 savePath, 
					 new DownloadThreads.OnDownloadThreadsListener(){
						@Override
						public void resultStatus(final int code,final String msg,final Object obj,final DownloadThreads.DownloadThread thread){
						}
					});
        Thread thread = new Thread(){
            @Override
            public void run(){
                // The request link is the API base plus url, taken at the moment the thread runs.
                String apiUrl=zhuye.lzApi + url;
                final String body=wl.hq(apiUrl, "utf-8");
                gj.jmxc(new Runnable(){
                    @Override
                    public void run(){
                        // These locals are final so the nested download thread can capture downurl
                        // and name, and each is assigned once on its branch.
                        final Object code,msg,downurl,name; zf.json sjmap=null;
                        JSONObject sjjson=null;
                        try{
                            // Anything thrown while parsing, reading keys or starting the job ends
                            // in the catch below, which dismisses the dialog and shows 解析失败.
                            sjmap=zf.json(body);
                            sjjson=sjmap.json;
                            code=sjmap.hq(sjjson,"code");
                            if(zf.dy(code,200)){
                                downurl=sjmap.hq(sjjson,"downurl");
                                name=sjmap.hq(sjjson,"name");
                                // A bad name ends the flow before any path is built or any file is
                                // touched.
                                if(!isPlainFileName(name)){
                                    dialog.dismiss();
                                    gj.ts("解析失败");
                                    return;
                                }
                                final String apk = savePath + "/" + name;
                                // An existing file is not downloaded again. Its path goes straight
                                // to wj.dk after the dialog closes.
                                if(wj.cz(apk)){
                                    gj.ts("文件已存在");
                                    dialog.dismiss();
                                    wj.dk(apk);
                                }else{
                                    //下载
                                    gj.xc(new Thread(){
                                        @Override
                                        public void run(){
                                            final DownloadThreads.DownloadThread downloadThread=downloader.j(downurl, name);
                                            // 状态每轮末尾重新读取，达到 3 或以上时循环也结束
                                            int xzzt=downloadThread.xzzt;
                                            // Status 1 only logs and keeps looping. Status 2 ends
                                            // the loop only when the received count equals the
                                            // total, and -1 ends it as a failure; any other value
                                            // below 3 keeps polling.
                                            while (xzzt < 3){
                                                gj.zt(100);
                                                gj.jmxc(new Runnable(){
                                                        @Override
                                                        public void run(){
                                                            // The total wjdx is passed to sxz and the received
                                                            // count yxz to jdz, so the bar tracks received
                                                            // against total.
                                                            jdt1.sxz(downloadThread.wjdx);jdt1.jdz(downloadThread.yxz);     //进度条
                                                            wb2.zf(downloadThread.xzbfb + "%"); //百分比
                                                            // Dividing by 1024.0 keeps the fraction, for example
                                                            // 2560 gives 2.5 before two() formats it.
                                                            wb3.zf(two(downloadThread.xzsd/1024.0) + "Kb/s");    //速度
                                                            // 1048576 is 1024 × 1024, so a count of 5242880
                                                            // divides to 5.0 before formatting.
                                                            wb4.zf(two(downloadThread.yxz/1048576.0) + "MB/" + two(downloadThread.wjdx/1048576.0) + "MB");   //文件大小
                                                        }
                                                    });
                                                if (downloadThread.xzzt== 1)gj.sc("正在下载");
                                                if (downloadThread.xzzt== 2&& downloadThread.yxz == downloadThread.wjdx ){
                                                    //下载完成
                                                    gj.jmxc(new Runnable(){
                                                            @Override
                                                            public void run(){
                                                                dialog.dismiss();
                                                                gj.ts("下载完成");
                                                                wj.dk(apk);
                                                            }
                                                        });
                                                    // The break stops further progress posts after the
                                                    // finished dialog has been dismissed.
                                                    break;
                                                }
                                                else if(downloadThread.xzzt== -1){
                                                    gj.jmxc(new Runnable(){
                                                            @Override
                                                            public void run(){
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
                            }else{
                                // Only a non-200 code reaches here, and the reply's own msg text
                                // is shown as the error.
                                msg=sjmap.hq(sjjson,"msg");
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
        };
        // The thread is handed to gj.xc rather than started here.
        gj.xc(thread);//开线程获取数据
	}

    private View.OnClickListener downloadMenuClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onDownloadMenuClick(v);
		}
	};
	private void onDownloadMenuClick(View $_base_view){
        url="https://files.example/hwzt-theme";
        // The first button reuses the in-app download through down_wb, and the second passes the
        // same url to wl.fw.
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：service_example","内部下载","浏览器下载"
		//点击事件
            ,new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog,int which){

                    down_wb.performClick();
                }} 
            //第二个点击事件
            ,new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog,int which){

                    wl.fw(url);
                }
            });
	}

    private View.OnClickListener tutorialClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			onTutorialClick(v);
		}
	};
	private void onTutorialClick(View $_base_view){
        // The keys and values are paired by position, so "wz" goes with the link and "bt" with the
        // title.
        String[] wzList=new String[]{"wz","bt"};
        String[] wzList2=new String[]{"https://tutorial.example/hwzt-guide","华为主题图文教程"};
        gj.tz(ydsjc.class, wzList, wzList2);
	}

    /**
     * Both fields hold this instance, and lei is the context passed to View.inflate for the
     * download dialog.
     */
    public final hwzt lei=this;
	public final hwzt 类=this;


	private void _$_viewAutomaticSettingEvent(){
		// A null root makes every lookup go through this activity.
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity $_activity, View $_root){
		LinearLayout xxbj5 = (LinearLayout)findViewById($_activity, $_root, R.id.xxbj5);
		xxbj5.setOnClickListener(downloadMenuClickListener);

		LinearLayout l3 = (LinearLayout)findViewById($_activity, $_root, R.id.xxbj4);
		// Any Exception from csh is swallowed so the listeners below are still attached.
		try{ st.llq(R.id.llq1).csh(); }catch(Exception e){}

		LinearLayout zt = (LinearLayout)findViewById($_activity, $_root, R.id.xxbj13);
		zt.setOnClickListener(tutorialClickListener);

		LinearLayout xxbj27 = (LinearLayout)findViewById($_activity, $_root, R.id.xxbj27);

		TextView down_wb = (TextView)findViewById($_activity, $_root, R.id.down_wb);
		down_wb.setOnClickListener(downloadClickListener);

		// Called last, after every listener is in place.
		__layoutIsLoaded($_activity, $_root);
	}

}
