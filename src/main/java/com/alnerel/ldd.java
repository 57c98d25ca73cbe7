/*
 * Screen for setting the top and left position, width, height and corner radius of a floating
 * view, and for turning that view on and off. onCreate first attaches every listener, then
 * restores each value from its own .so path under main.file + path and hands it to the matching
 * seek bar. Each seek bar handler stores its progress in a field and calls one of three update
 * methods. Those methods pass the fields to wj.xrwb and, when HongBaoService.mService exists,
 * apply them to it at once. The toggle shows or hides the view by broadcast, and the five int
 * fields are the state shared by handlers and update methods.
 */
package com.alnerel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.sj;
import i.runlibrary.app.v.chct;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.tdt;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xdbj;

public class ldd extends iActivity {

	public tdt topSeekBar;

	public wb topValueText;

	public tdt leftSeekBar;




	public tdt widthSeekBar;

	public tdt heightSeekBar;

	public wb widthValueText;

	public wb heightValueText;

	public WindowManager windowManager; // 获取窗口信息的对象

	/**
	 * The five ints below start with these defaults and keep them whenever onCreate finds no
	 * stored text for them. They are the only values the update methods read, so a handler must
	 * assign its field before calling an update method.
	 */
	public int 顶边 = 20; // 上边缘坐标

	public int 左边 = 0; // 左边缘坐标

	public int 高度 = 120; // 悬浮窗口的高度

	public int 宽度 = 420; // 悬浮窗口的宽度

	public int 圆角 = 20; // 悬浮窗口的圆角半径

	public tdt cornerSeekBar;

	public wb cornerValueText;

	public final ldd lei = this;

	public kp chkp1;

	public wb chwb1;

	public tx chtx1;

	public chct chct;

	public xdbj chxd1;

	public final ldd 类 = this;

	public sj.zh zh;

