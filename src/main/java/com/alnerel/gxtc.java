/*
 * Hosts a single WebView screen: onCreate sets the layout and runs the view setup, which attaches
 * a client whose URL callback forwards to handleUrlLoading and then calls __layoutIsLoaded.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.interfaces.onWebViewClient;

public class gxtc extends iActivity {

	private onWebViewClient webViewClient=new onWebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return gxtc.this.handleUrlLoading(view,url);
		}
	};


	/**
	 * Both fields hold this same activity instance.
	 */
	public final gxtc lei =this;
	public final gxtc 类 =this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gxtc);
		_$_viewAutomaticSettingEvent();
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View v) {
		// Any exception from st.llq(R.id.llq1).csh() is swallowed, so setup still reaches the
		// client attachment and __layoutIsLoaded.
		try {
			st.llq(R.id.llq1).csh();
		} catch (Exception e) {}
		WebView llq1=(WebView) findViewById(activity,  v, R.id.llq1);
		llq1.setWebViewClient(webViewClient);
		LinearLayout xxbj3=(LinearLayout) findViewById(activity,  v, R.id.xxbj3);
		LinearLayout xxbj6=(LinearLayout) findViewById(activity,  v, R.id.xxbj6);
		__layoutIsLoaded(activity, v);
	}
	
	private void _$_viewAutomaticSettingEvent() {
		// Passes this activity with a null view, the form that onCreate uses.
		_$_viewAutomaticSettingEvent(this, null);
	}

	// keeps every URL inside the WebView
	private boolean handleUrlLoading(WebView webview,String url) {
		return false;
	}

}
