/*
 * Shows an HTML payment page, passed in as the "data" extra, in a WebView with JavaScript and
 * pinch zoom turned on. Links not starting with "http" are kept out of the WebView and handed to
 * dkyy to open in another app. When a page starts loading from a URL containing return_url.php, a
 * background thread fetches that URL and marks the payment as succeeded in rw and zhuye if the
 * reply contains the success text. Every window focus change also checks VpnUtils.isVpnConnected
 * and shows a warning when it is true.
 */
package com.alnerel;

import Armadillo.Utils.VpnUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import i.app.iActivity;
import i.runlibrary.app.interfaces.onWebViewClient;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

public class to_pay_web extends iActivity {

	public final to_pay_web lei = this;
	public final to_pay_web 类 = this;

	@Override public void onCreate(Bundle saveedInstanceState) {
		super.onCreate(saveedInstanceState);
		setContentView(R.layout.to_pay_web);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#ffffff", 1);
		String data = sj.hqtz("data");
		data = zf.th(data,"https://pay.shop.examplesubmit.php?_input_charset=utf-8","https://pay.shop.example/submit.php?_input_charset=utf-8");//将要展现的内容data
		llq llq1 = st.llq(R.id.llq1);
		WebView wv = llq1.st;
		WebSettings settings = wv.getSettings();
		settings.setBuiltInZoomControls(true); // 显示放大缩小 controler
		settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
		settings.setJavaScriptEnabled(true); // 支持js
		// With a null base URL the page loads with an about:blank origin, so relative links inside
		// data will not resolve to any site.
		wv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);	
	}

	// opens a non-http link (e.g. a payment app scheme) in an external app
	public void dkyy(String url){
		// The outer catch also covers Throwable from gj.sc, so both layers show the same message
		// when opening fails.
		try {
			gj.sc(url);
			
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// NEW_TASK lets the target app start in its own task, and SINGLE_TOP avoids
				// stacking a second copy when that activity is already on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}catch (Exception e){
				gj.ts("没有安装该软件");
			}
			
		}catch (Throwable e){gj.ts("没有安装该软件");}
	}
	
	@Override
	public void __layoutIsLoaded(Activity activity, View viewRoot) {
		Toolbar.set_uycl(lei,1);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);

		// Runs on every focus change, including when a help or share dialog closes, so the check
		// repeats many times in one visit.
		VpnUtils vu=new VpnUtils();
		if(vu.isVpnConnected()){
			gj.xszm();
			gj.gb();
		
			gj.ts("网络环境异常！");
		}
	}
	private void onHelpClick(View tx1) {
		View utw = View.inflate(lei, R.layout.utw, null);
		final AlertDialog tc = st.tc(null,utw);
		ColorDrawable colorDrawable = new ColorDrawable();
		tc.getWindow().setBackgroundDrawable(colorDrawable);
		// The help dialog can be closed by tapping outside it or through the xxbj1 button.
		tc.setCanceledOnTouchOutside(true);
		llq llq1= st.llq(utw, R.id.llq1);
		llq1.zrwz("http://ht.support.example/?id=4");
		xxbj xxbj1=st.xxbj(utw, R.id.xxbj1);
		xxbj1.sj.dj(new View.OnClickListener(){
				@Override 
				public void onClick(View p1)
				{
					tc.dismiss();
				}
			});

	}
	private void onShareClick(View tx2) {
		View utw = View.inflate(lei, R.layout.utw, null);
		final AlertDialog tc = st.tc(null,utw);
		ColorDrawable colorDrawable = new ColorDrawable();
		tc.getWindow().setBackgroundDrawable(colorDrawable);
		// Tapping outside is off here, so this dialog closes only through wb1 or the back key.
		tc.setCanceledOnTouchOutside(false);
		llq llq1= st.llq(utw, R.id.llq1);
		llq1.zrwz("https://sharechain.qq.com/79c57188f451bac5310412d2a79627be");
		wb wb1=st.wb(utw, R.id.wb1);
		wb1.sj.dj(new View.OnClickListener(){
				@Override 
				public void onClick(View p1)
				{
					tc.dismiss();
				}
			});
	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override public void _$_viewAutomaticSettingEvent(Activity context, View viewRoot) {
				((ImageView)findViewById(context, viewRoot, R.id.tx1)).setOnClickListener(helpClickListener);
		((ImageView)findViewById(context, viewRoot, R.id.tx2)).setOnClickListener(shareClickListener);
		// Any exception from csh is ignored, so setup carries on and the WebView client below is
		// still attached.
		try{st.llq(R.id.llq1).csh();}catch(Exception e){};
		((WebView)findViewById(context, viewRoot, R.id.llq1)).setWebViewClient(webViewClient);
		__layoutIsLoaded(context, viewRoot);
		}
	private View.OnClickListener helpClickListener = new View.OnClickListener(){
	public void onClick(View p1){
		to_pay_web.this.onHelpClick(p1);}}
; private View.OnClickListener shareClickListener = new View.OnClickListener(){
	public void onClick(View p1){
		to_pay_web.this.onShareClick(p1);}}
;private onWebViewClient webViewClient= new onWebViewClient(){
	public boolean shouldOverrideUrlLoading(WebView wv, String url){	return to_pay_web.this.shouldOverrideUrl(wv, url);}
	public void onPageStarted(WebView wv,String url,Bitmap bitmap){	to_pay_web.this.onPageStarted(wv, url, bitmap);}
	}
;
/**
 * Returning true stops the WebView from loading the link itself. Any URL starting with "http",
 * https included, returns false and loads in place.
 */
private boolean shouldOverrideUrl(WebView wv,String url){
	if( !url.startsWith("http")){
		
		try{
		dkyy(url);
		}catch(Exception e){gj.ts("没有安装该软件");}
		return true;
	}
	return false;}
private void onPageStarted(WebView view, final String lj, Bitmap favicon){
	
	// the return page reports whether the payment was verified
	if(zf.cz(lj,"return_url.php")){

		// The fetch runs off the UI thread. On success it only sets static status fields and calls
		// gj.gb, and any error is swallowed, so a failed fetch leaves the status unchanged.
		gj.xc(new Thread(){
				@Override 
				public void run()
				{
					String vh=wl.hq(lj,"utf-8");
					try{
						// This is a substring check, so any reply that contains this text counts
						// as a verified payment.
						if(zf.cz(vh,"验证成功")){
							rw.支付状态="成功";
							zhuye.支付状态="成功";
							gj.gb();}

					}catch (Throwable e){


					}
				}

			});
	}

	}

}
