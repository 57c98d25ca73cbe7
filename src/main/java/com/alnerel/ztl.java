/*
 * Runs a screen that offers one file either through an in-app download dialog or through the
 * browser, plus a link to a tutorial screen. A tap on xxbj15 stores url and opens a two-button
 * prompt, whose first button fires down_wb's own click handler. That handler builds a progress
 * dialog, requests zhuye.lzApi + url on a background Thread and reads code, downurl and name from
 * the JSON reply. With code 200 the file is opened at once if it already exists under zhuye.path +
 * "save"; otherwise it is fetched through a DownloadThreads instance while a polling loop updates
 * the progress bar and three text views.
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

public class ztl extends iActivity {

    /**
     * lei and 类 both hold this, so anonymous listeners below can pass the activity as a Context,
     * as View.inflate(lei, ...) does.
     */
    public final ztl lei = this;
    public final ztl 类 = this;



    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.ztl);
_$_viewAutomaticSettingEvent();//自动绑定事件
        //设置状态栏

        xt.pm().ztl("#fffafafa", 1);


        //绑定
        down_wb =st.wb(R.id.down_wb).st;
        // Runs once per creation, after the automatic binding in the previous calls has already
        // initialised llq1 through csh.
        st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/15/18/BMjAyNDA0MTUxODI2MzVfMzI5MzA2NTExN18xMjk5MzU1MDcwNDVfMV8z_b_B997df9017e2ba65b6668e119d7c47650.mp4?tag=1-1713188853-std-1-knkdrns8yf-e2f231199a86de0a&clientCacheKey=3x3nfstb29f8g3k_b.mp4&tt=b&di=529d11df&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");

    }


    /**
     * Assigned in onCreate and clicked from code by the first dialog button, so the in-app
     * download always goes through $_onClick_down_wb.
     */
    public TextView down_wb;


