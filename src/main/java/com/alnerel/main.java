/*
 * Splash screen: onCreate makes the status bar transparent, fetches a banner image in the
 * background and runs a five-step countdown. The countdown ends by handing zhuye.class to gj.tz
 * and calling gj.gb(). The countdown field is shared by that Thread, the label updates it posts
 * and the skip tile xxbj1. Each focus change also checks for a VPN, and when one is connected the
 * screen calls gj.xszm and gj.gb with an "abnormal network" toast.
 */
package com.alnerel;

import Armadillo.Utils.VpnUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.zf;

public class main extends iActivity {
    /**
     * Base address for the banner request and the banner click, and public static so other classes
     * can read it.
     */
    public static String url = "http://theme-box.example";

    public static String file = "%主题箱/";

    public int countdown = 5;

    @Override
    public void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        setContentView(R.layout.main);
        _$_viewAutomaticSettingEvent();
        //将状态栏设置成透明色
        xt.pm().ztl("#00000000",0);
        gj.xc(new Thread() { public void run() {
            // The banner reply is parsed as plain JSON without base64 decoding, and its "img"
            // value goes to st.tx(R.id.tx1).tx. Failures are swallowed, so the splash carries on
            // without a picture.
            final String back = wl.hq(url+"/png.php?type=png","utf-8");
            gj.jmxc(new Runnable() {
                public void run() {
                    try {
                        zf.json json = zf.json(back);
                        final Object img = json.hq(json.json,"img");
                        st.tx(R.id.tx1).tx(img);
                    }catch (Throwable e){
                    }
                }
            });
        }});


        gj.xc(new Thread() {
            public void run() {
                // Each pass waits through gj.zt(1000), decrements, and posts a label update that
                // reads countdown when it runs, not when it is posted. Starting from 5, the label
                // shows 4, 3, 2, 1, 0 and then the loop ends.
                while (countdown > 0){
                    gj.zt(1000);
                    countdown--;
                    gj.jmxc(new Runnable() {
                        public void run() {
                            st.wb(R.id.wb4).zf(countdown+"    跳过");
                        }
                    });
                }
                // the VPN check may have closed the splash meanwhile
                if (isFinishing()) return;
                gj.tz(zhuye.class);
                gj.gb();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, when focus is gained and when it is lost.
        VpnUtils myvpn = new VpnUtils();
        final boolean con = myvpn.isVpnConnected();
        if(con){
            gj.xszm();
            gj.gb();
            gj.ts("网络环境异常！");
        }
    }

    //tx1的触摸或者点击事件
    private void $_onClick_tx1(View view1) {
        wl.fw(url+"/png.php");
    }

    //xxbj1的触摸或者点击事件
    private void $_onClick_xxbj1(View view1) {

        // Skip sets 1, not 0. The loop's next pass brings it to 0, shows "0    跳过" and exits, so
        // the navigation after the loop still runs from the Thread.
        countdown = 1;

    }
    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj1(view);
        }
    };
    private View.OnClickListener $_on_setOnClickListener_tx1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_tx1(view);
        }
    };
    public final main lei = this;
    public final main 类 = this;

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View viewRoot) {

        ((ImageView) findViewById(activity, viewRoot,R.id.tx1)).setOnClickListener($_on_setOnClickListener_tx1);
        ((LinearLayout) findViewById(activity, viewRoot,R.id.xxbj1)).setOnClickListener($_on_setOnClickListener_xxbj1);
        __layoutIsLoaded(activity,viewRoot);
    }

}
