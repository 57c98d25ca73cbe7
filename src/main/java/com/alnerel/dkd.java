/*
 * Lets the user place and size a floating view with four seek bars (顶边, 左边, 宽度, 高度), each with a
 * pair of step buttons. onCreate wires the listeners, loads each saved value from its own text
 * file under main.file+path, applies it to the matching bar and broadcasts a hide request. Each
 * bar change updates its label and field, saves the field, and passes position or size to
 * HongBaoService.mService when that static field is set. The toggle row shows or hides the view by
 * broadcast and uses its own label text as the on/off state.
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

public class dkd extends iActivity {

/**
 * lei and 类 both refer to this activity; lei is what __layoutIsLoaded hands to Toolbar.set_uycl.
 */
public final dkd lei = this;
public final dkd 类 = this;
public sj.zh zh;
public tx chtx1;
public wb chwb1;
public kp chkp1;
public xdbj chxd1;
public chct chct;
/**
 * Defaults 24, 2, 90 and 580 stay in force when no saved text is found; 宽度 and 高度 may also hold -2
 * (WRAP_CONTENT) instead of a size.
 */
public int 顶边 = 24;
public int 左边 = 2;
public int 高度 = 90;
public int 宽度 = 580;

/**
 * Folder appended to main.file; each setting has its own .so file there, named after its field.
 */
public String path = "多孔岛/";
public tdt tdt1;

public wb wb5;

public tdt tdt2;

public wb wb9;

public tdt tdt3;

public wb wb13;

public tdt tdt4;

public wb wb17;
public WindowManager windowManager;
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.dkd);
// The listener fields are built when the object is constructed, so they are non-null here, and
// they are registered before the saved values are applied below.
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

// All four texts are read first; each one is parsed only when zf.dy(text, null) is false, and
// Integer.parseInt accepts only integer text such as "24".
String 顶边文本 = wj.dqwb(main.file+path+"顶边.so");
String 左边文本 = wj.dqwb(main.file+path+"左边.so");
String 宽度文本 = wj.dqwb(main.file+path+"宽度.so");
String 高度文本 = wj.dqwb(main.file+path+"高度.so");

if(!zf.dy(顶边文本,null)){
顶边 = zh.zint(Integer.parseInt(顶边文本));
}
tdt1.jdz(顶边);

if(!zf.dy(左边文本,null)){
左边 = zh.zint(Integer.parseInt(左边文本));
}
tdt2.jdz(左边);

// Example: when zh.zint yields 0, 宽度 becomes -2 but tdt3 still gets 0, so the bar never receives
// -2; with no saved text tdt3 gets the default 580.
if(!zf.dy(宽度文本,null)){
宽度 = zh.zint(Integer.parseInt(宽度文本));
if(宽度 == 0) {
宽度 = ViewGroup.LayoutParams.WRAP_CONTENT;
tdt3.jdz(0);
} else {
tdt3.jdz(宽度);
}
} else {
tdt3.jdz(宽度);
}

if(!zf.dy(高度文本,null)){
高度 = zh.zint(Integer.parseInt(高度文本));
if(高度 == 0) {
高度 = ViewGroup.LayoutParams.WRAP_CONTENT;
tdt4.jdz(0);
} else {
tdt4.jdz(高度);
}
} else {
tdt4.jdz(高度);
}
//隐藏悬浮窗
Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
// View.GONE is the same value the toggle's off branch sends, so the screen opens with a hide
// request.
intent.putExtra("visibility", View.GONE);
sendBroadcast(intent);
}


/**
 * Saves 左边 and 顶边, then pushes them as the position; the seek handlers for both edges call this on
 * every change.
 */
public void 更新悬浮窗() {
try{

// If any step here throws, gj.sc(e) receives the Throwable and the remaining writes are skipped,
// but the service update below still runs.
gj.sc(main.file+path+"左边.so");
wj.xrwb(main.file+path+"左边.so",左边+"");
wj.xrwb(main.file+path+"顶边.so",顶边+"");
} catch (Throwable e) {
gj.sc(e);

}
// While mService is null the values are only saved; onToggleClick calls both update methods again
// when the view is shown.
if(HongBaoService.mService!=null){
HongBaoService.mService.setPosition(左边,顶边);//悬浮窗位置
}
}
/**
 * Same pattern as 更新悬浮窗 for size; a -2 field is saved as the text "-2" and passed unchanged to
 * setSize.
 */
public void 更新控件() {
try{
wj.xrwb(main.file+path+"宽度.so",宽度+"");
wj.xrwb(main.file+path+"高度.so",高度+"");
} catch (Throwable e) {
gj.sc(e);
}
if(HongBaoService.mService!=null){
HongBaoService.mService.setSize(宽度, 高度);//悬浮窗宽度、高度
}
}

