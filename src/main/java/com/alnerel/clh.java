/*
 * Lets the user place and size a floating view with four bars (top, left, width, height), plus and
 * minus buttons, and a start/stop toggle. onCreate wires every listener, reads four saved numbers
 * from files under main.file plus path, sets the bars from them and sends a hide broadcast. Each
 * bar change copies its value into a label and a field, writes the pair to files and passes it to
 * HongBaoService.mService when that instance is set. The toggle sends a show or hide broadcast and
 * flips its label.
 */
package com.alnerel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import i.app.iActivity;
import i.runlibrary.app.sj;
import i.runlibrary.app.v.chct;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.tdt;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xdbj;

public class clh extends iActivity {

    /**
     * Position of the floating view, sent to the service as setPosition(左边, 顶边); both default to 0
     * when nothing is saved.
     */
    public int 顶边 = 0;
    public int 左边 = 0;
    /**
     * Size of the floating view; a chosen 0 is held as -2 (WRAP_CONTENT), so a negative value here
     * means wrap rather than a real size.
     */
    public int 高度 = 116;
    public int 宽度 = 730;
    public WindowManager windowManager;

    /**
     * Folder under main.file holding one file per value (顶边.so, 左边.so, 宽度.so, 高度.so), each written
     * as decimal text by String.valueOf.
     */
    public String path = "长刘海/";
    public chct chct;
    public kp chkp1;
    public tx chtx1;
    public xdbj chxd1;
    public wb chwb1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clh);

        // Listener fields are instance initializers, so they already exist when this wires them.
        // The label and bar fields are looked up next, before any bar value is set, because the
        // bar handlers write into wb5, wb9, wb13 and wb17.
        _$_viewAutomaticSettingEvent();
        xt.pm();
        tdt1 = st.tdt(R.id.tdt1);
        wb5 = st.wb(R.id.wb5);
        tdt2 = st.tdt(R.id.tdt2);
        wb9 = st.wb(R.id.wb9);
        tdt3 = st.tdt(R.id.tdt3);
        wb13 = st.wb(R.id.wb13);
        tdt4 = st.tdt(R.id.tdt4);
        wb17 = st.wb(R.id.wb17);
        zh = sj.zh();
        String 顶边文本 = wj.dqwb(main.file + path + "顶边.so");
        String 左边文本 = wj.dqwb(main.file + path + "左边.so");
        String 宽度文本 = wj.dqwb(main.file + path + "宽度.so");
        String 高度文本 = wj.dqwb(main.file + path + "高度.so");

        if (!zf.dy(顶边文本, null)) {
            // A saved text that is not a plain decimal integer makes Integer.parseInt throw, and
            // nothing in onCreate catches it.
            顶边 = zh.zint(Integer.parseInt(顶边文本));
        }
        tdt1.jdz(顶边);

        if (!zf.dy(左边文本, null)) {
            左边 = zh.zint(Integer.parseInt(左边文本));
        }
        tdt2.jdz(左边);

        // 保存的数值为 0 时，尺寸改用 -2，拖动条显示 0
        if (!zf.dy(宽度文本, null)) {
            // Example: a saved "0" gives 宽度 = -2 while the bar is set to 0; when zf.dy(text, null)
            // holds instead, the else branch sets the bar to the default 730.
            宽度 = zh.zint(Integer.parseInt(宽度文本));
            if (宽度 == 0) {
                宽度 = ViewGroup.LayoutParams.WRAP_CONTENT;
                tdt3.jdz(0);
            } else {
                tdt3.jdz(宽度);
            }
        } else {
            tdt3.jdz(宽度);
        }
        if (!zf.dy(高度文本, null)) {
            // Same rule as width, with 116 as the default.
            高度 = zh.zint(Integer.parseInt(高度文本));
            if (高度 == 0) {
                高度 = ViewGroup.LayoutParams.WRAP_CONTENT;
                tdt4.jdz(0);
            } else {
                tdt4.jdz(高度);
            }
        } else {
            tdt4.jdz(高度);
        }

        // Sent on every create, whatever the toggle label says.
        Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW"); intent.putExtra("visibility", View.GONE); sendBroadcast(intent);
    }
    /**
     * Saves 左边 then 顶边 and pushes both to the service. The writes sit in a try, so any Throwable
     * is handed to gj.sc and the service is still updated; when HongBaoService.mService is null
     * only the files change, and those files are what onCreate reads next time.
     */
    public void 更新悬浮窗() {
        try {
            gj.sc(main.file + path + "左边.so");
            wj.xrwb(main.file + path + "左边.so", String.valueOf(左边));
            wj.xrwb(main.file + path + "顶边.so", String.valueOf(顶边));

        } catch (Throwable e) {
            gj.sc(e);
        }
        HongBaoService service = HongBaoService.mService;
        if (service != null) {
            service.setPosition(左边, 顶边);
        }
    }
    /**
     * Saves width and height and passes them to setSize. A wrap size is written as the text "-2"
     * and passed unchanged, for example setSize(-2, 116) after the width bar reaches 0.
     */
    public void 更新控件() {
        try {
            wj.xrwb(main.file + path + "宽度.so", String.valueOf(宽度));
            wj.xrwb(main.file + path + "高度.so", String.valueOf(高度));

        } catch (Throwable e) {
            gj.sc(e);
        }
        HongBaoService service = HongBaoService.mService;
        if (service != null) {
            service.setSize(宽度, 高度);
        }
    }
    @Override
    public void __layoutIsLoaded(Activity activity, View rootLayout) {

        // Runs last in _$_viewAutomaticSettingEvent, after all listeners are attached, and hands
        // lei with 1 to Toolbar.set_uycl.
        Toolbar.set_uycl(lei, 1);
    }

    /**
     * The toggle's state is the text of label wb2, looked up on each click: exactly "启动" means
     * off, and any other text means on. Turning on sends the show broadcast, then a background
     * change to R.mipmap.clh, then pushes the current position and size, and relabels to "关闭".
     * Turning off only sends the hide broadcast and relabels to "启动".
     */
    private void onToggleClick(View widget) {
        wb toggleLabel = st.wb(R.id.wb2);

        if (zf.dy(toggleLabel.zf(), "启动")) {
            Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");

            intent.putExtra("visibility", View.VISIBLE);
            sendBroadcast(intent);
            Intent intent2 = new Intent("com.example.ACTION_CHANGE_FLOATING_VIEW_BACKGROUND");
            intent2.putExtra("backgroundResourceId", R.mipmap.clh);
            sendBroadcast(intent2);
            更新悬浮窗();
            更新控件();
            gj.ts("开启成功");

            toggleLabel.zf("关闭");
        } else {
            Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");

            intent.putExtra("visibility", View.GONE);
            sendBroadcast(intent);

            toggleLabel.zf("启动");
        }
    }

    /**
     * Runs for each reported progress value whether or not it came from touch (f is ignored), so
     * every step of a drag rewrites both position files and calls the service.
     */
    private void onTopProgressChanged(SeekBar s, int v, boolean f) {

        wb5.zf(v);
        顶边 = v;
        更新悬浮窗();
    }

    private void onTopStartTrackingTouch(SeekBar s) {
    }

    private void onTopStopTrackingTouch(SeekBar s) {
    }

    /**
     * Reads tdt1.jdz(), adds one and sets it back, so 57 becomes 58; 顶边 is not touched here and
     * changes only if the bar reports the new value to topSeekListener.
     */
    private void onTopIncrementClick(View widget) {
        int s = tdt1.jdz() + 1;
        tdt1.jdz(s);
    }

    /**
     * Mirror of the increment; the lower bound is whatever tdt1 accepts, since nothing here stops
     * at 0.
     */
    private void onTopDecrementClick(View widget) {
        int s = tdt1.jdz() - 1;
        tdt1.jdz(s);
    }

    /**
     * Same flow as the top bar, but feeds 左边; both offsets are still saved together by 更新悬浮窗.
     */
    private void onLeftProgressChanged(SeekBar s, int v, boolean f) {
        wb9.zf(v);
        左边 = v;
        更新悬浮窗();
    }

    private void onLeftStartTrackingTouch(SeekBar s) {
    }

    private void onLeftStopTrackingTouch(SeekBar s) {
    }

    /**
     * Steps the left bar by one through tdt2, leaving 左边 to the bar listener.
     */
    private void onLeftIncrementClick(View widget) {
        int s = tdt2.jdz() + 1;
        tdt2.jdz(s);
    }

    private void onLeftDecrementClick(View widget) {
        int s = tdt2.jdz() - 1;
        tdt2.jdz(s);
    }

    /**
     * A width of 0 set from the bar becomes -2 (wrap content), as a saved 0 does at load.
     */
    private void onWidthProgressChanged(SeekBar s, int v, boolean f) {
        // The label shows the raw bar value, so a 0 reads as 0 while 宽度 holds -2.
        wb13.zf(v);
        宽度 = v == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : v;
        更新控件();
    }

    private void onWidthStartTrackingTouch(SeekBar s) {
    }

    private void onWidthStopTrackingTouch(SeekBar s) {
    }

    /**
     * Steps the width bar by one; a step down to 0 switches the size to wrap through
     * onWidthProgressChanged.
     */
    private void onWidthIncrementClick(View widget) {
        int s = tdt3.jdz() + 1;
        tdt3.jdz(s);
    }

    private void onWidthDecrementClick(View widget) {
        int s = tdt3.jdz() - 1;
        tdt3.jdz(s);
    }

    /**
     * Same mapping as width, but the whole update is in a try, so a Throwable from the label, the
     * writes or setSize is handed to gj.sc instead of leaving the bar callback.
     */
    private void onHeightProgressChanged(SeekBar s, int v, boolean f) {
        try {
            wb17.zf(v);
            高度 = v == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : v;
            更新控件();
        } catch (Throwable e) {
            gj.sc(e);
        }
    }

    private void onHeightStartTrackingTouch(SeekBar s) {
    }

    private void onHeightStopTrackingTouch(SeekBar s) {
    }

    /**
     * Steps the height bar by one through tdt4; 高度 changes only through the bar listener.
     */
    private void onHeightIncrementClick(View widget) {
        int s = tdt4.jdz() + 1;
        tdt4.jdz(s);
    }

    private void onHeightDecrementClick(View widget) {
        int s = tdt4.jdz() - 1;
        tdt4.jdz(s);
    }

    /**
     * Bars and value labels found by id in onCreate: tdt1 to tdt4 are top, left, width and height,
     * and wb5, wb9, wb13 and wb17 show their values in that order.
     */
    public tdt tdt1;
    public tdt tdt2;
    public tdt tdt3;
    public tdt tdt4;
    public wb wb5;
    public wb wb9;
    public wb wb13;
    public wb wb17;
    /**
     * Two names for this activity; lei is the one passed to Toolbar in __layoutIsLoaded.
     */
    public final clh lei = this;
    public final clh 类 = this;

    public sj.zh zh;
    /**
     * Each bar listener forwards all three callbacks to the matching private handlers. It is kept
     * in a field so that _$_viewAutomaticSettingEvent can attach it.
     */
    private SeekBar.OnSeekBarChangeListener topSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onTopProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onTopStartTrackingTouch(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onTopStopTrackingTouch(seekBar);
        }
    };
    private SeekBar.OnSeekBarChangeListener leftSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onLeftProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onLeftStartTrackingTouch(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onLeftStopTrackingTouch(seekBar);
        }
    };
    private SeekBar.OnSeekBarChangeListener widthSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onWidthProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onWidthStartTrackingTouch(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onWidthStopTrackingTouch(seekBar);
        }
    };
    private SeekBar.OnSeekBarChangeListener heightSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onHeightProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onHeightStartTrackingTouch(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onHeightStopTrackingTouch(seekBar);
        }
    };

    /**
     * Click listeners for the toggle and the eight step buttons, each forwarding to one private
     * handler.
     */
    private View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onToggleClick(v);
        }
    };
    private View.OnClickListener topIncrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTopIncrementClick(v);
        }
    };
    private View.OnClickListener topDecrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTopDecrementClick(v);
        }
    };
    private View.OnClickListener leftIncrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onLeftIncrementClick(v);
        }
    };
    private View.OnClickListener leftDecrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onLeftDecrementClick(v);
        }
    };
    private View.OnClickListener widthIncrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onWidthIncrementClick(v);
        }
    };
    private View.OnClickListener widthDecrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onWidthDecrementClick(v);
        }
    };
    private View.OnClickListener heightIncrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onHeightIncrementClick(v);
        }
    };
    private View.OnClickListener heightDecrementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onHeightDecrementClick(v);
        }
    };

    /**
     * Passes this activity and a null root layout to the override below.
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    /**
     * Attaches the toggle to xxbj3 and each bar to its listener. xxbj8 to xxbj15 become plus/minus
     * pairs for top, left, width and height, in that order.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View rootLayout) {
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj3)).setOnClickListener(toggleListener);
        ((SeekBar) findViewById(activity, rootLayout, R.id.tdt1)).setOnSeekBarChangeListener(topSeekListener);
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj8)).setOnClickListener(topIncrementListener);
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj9)).setOnClickListener(topDecrementListener);
        ((SeekBar) findViewById(activity, rootLayout, R.id.tdt2)).setOnSeekBarChangeListener(leftSeekListener);
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj10)).setOnClickListener(leftIncrementListener);
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj11)).setOnClickListener(leftDecrementListener);
        ((SeekBar) findViewById(activity, rootLayout, R.id.tdt3)).setOnSeekBarChangeListener(widthSeekListener);
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj12)).setOnClickListener(widthIncrementListener);
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj13)).setOnClickListener(widthDecrementListener);
        ((SeekBar) findViewById(activity, rootLayout, R.id.tdt4)).setOnSeekBarChangeListener(heightSeekListener);
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj14)).setOnClickListener(heightIncrementListener);
        ((LinearLayout) findViewById(activity, rootLayout, R.id.xxbj15)).setOnClickListener(heightDecrementListener);
        __layoutIsLoaded(activity, rootLayout);
    }
}
