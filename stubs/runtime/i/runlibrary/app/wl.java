// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import i.app.DownloadThreads;

/** Network [网络]: text over HTTP, the browser, the download manager. */
public class wl {
    private final Activity host;

    public wl(Activity host) {
        this.host = host;
    }

    /** [获取] GET url; the body decoded with charset, or null on failure. */
    public String hq(String url, String charset) {
        return request(url, null, charset);
    }

    /** POSTs the form params ("key=value", values URL-encoded with charset); the body, or null on failure. */
    public String hq(String url, String[] params, String charset) {
        try {
            StringBuilder form = new StringBuilder();
            for (String param : params) {
                if (form.length() > 0) form.append('&');
                int eq = param.indexOf('=');
                if (eq < 0) {
                    form.append(param);
                } else {
                    form.append(param, 0, eq + 1).append(URLEncoder.encode(param.substring(eq + 1), charsetName(charset)));
                }
            }
            return request(url, form.toString(), charset);
        } catch (IOException e) {
            Log.w("wl", url, e);
            return null;
        }
    }

    private static String charsetName(String charset) {
        return charset == null || charset.isEmpty() ? "UTF-8" : charset;
    }

    private static String request(String url, String form, String charset) {
        try {
            byte[] body = fetch(url, form, charset);
            return body == null ? null : new String(body, charsetName(charset));
        } catch (IOException e) {
            Log.w("wl", url, e);
            return null;
        }
    }

    /** The body of a 2xx answer to a GET (form null) or a form POST, or null on failure. */
    public static byte[] fetch(String url, String form, String charset) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=" + charsetName(charset));
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(charsetName(charset)));
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            }
            return body.toByteArray();
        } catch (IOException | RuntimeException e) {
            Log.w("wl", url, e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** [访问] opens url in the browser. */
    public void fw(String url) {
        try {
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("wl", url, e);
        }
    }

    /** [下载管理器] a download manager that saves into saveDir through tempDir. */
    public DownloadThreads xzglq(String tempDir, String saveDir, DownloadThreads.OnDownloadThreadsListener l) {
        return new DownloadThreads(wj.file(tempDir), wj.file(saveDir), l);
    }
}
