/*
 * Screen offering three files, each on its own row. Tapping a row stores a share link in url and
 * opens a two-button dialog through st.tc. The first button calls down_wb.performClick(), which
 * leads to onDownloadClick, and the second passes url to wl.fw. onDownloadClick shows a progress
 * dialog the user can't close, builds a Thread that requests zhuye.lzApi plus url, and reads code,
 * downurl, name and msg from the JSON reply. A code of 200 leads, after an isInsideFolder check,
 * to a loop that copies DownloadThread fields into the dialog until xzzt reaches a final value.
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
import java.io.IOException;

public class xmzt2 extends iActivity {
    /**
     * Alias of this; onDownloadClick passes it as the Context to View.inflate.
     */
    public final xmzt2 lei = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before _$_viewAutomaticSettingEvent looks up the rows and
        // down_wb by id.
        setContentView(R.layout.xmzt2);
        _$_viewAutomaticSettingEvent();
        xt.pm().ztl("#fffafafa", 1);
        // The first button of each row's dialog clicks down_wb, so it is assigned here in
        // onCreate, before any row can be tapped.
        down_wb = st.wb(R.id.down_wb).st;
        st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/17/21/BMjAyNDA0MTcyMTM2NTRfMzI5MzA2NTExN18xMzAxMDA0OTgwNTlfMV8z_b_Bf624d7de82150bc20059955cdf512d35.mp4?tag=1-1713362894-std-1-j0oaw0zin0-bc7e9b7ab4356228&clientCacheKey=3xbwq8vvp846afk_b.mp4&tt=b&di=529d11df&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
    }

    // Keeps at most two digits after the decimal point, using ".00" when there are none
    public String two(double d) {
        String text = sj.zh().zstring(d);
        if (zf.cz(text, ".")) {
            String decimals = zf.qc(text, ".", null);
            String whole = zf.qc(text, null, ".");
            // An empty, null or literal "null" result from zf.qc(decimals, 0, 2) counts as no
            // decimals, so the whole part gets ".00".
            if (zf.dy(zf.qc(decimals, 0, 2), "") || zf.dy(zf.qc(decimals, 0, 2), null) || zf.dy(zf.qc(decimals, 0, 2), "null")) {
                return whole + ".00";
            } else return whole + "." + zf.qc(decimals, 0, 2);
        } else return text + ".00";
    }

    /**
     * Shared between the row handlers and onDownloadClick: each row overwrites it, and the request
     * thread reads it later. Until a row is tapped it is null, and string concatenation then turns
     * zhuye.lzApi + url into zhuye.lzApi followed by the text null.
     */
    public String url;
    private void onLanzouClick1(View view) {
        // The link is stored before the dialog opens, and both listeners read the field when
        // pressed, not a copy, so tapping another row first changes what they use.
        url = "https://wwp.lanzoup.com/iS5FN1gofcqf";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：wx_service_example", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // performClick runs the OnClickListener bound to down_wb, which is
                // onDownloadClickListener, so this button reaches onDownloadClick with the url set
                // above.
                down_wb.performClick();
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                wl.fw(url);
            }
        });
    }
    private void onLanzouClick2(View view) {
        // Same two-button flow as the first row handler, with its own link.
        url = "https://wwp.lanzoup.com/iP3SI1gofftg";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：wx_service_example", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                down_wb.performClick();
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                wl.fw(url);
            }
        });
    }
    private void onLanzouClick3(View view) {
        // Same two-button flow as the first row handler, with its own link.
        url = "https://wwp.lanzoup.com/i7GJB1gofg7a";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：wx_service_example", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                down_wb.performClick();
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                wl.fw(url);
            }
        });
    }
    private void onTutorialClick(View view) {
        // The key and value arrays pair by index: wz goes with the link and bt with the title.
        gj.tz(ydsjc.class,
                new String[]{"wz", "bt"},
                new String[]{"https://sharechain.qq.com/aecd215aaa5d0e74c52035b915b74740", "小米混搭主题2图文教程"});
    }
    private void onDownloadClick(View view) {
        View dialogView=View.inflate(lei,R.layout.download,null);
        AlertDialog dialog=st.tc(null, dialogView);
        // A no-argument ColorDrawable has color 0, fully transparent, so no window frame is drawn
        // behind the inflated layout.
        ColorDrawable drawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(drawable);
        // With both flags off the user can't close the dialog, so the branches below call dismiss
        // themselves.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        jdt jdt1 = st.jdt(dialogView, R.id.jdt1);
        wb wb2 = st.wb(dialogView, R.id.wb2);
        wb wb3 = st.wb(dialogView, R.id.wb3);
        wb wb4 = st.wb(dialogView, R.id.wb4);
        // savePath is captured by the parsing runnable both as the target folder and as the bound
        // for isInsideFolder.
        String savePath = zhuye.path + "save";
        DownloadThreads downloader = wl.xzglq(zhuye.path + "temp", savePath, new OnDownloadThreadsListener() {
            @Override
            public void resultStatus(int code, String msg, Object obj, DownloadThread downloadThread) {

            }
        });
        gj.xc(new Thread() {
            @Override
            public void run() {
                // Reads the field at run time, so the link set by the last tapped item is the one
                // resolved.
                final String apiUrl = zhuye.lzApi + url;
                final String response = wl.hq(apiUrl,"utf-8");
                gj.jmxc(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            zf.json json = zf.json(response);
                            JSONObject jsonObject = json.json;
                            Object code = json.hq(jsonObject, "code");
                            // Only a code equal to 200 goes on to the download; any other code
                            // shows the reply's msg field.
                            if (zf.dy(code, 200)) {
                                Object downurl = json.hq(jsonObject, "downurl");
                                Object name = json.hq(jsonObject, "name");
                                // name comes from the reply, so the joined path is checked with
                                // isInsideFolder before any download starts.
                                String file = savePath + "/" + name;
                                if (!isInsideFolder(savePath, file)) {
                                    dialog.dismiss();
                                    gj.ts("解析失败");
                                } else if (wj.cz(file)) {
                                    gj.ts("文件已存在");
                                    dialog.dismiss();
                                    wj.dk(file);
                                } else gj.xc(new Thread() {
                                    @Override
                                    public void run() {
                                        DownloadThread thread = downloader.j(downurl, name);
                                        // The local xzzt drives the loop condition and is
                                        // refreshed only at the end of each pass, while the checks
                                        // inside read thread.xzzt directly.
                                        int xzzt = thread.xzzt;
                                        // Polls the download every 100 ms and mirrors its progress in the dialog
                                        while (xzzt < 3) {
                                            gj.zt(100);
                                            // The runnable reads the thread fields when it runs,
                                            // not when it is posted, so the dialog shows the
                                            // latest values.
                                            gj.jmxc(new Runnable() {
                                                @Override
                                                public void run() {
                                                    jdt1.sxz(thread.wjdx);
                                                    jdt1.jdz(thread.yxz);
                                                    wb2.zf(thread.xzbfb + "%");
                                                    // The cast binds to the field before the division,
                                                    // so the division is floating point: an xzsd of 1536
                                                    // gives 1.5 rather than 1.
                                                    wb3.zf(two((double) thread.xzsd / 1024) + "Kb/s");
                                                    // With yxz at 3145728 and wjdx at 10485760, the two
                                                    // values passed to two() are 3.0 and 10.0.
                                                    wb4.zf(two((double) thread.yxz / (1024 * 1024)) + "MB/" + two((double) thread.wjdx / (1024 * 1024)) + "MB");
                                                }
                                            });
                                            if (thread.xzzt == 1) gj.sc("正在下载");
                                            // Completion needs both xzzt 2 and yxz equal to wjdx;
                                            // xzzt 2 with a smaller count keeps the loop going,
                                            // and xzzt -1 ends it with the failure message.
                                            if (thread.xzzt == 2 && thread.yxz == thread.wjdx) {
                                                gj.jmxc(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dialog.dismiss();
                                                        gj.ts("下载完成");
                                                        wj.dk(file);
                                                    }
                                                });
                                                // break leaves the loop at once, so the refresh of
                                                // the local xzzt is skipped after a final state.
                                                break;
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

                                            xzzt = thread.xzzt;
                                        }
                                    }
                                });
                            } else {
                                Object msg = json.hq(jsonObject, "msg");
                                dialog.dismiss();
                                gj.ts(msg);
                            }
                        } catch (Throwable throwable) {
                            gj.sc(throwable);
                            dialog.dismiss();
                            gj.ts("解析失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * Compares canonical paths, so . and .. segments and symbolic links are resolved first.
     * Appending the separator stops /d/save2/f passing for folder /d/save; a name of ../x resolves
     * to /d/x and fails, and a file equal to the folder itself fails too.
     */
    private static boolean isInsideFolder(String folder, String file) throws IOException {
        String base = new File(folder).getCanonicalPath();
        String target = new File(file).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Assigned in onCreate and clicked by the first button of each row dialog.
     */
    public TextView down_wb;
    /**
     * A second alias of this, like lei.
     */
    public final xmzt2 类=this;
    /**
     * Listener fields are built by field initializers, which run before onCreate, so they are
     * non-null when _$_viewAutomaticSettingEvent attaches them; each only forwards the view to its
     * private handler.
     */
    private View.OnClickListener onDownloadClickListener
            =new View.OnClickListener() {
        @Override
        public void onClick(View view){
            onDownloadClick(view);
        }
    };
    private View.OnClickListener onTutorialClickListener
            =new View.OnClickListener() {
        @Override
        public void onClick(View view){
            onTutorialClick(view);
        }
    };
    private View.OnClickListener onLanzouClick3Listener
            =new View.OnClickListener() {
        @Override
        public void onClick(View view){
            onLanzouClick3(view);
        }
    };
    private View.OnClickListener onLanzouClick2Listener
            =new View.OnClickListener() {
        @Override
        public void onClick(View view){
            onLanzouClick2(view);
        }
    };
    private View.OnClickListener onLanzouClick1Listener
            =new View.OnClickListener() {
        @Override
        public void onClick(View view){
            onLanzouClick1(view);
        }
    };
    /**
     * Runs the binding against the activity itself, with no parent view.
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    /**
     * Rows xxbj15, xxbj5 and xxbj7 map to the first, second and third file handlers, xxbj13 to the
     * tutorial and down_wb to the download.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(final Activity activity, final View view) {
        ((LinearLayout) findViewById(activity, view, R.id.xxbj15)).setOnClickListener(onLanzouClick1Listener);
        ((LinearLayout) findViewById(activity, view, R.id.xxbj5)).setOnClickListener(onLanzouClick2Listener);
        ((LinearLayout) findViewById(activity, view, R.id.xxbj7)).setOnClickListener(onLanzouClick3Listener);
        // Any Exception from this call is swallowed, so the bindings after it still run.
        try{st.llq(R.id.llq1).csh();}catch(Exception e){}
        ((LinearLayout) findViewById(activity, view, R.id.xxbj13)).setOnClickListener(onTutorialClickListener);
        LinearLayout layout = (LinearLayout) findViewById(activity, view, R.id.xxbj27);
        ((TextView) findViewById(activity, view, R.id.down_wb)).setOnClickListener(onDownloadClickListener);
        // Called last, after every listener here has been attached.
        __layoutIsLoaded(activity, view);
    }
}