@Override
public void __layoutIsLoaded(Activity activity,View contentView){
	// Called at the end of _$_viewAutomaticSettingEvent, once all listeners are attached.
	Toolbar.set_uycl(lei, 1);
}

private void onToggleClick(View view) {

// The wb2 label holds the on/off state: "启动" means hidden, so the show branch runs; any other text
// runs the hide branch.
wb toggleLabel = st.wb(R.id.wb2);

if (zf.dy(toggleLabel.zf(), "启动")) {
//开启
Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
intent.putExtra("visibility", View.VISIBLE);
sendBroadcast(intent);
// A second broadcast sets the background to R.mipmap.dk each time the view is shown.
Intent intent2 = new Intent("com.example.ACTION_CHANGE_FLOATING_VIEW_BACKGROUND");
intent2.putExtra("backgroundResourceId", R.mipmap.dk);
sendBroadcast(intent2);

// Current position and size are saved and pushed right after the show request, so the view uses
// the values set while it was hidden.
更新悬浮窗();
更新控件();
//开启成功
gj.ts("开启成功");
// Switching the label to "关闭" makes the next click take the hide branch.
toggleLabel.zf("关闭");
} else {
//关闭悬浮窗
Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
intent.putExtra("visibility", View.GONE);
sendBroadcast(intent);
toggleLabel.zf("启动");
}
}

/**
 * fromUser is not checked, so a change made from code reaches this handler just as a drag does.
 */
private void onTopEdgeProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
wb5.zf(progress);
顶边 = progress;
更新悬浮窗();
}

private void onTopEdgeIncClick(View view) {
// The step buttons work only through tdt1.jdz, leaving the field and the update to the seek
// handler.
tdt1.jdz(tdt1.jdz() + 1);
}

private void onTopEdgeDecClick(View view) {
tdt1.jdz(tdt1.jdz() - 1);
}

private void onLeftEdgeProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
wb9.zf(progress);
左边 = progress;
更新悬浮窗();
}

private void onLeftEdgeIncClick(View view) {
tdt2.jdz(tdt2.jdz() + 1);
}

private void onLeftEdgeDecClick(View view) {
tdt2.jdz(tdt2.jdz() - 1);
}

private void onWidthProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
// The label shows the raw progress, so it reads 0 while 宽度 holds -2.
wb13.zf(progress);
// A 0 from the bar becomes -2 (wrap content), as a saved 0 does at load in onCreate.
宽度 = progress == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : progress;
更新控件();
}

private void onWidthIncClick(View view) {
tdt3.jdz(tdt3.jdz() + 1);
}

private void onWidthDecClick(View view) {
tdt3.jdz(tdt3.jdz() - 1);
}

/**
 * Unlike the width handler, any Throwable here is caught and passed to gj.sc.
 */
private void onHeightProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
try{
wb17.zf(progress);
高度 = progress == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : progress;
更新控件();
} catch (Throwable e) {
gj.sc(e);
}
}

private void onHeightIncClick(View view) {
tdt4.jdz(tdt4.jdz() + 1);
}

private void onHeightDecClick(View view) {
tdt4.jdz(tdt4.jdz() - 1);
}
/**
 * Short form for this activity's own content: the contentView argument is null.
 */
private void _$_viewAutomaticSettingEvent() {
_$_viewAutomaticSettingEvent(this, null);
}

/**
 * Binds xxbj3 to the toggle, tdt1 to tdt4 to the four seek listeners, and each pair xxbj8/9,
 * 10/11, 12/13, 14/15 to one setting's increase and decrease listener.
 */
@Override
public void _$_viewAutomaticSettingEvent(Activity activity, View contentView) {
((LinearLayout) findViewById(activity, contentView, R.id.xxbj3)).setOnClickListener(toggleListener);
((SeekBar) findViewById(activity, contentView, R.id.tdt1)).setOnSeekBarChangeListener(topEdgeSeekListener);
((LinearLayout) findViewById(activity, contentView, R.id.xxbj8)).setOnClickListener(topEdgeIncListener);
((LinearLayout) findViewById(activity, contentView, R.id.xxbj9)).setOnClickListener(topEdgeDecListener);
((SeekBar) findViewById(activity, contentView, R.id.tdt2)).setOnSeekBarChangeListener(leftEdgeSeekListener);
((LinearLayout) findViewById(activity, contentView, R.id.xxbj10)).setOnClickListener(leftEdgeIncListener);
((LinearLayout) findViewById(activity, contentView, R.id.xxbj11)).setOnClickListener(leftEdgeDecListener);
((SeekBar) findViewById(activity, contentView, R.id.tdt3)).setOnSeekBarChangeListener(widthSeekListener);
((LinearLayout) findViewById(activity, contentView, R.id.xxbj12)).setOnClickListener(widthIncListener);
((LinearLayout) findViewById(activity, contentView, R.id.xxbj13)).setOnClickListener(widthDecListener);
((SeekBar) findViewById(activity, contentView, R.id.tdt4)).setOnSeekBarChangeListener(heightSeekListener);
((LinearLayout) findViewById(activity, contentView, R.id.xxbj14)).setOnClickListener(heightIncListener);
((LinearLayout) findViewById(activity, contentView, R.id.xxbj15)).setOnClickListener(heightDecListener);

__layoutIsLoaded(activity, contentView);
}
/**
 * Each listener field only forwards to the matching private handler, so behaviour changes belong
 * in the handlers.
 */
