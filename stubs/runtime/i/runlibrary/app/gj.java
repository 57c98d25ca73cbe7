// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/** General helpers [工具]: toasts, threads, opening and closing screens. */
public class gj {
    private final Activity host;

    public gj(Activity host) {
        this.host = host;
    }

    /** Runs r now on the UI thread, or posts it there from another thread. */
    static void onUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** [提示] a short toast. */
    public void ts(final Object msg) {
        onUiThread(() -> Toast.makeText(host, String.valueOf(msg), Toast.LENGTH_SHORT).show());
    }

    /** [界面线程] runs r on the UI thread. */
    public void jmxc(Runnable r) {
        onUiThread(r);
    }

    /** [线程] starts the thread. */
    public void xc(Thread t) {
        t.start();
    }

    /** [跳转] opens the Activity class activityClass. */
    public void tz(Object activityClass) {
        final Intent intent = new Intent(host, (Class<?>) activityClass);
        onUiThread(() -> host.startActivity(intent));
    }

    /** Opens the Activity class cls with the String extras keys[i] = values[i]. */
    public void tz(Class<?> cls, String[] keys, Object[] values) {
        final Intent intent = new Intent(host, cls);
        for (int i = 0; i < keys.length; i++) intent.putExtra(keys[i], String.valueOf(values[i]));
        onUiThread(() -> host.startActivity(intent));
    }

    /** [输出] debug log; a Throwable with its stack trace. */
    public void sc(Object o) {
        if (o instanceof Throwable) {
            Log.w("gj", String.valueOf(o), (Throwable) o);
        } else {
            Log.d("gj", String.valueOf(o));
        }
    }

    /** [暂停] sleeps ms milliseconds. */
    public void zt(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Log.d("gj", "sleep interrupted");
        }
    }

    /** [关闭] finishes the Activity. */
    public void gb() {
        onUiThread(host::finish);
    }

    /** [显示桌面] shows the home screen. */
    public void xszm() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.startActivity(home);
    }
}