	/**
	 * Suffix for every stored setting: each one uses main.file + "灵动岛/" + name + ".so", so the
	 * paths read in onCreate must match the ones written by the update methods.
	 */
	public String path = "灵动岛/";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ldd);

		// Listeners are attached before any seek bar is given a value below, so any progress
		// callback those calls cause already reaches the handlers.
		_$_viewAutomaticSettingEvent();
		xt.pm();

		topSeekBar = st.tdt(R.id.tdt1);

		topValueText = st.wb(R.id.wb5);

		leftSeekBar = st.tdt(R.id.tdt2);

		leftValueText = st.wb(R.id.wb9);

		widthSeekBar = st.tdt(R.id.tdt3);

		widthValueText = st.wb(R.id.wb13);

		heightSeekBar = st.tdt(R.id.tdt4);

		heightValueText = st.wb(R.id.wb17);

		cornerSeekBar = st.tdt(R.id.tdt5);

		cornerValueText = st.wb(R.id.wb21);

		zh = sj.zh();

		// These paths are the same ones the update methods later pass to wj.xrwb, so a value saved
		// there is read back here on the next start.
		String 顶边文本 = wj.dqwb(main.file + path +"顶边.so");

		String 左边文本 = wj.dqwb(main.file + path + "左边.so");

		String 宽度文本 = wj.dqwb(main.file + path + "宽度.so");

		String 高度文本 = wj.dqwb(main.file + path + "高度.so");

		String 圆角文本 = wj.dqwb(main.file + path + "圆角.so");

		// Each stored text is parsed only when zf.dy(text, null) is false. A non-numeric text
		// makes Integer.parseInt throw NumberFormatException, which onCreate does not catch.
		// Example: stored "420" becomes 420, goes through zh.zint and is given to widthSeekBar.
		if (!zf.dy(顶边文本,null)) {
			顶边 = zh.zint(Integer.parseInt(顶边文本));
		}

		topSeekBar.jdz(顶边);





		if (!zf.dy(左边文本,null)) {
			左边 = zh.zint(Integer.parseInt(左边文本));
		}

		leftSeekBar.jdz(左边);





		if (!zf.dy(宽度文本,null)) {
			宽度 = zh.zint(Integer.parseInt(宽度文本));
		}

		widthSeekBar.jdz(宽度);






		if (!zf.dy(高度文本,null)) {
			高度 = zh.zint(Integer.parseInt(高度文本));
		}

		heightSeekBar.jdz(高度);






		if (!zf.dy(圆角文本,null)) {
			圆角 = zh.zint(Integer.parseInt(圆角文本));
		}

		cornerSeekBar.jdz(圆角);









		// onCreate ends by sending the same hide request that the else branch of onToggleClick
		// sends.
		Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
		intent.putExtra("visibility", View.GONE);  // 要求设置为可见度 View.GONE
		sendBroadcast(intent);
	}

	/**
	 * Handles position only and is shared by the top and left handlers. Both 左边 and 顶边 go out on
	 * every call, so changing one still resends the other. Errors while saving are passed to
	 * gj.sc, and the live call is skipped when no service instance exists.
	 */
	public void 更新悬浮窗(){
		try {
			gj.sc(main.file + path + "左边.so");
			wj.xrwb(main.file + path  + "左边.so", 左边 + "");
			wj.xrwb(main.file + path + "顶边.so", 顶边 + "");
		} catch (Throwable th) {
			gj.sc(th);
		}
		if (HongBaoService.mService != null) {
			HongBaoService.mService.setPosition(左边,顶边);
		}
	}

 	/**
 	 * Handles size. Width and height are saved together on every call, so a change to either
 	 * rewrites both paths, and setSize always gets the current pair.
 	 */
 	public void 更新控件(){

		try {
			wj.xrwb(main.file + path  + "宽度.so",宽度 + "");
			wj.xrwb(main.file + path + "高度.so", 高度 + "");
		} catch (Throwable th) {
			gj.sc(th);
		}

		if (HongBaoService.mService != null) {
			HongBaoService.mService.setSize(宽度,高度);
		}


	}

	/**
	 * Handles the corner radius. It is called from the corner seek bar, the refresh button and the
	 * delayed step in onToggleClick, and it always sends the current 圆角 field rather than a fresh
	 * reading.
	 */
	public void 更新控件圆角(){
		try {
			wj.xrwb(main.file + path + "圆角.so", 圆角 + "");
		} catch (Throwable th) {

		}


		if (HongBaoService.mService != null) {
			HongBaoService.mService.setLayoutCornersRadius(圆角);
		}
	}

	@Override
	public void __layoutIsLoaded(final Activity _view, final View _layout) {
		// lei is the same object as this.
		Toolbar.set_uycl(lei, 1);
	}

	/**
	 * The label text is the only on/off state. Exactly "启动" takes the show branch and sets the
	 * label to "关闭"; any other text hides the view and sets it back to "启动", so repeated clicks
	 * alternate.
	 */
	private void onToggleClick(View v) {
		wb toggleLabel = st.wb(R.id.wb2);
		if(zf.dy(toggleLabel.zf(),"启动")){

			Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
			intent.putExtra("visibility", View.VISIBLE);  // 要求设置为可见度 View.VISIBLE
			sendBroadcast(intent);

			Intent intent2 = new Intent("com.example.ACTION_CHANGE_FLOATING_VIEW_BACKGROUND");
			intent2.putExtra("backgroundResourceId",R.drawable.rounded_corners);
			sendBroadcast(intent2);

			// Position and size are sent right after the show and background broadcasts, so the
			// shown view takes the stored values instead of the service's own.
			更新悬浮窗();
			更新控件();
			// 延时后在主线程更新圆角
			gj.xc(new Thread(){

					@Override
					public void run() {
						gj.zt(200);
						gj.jmxc(new Runnable(){

								@Override
								public void run() {

									更新控件圆角();
								}
							});

					}
				});


				gj.ts("开启成功");
			toggleLabel.zf("关闭");

		}
		else{

			Intent intent = new Intent("com.example.ACTION_SHOW_HIDE_FLOATING_VIEW");
			intent.putExtra("visibility", View.GONE);  // 要求设置为可见度 View.GONE
			sendBroadcast(intent);

			toggleLabel.zf("启动");

		}
	}


	public wb leftValueText;

	/**
	 * Fed by the listener on tdt1, the same view held in topSeekBar. The progress is shown in
	 * topValueText, stored in 顶边 and pushed, so the text, the field, the saved value and the live
	 * view stay in step.
	 */
	private void onTopProgressChanged(SeekBar seekBar,int progress,boolean fromUser) {
		topValueText.zf(progress);
		顶边 = progress;
		更新悬浮窗();
	}

	/**
	 * Empty, like every start and stop tracking handler here. The listeners must still forward
	 * these callbacks, but only progress changes have an effect.
	 */
	private void onTopStartTrackingTouch(SeekBar seekBar) {

	}

	private void onWidthStartTrackingTouch(SeekBar seekBar) {

	}

	private void onCornerStartTrackingTouch(SeekBar seekBar) {

	}

	private void onWidthStopTrackingTouch(SeekBar seekBar) {

	}

	private void onLeftStartTrackingTouch(SeekBar seekBar) {

	}

	private void onHeightStopTrackingTouch(SeekBar seekBar) {

	}

	private void onTopStopTrackingTouch(SeekBar seekBar) {

	}

	private void onCornerStopTrackingTouch(SeekBar seekBar) {

	}

	private void onHeightStartTrackingTouch(SeekBar seekBar) {

	}

	private void onLeftStopTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Reads the seek bar's current value and hands it back one higher, for example 20 becomes 21.
	 * Any change to the field or the view happens only through the seek bar's own progress
	 * callback. The other increase and decrease methods follow the same pattern.
	 */
	private void onTopIncreaseClick(View v) {
		int value;
		value = topSeekBar.jdz() + 1;
		topSeekBar.jdz(value);
	}

	private void onTopDecreaseClick(View v) {
		int value;
		value = topSeekBar.jdz() - 1;
		topSeekBar.jdz(value);
	}


	private void onLeftProgressChanged(SeekBar seekBar,int progress,boolean fromUser) {
		leftValueText.zf(progress);
		左边 = progress;

		更新悬浮窗();
	}

	private void onLeftIncreaseClick(View v) {
		int value;
		value = leftSeekBar.jdz() + 1;
		leftSeekBar.jdz(value);
	}

	private void onLeftDecreaseClick(View v) {
		int value;
		value = leftSeekBar.jdz() - 1;
		leftSeekBar.jdz(value);
	}

	/**
	 * Unlike the height and corner handlers, this one has no try block, so a Throwable from 更新控件
	 * reaches the seek bar callback.
	 */
	private void onWidthProgressChanged(SeekBar seekBar,int progress,boolean fromUser) {
		widthValueText.zf(progress);
		宽度 = progress;
		更新控件();
	}

	private void onWidthIncreaseClick(View v) {
		int value;
		value = widthSeekBar.jdz() + 1;
		widthSeekBar.jdz(value);
	}

	private void onWidthDecreaseClick(View v) {
		int value;
		value = widthSeekBar.jdz() - 1;
		widthSeekBar.jdz(value);
	}

	/**
	 * Errors from this handler go to gj.sc and are not rethrown.
	 */
	private void onHeightProgressChanged(SeekBar seekBar,int progress,boolean fromUser) {
		try {

			heightValueText.zf(progress);
			高度 = progress;
			更新控件();
		} catch (Throwable th) {
			gj.sc(th);
		}
	}

	private void onHeightIncreaseClick(View v) {
		int value;
		value = heightSeekBar.jdz() + 1;
		heightSeekBar.jdz(value);
	}

	private void onHeightDecreaseClick(View v) {
		int value;
		value = heightSeekBar.jdz() - 1;
		heightSeekBar.jdz(value);
	}

	private void onCornerRefreshClick(View v) {
		更新控件圆角();
	}


	private void onCornerProgressChanged(SeekBar seekBar,int progress,boolean fromUser) {
		try {


			cornerValueText.zf(progress);
			圆角 = progress;
			更新控件圆角();
		} catch (Throwable th) {
			gj.sc(th);
		}
	}

	/**
	 * A second pair of buttons, xxbj16 and xxbj17, drives the height seek bar in the same way as
	 * xxbj14 and xxbj15.
	 */
	private void onHeightIncreaseAltClick(View v) {
		int value;
		value = heightSeekBar.jdz() + 1;
		heightSeekBar.jdz(value);
	}

	private void onHeightDecreaseAltClick(View v) {
		int value;
		value = heightSeekBar.jdz() - 1;
		heightSeekBar.jdz(value);
	}

	/**
	 * Calls the two-argument version with this activity and a null root.
	 */
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}

	/**
	 * Each listener field below only forwards to its named private method, and
	 * _$_viewAutomaticSettingEvent attaches each one to one view. These fields are initialized
	 * when the object is built, before onCreate runs.
	 */
	private OnClickListener heightDecreaseAltListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onHeightDecreaseAltClick(v);
     		 }
		};

	private OnClickListener heightIncreaseAltListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onHeightIncreaseAltClick(v);
     		 }
		};

	private OnSeekBarChangeListener cornerSeekBarListener = new OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				onCornerProgressChanged(seekBar, progress, fromUser);
    		 }

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				onCornerStartTrackingTouch(seekBar);
    		 }

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				onCornerStopTrackingTouch(seekBar);
    		 }
		};

	private OnClickListener cornerRefreshListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onCornerRefreshClick(v);
     		 }
		};

	private OnClickListener heightDecreaseListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onHeightDecreaseClick(v);
     		 }
		};

	private OnClickListener heightIncreaseListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onHeightIncreaseClick(v);
     		 }
		};

	private OnSeekBarChangeListener heightSeekBarListener = new OnSeekBarChangeListener() {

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

	private OnClickListener widthDecreaseListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onWidthDecreaseClick(v);
     		 }
		};

	private OnClickListener widthIncreaseListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onWidthIncreaseClick(v);
     		 }
		};

	private OnSeekBarChangeListener widthSeekBarListener = new OnSeekBarChangeListener() {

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

	private OnClickListener leftDecreaseListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onLeftDecreaseClick(v);
     		 }
		};

	private OnClickListener leftIncreaseListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onLeftIncreaseClick(v);
     		 }
		};

	private OnSeekBarChangeListener leftSeekBarListener = new OnSeekBarChangeListener() {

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

	private OnClickListener toggleListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onToggleClick(v);
   		 }
		};

	private OnClickListener topDecreaseListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onTopDecreaseClick(v);
     		 }
		};

	private OnClickListener topIncreaseListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onTopIncreaseClick(v);
     		 }
		};

	private OnSeekBarChangeListener topSeekBarListener = new OnSeekBarChangeListener() {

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


	/**
	 * Finds each view by id and casts it to the type it is used as; a layout view of another type
	 * would throw ClassCastException here. The tdt1 to tdt5 seek bars get the top, left, width,
	 * height and corner listeners. __layoutIsLoaded runs last, after every listener is attached.
	 */
	@Override
    public  void _$_viewAutomaticSettingEvent(Activity _activity, View _root){
LinearLayout xxbj3 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj3);
xxbj3.setOnClickListener(toggleListener);

SeekBar tdt1 = (SeekBar) findViewById(_activity, _root, R.id.tdt1);
tdt1.setOnSeekBarChangeListener(topSeekBarListener);

LinearLayout xxbj8 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj8);
xxbj8.setOnClickListener(topIncreaseListener);

