// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.interfaces;

import android.webkit.WebViewClient;

/** A WebViewClient that the app subclasses for its web pages. */
public class onWebViewClient extends WebViewClient {
}
