// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** Files [文件]. A leading "%" and the device root /storage/emulated/0 both mean the external storage. */
public class wj {
    private static final String DEVICE_ROOT = "/storage/emulated/0";
    private final Activity host;

    public wj(Activity host) {
        this.host = host;
    }

    static File file(String path) {
        File storage = Environment.getExternalStorageDirectory();
        if (path.startsWith("%")) return new File(storage, path.substring(1));
        if (path.equals(DEVICE_ROOT) || path.startsWith(DEVICE_ROOT + "/")) {
            return new File(storage, path.substring(DEVICE_ROOT.length()));
        }
        return new File(path);
    }

    /** [存在] whether the file exists. */
    public boolean cz(String path) {
        return file(path).exists();
    }

    /** [打开] opens the file with the app that views its type (an .apk with the installer). */
    public void dk(String path) {
        File f = file(path);
        String name = f.getName(), extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = extension.equals("apk") ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        try {
            Uri uri = FileProvider.getUriForFile(host, "com.alnerel.fileprovider", f);
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type != null ? type : "*/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            host.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            Log.w("wj", path, e);
        }
    }

    /** [读取文本] the file as UTF-8 text, or null when it does not exist. */
    public String dqwb(String path) {
        File f = file(path);
        if (!f.isFile()) return null;
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) text.write(buffer, 0, n);
            return text.toString("UTF-8");
        } catch (IOException e) {
            Log.w("wj", path, e);
            return null;
        }
    }

    /** [写入文本] writes the text as the whole file, making its folders; throws when it cannot. */
    public void xrwb(String path, String text) {
        File f = file(path);
        File parent = f.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
