/*
 * Starts the launcher and the screen it hands off to, idling the main looper in short slices so
 * the app's own threads can deliver their results. It then prints the visible texts, the last
 * showing dialog and every shown toast to standard output. It asserts nothing and does not extend
 * AppTestBase, so it prepares the server itself.
 */
package com.alnerel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

/**
 * The start (README: mvn -q -B test -Dtest=StartApp), the host's part and no more: Robolectric
 * builds the launcher Activity main (create, start, resume, visible) with the server stand-in
 * answering for the app's hosts, lets the splash run to its end, opens the Activity it starts the
 * same way, and prints what shows: the screens, their visible texts, the dialog and the toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server has to be up before main is built, so that the app's first requests get
        // answers.
        StandInServer.start();
        Activity screen = Robolectric.buildActivity(main.class).setup().get();
        run(500);
        print(screen);
        // This loops until the splash finishes; only then has the next screen's intent been
        // recorded.
        while (!screen.isFinishing()) {
            run(100);
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            // The started class is loaded by name, and asSubclass throws if it is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
            run(3000);
            print(screen);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            texts(dialog.getWindow().getDecorView());
        }
        System.out.println("toasts:");
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The toast's text is read from the shadow's private "text" field by reflection.
            System.out.println("  " + ReflectionHelpers.getField(shadowOf(toast), "text"));
        }
    }

    /** Lets the app's threads work while the main looper runs. */
    private static void run(long millis) throws InterruptedException {
        // Each round idles the looper and then sleeps 20 ms, so run(500) makes roughly 25 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // An invisible view hides its whole subtree, so none of its children are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getGlobalVisibleRect is false for views clipped away or off screen, which keeps hidden
        // texts out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
