/*
 * Handles a screen with two actions: tapping tx1 opens a dialog with a close control, and tapping
 * xxbj2 posts the password from bjk1 to zhuye.url plus "/api.php". The request carries the value
 * from xt.sbxx().imei() as device. The reply goes through base64.base64 and is parsed as JSON. A
 * code of "true" shows msg and calls gj.gb; any other code, and any exception while decoding or
 * parsing, shows a message and opens web with a fixed page.
 */
package com.alnerel;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class dh extends iActivity {
	
	
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dh);
		bindViewEvents();
		xt.pm().ztl("#ffffff", 1);
	}
	
	private View.OnClickListener infoClickListener = new View.OnClickListener() {
		public void onClick(View v){
			onInfoClick(v);
		}
	};
	
	private void onInfoClick(View v){

		View view = View.inflate(lei, R.layout.utw, null);
	    final AlertDialog dialog = st.tc(null, view);
        ColorDrawable dw = new ColorDrawable();
	    dialog.getWindow().setBackgroundDrawable(dw);
	    // Only outside touches are blocked; the wb1 handler below is the way to dismiss the dialog
	    // from inside it.
	    dialog.setCanceledOnTouchOutside(false);
		st.llq(view,R.id.llq1).zrwz("http://vip-portal.example/?id=4");
		final wb wb = st.wb(view,R.id.wb1);
			wb.sj.dj(new View.OnClickListener() {
					public void onClick(View v){
						dialog.dismiss();
					}});

	}
	
	private View.OnClickListener loginClickListener = new View.OnClickListener() {
		public void onClick(View v){
			onLoginClick(v);
		}
	};
	
	private void onLoginClick(View v){
		
		final String nr = st.bjk(R.id.bjk1).zf();
		// An empty password returns here before any thread is started.
		if(zf.dy(nr,"")){gj.ts("请输入密码");return;}

		gj.xc(new Thread(){
				@Override
				public void run() {
					// Fields are sent as key=value strings, and nr is final so the anonymous
					// Thread can capture it.
					String[] env = {"act=buyvip","device="+xt.sbxx().imei(),"passwd="+nr};
					String body = zhuye.url+"/api.php";
					final String back = wl.hq(body,env,"utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run() {
								try{
									String success = base64.base64(back,true);
									zf.json json = zf.json(success);
									JSONObject jsonObject = json.json;
									Object code = json.hq(jsonObject, "code");
									Object msg = json.hq(jsonObject, "msg");
									// code is compared with the string "true", not with a boolean
									// or a number.
									if(zf.dy(code,"true")){
										gj.ts(msg);
										gj.gb();
									} else {
										gj.ts(msg);
										gj.tz(web.class,new String[]{"url"},new String[]{"http://vip-portal.example/?id=14"});
									}
								} catch(Throwable e){
									gj.ts("出错啦，请重试");
									gj.tz(web.class,new String[]{"url"},new String[]{"http://vip-portal.example/?id=14"});
								}

								
							}

						});
				}
			});

	}
	/**
	 * Always returns false, so no menu item is handled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		return false;
	}
	public final dh lei = this;
	public final dh 类 = this;
	
	private void bindViewEvents(){
		_$_viewAutomaticSettingEvent(this, null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view){
		ImageView tx1 = ((ImageView)findViewById(activity,view,R.id.tx1));
		tx1.setOnClickListener(infoClickListener);
		LinearLayout xxbj2 = ((LinearLayout)findViewById(activity,view,R.id.xxbj2));
		xxbj2.setOnClickListener(loginClickListener);
		__layoutIsLoaded(activity,view);
	}
	
}
