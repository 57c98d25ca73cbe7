/*
 * Activity screen that lists several entries: tapping one stores a link in url and opens a
 * two-button choice dialog, whose first button fires a click on down_wb and whose second hands url
 * to wl.fw. The down_wb click builds a progress dialog, requests zhuye.lzApi + url inside a Thread
 * given to gj.xc, and reads code, downurl, name and msg from the JSON reply. On code 200 it checks
 * that the target path stays inside the save folder, then either reuses an existing file or starts
 * a download and loops over its fields to refresh the dialog's bar and texts. Because url is
 * shared state, an entry has to be tapped before down_wb for the request to carry a link.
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

public class xmdsf extends iActivity {

    /**
     * Both fields hold this activity; lei is the Context used to inflate the download layout
     * inside the down_wb handler.
     */
    public final xmdsf lei = this;
    public final xmdsf 类 = this;

    /**
     * Set by each list-entry handler just before its choice dialog and read later, when the
     * request thread runs, so it holds whichever link was set last. If nothing has set it yet,
     * string concatenation turns null into the text "null" in the request address.
     */
    public String url;
    /**
     * Taken from st.wb(R.id.down_wb).st in onCreate; the choice dialogs call performClick on this
     * view to start the in-app download flow.
     */
    public TextView down_wb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the wiring call below, because that call looks up every
        // view by id.
        setContentView(R.layout.xmdsf);
        _$_viewAutomaticSettingEvent();
        xt.pm().ztl("#fffafafa", 1);
        down_wb = st.wb(R.id.down_wb).st;
        // Runs after the wiring step, which has already called csh on the same llq1 view inside
        // its try block.
        st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2023/12/08/00/BMjAyMzEyMDgwMDExNTlfMzI0NTI3MjgzNF8xMTkwODI4NTE5NjhfMV8z_b_B2c35edb7b976817cb20e8c595433e2d4.mp4?tag=1-1701965997-std-1-v0xbrckjnw-a3358faf13a52a23&clientCacheKey=3xss48g78yrsuw2_b.mp4&tt=b&di=2b8e8c09&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
    }

    /**
     * Formats a value with two characters after the dot. decimals is used as the part after the dot
     * and whole as the part before it. Extra digits are cut, not rounded, so 1.239 gives 1.23.
     */
    public String two(double value) {
        // Three branches: text with no dot gets ".00" appended; a two-character piece equal to
        // empty, null or the string "null" gives whole plus ".00"; otherwise whole, a dot and that
        // piece are joined.
        String text = sj.zh().zstring(value);
        if (zf.cz(text, ".")) {
            String decimals = zf.qc(text, ".", null);
            String whole = zf.qc(text, null, ".");
            if (zf.dy(zf.qc(decimals, 0, 2), "") || zf.dy(zf.qc(decimals, 0, 2), null) || zf.dy(zf.qc(decimals, 0, 2), "null")) {
                text = whole + ".00";
            } else {
                text = whole + "." + zf.qc(decimals, 0, 2);
            }
        } else {
            text = text + ".00";
        }
        return text;
    }

    /**
     * Resolves both paths to canonical form, so ".." segments and symbolic links are folded out,
     * then requires the target to start with the folder plus a separator. With folder /d/save,
     * /d/save/a.mp4 passes, while /d/save/../x, /d/save2/a and /d/save itself all fail. An
     * IOException while resolving counts as outside.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private View.OnClickListener $_on_setOnClickListener_down_wb = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            $_onClick_down_wb(v);
        }
    };

    private void $_onClick_down_wb(View eV) {
        View dsf = View.inflate(lei, R.layout.download, null);
        AlertDialog dialog = st.tc(null, dsf);
        ColorDrawable colorDrawable = new ColorDrawable();
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        // Neither outside taps nor the back key close this dialog, so each outcome handled below
        // calls dismiss itself.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final jdt progressBar = st.jdt(dsf, R.id.jdt1);
        final wb percentText = st.wb(dsf, R.id.wb2);
        final wb speedText = st.wb(dsf, R.id.wb3);
        final wb sizeText = st.wb(dsf, R.id.wb4);
        final String savePath = zhuye.path + "save";
        final DownloadThreads downloadThreads = wl.xzglq(zhuye.path + "temp", savePath, new DownloadThreads.OnDownloadThreadsListener() {
            @Override
            public void resultStatus(int statusCode, String errorMsg, Object obj, DownloadThreads.DownloadThread downloadThread) {
            }
        });
        gj.xc(new Thread() {
            @Override
            public void run() {
                // url is read when this thread runs, not when the click happened.
                final String apiUrl = zhuye.lzApi + url;
                final String back = wl.hq(apiUrl, "utf-8");
                gj.jmxc(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any Throwable from parsing or reading fields lands in the catch
                            // below, which dismisses the dialog. Code in the thread started
                            // further down runs separately and is not covered by this try.
                            zf.json zfJson = zf.json(back);
                            JSONObject json = zfJson.json;
                            Object code = zfJson.hq(json, "code");
                            if (zf.dy(code, 200)) {
                                final Object downurl = zfJson.hq(json, "downurl");
                                Object name = zfJson.hq(json, "name");
                                // A null name concatenates as the text "null"; a name holding ".."
                                // or separators can resolve outside savePath, which the next check
                                // rejects.
                                String filePath = savePath + "/" + name;
                                if (!isInsideFolder(savePath, filePath)) {
                                    dialog.dismiss();
                                    gj.ts("解析失败");
                                } else if (wj.cz(filePath)) {
                                    gj.ts("文件已存在");
                                    dialog.dismiss();
                                    wj.dk(filePath);
                                } else {
                                    gj.xc(new Thread() {
                                        @Override
                                        public void run() {
                                            DownloadThreads.DownloadThread downloadThread = downloadThreads.j(downurl, name);
                                            // the status is read again after each poll, so a status of 3 or more ends the loop too
                                            int xzzt = downloadThread.xzzt;
                                            // Each pass calls gj.zt(100), hands the current wjdx,
                                            // yxz, xzbfb and xzsd to gj.jmxc for the dialog, then
                                            // checks xzzt. A value of 1 only passes a message to
                                            // gj.sc, 2 ends the loop once yxz equals wjdx, -1 ends
                                            // it after scheduling the failure message, and any
                                            // other value keeps the loop going until xzzt reaches
                                            // 3 or more.
                                            while (xzzt < 3) {
                                                gj.zt(100);
                                                gj.jmxc(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        progressBar.sxz(downloadThread.wjdx);
                                                        progressBar.jdz(downloadThread.yxz);
                                                        percentText.zf(downloadThread.xzbfb + "%");
                                                        // xzsd is divided by 1024 and shown with a Kb/s
                                                        // suffix; yxz and wjdx are divided by 1024*1024, so
                                                        // a yxz of 5242880 becomes 5.0 before two formats
                                                        // it.
                                                        double sd = downloadThread.xzsd / 1024D;
                                                        double download = downloadThread.yxz / (1024D * 1024D);
                                                        double total = downloadThread.wjdx / (1024D * 1024D);
                                                        speedText.zf(two(sd) + "Kb/s");
                                                        sizeText.zf(two(download) + "MB/" + two(total) + "MB");
                                                    }
                                                });
                                                if (downloadThread.xzzt == 1) {
                                                    //正在下载
                                                    gj.sc("正在下载");
                                                }
                                                if (downloadThread.xzzt == 2) {
                                                    // Status 2 alone does not end the loop; it keeps
                                                    // going until the received count matches the total
                                                    // size.
                                                    if (downloadThread.yxz == downloadThread.wjdx) {
                                                        //下载完成
                                                        gj.jmxc(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                dialog.dismiss();
                                                                gj.ts("下载完成");
                                                                wj.dk(filePath);
                                                            }
                                                        });
                                                        break;
                                                    }
                                                }
                                                if (downloadThread.xzzt == -1) {
                                                    //下载失败
                                                    gj.jmxc(new Runnable() {
                                                        @Override
                                                        public void run() {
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
                            } else {
                                // Any code other than 200 shows the msg field and closes the
                                // dialog.
                                Object msg = zfJson.hq(json, "msg");
                                dialog.dismiss();
                                gj.ts(msg);
                            }
                        } catch (Throwable e) {
                            gj.sc(e);
                            dialog.dismiss();
                            gj.ts("解析失败");
                        }
                    }
                });
            }
        });
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj13 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            $_onClick_xxbj13(v);
        }
    };

    /**
     * The two arrays pair by index, so wz goes with the first value and bt with the second, and
     * both are handed to gj.tz together with ydsjc.class.
     */
    private void $_onClick_xxbj13(View eV) {
        //跳转activity
        String[] aliases = new String[]{"wz", "bt"};
        String[] values = new String[]{"https://sharechain.qq.com/efefe42f6c3ccd769d3fc662225e88ff", "小米root主题图文教程"};
        gj.tz(ydsjc.class, aliases, values);
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj17 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            $_onClick_xxbj17(v);
        }
    };

    /**
     * Sets url, then opens a two-button dialog: the first button fires down_wb's click so the link
     * goes through the in-app download flow, and the second passes url to wl.fw. The other entry
     * handlers below follow the same pattern, each with its own link.
     */
    private void $_onClick_xxbj17(View eV) {
        url = "https://wwp.lanzoup.com/iW2AX0ykozdc";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：support_demo01", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The down_wb handler reads url only when its request thread runs, so tapping
                // another entry before then changes which link is fetched.
                down_wb.performClick();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                wl.fw(url);
            }
        });
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj7 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            $_onClick_xxbj7(v);
        }
    };

    private void $_onClick_xxbj7(View eV) {
        // Same flow as the xxbj17 handler, with a different link stored in url.
        url = "https://wwp.lanzoup.com/i3HCX1kuct0d";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：support_demo01", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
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

    private View.OnClickListener $_on_setOnClickListener_xxbj15 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            $_onClick_xxbj15(v);
        }
    };

    private void $_onClick_xxbj15(View eV) {
        // Same flow again; only the stored link differs.
        url = "https://wwp.lanzoup.com/iNW8O1h44r8h";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：support_demo01", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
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

    private View.OnClickListener $_on_setOnClickListener_xxbj5 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            $_onClick_xxbj5(v);
        }
    };

    private void $_onClick_xxbj5(View eV) {
        // Same two-button flow, storing its own link in url first.
        url = "https://wwp.lanzoup.com/iHB8U1h44ota";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：support_demo01", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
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

    private View.OnClickListener $_on_setOnClickListener_xxbj2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            $_onClick_xxbj2(v);
        }
    };

    private void $_onClick_xxbj2(View eV) {
        // Same two-button flow, storing its own link in url first.
        url = "https://wwp.lanzoup.com/iV0R61h4h42b";
        st.tc(R.mipmap.cloud_download, "文件下载", "请选择一种下载方式！有不会的问题请联系微信客服，客服微信号：support_demo01", "内部下载", "浏览器下载", new DialogInterface.OnClickListener() {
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

    /**
     * Delegates with this activity and a null view, so every id lookup in the overload goes
     * through the activity.
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View vw) {
        ((LinearLayout) findViewById(activity, vw, R.id.xxbj2)).setOnClickListener($_on_setOnClickListener_xxbj2);
        ((LinearLayout) findViewById(activity, vw, R.id.xxbj5)).setOnClickListener($_on_setOnClickListener_xxbj5);
        ((LinearLayout) findViewById(activity, vw, R.id.xxbj15)).setOnClickListener($_on_setOnClickListener_xxbj15);
        ((LinearLayout) findViewById(activity, vw, R.id.xxbj7)).setOnClickListener($_on_setOnClickListener_xxbj7);
        ((LinearLayout) findViewById(activity, vw, R.id.xxbj17)).setOnClickListener($_on_setOnClickListener_xxbj17);
        // An exception from csh is swallowed so that the listeners after it, including the one on
        // down_wb, are still attached.
        try {
            st.llq(R.id.llq1).csh();
        } catch (Exception e) {
        }
        ((LinearLayout) findViewById(activity, vw, R.id.xxbj13)).setOnClickListener($_on_setOnClickListener_xxbj13);
        LinearLayout xxbj27 = ((LinearLayout) findViewById(activity, vw, R.id.xxbj27));
        ((TextView) findViewById(activity, vw, R.id.down_wb)).setOnClickListener($_on_setOnClickListener_down_wb);
        // Called last, once every listener has been attached.
        __layoutIsLoaded(activity, vw);
    }


}