LinearLayout xxbj9 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj9);
xxbj9.setOnClickListener(topDecreaseListener);

SeekBar tdt2 = (SeekBar) findViewById(_activity, _root, R.id.tdt2);
tdt2.setOnSeekBarChangeListener(leftSeekBarListener);

LinearLayout xxbj10 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj10);
xxbj10.setOnClickListener(leftIncreaseListener);

LinearLayout xxbj11 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj11);
xxbj11.setOnClickListener(leftDecreaseListener);

SeekBar tdt3 = (SeekBar) findViewById(_activity, _root, R.id.tdt3);
tdt3.setOnSeekBarChangeListener(widthSeekBarListener);

LinearLayout xxbj12 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj12);
xxbj12.setOnClickListener(widthIncreaseListener);

LinearLayout xxbj13 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj13);
xxbj13.setOnClickListener(widthDecreaseListener);

SeekBar tdt4 = (SeekBar) findViewById(_activity, _root, R.id.tdt4);
tdt4.setOnSeekBarChangeListener(heightSeekBarListener);

LinearLayout xxbj14 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj14);
xxbj14.setOnClickListener(heightIncreaseListener);

LinearLayout xxbj15 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj15);
xxbj15.setOnClickListener(heightDecreaseListener);

TextView wb20 = (TextView) findViewById(_activity, _root, R.id.wb20);
wb20.setOnClickListener(cornerRefreshListener);

SeekBar tdt5 = (SeekBar) findViewById(_activity, _root, R.id.tdt5);
tdt5.setOnSeekBarChangeListener(cornerSeekBarListener);

LinearLayout xxbj16 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj16);
xxbj16.setOnClickListener(heightIncreaseAltListener);

LinearLayout xxbj17 = (LinearLayout) findViewById(_activity, _root, R.id.xxbj17);
xxbj17.setOnClickListener(heightDecreaseAltListener);

__layoutIsLoaded(_activity, _root);
	}

}
