// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** System [系统]: status bar, device, time, clipboard. */
public class xt {
    private final Activity host;

    public xt(Activity host) {
        this.host = host;
    }

    /** [屏幕] the screen and status bar. */
    public Pm pm() {
        return new Pm(host);
    }

    /** [设备信息] the device. */
    public Sbxx sbxx() {
        return new Sbxx(host);
    }

    /** [时间] now, formatted with format (%1$tY, %1$tm, ...). */
    public String sj(String format) {
        return String.format(Locale.getDefault(), format, Calendar.getInstance());
    }

    /** Now: 2 the date (yyyy-MM-dd), 4 the milliseconds since 1970, otherwise date and time. */
    public String sj(int kind) {
        if (kind == 4) return String.valueOf(System.currentTimeMillis());
        String pattern = kind == 2 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** [剪切板写入] copies text to the clipboard. */
    public void jqbxr(String text) {
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static class Pm {
        private final Activity host;
        /** [状态栏] the status bar's height in px. */
        public int ztl;

        private Pm(Activity host) {
            this.host = host;
            int id = host.getResources().getIdentifier("status_bar_height", "dimen", "android");
            ztl = id != 0 ? host.getResources().getDimensionPixelSize(id) : 0;
        }

        /** Colours the status bar; mode 1 dark icons, 0 light ones. A transparent bar lays the content under it. */
        public void ztl(String color, int mode) {
            int c = Color.parseColor(color);
            Window window = host.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(c);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = mode == 1 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            int under = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flags = Color.alpha(c) == 0 ? flags | under : flags & ~under;
            decor.setSystemUiVisibility(flags);
        }
    }

    public static class Sbxx {
        private final Activity host;

        private Sbxx(Activity host) {
            this.host = host;
        }

        /** The device id (IMEI is denied to apps on newer Android: ANDROID_ID). */
        public String imei() {
            return Settings.Secure.getString(host.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
