package com.alnerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Runs the app on its host, Robolectric, with the server stand-in answering for every host it
 * names. The app's worker threads run for real; the main looper is drained while a test waits.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String DEVICE = "robolectric-device";

    protected StandInServer server;
    protected Application app;

    @Before
    public void startHost() {
        server = StandInServer.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        HongBaoService.mService = null;
        zhuye.支付状态 = null;
        rw.支付状态 = null;
        try { // FileProvider keeps its roots per authority, while each test has its own external storage
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Drains the main looper until the condition holds, while the app's threads work. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Lets the app's threads run for a while, for checks that something does not happen. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor("time", () -> System.currentTimeMillis() >= end);
    }

    /** The next Activity, browser page or file that the app asked the system to open. */
    protected Intent nextIntent() {
        Intent[] next = new Intent[1];
        waitFor("an Activity to start", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next Activity that the app asked for; it must be of class cls. */
    protected Intent nextStarted(Class<?> cls) {
        Intent next = nextIntent();
        assertNotNull(next.getComponent());
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The dialog that shows a view with this id (the newest one). */
    protected static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with view " + id, () -> (found[0] = shownDialogWith(id)) != null);
        return found[0];
    }

    protected static Dialog shownDialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow().getDecorView().findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Opens the next Activity that the app asked for, as the host does (create, start, resume, visible). */
    protected <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, nextStarted(cls)).setup().get();
    }

    /** Starts the app from its launcher Activity, skips the splash and opens zhuye. */
    protected zhuye startApp() {
        main splash = Robolectric.buildActivity(main.class).setup().get();
        splash.findViewById(R.id.xxbj1).performClick();
        zhuye home = open(zhuye.class);
        waitFor("main to close", splash::isFinishing);
        return home;
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
    }
}