//----------业务---------//

    //保留两位小数函数
    public String two(double d) {
        String text = sj.zh().zstring(d);
        String result = "";
        if (!zf.cz(text, ".")) {
            result = text + ".00";
        } else {
            String decimals = zf.qc(text, ".", null);
            String whole = zf.qc(text, null, ".");


            if (zf.dy(zf.qc(decimals, 0, 2), "") || zf.dy(zf.qc(decimals, 0, 2), null) || zf.dy(zf.qc(decimals, 0, 2), "null")) {
                result = whole + "." + "00";
            } else {
                result = whole + "." + zf.qc(decimals, 0, 2);
            }
        }
        return result;
    }

    /**
     * Shared between the prompt and the download handler: $_onClick_xxbj15 writes it before
     * showing the two buttons, and both the down_wb handler and the browser button read it
     * afterwards.
     */
    public String url;

    //点击事件
    private android.view.View.OnClickListener $_on_setOnClickListener_xxbj15 = new android.view.View.OnClickListener() {
        public void onClick(View _view) {
            $_onClick_xxbj15(_view);
        }
    };

    /**
     * The address is set before st.tc builds the prompt, so whichever button is pressed sees the
     * same url.
     */
    private void $_onClick_xxbj15(View _view) {
        url = "https://wwp.lanzoup.com/iX5UG0y0kxgj";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
            //第一个按钮（左边）的响应事件

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reuses the down_wb click path instead of duplicating the dialog and download
                // logic here.
                down_wb.performClick();
            }
        }, new DialogInterface.OnClickListener() {
            //第二个按钮（右边）的响应事件

            @Override
            public void onClick(DialogInterface dialog, int which) {
                wl.fw(url);
            }

        });
    }

    private android.view.View.OnClickListener $_on_setOnClickListener_xxbj13 = new android.view.View.OnClickListener() {
        public void onClick(View _view) {
            $_onClick_xxbj13(_view);
        }
    };

    private void $_onClick_xxbj13(View _view) {

        // The two arrays pair up by position, so ydsjc receives "wz" mapped to the address and
        // "bt" mapped to the title; keep both arrays the same length and order.
        gj.tz(ydsjc.class, new String[]{"wz", "bt"}, new String[]{"https://sharechain.qq.com/7c170d4ddebd513d313b90cb62165add", "状态栏图文教程"});
    }

    private android.view.View.OnClickListener $_on_setOnClickListener_down_wb = new android.view.View.OnClickListener() {
        public void onClick(View _view) {
            $_onClick_down_wb(_view);
        }
    };

    private void $_onClick_down_wb(View _view) {

        // The dialog view is inflated here so its progress bar and text views can be looked up
        // before the dialog is used.
        final View dialog_view = View.inflate(lei, R.layout.download, null);

        //创建并显示AlertDialog
        final AlertDialog dialog = st.tc(null, dialog_view);

        ColorDrawable colorDrawable = new ColorDrawable();
        // An empty ColorDrawable replaces the window background so only the inflated layout is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        //点击其他位置Dialog不会消失
        dialog.setCanceledOnTouchOutside(false);
        //屏蔽返回键点击取消
        dialog.setCancelable(false);

        //对话框ID绑定
        final jdt jdt1 = st.jdt(dialog_view, R.id.jdt1);
        final wb wb2 =st.wb(dialog_view, R.id.wb2);
        final wb wb3 =st.wb(dialog_view, R.id.wb3);
        final wb wb4 =st.wb(dialog_view, R.id.wb4);

        // Both the existence check and the inFolder test below measure the target file against
        // this folder.
        final String p =zhuye.path + "save";//下载路径

        // Files go to zhuye.path + "temp" first and p is the final folder; the listener is left
        // empty because progress is read by polling the DownloadThread fields instead.
        final DownloadThreads xzglq = wl.xzglq(zhuye.path + "temp", p, new DownloadThreads.OnDownloadThreadsListener(){

                        @Override
                        public void resultStatus(final int code, final String msg, final Object obj, final DownloadThreads.DownloadThread thread) {

                        }});

        gj.xc(new Thread() {
            public void run() {

                // The request address is the prefix zhuye.lzApi followed by the share address in
                // url.
                String apiUrl = zhuye.lzApi + url;

                // back stays final so the Runnable below can read the raw reply.
                final String back = wl.hq(apiUrl, "utf-8");

                gj.jmxc(new Runnable(){
                        public void run() {
                            try {

                            zf.json mjson = zf.json(back);
                            JSONObject j_obj = mjson.json;

                            Object code = mjson.hq(j_obj, "code");

                            // Any code other than 200 goes to the else branch and shows the
                            // reply's msg field.
                            if (zf.dy(code, 200)) {
                                Object downurl = mjson.hq(j_obj, "downurl");
                                Object name = mjson.hq(j_obj, "name");
                                // The file name comes from the reply, so the full path is built
                                // here and checked by inFolder before anything is opened or
                                // written.
                                final String apk = p+"/"+ name;

                                // A name such as "../x" resolves outside p and is refused with the
                                // same message as a parse error.
                                if (!inFolder(p, apk)) {
                                    dialog.dismiss();
                                    gj.ts("解析失败");
                                    return;
                                }

                                // An existing file is opened directly, so nothing is downloaded
                                // twice for the same name.
                                if (wj.cz(apk)) {
                                    gj.ts("文件已存在");
                                    dialog.dismiss();
                                    wj.dk(apk);
                                } else {


                                    // The download and its polling run on their own Thread so the
                                    // wait between rounds does not happen inside the callback.
                                    gj.xc(new Thread() {
                                            public void run() {
                                                //下载文件
                                                DownloadThreads.DownloadThread thread = xzglq.j(downurl, name);
                                                // 状态每轮末尾重新读取
                                                int xzzt = thread.xzzt;
                                                // States below 3 keep the loop going; it leaves
                                                // through break on completion (state 2 with all
                                                // bytes received) or on failure (state -1).
                                                while (xzzt < 3) {
                                                    // Runs every round, so UI refreshes and status
                                                    // checks follow at intervals of the value 100.
                                                    gj.zt(100);
                                                    gj.jmxc(new Runnable(){
                                                            public void run() {
                                                                jdt1.sxz(thread.wjdx);
                                                                jdt1.jdz(thread.yxz);
                                                                wb2.zf(thread.xzbfb + "%");

                                                                //考虑一些常量：bit，Kb，Mb，Gb的进率是？答：1024。
                                                                double xzsd = thread.xzsd;
                                                                // Speed is divided by 1024 for the Kb/s label; for
                                                                // example 204800 becomes 200.0 and is shown as
                                                                // "200.00Kb/s".
                                                                xzsd = xzsd / 1024;

                                                                double yxz = thread.yxz;
                                                                // 1048576 is 1024 × 1024, so 3145728 received
                                                                // becomes 3.0 and is shown as "3.00MB".
                                                                yxz = yxz / 1048576;

                                                                double wjdx = thread.wjdx;
                                                                wjdx = wjdx / 1048576;

                                                                wb3.zf(two(xzsd) + "Kb/s");
                                                                wb4.zf(two(yxz) + "MB" + "/" + two(wjdx) + "MB");

                                                            }
                                                        }
                                                        );
                                                    // State 1 only logs a message through gj.sc; the
                                                    // progress views are already refreshed above.
                                                    if (thread.xzzt == 1) {

                                                        gj.sc("正在下载");

                                                    }
                                                    // State 2 alone is not enough: the received count
                                                    // must also equal the total before the dialog closes
                                                    // and the file is opened.
                                                    if (thread.xzzt == 2 && thread.yxz == thread.wjdx) {

                                                        gj.jmxc(new Runnable(){
                                                                public void run() {
                                                                    dialog.dismiss();
                                                                    gj.ts("下载完成");
                                                                    wj.dk(apk);}
                                                            }
                                                            );
                                                        break;
                                                    
                                                    }
                                                    if (thread.xzzt == -1) {
                                                        gj.jmxc(new Runnable(){
                                                                public void run() {
                                                                    dialog.dismiss();
                                                                    gj.ts("下载失败");
                                                                }
                                                            }
                                                            );
                                                        break;                                                    }
                                                    // The state is read again at the end of each round
                                                    // so the while test sees the latest value.
                                                    xzzt = thread.xzzt;
                                                }
                                            }
                                        }
                                        );
                                }
                            }
                            else {
                                Object msg = mjson.hq(j_obj, "msg");

                                dialog.dismiss();
                                gj.ts(msg);
                            }
                        }
                     catch (
                    Throwable throwable) {
                        // Catches failures from JSON parsing, field reads and the IOException
                        // inFolder can throw, so the dialog is dismissed on those paths too.
                        gj.sc(throwable);
                        dialog.dismiss();
                        gj.ts("解析失败");
                    }
                }
                }
                );
            }}
        );
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first; the trailing
     * separator stops a sibling folder such as base "/a/save" accepting "/a/save2/f", while
     * "/a/save/f" passes.
     */
    private static boolean inFolder(String base, String path) throws IOException {
        String b = new File(base).getCanonicalPath();
        String c = new File(path).getCanonicalPath();
        return c.startsWith(b.endsWith(File.separator) ? b : b + File.separator);
    }

    /**
     * 系统自动生成的代码，请不要修改此处代码
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity _act, View _view) {
        ((LinearLayout) findViewById(_act, _view, R.id.xxbj15)).setOnClickListener($_on_setOnClickListener_xxbj15);
        try {
            // Failures in csh are swallowed so the remaining listeners below still get bound.
            st.llq(R.id.llq1).csh();
        } catch (Exception e) {
        }
        ((LinearLayout) findViewById(_act, _view, R.id.xxbj13)).setOnClickListener($_on_setOnClickListener_xxbj13);
        LinearLayout layout = (LinearLayout) findViewById(_act, _view, R.id.xxbj27);
        ((TextView) findViewById(_act, _view, R.id.down_wb)).setOnClickListener($_on_setOnClickListener_down_wb);
        // Called last, after every listener above has been attached.
        __layoutIsLoaded(_act, _view);
    }

}
