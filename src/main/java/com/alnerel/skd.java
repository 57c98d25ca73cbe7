/*
 * Settings screen that positions and sizes a floating view: four sliders (top, left, width,
 * height), each with a plus and a minus button, edit the fields 顶边, 左边, 宽度 and 高度. onCreate wires
 * the listeners first, then loads saved text from four .so files under main.file + path and sets
 * each slider from it, falling back to the field defaults. Each slider change stores the new value
 * in its field, writes the pair it belongs to (position or size) back to the files and, when
 * HongBaoService.mService is non-null, pushes it to that service. A toggle row shows or hides the
 * floating view by broadcast intents, using its own label text as the on/off state.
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

public class skd extends iActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置布局文件
        setContentView(R.layout.skd);
        
        // 初始化视图自动设置
        _$_viewAutomaticSettingEvent();
        
        xt.pm();
        
        // 获取拖动条与数值文本视图
        tdt1 = st.tdt(R.id.tdt1);
        // Each slider is fetched by the same id that _$_viewAutomaticSettingEvent casts to
        // SeekBar, so tdt1 to tdt4 are the top, left, width and height sliders in that order,
        // paired with the value labels wb5, wb9, wb13 and wb17.
        wb5 = st.wb(R.id.wb5);
        tdt2 = st.tdt(R.id.tdt2);
        wb9 = st.wb(R.id.wb9);
        tdt3 = st.tdt(R.id.tdt3);
        wb13 = st.wb(R.id.wb13);
        tdt4 = st.tdt(R.id.tdt4);
        wb17 = st.wb(R.id.wb17);
        
        // 获取数值转换工具
        zh = sj.zh();
        
        // 读取存储的配置值
        String 顶边文本 = wj.dqwb(main.file + path + "顶边.so");
        // All four values share the folder main.file + path, one file per value, so with path
        // "三孔岛/" the left offset lives at main.file + "三孔岛/左边.so".
        String 左边文本 = wj.dqwb(main.file + path + "左边.so");
        String 宽度文本 = wj.dqwb(main.file + path + "宽度.so");
        String 高度文本 = wj.dqwb(main.file + path + "高度.so");
        
        // 解析并设置上边距
        if (!zf.dy(顶边文本, null)) {
            // Parsing is skipped when zf.dy(text, null) is true, leaving the field default (顶边 20,
            // 左边 0, 宽度 400, 高度 100); otherwise the text must be a plain decimal integer, or
            // Integer.parseInt throws NumberFormatException out of onCreate.
            顶边 = zh.zint(Integer.parseInt(顶边文本));
        }
        // The listeners are already registered at this point, because _$_viewAutomaticSettingEvent
        // ran before the sliders receive their initial values.
        tdt1.jdz(顶边);
        
        // 解析并设置左边距
        if (!zf.dy(左边文本, null)) {
            左边 = zh.zint(Integer.parseInt(左边文本));
        }
        tdt2.jdz(左边);
        
        // 解析并设置宽度
        if (!zf.dy(宽度文本, null)) {
            宽度 = zh.zint(Integer.parseInt(宽度文本));
            // A stored 0 means size to content: the field becomes
            // ViewGroup.LayoutParams.WRAP_CONTENT (-2) while the slider shows 0, matching what
            // onWidthProgressChanged does for progress 0.
            if (宽度 == 0) {
                宽度 = ViewGroup.LayoutParams.WRAP_CONTENT;
                tdt3.jdz(0);
            } else {
                tdt3.jdz(宽度);
            }
        } else {
            // No stored width: the slider shows the field default of 400.
            tdt3.jdz(宽度);
        }
        
        // 解析并设置高度
        if (!zf.dy(高度文本, null)) {
            高度 = zh.zint(Integer.parseInt(高度文本));
            // Same rule as width: a stored 0 gives WRAP_CONTENT in the field and 0 on the slider;
            // any other value goes to both.
            if (高度 == 0) {
                高度 = ViewGroup.LayoutParams.WRAP_CONTENT;
                tdt4.jdz(0);
            } else {
                tdt4.jdz(高度);
            }
        } else {
            tdt4.jdz(高度);
        }
        
        // 发送广播隐藏浮动窗口
        Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
        // The floating view is hidden whenever this screen is created, until
        // the toggle shows it again.
        intent.putExtra("visibility", View.GONE);
        sendBroadcast(intent);
    }
    
    // 保存并更新浮动窗口位置
    public void 更新悬浮窗() {
        // Writes left and top as decimal text to the same files onCreate reads; any Throwable from
        // these calls is handed to gj.sc and the method carries on to the service update.
        try {
            gj.sc(main.file + path + "左边.so");
            wj.xrwb(main.file + path + "左边.so", String.valueOf(左边));
            wj.xrwb(main.file + path + "顶边.so", String.valueOf(顶边));
        } catch (Throwable e) {
            gj.sc(e);
        }
        // The service is reached through its static mService; while that is null only the files
        // change. Arguments go left first, then top, although the fields are declared top first.
        HongBaoService service = HongBaoService.mService;
        if (service != null) {
            service.setPosition(左边, 顶边);
        }
    }
    
    // 保存并更新浮动窗口大小
    public void 更新控件() {
        // Writes width and height as they stand, so a WRAP_CONTENT value is stored as that
        // constant, not as 0.
        try {
            wj.xrwb(main.file + path + "宽度.so", String.valueOf(宽度));
            wj.xrwb(main.file + path + "高度.so", String.valueOf(高度));
        } catch (Throwable e) {
            gj.sc(e);
        }
        // Width goes before height in setSize; a null service skips the call, but the files above
        // are still written.
        HongBaoService service = HongBaoService.mService;
        if (service != null) {
            service.setSize(宽度, 高度);
        }
    }
    
    // 布局加载完成回调
    @Override
    public void __layoutIsLoaded(Activity activity, View rootView) {
        Toolbar.set_uycl(lei, 1);
    }
    
    private void onToggleClick(View v) {
        wb toggleLabel = st.wb(R.id.wb2);
        // The label text of wb2 is the only on/off state: "启动" means the view is currently hidden,
        // so this branch shows it and flips the label to "关闭"; any other text hides it and resets
        // the label to "启动".
        if (zf.dy(toggleLabel.zf(), "启动")) {
            // 发送广播显示浮动窗口
            Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
            intent.putExtra("visibility", View.VISIBLE);
            sendBroadcast(intent);
            
            // 发送广播改变背景
            Intent intent2 = new Intent("com.example.ACTION_CHANGE_FLOATING_VIEW_BACKGROUND");
            intent2.putExtra("backgroundResourceId", R.mipmap.sk);
            sendBroadcast(intent2);
            
            // 更新窗口位置和大小
            更新悬浮窗();
            更新控件();
            
            gj.ts("开启成功");
            toggleLabel.zf("关闭");
        } else {
            // 发送广播隐藏浮动窗口
            Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
            intent.putExtra("visibility", View.GONE);
            sendBroadcast(intent);
            toggleLabel.zf("启动");
        }
    }
    
    private void onTopProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        wb5.zf(progress);
        // Stores the raw progress as the top offset; unlike width and height, progress 0 stays 0
        // here.
        顶边 = progress;
        更新悬浮窗();
    }
    
    /**
     * Start and stop of a drag need no action, because each intermediate progress value is already
     * applied in onTopProgressChanged.
     */
    private void onTopStartTrackingTouch(SeekBar seekBar) {
    }
    
    private void onTopStopTrackingTouch(SeekBar seekBar) {
    }
    
    /**
     * Changes only the slider's value by one; 顶边 and the saved file are not touched here, only in
     * onTopProgressChanged.
     */
    private void onTopIncreaseClick(View v) {
        int currentValue = tdt1.jdz();
        tdt1.jdz(currentValue + 1);
    }
    
    private void onTopDecreaseClick(View v) {
        int currentValue = tdt1.jdz();
        tdt1.jdz(currentValue - 1);
    }
    
    private void onLeftProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        wb9.zf(progress);
        左边 = progress;
        更新悬浮窗();
    }
    
    private void onLeftStartTrackingTouch(SeekBar seekBar) {
    }
    
    private void onLeftStopTrackingTouch(SeekBar seekBar) {
    }
    
    /**
     * Same one-step pattern as the top buttons, applied to the left slider tdt2.
     */
    private void onLeftIncreaseClick(View v) {
        int currentValue = tdt2.jdz();
        tdt2.jdz(currentValue + 1);
    }
    
    private void onLeftDecreaseClick(View v) {
        int currentValue = tdt2.jdz();
        tdt2.jdz(currentValue - 1);
    }
    
    private void onWidthProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        wb13.zf(progress);
        // Progress 0 maps to WRAP_CONTENT: progress 150 gives 宽度 150, progress 0 gives -2, and
        // that value is what 更新控件 writes and sends.
        宽度 = progress == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : progress;
        更新控件();
    }
    
    private void onWidthStartTrackingTouch(SeekBar seekBar) {
    }
    
    private void onWidthStopTrackingTouch(SeekBar seekBar) {
    }
    
    /**
     * Steps the width slider by one; 宽度 itself changes only through onWidthProgressChanged.
     */
    private void onWidthIncreaseClick(View v) {
        int currentValue = tdt3.jdz();
        tdt3.jdz(currentValue + 1);
    }
    
    private void onWidthDecreaseClick(View v) {
        int currentValue = tdt3.jdz();
        tdt3.jdz(currentValue - 1);
    }
    
    private void onHeightProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Unlike the width handler, a Throwable from the label update, mapping or save is caught
        // and passed to gj.sc, so it does not leave the seek bar callback.
        try {
            wb17.zf(progress);
            高度 = progress == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : progress;
            更新控件();
        } catch (Throwable e) {
            gj.sc(e);
        }
    }
    
    private void onHeightStartTrackingTouch(SeekBar seekBar) {
    }
    
    private void onHeightStopTrackingTouch(SeekBar seekBar) {
    }
    
    /**
     * Steps the height slider by one; 高度 itself changes only through onHeightProgressChanged.
     */
    private void onHeightIncreaseClick(View v) {
        int currentValue = tdt4.jdz();
        tdt4.jdz(currentValue + 1);
    }
    
    private void onHeightDecreaseClick(View v) {
        int currentValue = tdt4.jdz();
        tdt4.jdz(currentValue - 1);
    }
    
    private void _$_viewAutomaticSettingEvent() {
        // Passes this activity and a null root view to the overriding method below.
        _$_viewAutomaticSettingEvent(this, null);
    }
    
    /**
     * Binds each listener field to its view by id: xxbj3 is the toggle, and each slider tdt1 to
     * tdt4 is followed by its increase and decrease rows (xxbj8/9, 10/11, 12/13, 14/15). The
     * listener fields are instance initializers, so they are already set when onCreate reaches
     * this call.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(final Activity activity, final View rootView) {
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj3)).setOnClickListener(this.toggleClickListener);
        ((SeekBar) findViewById(activity, rootView, R.id.tdt1)).setOnSeekBarChangeListener(this.topSeekBarListener);
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj8)).setOnClickListener(this.topIncreaseClickListener);
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj9)).setOnClickListener(this.topDecreaseClickListener);
        ((SeekBar) findViewById(activity, rootView, R.id.tdt2)).setOnSeekBarChangeListener(this.leftSeekBarListener);
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj10)).setOnClickListener(this.leftIncreaseClickListener);
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj11)).setOnClickListener(this.leftDecreaseClickListener);
        ((SeekBar) findViewById(activity, rootView, R.id.tdt3)).setOnSeekBarChangeListener(this.widthSeekBarListener);
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj12)).setOnClickListener(this.widthIncreaseClickListener);
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj13)).setOnClickListener(this.widthDecreaseClickListener);
        ((SeekBar) findViewById(activity, rootView, R.id.tdt4)).setOnSeekBarChangeListener(this.heightSeekBarListener);
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj14)).setOnClickListener(this.heightIncreaseClickListener);
        ((LinearLayout) findViewById(activity, rootView, R.id.xxbj15)).setOnClickListener(this.heightDecreaseClickListener);
        // Ends wiring by calling __layoutIsLoaded, which here calls Toolbar.set_uycl with this
        // activity.
        __layoutIsLoaded(activity, rootView);
    }
    
    // 匿名内部类 - 左边距减少按钮点击事件
    private View.OnClickListener leftDecreaseClickListener = new View.OnClickListener() {
        // Each anonymous listener only forwards to the matching private skd method, so behaviour
        // changes belong in those methods, not here.
        @Override
        public void onClick(View v) {
            skd.this.onLeftDecreaseClick(v);
        }
    };
    
    // 匿名内部类 - 左边距增加按钮点击事件
    private View.OnClickListener leftIncreaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            skd.this.onLeftIncreaseClick(v);
        }
    };
    
    // 匿名内部类 - 左边距滑动条改变事件
    private SeekBar.OnSeekBarChangeListener leftSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        // All three slider callbacks are forwarded even though start and stop do nothing, keeping
        // each SeekBar's events routed through skd.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            skd.this.onLeftStopTrackingTouch(seekBar);
        }
        
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            skd.this.onLeftStartTrackingTouch(seekBar);
        }
        
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            skd.this.onLeftProgressChanged(seekBar, progress, fromUser);
        }
    };
    
    // 匿名内部类 - 上边距减少按钮点击事件
    private View.OnClickListener topDecreaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            skd.this.onTopDecreaseClick(v);
        }
    };
    
    // 匿名内部类 - 上边距增加按钮点击事件
    private View.OnClickListener topIncreaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            skd.this.onTopIncreaseClick(v);
        }
    };
    
    // 匿名内部类 - 上边距滑动条改变事件
    private SeekBar.OnSeekBarChangeListener topSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            skd.this.onTopStopTrackingTouch(seekBar);
        }
        
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            skd.this.onTopStartTrackingTouch(seekBar);
        }
        
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            skd.this.onTopProgressChanged(seekBar, progress, fromUser);
        }
    };
    
    // 匿名内部类 - 宽度滑动条改变事件
    private SeekBar.OnSeekBarChangeListener widthSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            skd.this.onWidthStopTrackingTouch(seekBar);
        }
        
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            skd.this.onWidthStartTrackingTouch(seekBar);
        }
        
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            skd.this.onWidthProgressChanged(seekBar, progress, fromUser);
        }
    };
    
    // 匿名内部类 - 宽度增加按钮点击事件
    private View.OnClickListener widthIncreaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            skd.this.onWidthIncreaseClick(v);
        }
    };
    
    // 匿名内部类 - 宽度减少按钮点击事件
    private View.OnClickListener widthDecreaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            skd.this.onWidthDecreaseClick(v);
        }
    };
    
    // 匿名内部类 - 高度滑动条改变事件
    private SeekBar.OnSeekBarChangeListener heightSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            skd.this.onHeightStopTrackingTouch(seekBar);
        }
        
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            skd.this.onHeightStartTrackingTouch(seekBar);
        }
        
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            skd.this.onHeightProgressChanged(seekBar, progress, fromUser);
        }
    };
    
    // 匿名内部类 - 高度增加按钮点击事件
    private View.OnClickListener heightIncreaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            skd.this.onHeightIncreaseClick(v);
        }
    };
    
    // 匿名内部类 - 高度减少按钮点击事件
    private View.OnClickListener heightDecreaseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            skd.this.onHeightDecreaseClick(v);
        }
    };
    
    // 匿名内部类 - 启动按钮点击事件
    private View.OnClickListener toggleClickListener = new View.OnClickListener() {
        // Forwards to onToggleClick; bound to the xxbj3 row.
        @Override
        public void onClick(View v) {
            skd.this.onToggleClick(v);
        }
    };
    
    // 上边距
    public int 顶边 = 20;
    
    // 左边距
    public int 左边 = 0;
    
    // 高度
    public int 高度 = 100;
    
    // 宽度
    public int 宽度 = 400;
    
    // 数值转换工具
    public sj.zh zh;
    
    // 当前Activity引用
    public final skd lei = this;
    
    public chct chct;
    
    public kp chkp1;
    
    public tx chtx1;
    
    public wb chwb1;
    
    public xdbj chxd1;
    
    // 拖动条
    public tdt tdt1;
    
    /**
     * Left-offset slider; its progress becomes 左边.
     */
    public tdt tdt2;
    
    /**
     * Width slider; progress 0 means WRAP_CONTENT for 宽度.
     */
    public tdt tdt3;
    
    /**
     * Height slider; progress 0 means WRAP_CONTENT for 高度.
     */
    public tdt tdt4;
    
    // 数值文本
    public wb wb5;
    
    /**
     * Receives the left slider's progress through zf(progress).
     */
    public wb wb9;
    
    /**
     * Receives the width slider's raw progress, so it shows 0 even when 宽度 holds WRAP_CONTENT.
     */
    public wb wb13;
    
    /**
     * Receives the height slider's raw progress, so it shows 0 even when 高度 holds WRAP_CONTENT.
     */
    public wb wb17;
    
    // Activity引用
    public final skd 类 = this;
    
    // 窗口管理器
    public WindowManager windowManager;
    
    // 配置文件路径
    public String path = "三孔岛/";
}
