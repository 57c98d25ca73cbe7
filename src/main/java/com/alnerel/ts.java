/*
 * Shows a web page in the llq1 browser view and checks a remote notice before the user can go on.
 * The notice is fetched on a background thread, and the text between 【 and 】 is compared on the
 * gj.jmxc thread. Any value other than "1.0" shows a maintenance message, opens bc2 and clicks
 * tc_wb4. The web client shows a progress dialog from page start to page finish. Load errors and
 * downloads go to wl.fw, and SSL errors cancel the load. Back steps through page history, and with
 * none left it blanks the page and calls gj.gb.
 */
package com.alnerel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import i.app.iActivity;
import i.runlibrary.app.interfaces.onWebViewClient;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.wb;

public class ts extends iActivity {
	public llq llq;
	public final ts lei = this;
	public final ts 类 = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ts);
        _$_viewAutomaticSettingEvent();
        // Runs after the layout is set, so the status bar change applies to this screen.
        xt.pm().ztl("#ffffff",1);
        // Cached in the field because onKeyDown uses it for history navigation.
        llq = st.llq(R.id.llq1);
        st.llq(R.id.llq1).zrwz("http://panel.example/?id=19");
		// 读取远程公告中的版本号，不符时提示维护
		gj.xc(new Thread() {
					@Override
					public void run() {
						final String p = wl.hq("https://sharechain.qq.com/aac7d34de8c73413f5c84a3288a2614d", "utf-8");
						gj.jmxc(new Runnable() {
									@Override
									public void run() {
										// Every exception here is swallowed, so a failed fetch or
										// extraction leaves the user on the page with no
										// maintenance prompt.
										try {
											String s1 = zf.qc(p, "【", "】");
											// The extracted 《》 text is discarded; only s1 is used.
											zf.qc(p, "《", "》");
											gj.sc(s1);
											// Only exact text passes: a notice carrying 【1.0】
											// shows "OK", while 【1.1】 or a missing bracket pair
											// takes the maintenance branch.
											if(zf.dy(s1,"1.0")  ){
											gj.ts("OK");
											}else{
											gj.ts("当前登录系统正在维护，请稍后再试！");
											gj.tz(bc2.class);
											// The click fires whatever handler tc_wb4 has, after
											// bc2 has been started.
											st.wb(R.id.tc_wb4).st.performClick();
											}
										} catch (Throwable e) {

										}
									}
								});

					}
				});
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

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {

			handleReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {

			handleReceivedSslError(view, handler, error);
		}

	};

	private void handlePageStarted(WebView view, String url, Bitmap favicon) {
		// Paired with handlePageFinished; the dialog stays up until the page reports finished.
		Toolbar.显示进度条对话框(lei, "正在加载中", true);
	}

	private void handlePageFinished(WebView view, String url) {
		Toolbar.隐藏进度条对话框();
	}

	private void handleReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// On any load error the given page goes to wl.fw and a hint tells the user to use a
		// browser.
		wl.fw("https://promo.example/landing");
		gj.ts("请从浏览器进行操作");

	}

	private void handleReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Cancelling stops the load at the certificate error instead of proceeding with the page.
		handler.cancel();

	}

	private boolean shouldOverride(WebView view, String url) {
		// Returning false lets the WebView load every link itself.
		return false;
		}
	private DownloadListener downloadListener = new DownloadListener() {
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			handleDownloadStart(url, userAgent, contentDisposition, mimetype,
					contentLength);
		}
	};

	private void handleDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		// Downloads are not handled in the WebView; the URL goes to wl.fw.
		wl.fw(url);
	}
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(lei, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View layoutView) {
		try{
            // Exceptions from csh are ignored so the client and download listener below still get
            // attached.
            st.llq(R.id.llq1).csh();
        }catch(Exception e){
        }
		WebView llq1 = (WebView) findViewById(activity, layoutView, R.id.llq1);
		llq1.setWebViewClient(webViewClient);

		// Without this listener, download links would trigger no handler in this screen.
		llq1.setDownloadListener(downloadListener);
		__layoutIsLoaded(activity, layoutView);
	}
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Both key methods return false and never call super, so Back never reaches the
			// default back handling and only this code decides what Back does.
			boolean result = false;

			if (keyCode == KeyEvent.KEYCODE_BACK) {
				//是否可以后退 
				if (llq.kht()) {
					//后退
					llq.kzqjht(- 1);
				} else {
					// The page is blanked before gj.gb so nothing keeps loading in it.
					llq.zrwz("about:blank");
					gj.gb();
				}
			}

			return result;
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			boolean result = false;

			return result;
		}
}
