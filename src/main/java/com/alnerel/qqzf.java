/*
 * Shows a WebView page built from the "data" value, with help and share dialogs behind two toolbar
 * images. onCreate calls _$_viewAutomaticSettingEvent first, so the custom WebViewClient is in
 * place before any HTML loads. That client keeps http and https pages inside the WebView. Any
 * other scheme goes to dkyy as an ACTION_VIEW intent. When a page whose URL matches return_url.php
 * starts loading, a background thread fetches it and, if the reply contains 验证成功, stores "成功" in
 * the 支付状态 fields of rw and zhuye.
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

public class qqzf extends iActivity
{
	public final qqzf lei = this;
	public final qqzf 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.qqzf);
	// Must run before loadDataWithBaseURL below so that handleUrlLoading and handlePageStarted see
	// the first navigation.
	_$_viewAutomaticSettingEvent();
	xt.pm().ztl("#ffffff", 1);

        String data = sj.hqtz("data");
        // The HTML comes from zf.th applied to the "data" string with two URL arguments.
        String payHtml = zf.th(data, "https://pay.shop.examplesubmit.php?_input_charset=utf-8", "https://pay.shop.example/submit.php?_input_charset=utf-8");
        llq v = st.llq(R.id.llq1);

		//llq_set
		WebSettings ws = v.st.getSettings();
		// Pinch zoom works while the on-screen zoom buttons stay hidden.
		ws.setBuiltInZoomControls(true);  
		ws.setDisplayZoomControls(false);
		ws.setJavaScriptEnabled(true);    
		
        // With a null base URL the page is treated as about:blank, so relative links in payHtml do
        // not resolve against any site.
        v.st.loadDataWithBaseURL(null, payHtml, "text/html", "UTF-8", null);
  
    }
    /**
     * Opens a non-http URL in another app. The inner catch covers startActivity failing, for
     * example ActivityNotFoundException when nothing handles the scheme. The outer catch covers
     * any Throwable from gj.sc. Both cases pass 没有安装该软件 to gj.ts.
     */
    public void dkyy(String url)
	{
		try {
			gj.sc(url);
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// FLAG_ACTIVITY_NEW_TASK starts the target in its own task; SINGLE_TOP reuses an
				// instance already on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			} catch (Exception e) {
				gj.ts("没有安装该软件");
			}

		} catch (Throwable t) {
		gj.ts("没有安装该软件");
		}
	}

	@Override
	public void __layoutIsLoaded(Activity a, View v)
	{
		Toolbar.set_uycl(lei,1);

	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		new VpnUtils();
		// hasFocus is not checked, so this runs on every focus gain and loss. Each time
		// VpnUtils.isVpnConnected() is true, gj.xszm and gj.gb run and 网络环境异常 goes to gj.ts.
		if (VpnUtils.isVpnConnected())
		{
			gj.xszm();
			gj.gb();
			gj.ts("网络环境异常！");

		}
	}
	//帮助
	private void onHelpClick(View v)
	{
		// Inflates the utw layout into a dialog and loads a help page into its llq1. Touching
		// outside closes it, and so does tapping xxbj1.
		View utw = View.inflate(lei, R.layout.utw, null);
        final AlertDialog tc = st.tc(null, utw);
        // A ColorDrawable with no color set is transparent, so only the inflated layout is
        // visible.
        ColorDrawable colorDrawable = new ColorDrawable();
        tc.getWindow().setBackgroundDrawable(colorDrawable);
        tc.setCanceledOnTouchOutside(true);
		st.llq(utw, R.id.llq1).zrwz("http://docs.app.example/?id=4");
		xxbj xxbj1 = st.xxbj(utw, R.id.xxbj1);
		// tc is final so the anonymous listener can capture and dismiss it.
		xxbj1.sj.dj(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tc.dismiss();
				}
			});

	}
	private void onShareClick(View v)
	{
		View utw = View.inflate(lei, R.layout.utw, null);
        final AlertDialog tc = st.tc(null, utw);
        ColorDrawable colorDrawable = new ColorDrawable();
        tc.getWindow().setBackgroundDrawable(colorDrawable);
        // Unlike the help dialog, touching outside does nothing; only the wb1 tap below dismisses
        // it.
        tc.setCanceledOnTouchOutside(false);
		st.llq(utw, R.id.llq1).zrwz("https://sharechain.qq.com/79c57188f451bac5310412d2a79627be");
		wb wb1 = st.wb(utw, R.id.wb1);
		wb1.sj.dj(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tc.dismiss();
				}
			});
	}
	//webview
    private boolean handleUrlLoading(WebView view, String url) {
        // The test matches both http and https. Returning false lets the WebView load the URL
        // itself. Any other scheme, for example tel:123, goes to dkyy, and returning true stops
        // the WebView from trying to load it.
        if (url.startsWith("http")) {
			return false;
		} else {
			try {
				dkyy(url);
			} catch (Exception e) {
				gj.ts("没有安装该软件");
			}
			return true;
		}
    }
    private void handlePageStarted(WebView view, final String url, Bitmap favicon) {
		// Only URLs for which zf.cz reports a match with return_url.php start the check; other
		// pages load with no extra work.
		if (zf.cz(url,"return_url.php"))
		{
			// The fetch and the check run in a new Thread handed to gj.xc, not on the UI thread
			// that calls onPageStarted.
			gj.xc(new Thread(){
					@Override
					public void run()
					{
						String s = wl.hq(url,"utf-8");
						try {
							if (zf.cz(s, "验证成功"))
							{
								// Sets the same value in two classes' static fields; gj.gb runs
								// only on a match.
								rw.支付状态 = "成功";
								zhuye.支付状态 = "成功";
								gj.gb();
							}
						}
						catch (Throwable e)
						{}
					}
				});
		}
    }
	
	
	//自动调用
	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity a, View contextView)
	{
		((ImageView) findViewById(a, contextView, R.id.tx1)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onHelpClick(v);
				}
			});
		((ImageView) findViewById(a, contextView, R.id.tx2)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onShareClick(v);
				}
			});
        try {
			st.llq(R.id.llq1).csh();
		} catch (Exception e) {
			
		}
		((WebView) findViewById(a,contextView,R.id.llq1)).setWebViewClient(new onWebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView webview, String url) {
					return handleUrlLoading(webview, url);
				}
				@Override
				public void onPageStarted(WebView webview, String url, Bitmap favicon){
					handlePageStarted( webview,  url,  favicon);
				}
			});
		__layoutIsLoaded(a, contextView);
	}
}
