/*
 * Handles a tap on a list row: it reads that row's data, asks zhuye.url + "/api.php" on a
 * background Thread whether this device holds a membership, and opens the matching screen. A
 * positive code opens sygj for the "在线工具" row and web with the stored address for the others; any
 * other code shows a notice and opens rw, and any exception opens bc.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.sj;
import i.runlibrary.app.zf;

public class zx_list extends iActivity {

    public final zx_list lei = this;
    public final zx_list 类 = this;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zx_list);
        _$_viewAutomaticSettingEvent();//自动绑定事件
    }
    //点击事件
    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        public void onClick(View _view) {
            $_onClick_xxbj1(_view);
        }
    };

    private void $_onClick_xxbj1(View _view) {
        // The row data is taken on the click, before the Thread starts, so the later callback
        // reads the row that was tapped.
        final sj.lb lb = sj.lb(_view);

        gj.xc(new Thread() {
            public void run() {
                // Sent as form pairs: the action name and the device identifier from
                // xt.sbxx().imei().
                String[] map = new String[]{"act=getvip", "device="+xt.sbxx().imei()};

                final String back = wl.hq(zhuye.url+"/api.php", map, "utf-8");
                gj.jmxc(new Runnable(){
                        public void run() {
                            try {
                                // The reply goes through base64.base64 with true before it is
                                // parsed as JSON, so a plain JSON reply throws and lands in the
                                // catch branch.
                                String jsj = base64.base64(back,true);
                                zf.json json = zf.json(jsj);
                                Object  code = json.hq(json.json, "code");
                                // String.valueOf turns both a JSON boolean true and the string
                                // "true" into the same text, so either form passes the check.
                                String codey = String.valueOf(code);
                                if (zf.dy(codey, "true")) {
                                    // Key -1 holds the address that zx stored for this row; wb1
                                    // holds its title.
                                    Object url=lb.lbcfsj(-1);
                                   Object bt= lb.lbcfsj(R.id.wb1);

                                   if(zf.dy(bt,"在线工具")) {
                                       gj.tz(sygj.class);
                                   }else{
                                       gj.tz(web.class, new String[]{"url"},new Object[]{url});

                                   }

                                }
                                                            else {
                                    gj.ts("您需要开通会员，并且永久激活");
                                    gj.tz(rw.class);
                                }
                            }
                            catch (Throwable throwable) {
                                // Network, decoding and JSON failures all lead to the bc screen
                                // rather than an error message.
                                gj.tz(bc.class);
                            }
                        }
                    }
                );
            }
        }
        );


    }

    /**
     * 系统自动生成的代码，请不要修改此处代码
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity _act, View _view) {
        ((LinearLayout) findViewById(_act, _view, R.id.xxbj1)).setOnClickListener($_on_setOnClickListener_xxbj1);
        // Runs after the row listener is attached.
        __layoutIsLoaded(_act, _view);
    }

}