private View.OnClickListener heightDecListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onHeightDecClick(p1);
}
};
/**
 * Seek listeners forward all three callbacks; only onProgressChanged leads to a handler with a
 * body.
 */
private android.widget.SeekBar.OnSeekBarChangeListener heightSeekListener = new android.widget.SeekBar.OnSeekBarChangeListener() {
@Override
public void onProgressChanged(android.widget.SeekBar p1, int p2, boolean p3) {
onHeightProgressChanged(p1, p2, p3);
}
@Override
public void onStartTrackingTouch(android.widget.SeekBar p1) {
onHeightStartTrackingTouch(p1);
}
@Override
public void onStopTrackingTouch(android.widget.SeekBar p1) {
onHeightStopTrackingTouch(p1);
}
};
private View.OnClickListener widthDecListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onWidthDecClick(p1);
}
};
private View.OnClickListener widthIncListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onWidthIncClick(p1);
}
};
private android.widget.SeekBar.OnSeekBarChangeListener widthSeekListener = new android.widget.SeekBar.OnSeekBarChangeListener() {
@Override
public void onProgressChanged(android.widget.SeekBar p1, int p2, boolean p3) {
onWidthProgressChanged(p1, p2, p3);
}
@Override
public void onStartTrackingTouch(android.widget.SeekBar p1) {
onWidthStartTrackingTouch(p1);
}
@Override
public void onStopTrackingTouch(android.widget.SeekBar p1) {
onWidthStopTrackingTouch(p1);
}
};
private View.OnClickListener leftEdgeDecListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onLeftEdgeDecClick(p1);
}
};
private View.OnClickListener leftEdgeIncListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onLeftEdgeIncClick(p1);
}
};
private android.widget.SeekBar.OnSeekBarChangeListener leftEdgeSeekListener = new android.widget.SeekBar.OnSeekBarChangeListener() {
@Override
public void onProgressChanged(android.widget.SeekBar p1, int p2, boolean p3) {
onLeftEdgeProgressChanged(p1, p2, p3);
}
@Override
public void onStartTrackingTouch(android.widget.SeekBar p1) {
onLeftEdgeStartTrackingTouch(p1);
}
@Override
public void onStopTrackingTouch(android.widget.SeekBar p1) {
onLeftEdgeStopTrackingTouch(p1);
}
};
private View.OnClickListener heightIncListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onHeightIncClick(p1);
}
};
private View.OnClickListener topEdgeIncListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onTopEdgeIncClick(p1);
}
};
private View.OnClickListener topEdgeDecListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onTopEdgeDecClick(p1);
}
};
private android.widget.SeekBar.OnSeekBarChangeListener topEdgeSeekListener = new android.widget.SeekBar.OnSeekBarChangeListener() {
@Override
public void onProgressChanged(android.widget.SeekBar p1, int p2, boolean p3) {
onTopEdgeProgressChanged(p1, p2, p3);
}
@Override
public void onStartTrackingTouch(android.widget.SeekBar p1) {
onTopEdgeStartTrackingTouch(p1);
}
@Override
public void onStopTrackingTouch(android.widget.SeekBar p1) {
onTopEdgeStopTrackingTouch(p1);
}
};
private View.OnClickListener toggleListener = new android.view.View.OnClickListener() {
@Override
public void onClick(android.view.View p1) {
onToggleClick(p1);
}
};

/**
 * The start and stop tracking handlers are empty, so updates follow every progress step rather
 * than the end of a drag.
 */
private void onHeightStartTrackingTouch(android.widget.SeekBar seekBar) {
}

private void onTopEdgeStartTrackingTouch(android.widget.SeekBar seekBar) {
}

private void onWidthStartTrackingTouch(android.widget.SeekBar seekBar) {
}

private void onLeftEdgeStartTrackingTouch(android.widget.SeekBar seekBar) {
}

private void onHeightStopTrackingTouch(android.widget.SeekBar seekBar) {
}

private void onTopEdgeStopTrackingTouch(android.widget.SeekBar seekBar) {
}

private void onWidthStopTrackingTouch(android.widget.SeekBar seekBar) {
}

private void onLeftEdgeStopTrackingTouch(android.widget.SeekBar seekBar) {
}
}
