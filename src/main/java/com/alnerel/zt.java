/*
 * Shows a set of tappable entries and puts each one behind a membership check against a remote
 * endpoint. onCreate sets the layout. _$_viewAutomaticSettingEvent then attaches one listener per
 * LinearLayout entry and finally calls __layoutIsLoaded to give eleven views fixed strings. Each
 * listener forwards to its own click method, and all thirteen of those methods run the same
 * sequence: build a request from the device value inside a Thread passed to gj.xc, then handle the
 * reply in a Runnable passed to gj.jmxc. That Runnable decodes and parses the reply and calls
 * gj.tz with the entry's own class when the code field matches "true", with rw.class otherwise,
 * and with bc.class if anything throws.
 */
package com.alnerel;

import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.zf;

/**
 * Keeps no mutable state: the thirteen listener fields and the two self-references are fixed at
 * construction, so every tap starts the check from scratch.
 */
public class zt extends iActivity
{
	/**
	 * Each listener field only delegates to a private handler, which keeps the wiring in
	 * _$_viewAutomaticSettingEvent apart from the request logic; this one is attached to xxbj1 and
	 * leads to xzj.class on success.
	 */
	private View.OnClickListener 
	widgetListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onWidgetClick(view);
			}
		};
	/**
	 * Attached to xxbj7; its handler leads to kzzx.class on success.
	 */
	private View.OnClickListener 
	controlCenterListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onControlCenterClick(view);
			}
		};
	/**
	 * Attached to xxbj11; its handler leads to sp.class on success.
	 */
	private View.OnClickListener 
	lockScreenListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onLockScreenClick(view);
			}
		};
	private View.OnClickListener 
	dockListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDockClick(view);
			}
		};
	private View.OnClickListener 
	qqOnlineListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onQqOnlineClick(view);
			}
		};
	private View.OnClickListener 
	ringtoneListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onRingtoneClick(view);
			}
		};
	private View.OnClickListener 
	earphonePopupListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onEarphonePopupClick(view);
			}
		};
	private View.OnClickListener 
	volumePopupListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onVolumePopupClick(view);
			}
		};
	private View.OnClickListener 
	statusBarListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onStatusBarClick(view);
			}
		};
	private View.OnClickListener 
	backgroundStackListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackgroundStackClick(view);
			}
		};
	private View.OnClickListener 
	gestureNavigationListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onGestureNavigationClick(view);
			}
		};
	private View.OnClickListener 
	assistiveTouchListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onAssistiveTouchClick(view);
			}
		};
	private View.OnClickListener 
	systemAppsListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onSystemAppsClick(view);
			}
		};
	/**
	 * Refers to this activity so the anonymous Thread bodies can reach xt; inside those bodies a
	 * bare this would mean the Thread, not the activity.
	 */
	public final zt lei = this;
	public final zt 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.zt);
		// Runs after setContentView so the ids looked up during wiring exist in the inflated
		// layout; the no-argument overload passes this activity and a null view on.
		this._$_viewAutomaticSettingEvent();
	}

	/**
	 * In the shown code this is called only at the end of the wiring method, so every listener is
	 * already attached when these views receive their strings.
	 */
	@Override
	public void __layoutIsLoaded(android.app.Activity activity, android.view.View view) {
		// Each call pairs one of eleven ids, tx2 through tx25, with a fixed string; changing an
		// entry here does not change which class its tap leads to, because that is fixed in the
		// click handlers.
		st.tx(view, R.id.tx2).tx("https://s21.ax1x.com/2024/04/11/pFXB3ZR.jpg");

		st.tx(view, R.id.tx5).tx("https://s21.ax1x.com/2024/04/11/pFXBwsH.png");

		st.tx(view, R.id.tx7).tx("https://s21.ax1x.com/2024/04/11/pFXBsot.png");

		st.tx(view, R.id.tx9).tx("https://s21.ax1x.com/2024/04/11/pFXBWQg.png");

		st.tx(view, R.id.tx11).tx("https://s21.ax1x.com/2024/04/11/pFXBXy4.png");

		st.tx(view, R.id.tx15).tx("https://s21.ax1x.com/2024/04/11/pFXBNRO.png");

		st.tx(view, R.id.tx17).tx("https://s21.ax1x.com/2024/04/11/pFXBdQe.png");

		st.tx(view, R.id.tx19).tx("https://s21.ax1x.com/2024/04/11/pFXsUzT.png");

		st.tx(view, R.id.tx21).tx("https://s21.ax1x.com/2024/04/11/pFXBDeA.png");

		st.tx(view, R.id.tx23).tx("https://s21.ax1x.com/2024/04/11/pFXBcJf.png");

		st.tx(view, R.id.tx25).tx("https://s21.ax1x.com/2024/04/11/pFXBIwn.png");

	}

	/**
	 * The view argument is ignored, a new Thread is built on every tap, and no earlier result is
	 * remembered, so the membership check repeats on each tap.
	 */
	private void onWidgetClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	// The request carries two parameters, an action and a device entry; if imei() returned 123,
	// the array would hold act=getvip and device=123. The target is zhuye.url with /api.php
	// appended, and back is final so that the Runnable below can capture it.
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		// The reply goes through base64.base64 with true before zf.json parses it, so a reply that
		// fails either step ends up in the catch below.
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   // String.valueOf turns whatever hq returns into text: a boolean true becomes
			   // "true", and a null result becomes "null", which takes the other branch.
			   String code=String.valueOf(j.hq(j.json,"code"));
			   // Only when zf.dy accepts code against "true" does this entry's class reach gj.tz;
			   // every other code shows the gj.ts message and goes to rw.class.
			   if(zf.dy(code,"true")){

	gj.tz(xzj.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
// Any Throwable from decoding, parsing, the comparison or either gj.tz call above leads here
// instead; wl.hq runs outside this try, on the Thread.
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same sequence as onWidgetClick, differing only in passing kzzx.class to gj.tz on success;
	 * the thirteen handlers share no helper, so any change to the request or reply handling has to
	 * be repeated in each copy.
	 */
	private void onControlCenterClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(kzzx.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check as the other handlers; on success it goes to sp.class.
	 */
	private void onLockScreenClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(sp.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to dock.class, and a denial or failure goes to rw.class or
	 * bc.class as in every handler.
	 */
	private void onDockClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(dock.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to ioszx.class.
	 */
	private void onQqOnlineClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(ioszx.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to xxls.class.
	 */
	private void onRingtoneClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(xxls.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to ejtc.class.
	 */
	private void onEarphonePopupClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(ejtc.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to yltc.class.
	 */
	private void onVolumePopupClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(yltc.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to ztl.class.
	 */
	private void onStatusBarClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(ztl.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to dd.class.
	 */
	private void onBackgroundStackClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(dd.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to ssdh.class.
	 */
	private void onGestureNavigationClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(ssdh.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Same check; on success it goes to xbd.class.
	 */
	private void onAssistiveTouchClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(xbd.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Last of the thirteen handlers, bound to xxbj52; on success it goes to xtyy.class.
	 */
	private void onSystemAppsClick(View view) {
		gj.xc(new Thread(){
	@Override
	public void run(){
	//需要访问网络的操作
	String[] strs={"act=getvip","device="+lei.xt.sbxx().imei()};
	final String back= wl.hq(zhuye.url+"/api.php",strs,"utf-8");
	//回调到主线程
	gj.jmxc(new Runnable() {
	@Override
		public void run() {
		//UI界面的更新等相关操作
		try {
		String json1=base64.base64(back,true);
		final zf.json j=zf.json(json1);
			   String code=String.valueOf(j.hq(j.json,"code"));
			   if(zf.dy(code,"true")){

	gj.tz(xtyy.class);
			   }else{
gj.ts("您需要开通会员，并且激活");
//默认未开通会员  
gj.tz(rw.class); 
			   }
		}catch(Throwable ig){
gj.tz(bc.class);
	    }
		}
	});
	}
});
	}

	/**
	 * Entry point used by onCreate; forwards this activity and a null view to the overridden
	 * overload below.
	 */
	private void _$_viewAutomaticSettingEvent() {_$_viewAutomaticSettingEvent(this,null);}
	/**
	 * Attaches one listener to each of thirteen LinearLayout ids, xxbj1 through xxbj52, in the
	 * same order as the listener fields. Each cast throws ClassCastException if its id resolves to
	 * another view type, which stops the wiring before __layoutIsLoaded runs.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(android.app.Activity activity, android.view.View view) {
		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj1)).setOnClickListener(widgetListener);

		androidx.cardview.widget.CardView kp1 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp1);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj7)).setOnClickListener(controlCenterListener);

		androidx.cardview.widget.CardView kp3 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp3);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj11)).setOnClickListener(lockScreenListener);

		androidx.cardview.widget.CardView kp5 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp5);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj15)).setOnClickListener(dockListener);

		androidx.cardview.widget.CardView kp7 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp7);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj19)).setOnClickListener(qqOnlineListener);

		androidx.cardview.widget.CardView kp9 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp9);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj23)).setOnClickListener(ringtoneListener);

		androidx.cardview.widget.CardView kp11 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp11);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj28)).setOnClickListener(earphonePopupListener);

		androidx.cardview.widget.CardView kp13 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp13);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj32)).setOnClickListener(volumePopupListener);

		androidx.cardview.widget.CardView kp15 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp15);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj36)).setOnClickListener(statusBarListener);

		androidx.cardview.widget.CardView kp17 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp17);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj40)).setOnClickListener(backgroundStackListener);

		androidx.cardview.widget.CardView kp19 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp19);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj44)).setOnClickListener(gestureNavigationListener);

		androidx.cardview.widget.CardView kp21 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp21);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj48)).setOnClickListener(assistiveTouchListener);

		androidx.cardview.widget.CardView kp23 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp23);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj52)).setOnClickListener(systemAppsListener);

		androidx.cardview.widget.CardView kp25 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp25);

		// Called last, so the strings are set only after every lookup above has succeeded.
		__layoutIsLoaded(activity, view);
	}

}
