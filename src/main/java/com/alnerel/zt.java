package com.alnerel;

import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.zf;

public class zt extends iActivity
{
	private View.OnClickListener 
	appDownloadListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onAppDownloadClick(view);
			}
		};
	private View.OnClickListener 
	controlCenterGuideListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onControlCenterGuideClick(view);
			}
		};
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
	downloadVideoListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDownloadVideoClick(view);
			}
		};
	private View.OnClickListener 
	videoDownloadListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onVideoDownloadClick(view);
			}
		};
	private View.OnClickListener 
	tutorialListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onTutorialClick(view);
			}
		};
	private View.OnClickListener 
	downloadActivity5Listener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDownloadActivity5Click(view);
			}
		};
	private View.OnClickListener 
	downloadActivity6Listener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDownloadActivity6Click(view);
			}
		};
	private View.OnClickListener 
	downloadActivityListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDownloadActivityClick(view);
			}
		};
	private View.OnClickListener 
	gestureGuideListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onGestureGuideClick(view);
			}
		};
	private View.OnClickListener 
	downloadActivity2Listener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDownloadActivity2Click(view);
			}
		};
	private View.OnClickListener 
	downloadActivity4Listener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onDownloadActivity4Click(view);
			}
		};
	public final zt lei = this;
	public final zt 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.zt);
		this._$_viewAutomaticSettingEvent();
	}

	@Override
	public void __layoutIsLoaded(android.app.Activity activity, android.view.View view) {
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

	private void onAppDownloadClick(View view) {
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

	gj.tz(xzj.class);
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

	private void onControlCenterGuideClick(View view) {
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

	private void onDownloadVideoClick(View view) {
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

	private void onVideoDownloadClick(View view) {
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

	private void onTutorialClick(View view) {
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

	private void onDownloadActivity5Click(View view) {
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

	private void onDownloadActivity6Click(View view) {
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

	private void onDownloadActivityClick(View view) {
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

	private void onGestureGuideClick(View view) {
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

	private void onDownloadActivity2Click(View view) {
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

	private void onDownloadActivity4Click(View view) {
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

	private void _$_viewAutomaticSettingEvent() {_$_viewAutomaticSettingEvent(this,null);}
	@Override
	public void _$_viewAutomaticSettingEvent(android.app.Activity activity, android.view.View view) {
		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj1)).setOnClickListener(appDownloadListener);

		androidx.cardview.widget.CardView card1 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp1);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj7)).setOnClickListener(controlCenterGuideListener);

		androidx.cardview.widget.CardView card2 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp3);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj11)).setOnClickListener(lockScreenListener);

		androidx.cardview.widget.CardView card3 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp5);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj15)).setOnClickListener(dockListener);

		androidx.cardview.widget.CardView card4 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp7);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj19)).setOnClickListener(downloadVideoListener);

		androidx.cardview.widget.CardView card5 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp9);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj23)).setOnClickListener(videoDownloadListener);

		androidx.cardview.widget.CardView card6 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp11);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj28)).setOnClickListener(tutorialListener);

		androidx.cardview.widget.CardView card7 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp13);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj32)).setOnClickListener(downloadActivity5Listener);

		androidx.cardview.widget.CardView card8 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp15);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj36)).setOnClickListener(downloadActivity6Listener);

		androidx.cardview.widget.CardView card9 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp17);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj40)).setOnClickListener(downloadActivityListener);

		androidx.cardview.widget.CardView card10 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp19);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj44)).setOnClickListener(gestureGuideListener);

		androidx.cardview.widget.CardView card11 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp21);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj48)).setOnClickListener(downloadActivity2Listener);

		androidx.cardview.widget.CardView card12 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp23);

		((android.widget.LinearLayout)findViewById(activity, view, R.id.xxbj52)).setOnClickListener(downloadActivity4Listener);

		androidx.cardview.widget.CardView card13 = (androidx.cardview.widget.CardView)findViewById(activity, view, R.id.kp25);

		__layoutIsLoaded(activity, view);
	}

}
