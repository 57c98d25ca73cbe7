/*
 * The xxbj1 list row sends the same getvip request as the tile screens. When "code" matches
 * "true", it reads the row's wb1 value and clicks the matching static view held in zhuye. A
 * non-member gets the activation toast and rw.class, and any failure while handling the reply
 * sends bc.class to gj.tz instead of a toast.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.sj;
import i.runlibrary.app.zf;

public class list extends iActivity {

    @Override
    public void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        setContentView(R.layout.list);
        _$_viewAutomaticSettingEvent();
    }

    //xxbj1的触摸或者点击事件
    private void $_onClick_xxbj1(View view1) {
        // sj.lb(view1) is read when the row is clicked, before the Thread starts, and kept final
        // so the Runnable can use that row later.
        final sj.lb lbh = sj.lb(view1);
        gj.xc(new Thread() { public void run() {
            final String[] c = {"act=getvip","device="+xt.sbxx().imei()};
            final String back = wl.hq(zhuye.url+"/api.php",c,"utf-8");
            gj.jmxc(new Runnable() {
                public void run() {
                    try {
                        String decoded = base64.base64(back,true);
                        zf.json json$ = zf.json(decoded);
                        String code = String.valueOf(json$.hq(json$.json,"code"));
                        if(zf.dy(code,"true")){
                            Object lb_cd = lbh.lbcfsj(R.id.wb1);
                            // zf.cz checks the values in order: 小米 (Xiaomi), 华为 (Huawei), vivo,
                            // OPPO, then 启动器 (launcher). The first match wins, and a value that
                            // matches none does nothing. A null zhuye view field throws into the
                            // catch and leads to bc.class.
                            if(zf.cz(lb_cd,"小米")){
                                zhuye.xm_tc.performClick();
                            }else if(zf.cz(lb_cd,"华为")){
                                zhuye.hw_tc.performClick();
                            }else if(zf.cz(lb_cd,"vivo")){
                                zhuye.vivo_tc.performClick();
                            }else if(zf.cz(lb_cd,"OPPO")){
                                zhuye.oppo_tc.performClick();
                            }else if(zf.cz(lb_cd,"启动器")){
                                zhuye.qdq_tc.performClick();
                            }
                        }else {
                            gj.ts("您需要开通会员，并且激活");
                            gj.tz(rw.class);
                        }
                    }catch (Throwable e){
                        gj.tz(bc.class);
                    }
                }
            });
        }});
    }
    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj1(view);
        }
    };
    public final list lei = this;
    public final list 类 = this;

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View viewRoot) {

        ((LinearLayout) findViewById(activity, viewRoot,R.id.xxbj1)).setOnClickListener($_on_setOnClickListener_xxbj1);
        __layoutIsLoaded(activity,viewRoot);
    }

}
