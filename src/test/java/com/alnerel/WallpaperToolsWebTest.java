/*
 * Robolectric tests that drive the app's screens through their views, as a user would: each test
 * starts from the home screen or from an Activity built with an Intent, clicks rows and buttons,
 * and checks toasts, the addresses WebViews last loaded, request counts on the test server, and
 * files saved under the external storage directory. The private helpers at the end find a list by
 * its adapter, scroll to a row and wait for its holder, and advance the main looper in 100 ms
 * steps so the refresh layout's animations can finish. List sizes are only asserted together with
 * still(), so a count seen mid-animation does not pass. Rows that need membership are first
 * checked without it, then after server.grantMembership.
 */
package com.alnerel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Wallpapers, the tools page, the discover page and its tool sites, web and ydsjc. */
public class WallpaperToolsWebTest extends AppTestBase {
    /**
     * Request path of the sky category's pictures; the first test expects three requests on it:
     * the first page, the load-more and the refresh.
     */
    private static final String SKY = "service.picasso.adesk.com/v1/vertical/category/sky/vertical";

    @Test
    public void wallpaperCategoriesListTheirPicturesAndOneIsSaved() throws Exception {
        zhuye home = startApp();
        click((View) zhuye.home_hd.st.getParent(), R.id.xxbj6);
        assertEquals(4, zhuye.home_hd.st.getCurrentItem());
        // Searches the whole decor view depth-first, because only the adapter bz.spq identifies
        // the categories list.
        RecyclerView categories = listOf(home.getWindow().getDecorView(), bz.spq);
        // The item count alone is not enough: it can already be 3 while the refresh layout is
        // still animating.
        runUntil("the categories", () -> bz.spq.getItemCount() == 3 && still(categories));
        assertEquals("花卉", text(row(categories, 0), R.id.wb1));
        ((SmartRefreshLayout) categories.getParent()).autoRefresh();
        // Two requests means the first load plus this refresh; the count staying at 3 shows the
        // refresh replaces the rows instead of appending them.
        runUntil("the refresh", () -> server.requests("service.picasso.adesk.com/v1/lightwp/category") == 2
                && bz.spq.getItemCount() == 3 && still(categories));

        click(row(categories, 2), R.id.xxbj1);
        bz_iyu sky = open(bz_iyu.class);
        assertEquals("天空", text(sky.findViewById(android.R.id.content), R.id.wb1));
        RecyclerView pictures = sky.findViewById(R.id.v7lb1);
        runUntil("the first 15", () -> bz_iyu.spq.getItemCount() == 15 && still(pictures));
        ((SmartRefreshLayout) pictures.getParent()).autoLoadMore();
        // 18 means the load-more appended three rows after the first 15.
        runUntil("the next 15", () -> bz_iyu.spq.getItemCount() == 18 && still(pictures));
        ((SmartRefreshLayout) pictures.getParent()).autoRefresh();
        // The refresh drops back to the first page of 15, and it is the third request on SKY.
        runUntil("the refresh", () -> server.requests(SKY) == 3 && bz_iyu.spq.getItemCount() == 15 && still(pictures));

        View first = row(pictures, 0);
        assertEquals("http://dl.example/wp-sky.png", text(first, R.id.wb2));
        click(first, R.id.xxbj1);
        bz_info info = open(bz_info.class);
        ImageView picture = info.findViewById(R.id.tx1);
        // The save button is only tapped once the picture has been drawn.
        waitFor("the picture", () -> picture.getDrawable() != null);
        click(info.findViewById(android.R.id.content), R.id.xxbj1);
        // The dialog holding R.id.jdt1 must be showing while the download runs, and it has to be
        // closed once the toast appears.
        Dialog sheet = shownDialogWith(R.id.jdt1);
        waitForToast("下载完成");
        assertFalse(sheet.isShowing());
        String name = nextIntent().getData().getLastPathSegment();
        // The saved name ends in .jpg although the server file is a .png; the byte comparison
        // below shows the content is written unchanged.
        assertTrue(name.endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(StandInServer.DATA.resolve("files/wp-sky.png")),
                Files.readAllBytes(saved(name).toPath()));
    }

