// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.app;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Download manager (made by wl.xzglq): each file is fetched into the temp dir, then moved to the save dir. */
public class DownloadThreads {
    private final File tempDir;
    private final File saveDir;
    private final OnDownloadThreadsListener listener;

    public DownloadThreads(File tempDir, File saveDir, OnDownloadThreadsListener listener) {
        this.tempDir = tempDir;
        this.saveDir = saveDir;
        this.listener = listener;
    }

    /** Starts downloading url into saveDir/fileName and returns its live status at once. */
    public DownloadThread j(Object url, Object fileName) {
        final DownloadThread status = new DownloadThread();
        final String address = String.valueOf(url), name = String.valueOf(fileName);
        new Thread("download " + name) {
            @Override
            public void run() {
                download(status, address, name);
            }
        }.start();
        return status;
    }

    private void download(DownloadThread status, String url, String name) {
        File part = new File(tempDir, name), done = new File(saveDir, name);
        String error = null;
        HttpURLConnection connection = null;
        try {
            status.xzzt = 1;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            String length = connection.getHeaderField("Content-Length");
            long size = length == null ? -1 : Long.parseLong(length.trim());
            if (size >= 0) status.wjdx = size;
            tempDir.mkdirs();
            long start = System.currentTimeMillis(), windowStart = start, windowBytes = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    status.yxz += n;
                    if (size > 0) status.xzbfb = (int) (status.yxz * 100 / size);
                    windowBytes += n;
                    long now = System.currentTimeMillis();
                    if (now - windowStart >= 500) {
                        status.xzsd = windowBytes * 1000 / (now - windowStart);
                        windowStart = now;
                        windowBytes = 0;
                    }
                }
            }
            if (size >= 0 && status.yxz != size) throw new IOException("got " + status.yxz + " of " + size + " bytes");
            saveDir.mkdirs();
            if (!part.renameTo(done)) {
                copy(part, done);
                part.delete();
            }
            if (status.xzsd == 0) status.xzsd = status.yxz * 1000 / Math.max(1, System.currentTimeMillis() - start);
            status.wjdx = status.yxz;
            status.xzbfb = 100;
            status.xzzt = 2;
        } catch (IOException | RuntimeException e) {
            Log.w("DownloadThreads", url, e);
            part.delete();
            error = String.valueOf(e);
            status.xzzt = -1;
        } finally {
            if (connection != null) connection.disconnect();
        }
        if (listener != null) {
            listener.resultStatus(status.xzzt, error, error == null ? done.getPath() : null, status);
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
    }

    /** The live status of one download, polled from other threads. */
    public static class DownloadThread {
        /** 0 waiting, 1 downloading, 2 finished (the file is in the save dir), -1 failed. */
        public volatile int xzzt;
        /** Bytes downloaded. */
        public volatile long yxz;
        /** File size in bytes (Content-Length; the bytes downloaded once finished). */
        public volatile long wjdx;
        /** Speed in bytes per second. */
        public volatile long xzsd;
        /** Percent done, 0-100. */
        public volatile int xzbfb;

        private DownloadThread() {
        }
    }

    public interface OnDownloadThreadsListener {
        /** Called once a download ends: code 2 with the saved file's path, or -1 with the error. */
        void resultStatus(int code, String msg, Object obj, DownloadThread thread);
    }
}
