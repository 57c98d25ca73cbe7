// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** [浏览器] a WebView. */
public class llq {
    public WebView st;

    public llq(View view) {
        st = (WebView) view;
    }

    /** [载入网址] loads url. */
    public void zrwz(String url) {
        st.loadUrl(url);
    }

    /** [初始化] JavaScript, DOM storage, pages fitted to the width, links opened in the view. */
    public void csh() {
        WebSettings settings = st.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        st.setWebViewClient(new WebViewClient());
    }

    /** [可后退] whether it can go back. */
    public boolean kht() {
        return st.canGoBack();
    }

    /** [控制前进后退] goes steps back (negative) or forward. */
    public void kzqjht(int steps) {
        st.goBackOrForward(steps);
    }
}
