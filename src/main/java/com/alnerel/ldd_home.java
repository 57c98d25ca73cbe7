/*
 * Five tiles on this screen run the same membership check, each before opening a different class:
 * clh, dlh, ldd, skd or dkd. onCreate inflates the layout, and _$_viewAutomaticSettingEvent
 * attaches one listener per tile and then calls __layoutIsLoaded, which stores the activity in
 * ayy. On a click, a Thread handed to gj.xc posts act=getvip and the device value to zhuye.url +
 * "/api.php". The reply is handled in a Runnable handed to gj.jmxc, and its "code" field leads to
 * the target class, to qxpz.class with the target kept in zhuye.nextTuner, or to rw.class.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.zf;

public class ldd_home extends iActivity {

    /**
     * Holds the activity given to __layoutIsLoaded for the Settings.canDrawOverlays checks. It is
     * set in the same call that attaches the listeners, so it is in place before any tile click is
     * handled.
     */
    public Activity ayy;

    @Override
    public void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        // setContentView has to come first, because the listener setup below looks the tiles up by
        // id and casts them.
        setContentView(R.layout.ldd_home);
        _$_viewAutomaticSettingEvent();
    }

    @Override
    public void __layoutIsLoaded(Activity activity, View viewRoot) {
        this.ayy = activity;

    }

    //xxbj3的触摸或者点击事件
    private void $_onClick_xxbj3(View view1) {
        // The two form fields are "act=getvip" and "device=" followed by xt.sbxx().imei(), sent as
        // utf-8. The Thread waits for the reply, then passes the work on to the Runnable given to
        // gj.jmxc.
        gj.xc(new Thread() { public void run() {
            String[] c = {"act=getvip","device="+xt.sbxx().imei()};
            final String back = wl.hq(zhuye.url+"/api.php",c,"utf-8");
            gj.jmxc(new Runnable() {
                public void run() {
                    try {
                        // The reply goes through base64.base64(back, true) before JSON parsing.
                        // Any failure here or below, including a null or malformed reply, ends in
                        // the catch and only shows the retry toast ("server returned an error,
                        // please retry").
                        String decoded = base64.base64(back,true);
                        zf.json json$ = zf.json(decoded);
                        String code = String.valueOf(json$.hq(json$.json,"code"));
                        // The "code" value is turned into text with String.valueOf before zf.dy
                        // compares it with "true", so a JSON boolean true and a string "true" both
                        // take this branch.
                        if(zf.dy(code,"true")){
                            HongBaoService mService = HongBaoService.mService;
                            boolean start = HongBaoService.isStart();
                            // Going straight to clh needs both checks: overlay permission for ayy
                            // (Settings.canDrawOverlays, API 23 and up) and
                            // HongBaoService.isStart() returning true.
                            if(Settings.canDrawOverlays(ayy) && start){
                                gj.tz(clh.class);
                            }else {
                                // The target is written to the static zhuye.nextTuner before
                                // qxpz.class goes to gj.tz. All five handlers write this field, so
                                // the last tile clicked sets its value.
                                zhuye.nextTuner = clh.class;
                                gj.tz(qxpz.class);
                            }
                        }else {
                            // The toast says a membership has to be bought and activated, and
                            // rw.class is then handed to gj.tz.
                            gj.ts("您需要开通会员，并且激活");
                            gj.tz(rw.class);
                        }
                    }catch (Throwable e){
                        gj.ts("服务器返回异常，请重试");
                    }
                }
            });
        }});
    }

    //xxbj6的触摸或者点击事件
    private void $_onClick_xxbj6(View view1) {
        // Same flow as the xxbj3 handler, with dlh as the target. Any change to the request,
        // decoding or branching has to be made in all five handlers to keep them in step.
        gj.xc(new Thread() { public void run() {
            String[] c = {"act=getvip","device="+xt.sbxx().imei()};
            final String back = wl.hq(zhuye.url+"/api.php",c,"utf-8");
            gj.jmxc(new Runnable() {
                public void run() {
                    try {
                        String decoded = base64.base64(back,true);
                        zf.json json$ = zf.json(decoded);
                        String code = String.valueOf(json$.hq(json$.json,"code"));
                        if(zf.dy(code,"true")){
                            HongBaoService mService = HongBaoService.mService;
                            boolean start = HongBaoService.isStart();
                            if(Settings.canDrawOverlays(ayy) && start){
                                gj.tz(dlh.class);
                            }else {
                                zhuye.nextTuner = dlh.class;
                                gj.tz(qxpz.class);
                            }
                        }else {
                            gj.ts("您需要开通会员，并且激活");
                            gj.tz(rw.class);
                        }
                    }catch (Throwable e){
                        gj.ts("服务器返回异常，请重试");
                    }
                }
            });
        }});
    }

    //xxbj9的触摸或者点击事件
    private void $_onClick_xxbj9(View view1) {
        // Same flow as the xxbj3 handler, with ldd as the target.
        gj.xc(new Thread() { public void run() {
            String[] c = {"act=getvip","device="+xt.sbxx().imei()};
            final String back = wl.hq(zhuye.url+"/api.php",c,"utf-8");
            gj.jmxc(new Runnable() {
                public void run() {
                    try {
                        String decoded = base64.base64(back,true);
                        zf.json json$ = zf.json(decoded);
                        String code = String.valueOf(json$.hq(json$.json,"code"));
                        if(zf.dy(code,"true")){
                            HongBaoService mService = HongBaoService.mService;
                            boolean start = HongBaoService.isStart();
                            if(Settings.canDrawOverlays(ayy) && start){
                                gj.tz(ldd.class);
                            }else {
                                zhuye.nextTuner = ldd.class;
                                gj.tz(qxpz.class);
                            }
                        }else {
                            gj.ts("您需要开通会员，并且激活");
                            gj.tz(rw.class);
                        }
                    }catch (Throwable e) {
                        gj.ts("服务器返回异常，请重试");
                    }
                }
            });
        }});
    }

    //xxbj12的触摸或者点击事件
    private void $_onClick_xxbj12(View view1) {
        // Same flow as the xxbj3 handler, with skd as the target.
        gj.xc(new Thread() { public void run() {
            String[] c = {"act=getvip","device="+xt.sbxx().imei()};
            final String back = wl.hq(zhuye.url+"/api.php",c,"utf-8");
            gj.jmxc(new Runnable() {
                public void run() {
                    try {
                        String decoded = base64.base64(back,true);
                        zf.json json$ = zf.json(decoded);
                        String code = String.valueOf(json$.hq(json$.json,"code"));
                        if(zf.dy(code,"true")){
                            HongBaoService mService = HongBaoService.mService;
                            boolean start = HongBaoService.isStart();
                            if(Settings.canDrawOverlays(ayy) && start){
                                gj.tz(skd.class);
                            }else {
                                zhuye.nextTuner = skd.class;
                                gj.tz(qxpz.class);
                            }
                        }else {
                            gj.ts("您需要开通会员，并且激活");
                            gj.tz(rw.class);
                        }
                    }catch (Throwable e){
                        gj.ts("服务器返回异常，请重试");
                    }
                }
            });
        }});
    }

    //xxbj15的触摸或者点击事件
    private void $_onClick_xxbj15(View view1) {
        // Same flow as the xxbj3 handler, with dkd as the target.
        gj.xc(new Thread() { public void run() {
            String[] c = {"act=getvip","device="+xt.sbxx().imei()};
            final String back = wl.hq(zhuye.url+"/api.php",c,"utf-8");
            gj.jmxc(new Runnable() {
                public void run() {
                    try {
                        String decoded = base64.base64(back,true);
                        zf.json json$ = zf.json(decoded);
                        String code = String.valueOf(json$.hq(json$.json,"code"));
                        if(zf.dy(code,"true")){
                            HongBaoService mService = HongBaoService.mService;
                            boolean start = HongBaoService.isStart();
                            if(Settings.canDrawOverlays(ayy) && start){
                                gj.tz(dkd.class);
                            }else {
                                zhuye.nextTuner = dkd.class;
                                gj.tz(qxpz.class);
                            }
                        }else {
                            gj.ts("您需要开通会员，并且激活");
                            gj.tz(rw.class);
                        }
                    }catch (Throwable e){
                        gj.ts("服务器返回异常，请重试");
                    }
                }
            });
        }});
    }
    /**
     * Listener fields are built with the instance, before onCreate, so they already exist when the
     * setup method attaches them. Each one only passes its view on to the matching handler.
     */
    private View.OnClickListener $_on_setOnClickListener_xxbj15 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj15(view);
        }
    };
    private View.OnClickListener $_on_setOnClickListener_xxbj12 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj12(view);
        }
    };
    private View.OnClickListener $_on_setOnClickListener_xxbj9 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj9(view);
        }
    };
    private View.OnClickListener $_on_setOnClickListener_xxbj6 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj6(view);
        }
    };
    private View.OnClickListener $_on_setOnClickListener_xxbj3 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj3(view);
        }
    };
    /**
     * lei and 类 are both this, under two names.
     */
    public final ldd_home lei = this;
    public final ldd_home 类 = this;

    /**
     * The form onCreate uses: it passes this activity and a null root to the overriding version.
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    /**
     * Each tile is cast to LinearLayout, so a null result or another view type throws during
     * onCreate. __layoutIsLoaded runs last, which sets ayy only after all five listeners are
     * attached.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View viewRoot) {

        ((LinearLayout) findViewById(activity, viewRoot,R.id.xxbj3)).setOnClickListener($_on_setOnClickListener_xxbj3);
        ((LinearLayout) findViewById(activity, viewRoot,R.id.xxbj6)).setOnClickListener($_on_setOnClickListener_xxbj6);
        ((LinearLayout) findViewById(activity, viewRoot,R.id.xxbj9)).setOnClickListener($_on_setOnClickListener_xxbj9);
        ((LinearLayout) findViewById(activity, viewRoot,R.id.xxbj12)).setOnClickListener($_on_setOnClickListener_xxbj12);
        ((LinearLayout) findViewById(activity, viewRoot,R.id.xxbj15)).setOnClickListener($_on_setOnClickListener_xxbj15);
        __layoutIsLoaded(activity,viewRoot);
    }

}
