/*
 * Serves a screen that offers one file several ways: copying a link, opening external pages,
 * opening a tutorial screen, and an in-app download shown in a progress dialog. Click listeners
 * are attached in _$_viewAutomaticSettingEvent, and each one forwards to a private handler. Two
 * handlers store a link in the shared url field and show a two-button dialog. The in-app button
 * clicks down_wb, which runs onDownloadClick: it requests zhuye.lzApi plus url, parses the JSON
 * reply, checks the file name against the save folder, then polls a DownloadThread to update the
 * dialog's views, using two() for number text.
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

public class vivoaz10 extends iActivity
{
    /**
     * Each listener field only forwards to a private handler, and all of them are attached to
     * layout views in _$_viewAutomaticSettingEvent.
     */
    private View.OnClickListener copyLinkListener = new View.OnClickListener(){

        @Override
        public void onClick(View v)
        {
            onCopyLinkClick(v);
        }

    };

    private View.OnClickListener tutorialListener = new View.OnClickListener(){

        @Override
        public void onClick(View v)
        {
            onTutorialClick(v);
        }

    };

    private View.OnClickListener lanzouListener2 = new View.OnClickListener(){

        @Override
        public void onClick(View v)
        {
            onLanzouClick2(v);
        }

    };

    private View.OnClickListener lanzouListener1 = new View.OnClickListener(){

        @Override
        public void onClick(View v)
        {
            onLanzouClick1(v);
        }

    };

    private View.OnClickListener pan123Listener = new View.OnClickListener(){

        @Override
        public void onClick(View v)
        {
            onPan123Click(v);
        }

    };

    private View.OnClickListener downloadListener = new View.OnClickListener(){

        @Override
        public void onClick(View v)
        {
            onDownloadClick(v);
        }

    };

    
    /**
     * Both fields alias the activity itself; lei is the Context passed to View.inflate in
     * onDownloadClick.
     */
    public final vivoaz10 lei = this;
    public final vivoaz10 类 = this;

    /**
     * Set in onCreate from R.id.down_wb, the same id that receives downloadListener, so calling
     * performClick on it runs onDownloadClick.
     */
    public TextView down_wb;
    /**
     * Written by the two dialog handlers before their dialog shows, then read by both dialog
     * buttons and by onDownloadClick, so the handler that ran last decides what is fetched.
     */
    public String url;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vivoaz10);

        // Listeners are bound before down_wb is looked up; this order works because clicks only
        // arrive after onCreate returns.
        bindViewEvents();

        xt.pm().ztl("#fffafafa", 1);
        down_wb = st.wb(R.id.down_wb).st;

        st.llq(R.id.llq1).zrwz("http://jsmov3.a.yximgs.com/upic/2023/06/06/10/BMjAyMzA2MDYxMDI1MzhfMjM2OTg1NTQ1OV8xMDQ4NzAzOTYxMTVfMV8z_b_B4bb4e8a63c1dd12e7afcdf1c5e8062b2.mp4?tag=1-1687345009-std-0-pvxjhrobxx-9ff7e4cb576f7e86&clientCacheKey=3xkpzzkfme9zesc_b.mp4&tt=b&di=6a356b63&bp=11731");
    }

    // Formats a number with two decimal places (extra digits are cut off, missing ones become ".00")
    public String two(double value){
         String text=sj.zh().zstring(value);
        // Text without a "." takes the else branch and just gets ".00" appended.
        if(zf.cz(text,".")){
            String decimals=zf.qc(text,".",null);
            String whole=zf.qc(text,null,".");
            String result="";
            // All three flags test the same two-character slice of decimals, against empty, the
            // text "null" and null; if any matches, the result falls back to whole plus ".00".
            boolean empty=zf.dy(zf.qc(decimals,0,2),"");
            boolean nullText=zf.dy(zf.qc(decimals,0,2),"null");
            boolean isNull=zf.dy(zf.qc(decimals,0,2),null);
            if(!empty&&!nullText&&!isNull){
                result=whole+"."+zf.qc(decimals,0,2);
            }else{
                result=whole+".00";
            }
            return result;
        }else{
            return text+".00";
        }
    }

    private void onCopyLinkClick(View view){
        xt.jqbxr("http://y.17ir.cn/4wqB");
        gj.ts("已经复制文件链接，请用电脑打开并下载！");
    }

    private void onPan123Click(View view){
        wl.fw("https://www.123pan.com/s/89KrVv-iLh7d.html");
    }

    private void onLanzouClick1(View view){
        url="https://wwp.lanzoup.com/iDL4M0yws1sj";
        // The first button does not download directly: it clicks down_wb so the work goes through
        // onDownloadClick with the url stored just above, while the second passes that same url to
        // wl.fw.
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：kefu_example01","内部下载","浏览器下载", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface p1, int p2)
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
    

    private void onLanzouClick2(View view){
        // Same flow as onLanzouClick1; only the url stored before the dialog opens differs.
        url="https://wwp.lanzoup.com/i4KGO0yknzcf";
        st.tc(R.mipmap.cloud_download,"文件下载","请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：kefu_example01","内部下载","浏览器下载", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface p1, int p2)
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
    

    private void onTutorialClick(View view){
        // keys and values are parallel arrays: wz pairs with the link and bt with the title, and
        // both arrays go with ydsjc.class to gj.tz.
        String[] keys={"wz","bt"};
        String[] values={"https://sharechain.qq.com/e66a865aadf7d95e445fd1df27312a5e","vivo安卓10图文教程"};
        gj.tz(ydsjc.class,keys,values);
    }

    private void onDownloadClick(View view){
        View dv=View.inflate(lei,R.layout.download,null);
        AlertDialog def=st.tc(null,dv);
        def.getWindow().setBackgroundDrawable(new ColorDrawable());
        // With outside touches and cancel both disabled, only the paths below close the dialog: an
        // existing file, completion, status -1, a code other than 200, or any Throwable while
        // parsing.
        def.setCanceledOnTouchOutside(false);
        def.setCancelable(false);
        jdt jdt1=st.jdt(dv,R.id.jdt1);
        wb wb2=st.wb(dv,R.id.wb2);
        wb wb3=st.wb(dv,R.id.wb3);
        wb wb4=st.wb(dv,R.id.wb4);
        // Files pass through zhuye.path plus "temp" and end under savePath; savePath is also used
        // for the name check and for the final apk path.
        String savePath=zhuye.path+"save";
        // The status listener is empty; progress is read instead by polling fields of the returned
        // DownloadThread.
        DownloadThreads downloadThreads=wl.xzglq(zhuye.path+"temp", savePath, new DownloadThreads.OnDownloadThreadsListener(){

                @Override
                public void resultStatus(int code, String msg, Object obj, DownloadThreads.DownloadThread downloadThread) {
                }

            });

        gj.xc(new Thread(){

                @Override
                public void run()
                {
                    // The request is zhuye.lzApi followed by the url field as it stands when this
                    // thread runs.
                    String back=wl.hq(zhuye.lzApi+url,"utf-8");
                    gj.jmxc(new Runnable(){

                            @Override
                            public void run()
                            {
                                try
                                {
                                    // The reply must parse as JSON with a code field; anything
                                    // that throws here is caught below and ends with the dialog
                                    // dismissed.
                                    zf.json json=zf.json(back);
                                    JSONObject obj=json.json;
                                    Object code=json.hq(obj,"code");
                                    // Only a code equal to 200 proceeds; otherwise the reply's msg
                                    // field is passed to gj.ts.
                                    if(zf.dy(code,200)){
                                        Object downurl=json.hq(obj,"downurl");
                                        Object name=json.hq(obj,"name");
                                        // The name comes from the reply, so it is checked before
                                        // being joined to savePath; a name that resolves outside
                                        // the folder raises IllegalArgumentException, which the
                                        // catch below turns into a dismissed dialog.
                                        if(!isInsideFolder(savePath,String.valueOf(name))){
                                            throw new IllegalArgumentException(String.valueOf(name));
                                        }
                                        String apk=savePath+"/"+name;
                                        // An existing file skips the download entirely and is
                                        // passed straight to wj.dk.
                                        if(wj.cz(apk)){
                                            gj.ts("文件已存在");
                                            def.dismiss();
                                            wj.dk(apk);
                                        }else{
                                            gj.xc(new Thread(){

                                                    @Override
                                                    public void run()
                                                    {
                                                        // downloadThreads.j receives the reply's downurl and
                                                        // name as plain Objects; the loop starts from the
                                                        // returned thread's xzzt.
                                                        DownloadThreads.DownloadThread downloadThread=downloadThreads.j(downurl,name);
                                                        int status=downloadThread.xzzt;
                                                        // Poll the download every 100 ms until it completes or fails
                                                        while(status<3){
                                                            gj.zt(100);
                                                            gj.jmxc(new Runnable(){

                                                                    @Override
                                                                    public void run()
                                                                    {
                                                                        // jdt1 gets wjdx through sxz and yxz through jdz,
                                                                        // and wb2 shows xzbfb followed by a percent sign.
                                                                        jdt1.sxz(downloadThread.wjdx);
                                                                        jdt1.jdz(downloadThread.yxz);
                                                                        wb2.zf(downloadThread.xzbfb+"%");
                                                                        double sd=downloadThread.xzsd;
                                                                        double currentByte=downloadThread.yxz;
                                                                        double totalBytes=downloadThread.wjdx;
                                                                        // Worked example: xzsd of 204800 gives 200.0 before
                                                                        // two() adds "Kb/s"; yxz of 5242880 and wjdx of
                                                                        // 10485760 give 5.0 and 10.0 for the MB line.
                                                                        double kb=sd/1024.0;
                                                                        double currentMb=currentByte/(1024.0*1024.0);
                                                                        double totalMb=totalBytes/(1024.0*1024.0);
                                                                        wb3.zf(two(kb)+"Kb/s");
                                                                        wb4.zf(two(currentMb)+"MB/"+two(totalMb)+"MB");
                                                                    }

                                                                });
                                                            // Status 1 only passes a message to gj.sc; polling
                                                            // continues.
                                                            if(downloadThread.xzzt==1){
                                                                gj.sc("正在下载");
                                                            }
                                                            // Completion needs status 2 and yxz equal to wjdx;
                                                            // only then is the dialog dismissed and apk passed
                                                            // to wj.dk.
                                                            if(downloadThread.xzzt==2&&downloadThread.yxz==downloadThread.wjdx){
                                                                gj.jmxc(new Runnable(){

                                                                        @Override
                                                                        public void run()
                                                                        {
                                                                            def.dismiss();
                                                                            gj.ts("下载完成");
                                                                            wj.dk(apk);
                                                                        }
                                                                    });
                                                                // Without this break the loop would keep polling a
                                                                // finished download after handing off the completion
                                                                // Runnable.
                                                                break;
                                                            }
                                                            // On status -1 polling stops, the dialog is
                                                            // dismissed and no file is opened.
                                                            if(downloadThread.xzzt==-1){
                                                                gj.jmxc(new Runnable(){

                                                                        @Override
                                                                        public void run()
                                                                        {
                                                                            def.dismiss();
                                                                            gj.ts("下载失败");
                                                                        }
                                                                    });
                                                                break;
                                                            }
                                                            // Refreshed at the end of each pass so the while
                                                            // test sees the latest xzzt.
                                                            status = downloadThread.xzzt;
                                                        }
                                                    }

                                                });
                                        }
                                    }else {
                                        Object mes=json.hq(obj,"msg");
                                        def.dismiss();
                                        gj.ts(mes);
                                    }
                                }
                                catch (Throwable e)
                                {
                                    // The Throwable is passed to gj.sc before the dialog is
                                    // dismissed and the parse-failure message shown.
                                    gj.sc(e);
                                    def.dismiss();
                                    gj.ts("解析失败");
                                }
                            }

                        });
                }

            });
    }

    /**
     * Resolves both paths canonically, so ".." segments and links are collapsed before comparing.
     * The separator is appended so a sibling such as /data/savefile does not count as inside
     * /data/save. Example: folder /data/save with name ../x.apk resolves to /data/x.apk, which
     * fails the prefix test and returns false.
     */
    private static boolean isInsideFolder(String folder, String name) throws IOException
    {
        String base=new File(folder).getCanonicalPath();
        String target=new File(base,name).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator)?base:base+File.separator);
    }

    private void bindViewEvents()
    {
        // Binding goes through the overridden _$_viewAutomaticSettingEvent with this activity and
        // a null view.
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        ((LinearLayout) findViewById(activity, view, R.id.xxbj2)).setOnClickListener(copyLinkListener);
        ((LinearLayout) findViewById(activity, view, R.id.xxbj5)).setOnClickListener(pan123Listener);
        ((LinearLayout) findViewById(activity, view, R.id.xxbj15)).setOnClickListener(lanzouListener1);
        ((LinearLayout) findViewById(activity, view, R.id.xxbj7)).setOnClickListener(lanzouListener2);
        // Any exception from csh is swallowed so that the bindings after it still run.
        try {
            st.llq(R.id.llq1).csh();
        } catch (Exception e) {

        }
        ((LinearLayout) findViewById(activity, view, R.id.xxbj13)).setOnClickListener(tutorialListener);
        LinearLayout xxbj27 = ((LinearLayout) findViewById(activity, view, R.id.xxbj27));
        ((TextView) findViewById(activity, view, R.id.down_wb)).setOnClickListener(downloadListener);
        // __layoutIsLoaded is called only after every listener above is attached.
        __layoutIsLoaded(activity, view);
    }
}
