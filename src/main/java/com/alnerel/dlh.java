/*
 * Lets the user place and size a floating view and switch it on or off, keeping four integers (左边,
 * 顶边, 宽度, 高度) in step with four bars, four number labels, four text files under main.file + path,
 * and HongBaoService.mService when it is set. onCreate binds every listener, reads the files into
 * the fields, moves the bars to match, then broadcasts a hide request. Each bar change stores its
 * value in a field, shows it in a label and calls 更新悬浮窗 for position or 更新控件 for size; both write
 * the files and then push the values to the service. The plus and minus buttons only nudge a bar
 * by one, and the toggle shows or hides the view by broadcast while flipping its own label between
 * 启动 and 关闭.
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

/**
 * 悬浮窗设置
 */
public class dlh extends iActivity {


    // ----------------- 字段定义 -----------------
    public chct chct;
    public kp chkp1;
    /**
     * Forwards the three callbacks of the bar with id tdt1 to the onTopEdge methods; only the
     * progress callback does any work.
     */
    private SeekBar.OnSeekBarChangeListener topEdgeSeekListener =
            new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onTopEdgeProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onTopEdgeStartTracking(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onTopEdgeStopTracking(seekBar);
        }
    };
    /**
     * Both lei and 类 hold this activity; lei is the one passed to the binding code and to
     * Toolbar.set_uycl.
     */
    public final dlh lei = this;
    /**
     * Top offset passed to setPosition; it starts at 0 and is replaced in onCreate when 顶边.so
     * yields text.
     */
    public int 顶边 = 0;
    public final dlh 类 = this;
    public tx chtx1;
    public wb chwb1;
    public int 左边 = 0;
    /**
     * Each plus and minus click listener delegates to a matching on... method that moves one bar
     * by a single step.
     */
    private View.OnClickListener heightPlusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onHeightPlus(v);
        }
    };
    public xdbj chxd1;
    public tdt tdt1;
    private View.OnClickListener heightMinusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onHeightMinus(v);
        }
    };
    public tdt tdt2;
    private SeekBar.OnSeekBarChangeListener heightSeekListener =
            new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onHeightProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onHeightStartTracking(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onHeightStopTracking(seekBar);
        }
    };
    /**
     * Bound to the xxbj3 layout, so the whole row acts as the show/hide toggle.
     */
    private View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onToggleClick(v);
        }
    };
    /**
     * Defaults used when 高度.so or 宽度.so yields null; a stored 0 becomes WRAP_CONTENT (-2), so
     * these fields can be negative.
     */
    public int 高度 = 130;
    public int 宽度 = 480;
    /**
     * Folder prefix joined to main.file for all four files, giving main.file + 短刘海/ + name + .so.
     */
    public String path = "短刘海/";

    private SeekBar.OnSeekBarChangeListener leftEdgeSeekListener =
            new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onLeftEdgeProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onLeftEdgeStartTracking(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onLeftEdgeStopTracking(seekBar);
        }
    };
    private View.OnClickListener leftEdgePlusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onLeftEdgePlus(v);
        }
    };
    public tdt tdt3;
    public wb wb13;
    public tdt tdt4;
    public WindowManager windowManager;
    public wb wb5;
    private SeekBar.OnSeekBarChangeListener widthSeekListener =
            new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onWidthProgressChanged(seekBar, progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onWidthStartTracking(seekBar);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onWidthStopTracking(seekBar);
        }
    };
    private View.OnClickListener leftEdgeMinusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onLeftEdgeMinus(v);
        }
    };
    public wb wb9;
    public wb wb17;
    private View.OnClickListener widthMinusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onWidthMinus(v);
        }
    };
    private View.OnClickListener topEdgeMinusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTopEdgeMinus(v);
        }
    };
    /**
     * Set once in onCreate and used to convert each parsed file value before it is stored in a
     * field.
     */
    public sj.zh zh;
    private View.OnClickListener topEdgePlusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTopEdgePlus(v);
        }
    };
    private View.OnClickListener widthPlusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onWidthPlus(v);
        }
    };

    /**
     * Saves 左边 and 顶边 as decimal text, e.g. 左边 = 25 writes the string 25, then hands both to the
     * service; any Throwable from the file writes goes to gj.sc, so the service update still runs.
     */
    public void 更新悬浮窗() {
        try {
            gj.sc(main.file + path + "左边.so");
            wj.xrwb(main.file + path + "左边.so", 左边 + "");
            wj.xrwb(main.file + path + "顶边.so", 顶边 + "");
        } catch (Throwable e) {
            gj.sc(e);
        }
        // mService is read into a local once so the null check and the call see the same instance;
        // with no service the values are only saved to the files.
        HongBaoService service = HongBaoService.mService;
        if (service != null) {
            service.setPosition(左边, 顶边);
        } 
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlh);
        // Listeners are bound right after the layout is set, so the bars already have them
        // attached when the jdz calls below position them.
        _$_viewAutomaticSettingEvent();

        xt.pm();
        // Each tdt field is looked up by the same id as a bar bound in
        // _$_viewAutomaticSettingEvent, and each wb field is the label that bar's progress handler
        // writes to.
        tdt1 = st.tdt(R.id.tdt1);
        wb5 = st.wb(R.id.wb5);
        tdt2 = st.tdt(R.id.tdt2);
        wb9 = st.wb(R.id.wb9);
        tdt3 = st.tdt(R.id.tdt3);
        wb13 = st.wb(R.id.wb13);
        tdt4 = st.tdt(R.id.tdt4);
        wb17 = st.wb(R.id.wb17);
        zh = sj.zh();

        // A file that yields null keeps the field default; non-null text must be a decimal
        // integer, since Integer.parseInt throws on anything else and nothing in this method
        // catches it.
        String 顶边文本 = wj.dqwb(main.file + path + "顶边.so");
        String 左边文本 = wj.dqwb(main.file + path + "左边.so");
        String 宽度文本 = wj.dqwb(main.file + path + "宽度.so");
        String 高度文本 = wj.dqwb(main.file + path + "高度.so");
        if (!zf.dy(顶边文本, null)) {
            顶边 = zh.zint(Integer.parseInt(顶边文本));
        }
        tdt1.jdz(顶边);
        if (!zf.dy(左边文本, null)) {
            左边 = zh.zint(Integer.parseInt(左边文本));
        }
        tdt2.jdz(左边);
        if (!zf.dy(宽度文本, null)) {
            宽度 = zh.zint(Integer.parseInt(宽度文本));
            // A stored 0 means wrap content: the field becomes -2 while the bar is set to 0, the
            // same mapping onWidthProgressChanged applies.
            if (宽度 == 0) {
                宽度 = ViewGroup.LayoutParams.WRAP_CONTENT;
                tdt3.jdz(0);
            } else {
                tdt3.jdz(宽度);
            }
        } else {
            // No stored width, so the bar shows the default, e.g. 480.
            tdt3.jdz(宽度);
        }
        if (!zf.dy(高度文本, null)) {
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

        // The floating view is hidden each time this screen
        // opens. The toggle label then decides whether it is shown again.
        Intent intent =
                new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
        // GONE hides and VISIBLE shows; the visibility extra is what the receiver of this action
        // reads.
        intent.putExtra("visibility", View.GONE);
        sendBroadcast(intent);
    }

    /**
     * Size counterpart of 更新悬浮窗: writes 宽度 and 高度, which may be -2 for wrap content, then calls
     * setSize on the service when it is set.
     */
    public void 更新控件() {
        try {
            wj.xrwb(main.file + path + "宽度.so", 宽度 + "");
            wj.xrwb(main.file + path + "高度.so", 高度 + "");
        } catch (Throwable e) {
            gj.sc(e);
        }
        HongBaoService service = HongBaoService.mService;
        if (service != null) {
            service.setSize(宽度, 高度);
        }
    }
    
    /**
     * 布局加载完成后调用
     */
    @Override
    public void __layoutIsLoaded(Activity _selfActivity, View _param1) {
        Toolbar.set_uycl(lei, 1);
    }
    
    /**
     * 绑定控件事件
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(lei,null);
    }

    // ----------------- 事件处理方法 -----------------



    private void onToggleClick(View v) {
        // The label text carries the toggle state: 启动 means the view is hidden, and any other text
        // is treated as shown.
        wb toggleLabel = st.wb(R.id.wb2);
		
        if (zf.dy(toggleLabel.zf(), "启动")) {
            Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
            intent.putExtra("visibility", View.VISIBLE);
            sendBroadcast(intent);
            Intent intent2 =
                    new Intent("com.example.ACTION_CHANGE_FLOATING_VIEW_BACKGROUND");
            // The background change follows the show request, then the current position and size
            // are saved and pushed before the label flips to 关闭.
            intent2.putExtra("backgroundResourceId", R.mipmap.dlh);
            sendBroadcast(intent2);
            更新悬浮窗();
            更新控件();
            gj.ts("开启成功");
            toggleLabel.zf("关闭");
        } else {
            // Hiding only broadcasts GONE; the fields, files and service values stay as they were.
            Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
            intent.putExtra("visibility", View.GONE);
            sendBroadcast(intent);
            toggleLabel.zf("启动");
        }
    }

    /**
     * The start and stop tracking callbacks do nothing; all work happens on each progress step.
     */
    private void onLeftEdgeStartTracking(SeekBar seekBar) {
        // 空实现
    }

    private void onTopEdgeStartTracking(SeekBar seekBar) {
        // 空实现
    }

    /**
     * Shared pattern for the four bars: show the number, copy it into the field, then save and
     * push. Progress 40 sets 顶边 = 40 and writes 40 to 顶边.so. fromUser is ignored, so programmatic
     * changes take the same path.
     */
    private void onTopEdgeProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        wb5.zf(progress);
        顶边 = progress;
        更新悬浮窗();
    }

    /**
     * Reads the bar value, adds one and writes it back with no bounds check here, so the range is
     * whatever the bar enforces; every plus and minus handler follows this pattern on its own bar.
     */
    private void onTopEdgePlus(View v) {
        int newValue = tdt1.jdz() + 1;
        tdt1.jdz(newValue);
    }

    private void onTopEdgeMinus(View v) {
        int newValue = tdt1.jdz() - 1;
        tdt1.jdz(newValue);
    }

    private void onWidthStartTracking(SeekBar seekBar) {
        // 空实现
    }

    /**
     * Left-edge twin of onTopEdgeProgressChanged, writing 左边 and 左边.so.
     */
    private void onLeftEdgeProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        wb9.zf(progress);
        左边 = progress;
        更新悬浮窗();
    }

    private void onLeftEdgePlus(View v) {
        int newValue = tdt2.jdz() + 1;
        tdt2.jdz(newValue);
    }

    private void onHeightStartTracking(SeekBar seekBar) {
        // 空实现
    }

    private void onLeftEdgeMinus(View v) {
        int newValue = tdt2.jdz() - 1;
        tdt2.jdz(newValue);
    }

    /**
     * Width changes go through 更新控件, which rewrites both size files, not only 宽度.so.
     */
    private void onWidthProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        wb13.zf(progress);
        // As in onCreate, a 0 from the bar becomes -2 (wrap content).
        宽度 = progress == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : progress;
        更新控件();
    }

    private void onWidthPlus(View v) {
        int newValue = tdt3.jdz() + 1;
        tdt3.jdz(newValue);
    }
    
    private void onWidthMinus(View v) {
        int newValue = tdt3.jdz() - 1;
        tdt3.jdz(newValue);
    }
    
    /**
     * Any Throwable from the label, the file writes or setSize is passed to gj.sc instead of
     * propagating out of the bar callback.
     */
    private void onHeightProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            wb17.zf(progress);
            高度 = progress == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : progress;
            更新控件();
        } catch (Throwable e) {
            gj.sc(e);
        }
    }
    
    private void onHeightPlus(View v) {
        int newValue = tdt4.jdz() + 1;
        tdt4.jdz(newValue);
    }
    
    private void onHeightMinus(View v) {
        int newValue = tdt4.jdz() - 1;
        tdt4.jdz(newValue);
    }

    private void onTopEdgeStopTracking(SeekBar seekBar) {
        // 空实现
    }

    private void onLeftEdgeStopTracking(SeekBar seekBar) {
        // 空实现
    }

    private void onWidthStopTracking(SeekBar seekBar) {
        // 空实现
    }

    private void onHeightStopTracking(SeekBar seekBar) {
        // 空实现
    }
    
    /** 为控件设置事件 **/
    @Override
    public void _$_viewAutomaticSettingEvent(Activity _selfActivity,View _param1) {
        
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj3)).setOnClickListener(toggleListener);
        ((SeekBar)findViewById(_selfActivity,_param1,R.id.tdt1)).setOnSeekBarChangeListener(topEdgeSeekListener);
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj8)).setOnClickListener(topEdgePlusListener);
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj9)).setOnClickListener(topEdgeMinusListener);
        ((SeekBar)findViewById(_selfActivity,_param1,R.id.tdt2)).setOnSeekBarChangeListener(leftEdgeSeekListener);
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj10)).setOnClickListener(leftEdgePlusListener);
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj11)).setOnClickListener(leftEdgeMinusListener);
        ((SeekBar)findViewById(_selfActivity,_param1,R.id.tdt3)).setOnSeekBarChangeListener(widthSeekListener);
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj12)).setOnClickListener(widthPlusListener);
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj13)).setOnClickListener(widthMinusListener);
        ((SeekBar)findViewById(_selfActivity,_param1,R.id.tdt4)).setOnSeekBarChangeListener(heightSeekListener);
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj14)).setOnClickListener(heightPlusListener);
        ((LinearLayout)findViewById(_selfActivity,_param1,R.id.xxbj15)).setOnClickListener(heightMinusListener);
        // Called last, once all thirteen listeners are set.
        __layoutIsLoaded(_selfActivity,_param1);
    }
    
}