    @Test
    public void aCategoryOrAPictureThatCannotBeHadSaysSo() {
        // A category id the server answers with an error, so the list must stay empty and the
        // toast "错误" appear.
        Intent none = new Intent(app, bz_iyu.class).putExtra("name", "无").putExtra("id", "none");
        bz_iyu wallpapers = Robolectric.buildActivity(bz_iyu.class, none).setup().get();
        RecyclerView pictures = wallpapers.findViewById(R.id.v7lb1);
        runUntil("the error", () -> server.requests("service.picasso.adesk.com/v1/vertical/category/none/vertical") == 1
                && still(pictures));
        waitForToast("错误");
        assertEquals(0, bz_iyu.spq.getItemCount());

        // An address with no file on the server, so saving ends in the toast "下载失败".
        Intent missing = new Intent(app, bz_info.class).putExtra("url", "http://dl.example/none.png");
        bz_info info = Robolectric.buildActivity(bz_info.class, missing).setup().get();
        click(info.findViewById(android.R.id.content), R.id.xxbj1);
        waitForToast("下载失败");
    }

    @Test
    public void toolRowsNeedTheMembershipThenOpenTheirPage() throws Exception {
        zhuye home = startApp();
        click(tabBar(), R.id.xxbj3);
        assertEquals(1, zhuye.hd.st.getCurrentItem());
        RecyclerView tools = listOf(home.getWindow().getDecorView(), tool.spq);
        click(row(tools, 1), R.id.xxbj28);
        // Without membership the row shows this toast and starts rw instead of its page.
        waitForToast("您需要开通会员，并且永久激活");
        nextStarted(rw.class);

        // From here the same device holds the "永久会员" membership, so the same row now opens its
        // page.
        server.grantMembership(DEVICE, "永久会员", null);
        click(row(tools, 1), R.id.xxbj28);
        assertEquals("https://wwp.lanzoup.com/iAB941trux0b", loaded(open(web.class)));
        click(row(tools, 10), R.id.xxbj28);
        mnrw dance = open(mnrw.class);
        assertEquals("http://task-site.example/api.php", loaded(dance));
        ((WebView) dance.findViewById(R.id.llq1)).loadUrl("about:blank");
        click(dance.findViewById(android.R.id.content), R.id.xxbj1);
        assertEquals("http://task-site.example/api.php", loaded(dance));

        click(row(tools, 0), R.id.xxbj28);
        pbbl tablet = open(pbbl.class);
        click(tablet.findViewById(android.R.id.content), R.id.xxbj2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("下载完成");
        assertEquals("theme-pack.zip", nextIntent().getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(StandInServer.DATA.resolve("files/theme-pack.zip")),
                Files.readAllBytes(saved("theme-pack.zip").toPath()));
    }

    @Test
    public void discoverRowsNeedTheMembershipAndToolSitesAskForTheAgreementOnce() throws Exception {
        zhuye home = startApp();
        click(tabBar(), R.id.xxbj4);
        assertEquals(2, zhuye.hd.st.getCurrentItem());
        RecyclerView services = listOf(home.getWindow().getDecorView(), zx.spq);
        click(row(services, 0), R.id.xxbj1);
        waitForToast("您需要开通会员，并且永久激活");
        nextStarted(rw.class);

        server.grantMembership(DEVICE, "永久会员", null);
        click(row(services, 0), R.id.xxbj1);
        assertEquals("https://zbshenxing.com/", loaded(open(web.class)));
        click(row(services, 2), R.id.xxbj1);
        sygj sites = open(sygj.class);
        // Opening sygj the first time shows the agreement dialog titled "工具协议".
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("工具协议", shadowOf(agreement).getTitle());
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File agreed = new File(Environment.getExternalStorageDirectory(), "主题箱/d.sl2");
        // The agreement file is waited for rather than checked at once; accepting must write "1"
        // into it.
        waitFor("the agreement", agreed::exists);
        assertEquals("1", Files.readString(agreed.toPath()));
        click(row(sites.findViewById(R.id.v7lb1), 0), R.id.xxbj1);
        assertEquals("https://tool.lu/", loaded(open(web.class)));

        click(row(services, 2), R.id.xxbj1);
        open(sygj.class);
        // The latest dialog is still the first agreement, so the second visit showed no new
        // dialog.
        assertEquals(agreement, ShadowDialog.getLatestDialog());
    }

    @Test
    public void webAndTutorialPagesLoadTheirAddressAndBackGoesBackOrCloses() {
        server.grantMembership(DEVICE, "永久会员", null);
        zhuye home = startApp();
        click(home.my, R.id.xxbj2);
        web page = open(web.class);
        assertEquals("https://notes.example/cloudnotes/index.html?id=25932", loaded(page));
        WebView view = page.findViewById(R.id.llq1);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history, back must call goBack once and keep the page open; without it, back must
        // finish the page.
        shadowOf(view).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(view).setCanGoBack(false);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        waitFor("web to close", page::isFinishing);
        // The page loads about:blank as it closes.
        assertEquals("about:blank", loaded(page));

        click((View) zhuye.home_hd.st.getParent(), R.id.xxbj3);
        View features = home.findViewById(R.id.tx25);
        // Climbs from tx25 to the pager's direct child, so xxbj1 is looked up only within that
        // page.
        while (features.getParent() != zhuye.home_hd.st) {
            features = (View) features.getParent();
        }
        click(features, R.id.xxbj1);
        click(open(xzj.class).findViewById(android.R.id.content), R.id.xxbj13);
        ydsjc tutorial = open(ydsjc.class);
        assertEquals("小组件图文教程", text(tutorial.findViewById(android.R.id.content), R.id.wb1));
        assertEquals("https://sharechain.qq.com/8a409d35304a717fe793f457df71e72e", loaded(tutorial));
    }

    /** Runs the main looper with its clock going (the refresh layout's animations) until the condition holds. */
    private static void runUntil(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll advances the main looper's clock by 100 ms, which lets the refresh
            // layout's timed animations progress; waitFor repeats this until the condition holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Whether the list's refresh layout neither refreshes nor loads. */
    private static boolean still(RecyclerView list) {
        // RefreshState.None is the layout's idle state: neither refreshing nor loading more.
        return ((SmartRefreshLayout) list.getParent()).getState() == RefreshState.None;
    }

    /** The list under root that shows adapter. */
    private static RecyclerView listOf(View root, Object adapter) {
        // A match is the view itself; otherwise children are searched in order and the first match
        // wins. The result is null when nothing under root has that adapter.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() == adapter) {
            return (RecyclerView) root;
        }
        // For a view that is not a ViewGroup the loop does not run at all.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = listOf(((ViewGroup) root).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown row at position, scrolled to as the user does. */
    private static View row(RecyclerView list, int position) {
        // The holder only exists once the row is laid out, so the list is scrolled first and the
        // holder polled afterwards.
        list.scrollToPosition(position);
        // A one-element array, because the lambda cannot assign to a local variable.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor("row " + position, () -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    /** zhuye's bottom bar, the view after its pager. */
    private static View tabBar() {
        ViewGroup parent = (ViewGroup) zhuye.hd.st.getParent();
        // Depends on the bar being the very next child after the pager in the same parent.
        return parent.getChildAt(parent.indexOfChild(zhuye.hd.st) + 1);
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException when the view with that id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String loaded(android.app.Activity screen) {
        // Every page under test keeps its WebView under R.id.llq1; the shadow reports the last URL
        // passed to loadUrl.
        return shadowOf((WebView) screen.findViewById(R.id.llq1)).getLastLoadedUrl();
    }

    private static File saved(String name) {
        // Downloads are checked in the 主题箱/save folder of external storage.
        return new File(Environment.getExternalStorageDirectory(), "主题箱/save/" + name);
    }
}
