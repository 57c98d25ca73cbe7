/*
 * Hosts a browser view without loading any page itself and logs page events. csh prepares the llq1
 * view, and then a client is attached that lets the WebView follow every link. The client writes
 * "开始" when a page starts and "完成" when it finishes, using gj.sc.
 */
package com.alnerel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import i.app.iActivity;
import i.runlibrary.app.interfaces.onWebViewClient;

public class utw extends iActivity {
	public final utw lei = this;
	public final utw 类 = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utw);
        _$_viewAutomaticSettingEvent();
    }
    private onWebViewClient webViewClient = new onWebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			return shouldOverride(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			handlePageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			handlePageFinished(view, url);
		}

	};

	private boolean shouldOverride(WebView view, String url) {
		// false keeps every navigation inside this WebView.
		return false;
		}

	private void handlePageStarted(WebView view, String url, Bitmap favicon) {
		// Logging only; no progress UI is shown.
		gj.sc("开始");
	}

	private void handlePageFinished(WebView view, String url) {
		gj.sc("完成");
	}
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(lei, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View layoutView) {
		try{
            // A failure in csh is ignored, so the client is still attached below.
            st.llq(R.id.llq1).csh();
        }catch(Exception e){
        }
		WebView llq1 = (WebView) findViewById(activity, layoutView, R.id.llq1);
		// Attached after csh, so this client is the one that receives the page events.
		llq1.setWebViewClient(webViewClient);

		__layoutIsLoaded(activity, layoutView);
	}

}
