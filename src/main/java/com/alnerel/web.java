/*
 * Shows one web page in the llq1 view, with zoom gestures enabled and the zoom buttons hidden. The
 * address comes from sj.hqtz("url"), which onCreate reads after _$_viewAutomaticSettingEvent has
 * attached the client wrapper. Page start and page finish show and hide a Toolbar progress dialog,
 * and back first steps through the view's history.
 */
package com.alnerel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import i.app.iActivity;
import i.runlibrary.app.interfaces.onWebViewClient;
import i.runlibrary.app.v.llq;

public class web extends iActivity{
    public llq llq;
    public final web lei = this;
    public final web 类 = this;
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.web);
      _$_viewAutomaticSettingEvent();
      xt.pm().ztl("#00000000", 1);
      llq=st.llq(R.id.llq1);
      String url = sj.hqtz("url");
	  WebSettings webSettings = llq.st.getSettings();
      //设置WebView支持缩放
      webSettings.setBuiltInZoomControls(true);
      //隐藏WebView缩放按钮
      webSettings.setDisplayZoomControls(false);
      // Loaded last, so the zoom settings above already apply to the first page.
      llq.zrwz(url);
    }
    
    private onWebViewClient webViewClient = new onWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Delegates to shouldOverrideUrl, which returns false, so the WebView loads every link
            // itself.
            return shouldOverrideUrl(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onPageStartedHandler(view, url, favicon);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            onPageFinishedHandler(view, url);
        }
    };
    
    private boolean shouldOverrideUrl(WebView view, String url){
    	return false;
    }
    
    private void onPageStartedHandler(WebView view, String url, Bitmap favicon){
    	Toolbar.显示进度条对话框(lei,"正在加载中",true);
    }
    
    private void onPageFinishedHandler(WebView view, String url){
    	Toolbar.隐藏进度条对话框();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(llq.kht()){
		         llq.kzqjht(-1);
		     } else {
			     llq.zrwz("about:blank");
			     gj.gb();
		     }
        }
    	return false;
    }
    
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(web.this,null);
    }
    @Override
    public void _$_viewAutomaticSettingEvent(Activity thisActivity,View rootView) {
        try {   st.llq(R.id.llq1).csh();    }catch(Exception e){}
        WebView llq1 =(WebView)findViewById(thisActivity,rootView,R.id.llq1);
        // This wrapper's start and finish callbacks drive the Toolbar progress dialog for each
        // page load.
        llq1.setWebViewClient(webViewClient);
        __layoutIsLoaded(thisActivity,rootView);
    }
    
}
