/*
 * Shows a link passed in under the key "url" and, when xxbj1 is tapped, downloads it inside a
 * bottom sheet while showing progress. onCreate wires the tap and then stores url, which the
 * download thread reads later. The tap handler builds a DownloadThreads with temp and save folders
 * under zhuye.path, starts the download, and hands a polling Thread to gj.xc. Each pass posts a
 * Runnable through gj.jmxc that copies the DownloadThread's counters into the progress view and
 * three text views, formatted by two(). Polling stops on status -1, on status 2 with yxz equal to
 * wjdx, or on 3 or more.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import i.app.DownloadThreads;
import i.app.iActivity;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.wb;

public class bz_info extends iActivity {
    /**
     * Both fields hold this activity; lei is passed where a Context is needed inside anonymous
     * classes, where this would name the anonymous class instead.
     */
    public final bz_info lei = this;
    public final bz_info 类 = this;

    /**
     * Set in onCreate from the "url" key, the key bz_list1 sends, and read by the download thread;
     * it is null before onCreate runs.
     */
    public String url;
    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.bz_info);

        // Wiring comes right after setContentView, because the lookup of xxbj1 needs the inflated
        // layout.
        _$_viewAutomaticSettingEvent();
        xt.pm().ztl("#000000", 0);
        url = sj.hqtz("url");
        st.tx(R.id.tx1).tx(url);
    }


    // Formats the value with two decimal places
    public String two(double value) {
        String text = sj.zh().zstring(value);
        // When zf.cz finds no ".", the else branch only appends ".00" to the text.
        if (zf.cz(text, ".")) {
            String decimals = zf.qc(text, ".", null);
            String whole = zf.qc(text, null, ".");
            // When zf.dy matches zf.qc(decimals, 0, 2) against "", null or "null", the result
            // becomes whole + ".00" instead of whole + "." + that value.
            if (!(zf.dy(zf.qc(decimals, 0, 2), "") || zf.dy(zf.qc(decimals, 0, 2), null) || zf.dy(zf.qc(decimals, 0, 2), "null")))
                text = whole + "." + zf.qc(decimals, 0, 2);
            else
                text = whole + ".00";
        } else {
            text = text + ".00";
        }
        return text;
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj1(t);
        }
    };

    private void $_onClick_xxbj1(View t) {
        final BottomSheetDialog dialog = new BottomSheetDialog(lei);
        View v = dialog.getLayoutInflater().inflate(R.layout.download, null);
        dialog.setContentView(v);
        dialog.show();
        // Clears the background of the Material bottom-sheet container that holds v, so only the
        // download layout's own background is seen.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // These views are looked up in v, the inflated sheet, not in the activity layout. They are
        // final so the Runnables below can use them.
        final jdt jdt1 = st.jdt(v, R.id.jdt1);
        final wb wb2 = st.wb(v, R.id.wb2);
        final wb wb3 = st.wb(v, R.id.wb3);
        final wb wb4 = st.wb(v, R.id.wb4);


        final String savePath = zhuye.path + "save";
        // resultStatus is empty, so progress and the end of the download are learned only by
        // polling the DownloadThread in the loop below.
        final DownloadThreads xzglq = wl.xzglq(zhuye.path + "temp", savePath, new DownloadThreads.OnDownloadThreadsListener() {
            @Override
            public void resultStatus(int code, String msg, Object obj, DownloadThreads.DownloadThread thread) {
            }
        });


        // imagePath is the full path of the saved image, and the success branch opens it.
        final String name = xt.sj(4) + ".jpg";

        final String imagePath = savePath + "/" + name;

        gj.xc(new Thread() {
            @Override
            public void run() {
                // Called on the worker thread. It returns the DownloadThread whose fields xzzt,
                // wjdx, yxz, xzsd and xzbfb are read on every pass.
                final DownloadThreads.DownloadThread downloadThread = xzglq.j(url, name);
                // the status is read again after each poll, so a status of 3 or more ends the loop too
                int xzzt = downloadThread.xzzt;
                while (true) {
                    if (xzzt >= 3) break;
                    gj.zt(100);
                    // The posted Runnable reads the fields when it runs, so the numbers shown can
                    // be newer than the ones the loop just tested.
                    gj.jmxc(new Runnable() {
                        @Override
                        public void run() {
                            jdt1.sxz(downloadThread.wjdx);
                            jdt1.jdz(downloadThread.yxz);
                            wb2.zf(downloadThread.xzbfb + "%");
                            // Example: an xzsd of 51200 gives sd = 50.0, shown through two() as 50
                            // with two decimals plus "Kb/s".
                            double sd = downloadThread.xzsd / 1024d;
                            // Byte counts are divided by 1048576, so a yxz of 3145728 becomes
                            // 3.0 MB.
                            double yxz = downloadThread.yxz/(1024d*1024d);
                            // The total is converted the same way: a wjdx of 5242880 gives 5.0, so
                            // with the yxz example above wb4 gets two(3.0) + "MB/" + two(5.0) +
                            // "MB".
                            double wjdx = downloadThread.wjdx/(1024d*1024d);
                            wb3.zf(two(sd) + "Kb/s");
                            wb4.zf(two(yxz) + "MB/" + two(wjdx) + "MB");

                        }
                    });
                    // While the status stays 1, gj.sc gets the same text on every pass.
                    if (downloadThread.xzzt == 1) {
                        gj.sc("正在下载");
                    }
                    // Status 2 alone does not end the loop. Until yxz equals wjdx polling goes on,
                    // since 2 is below the exit value 3.
                    if (downloadThread.xzzt == 2 && downloadThread.yxz == downloadThread.wjdx) {
                        gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                gj.ts("下载完成");
                                wj.dk(imagePath);
                            }
                        });
                        // break stops polling at once; the dismiss and the message happen later,
                        // when the posted Runnable runs.
                        break;
                    } else if (downloadThread.xzzt == -1) {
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

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    /**
     * xxbj1 is found with findViewById(activity, parent, id) and cast to LinearLayout, so a view
     * of another type there throws ClassCastException before __layoutIsLoaded is reached.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View parent) {
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj1)).setOnClickListener($_on_setOnClickListener_xxbj1);
        __layoutIsLoaded(activity, parent);
    }
}
