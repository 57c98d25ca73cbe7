/*
 * Drives zhuye's floating tools page and the five tuner screens against the real HongBaoService.
 * The first test walks the gates in order. Without membership the user is sent to rw; with it,
 * qxpz checks the overlay permission and the accessibility service before forwarding to the tuner
 * named in zhuye.nextTuner. The second test shows the island from each tuner and changes its
 * position, size and corners through buttons and bars. It checks that the values reach the window
 * params and files under external storage, from which a new tuner screen reloads them.
 */
package com.alnerel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating tools menu and its permissions (qxpz), the island tuners and the overlay. */
public class FloatingIslandJobsTest extends AppTestBase {

    /** Opens zhuye's floating tools page (home tab xxbj5) and returns it. */
    private static View toolsPage() {
        ViewPager pages = zhuye.home_hd.st;
        // Waits for all five pages and for the pager to have a parent, so the walk up below ends
        // at zhuye.hd.st.
        waitFor("the home pages", () -> pages.getChildCount() == 5 && pages.getRootView() != pages);
        View homePage = pages;
        while (homePage.getParent() != zhuye.hd.st) homePage = (View) homePage.getParent();
        click(homePage, R.id.xxbj5);
        // Tab xxbj5 selects item 3 of the inner pager.
        waitFor("the floating tools page", () -> pages.getCurrentItem() == 3);
        View page = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page is found by its xxbj12 tile rather than by index, as a ViewPager's children
            // need not be in item order.
            if (pages.getChildAt(i).findViewById(R.id.xxbj12) != null) page = pages.getChildAt(i);
        }
        return page;
    }

    /** The accessibility service as the host starts it once the user turns it on. */
    private static void connectService() {
        // Robolectric only creates the service, so the connect callback that adds the overlay is
        // called by hand.
        Robolectric.setupService(HongBaoService.class).onServiceConnected();
    }

    /** The overlay window that the connected service added. */
    private static View island() {
        WindowManager windows = (WindowManager) HongBaoService.mService.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            // The overlay is picked out by its window type among all the windows the shadow window
            // manager holds.
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY) return view;
        }
        throw new AssertionError("no overlay");
    }

    private static int shown(ImageView view) {
        // The resource id that the image's drawable was loaded from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void confirmLatestDialog(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static File saved(String folder, String name) {
        return new File(Environment.getExternalStorageDirectory(), "主题箱/" + folder + name);
    }

    private static int[] progress(View screen, int... bars) {
        int[] values = new int[bars.length];
        for (int i = 0; i < bars.length; i++) values[i] = ((SeekBar) screen.findViewById(bars[i])).getProgress();
        return values;
    }

    @Test
    public void toolTilesAskForMembershipThenBothPermissionsThenOpenTheTuner() {
        startApp();
        View tools = toolsPage();
        click(tools, R.id.xxbj3);
        // Without membership, the tile shows a toast and opens rw instead of a tuner.
        waitForToast("您需要开通会员，并且激活");
        nextStarted(rw.class);

        server.grantMembership(DEVICE, "永久会员", null);
        click(tools, R.id.xxbj9);
        // The controller is kept so the screen can be paused and resumed around the accessibility
        // step.
        ActivityController<qxpz> setup = Robolectric.buildActivity(qxpz.class, nextStarted(qxpz.class)).setup();
        // qxpz was reached from tile xxbj9, so it is to forward to ldd once both permissions are
        // in place.
        assertEquals(ldd.class, zhuye.nextTuner);
        qxpz screen = setup.get();
        View root = screen.getWindow().getDecorView();
        assertEquals(R.drawable.kai_off, shown(screen.tx2.st));
        assertEquals(R.drawable.kai_off, shown(screen.tx4.st));

        click(root, R.id.xxbj4);
        confirmLatestDialog("显示灵动岛需要开启悬浮窗权限和无障碍服务，请先手动授予权限!");
        Intent overlay = nextIntent();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // A cancelled result only shows a toast. The switch stays off until a result arrives while
        // the overlay permission is granted.
        shadowOf(screen).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        waitForToast("取消授权");
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(overlay, Activity.RESULT_OK, null);
        assertEquals(R.mipmap.kai, shown(screen.tx2.st));
        // With the permission already granted, tapping the switch only confirms it.
        click(root, R.id.tx2);
        waitForToast("权限授权成功！");

        click(root, R.id.xxbj4);
        // Now only the accessibility service is missing, so the dialog asks for that alone.
        confirmLatestDialog("显示灵动岛需要开启无障碍服务，请先手动授予权限!");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextIntent().getAction());
        // Stopping and restarting the screen, as leaving for the settings does, lets qxpz see the
        // service once it has connected.
        setup.pause().stop();
        connectService();
        setup.restart().start().resume();
        assertEquals(R.mipmap.kai, shown(screen.tx4.st));
        click(root, R.id.xxbj4);
        nextStarted(ldd.class);
        // With both permissions granted, qxpz forwards to ldd and closes itself.
        waitFor("qxpz to close", screen::isFinishing);

        int[] tiles = {R.id.xxbj3, R.id.xxbj6, R.id.xxbj9, R.id.xxbj12, R.id.xxbj15};
        Class<?>[] tuners = {clh.class, dlh.class, ldd.class, skd.class, dkd.class};
        // From now on each tile opens its own tuner straight away, with no permission screen.
        for (int i = 0; i < tiles.length; i++) {
            click(tools, tiles[i]);
            nextStarted(tuners[i]);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tunersShowMoveResizeAndHideTheIslandAndKeepTheirValues() throws Exception {
        // Membership, the overlay permission and the service are all in place before the app
        // starts.
        server.grantMembership(DEVICE, "永久会员", null);
        ShadowSettings.setCanDrawOverlays(true);
        connectService();
        View island = island();
        File wrap = saved("短刘海/", "宽度.so");
        wrap.getParentFile().mkdirs();
        // Seeds dlh's width file, so dlh starts from this saved value instead of its own default.
        Files.writeString(wrap.toPath(), "0");
        startApp();
        View tools = toolsPage();
        // tile, screen, folder, default top/left/width/height (0: a saved 0, which means wrap), background
        Object[][] tuners = {
                {R.id.xxbj9, ldd.class, "灵动岛/", new int[] {20, 0, 420, 120}, R.drawable.rounded_corners},
                {R.id.xxbj3, clh.class, "长刘海/", new int[] {0, 0, 730, 116}, R.mipmap.clh},
                {R.id.xxbj6, dlh.class, "短刘海/", new int[] {0, 0, 0, 130}, R.mipmap.dlh},
                {R.id.xxbj12, skd.class, "三孔岛/", new int[] {20, 0, 400, 100}, R.mipmap.sk},
                {R.id.xxbj15, dkd.class, "多孔岛/", new int[] {24, 2, 580, 90}, R.mipmap.dk}};
        int[] bars = {R.id.tdt1, R.id.tdt2, R.id.tdt3, R.id.tdt4};
        for (Object[] tuner : tuners) {
            Class<Activity> cls = (Class<Activity>) tuner[1];
            String folder = (String) tuner[2];
            int[] g = (int[]) tuner[3];
            click(tools, (int) tuner[0]);
            Intent start = nextStarted(cls);
            View screen = Robolectric.buildActivity(cls, start).setup().get().getWindow().getDecorView();
            // The bars tdt1 to tdt4 hold top, left, width and height, in that order.
            assertArrayEquals(cls.getName(), g, progress(screen, bars));

            click(screen, R.id.xxbj3);
            waitFor("the island", () -> island.getVisibility() == View.VISIBLE);
            assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
            assertEquals("关闭", ((TextView) screen.findViewById(R.id.wb2)).getText().toString());
            assertEquals((int) tuner[4], shadowOf(island.getBackground()).getCreatedFromResId());
            WindowManager.LayoutParams at = (WindowManager.LayoutParams) island.getLayoutParams();
            // Top goes to y and left to x. For dlh the saved width 0 becomes -2, which is
            // WRAP_CONTENT.
            assertArrayEquals(new int[] {g[0], g[1], g[2] == 0 ? -2 : g[2], g[3]},
                    new int[] {at.y, at.x, at.width, at.height});

            // xxbj8 adds 1 to the top, xxbj11 takes 1 from the left but never goes below 0, and
            // xxbj12 adds 1 to the width.
            click(screen, R.id.xxbj8);
            click(screen, R.id.xxbj11);
            click(screen, R.id.xxbj12);
            ((SeekBar) screen.findViewById(R.id.tdt4)).setProgress(50);
            // Worked for ldd {20, 0, 420, 120}: y becomes 21, x stays 0, width becomes 421, and
            // height becomes 50 from the bar.
            int left = Math.max(g[1] - 1, 0);
            at = (WindowManager.LayoutParams) island.getLayoutParams();
            assertArrayEquals(new int[] {g[0] + 1, left, g[2] + 1, 50}, new int[] {at.y, at.x, at.width, at.height});
            // Each change is written at once to its own file in the tuner's folder.
            assertEquals(String.valueOf(g[0] + 1), Files.readString(saved(folder, "顶边.so").toPath()));
            assertEquals(String.valueOf(g[2] + 1), Files.readString(saved(folder, "宽度.so").toPath()));
            assertEquals("50", Files.readString(saved(folder, "高度.so").toPath()));
            if (tuner[1] == ldd.class) {
                Outline outline = new Outline();
                // Polls until the island's outline shows ldd's starting radius of 20.
                waitFor("the corners", () -> {
                    island.getOutlineProvider().getOutline(island, outline);
                    return outline.getRadius() == 20;
                });
                ((SeekBar) screen.findViewById(R.id.tdt5)).setProgress(35);
                island.getOutlineProvider().getOutline(island, outline);
                assertEquals(35, outline.getRadius(), 0);
                assertEquals("35", Files.readString(saved(folder, "圆角.so").toPath()));
            }

            // The same xxbj3 button toggles: a second click hides the island and relabels wb2.
            click(screen, R.id.xxbj3);
            waitFor("the island to hide", () -> island.getVisibility() == View.GONE);
            assertEquals("启动", ((TextView) screen.findViewById(R.id.wb2)).getText().toString());

            // A fresh screen built from the same intent reloads the changed values from the files,
            // not the defaults.
            View again = Robolectric.buildActivity(cls, start).setup().get().getWindow().getDecorView();
            assertArrayEquals(new int[] {g[0] + 1, left, g[2] + 1, 50}, progress(again, bars));
            if (tuner[1] == ldd.class) assertEquals(35, ((SeekBar) again.findViewById(R.id.tdt5)).getProgress());
        }
    }
}
