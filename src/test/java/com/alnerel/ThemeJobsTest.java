/*
 * Robolectric tests of the brand list, the choosers it opens, the theme screens' downloads and
 * tutorials, and search. homeList finds the list inside zhuye's pager, tapRow scrolls until a row
 * is bound and taps it, and chooser picks the showing dialog by its wb1 title. themeScreen chains
 * these steps to reach any screen. download answers the 文件下载 question and returns the next dialog,
 * which the tests check against toasts, the opened intent and the files in save. Search results
 * are read back from v7lb2 and v7lb3 as lists of titles.
 */
package com.alnerel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Brand list and choosers, theme download screens, search. */
public class ThemeJobsTest extends AppTestBase {
    /**
     * A chooser's tiles in order; index t here matches column t of CHOOSERS.
     */
    private static final int[] TILES = {R.id.xxbj2, R.id.xxbj3, R.id.xxbj4, R.id.xxbj5, R.id.xxbj6};
    /**
     * The chooser title for each brand row, where the index is the row's position in the home
     * list.
     */
    private static final String[] BRANDS = {"小米/红米", "华为/荣耀", "vivo/iQOO", "OPPO/真我", "其他型号/启动器"};
    /**
     * CHOOSERS[b][t] is the screen started by tile t of brand b's chooser, so one screen can
     * appear under several brands.
     */
    private static final Class<?>[][] CHOOSERS = {
        {xmzcb.class, xmzt2.class, xmdsf.class},
        {hwzt.class, hwzt2.class, hxqdq.class},
        {vivoaz9.class, vivoaz10.class, vivoaz11.class, hxqdq.class, vivoaz131.class},
        {oppozt.class, oppozt2.class, hxqdq.class},
        {ios17qdq.class, hxqdq.class, hxqdq1.class}};
    /** Brand row, chooser tile, screen, the row downloaded, its file, the tutorial's title. */
    private static final Object[][] SCREENS = {
        {0, 0, xmzcb.class, R.id.xxbj5, "xiaomi-mix.mtz", "小米混搭主题图文教程"},
        {0, 1, xmzt2.class, R.id.xxbj15, "xiaomi-mix2.mtz", "小米混搭主题2图文教程"},
        {0, 2, xmdsf.class, R.id.xxbj2, "xiaomi-dsf.mtz", "小米root主题图文教程"},
        {1, 0, hwzt.class, R.id.xxbj5, "huawei.hwt", "华为主题图文教程"},
        {1, 1, hwzt2.class, R.id.xxbj2, "huawei2.hwt", "华为主题2图文教程"},
        {1, 2, hxqdq.class, R.id.xxbj5, "raccoon-launcher.apk", "浣熊启动器图文教程"},
        {2, 0, vivoaz9.class, R.id.xxbj2, "vivo.itz", "vivo安卓9图文教程"},
        {2, 1, vivoaz10.class, R.id.xxbj15, "vivo.itz", "vivo安卓10图文教程"},
        {2, 2, vivoaz11.class, R.id.xxbj2, "vivo.itz", "vivo安卓11及以上"},
        {2, 4, vivoaz131.class, R.id.xxbj2, "theme-pack.zip", "vivo安卓/11/12/13"},
        {3, 0, oppozt.class, R.id.xxbj15, "oppo.theme", "OPPO主题1图文教程"},
        {3, 1, oppozt2.class, R.id.xxbj15, "oppo.theme", "OPPO主题2图文教程"},
        {4, 0, ios17qdq.class, R.id.xxbj15, "ios17-launcher.apk", "iOS17启动器图文教程"},
        {4, 2, hxqdq1.class, R.id.xxbj5, "raccoon-launcher1.apk", "浣熊启动器图文教程"}};
    /**
     * The folder where downloads are saved, checked and cleared between screens.
     */
    private final File save = new File(Environment.getExternalStorageDirectory(), "主题箱/save");

    /** zhuye's home list (pg, rows run by list.java). */
    private static RecyclerView homeList() {
        ViewPager pages = zhuye.home_hd.st;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View list = pages.getChildAt(i).findViewById(R.id.v7lb1);
            // The list is found by adapter identity with pg.spq and not by page index, so pages
            // may come in any order.
            if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() == pg.spq) {
                return (RecyclerView) list;
            }
        }
        throw new AssertionError("no home list");
    }

    private static void tapRow(RecyclerView list, int position) {
        // Rows off screen have no view holder, so the list scrolls first and then waits until the
        // row is bound.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        waitFor("row " + position, () -> (row[0] = list.findViewHolderForAdapterPosition(position)) != null);
        row[0].itemView.performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The showing chooser dialog whose title is title. */
    private static Dialog chooser(String title) {
        Dialog[] found = new Dialog[1];
        // Scans every shown dialog for one that is still showing and has a wb1 with this title.
        // The final assignment stores the match and is always true, so it runs only when the
        // earlier checks pass.
        waitFor("the chooser " + title, () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.wb1) != null && title.equals(text(d, R.id.wb1)) && (found[0] = d) != null));
        return found[0];
    }

    private <T extends Activity> T themeScreen(int brand, int tile, Class<T> cls) {
        tapRow(homeList(), brand);
        // Taps the brand row, then the tile, and expects cls to start from the tile.
        click(chooser(BRANDS[brand]).getWindow().getDecorView(), TILES[tile]);
        return open(cls);
    }

    /** Taps the row and answers the 文件下载 question with the button; the dialog that follows, if any. */
    private static Dialog download(Activity screen, int row, int button) {
        click(screen.getWindow().getDecorView(), row);
        // The latest dialog must be the 文件下载 AlertDialog, or the cast fails.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("文件下载", shadowOf(ask).getTitle().toString());
        ask.getButton(button).performClick();
        // Idling lets the button's handler show its next dialog. If none shows, the dialog
        // returned is still the question itself.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void brandListOpensTheChooserThatItsTitleNamesForAMember() {
        startApp();
        tapRow(homeList(), 0);
        waitForToast("您需要开通会员，并且激活");
        nextStarted(rw.class);

        server.grantMembership(DEVICE, "永久会员", null);
        for (int b = 0; b < BRANDS.length; b++) {
            for (int t = 0; t < CHOOSERS[b].length; t++) {
                tapRow(homeList(), b);
                Dialog chooser = chooser(BRANDS[b]);
                click(chooser.getWindow().getDecorView(), TILES[t]);
                nextStarted(CHOOSERS[b][t]);
                assertFalse(chooser.isShowing());
            }
        }
    }

    @Test
    public void everyThemeScreenDownloadsFromItsRowAndOpensItsTutorial() throws Exception {
        server.grantMembership(DEVICE, "永久会员", null);
        startApp();
        for (Object[] s : SCREENS) {
            Activity screen = themeScreen((int) s[0], (int) s[1], (Class<? extends Activity>) s[2]);
            // Resetting here means the 下载完成 check sees only this screen's toast.
            ShadowToast.reset();
            Dialog progress = download(screen, (int) s[3], AlertDialog.BUTTON_POSITIVE);
            Intent opened = nextIntent();
            assertTrue(s[2] + " done", ShadowToast.showedToast("下载完成"));
            assertFalse(progress.isShowing());
            assertEquals("100%", text(progress, R.id.wb2));
            // The speed shows two decimals, for example "12.34Kb/s". The size line expects 0.00MB,
            // so the served files must be small enough to show that way.
            assertTrue(text(progress, R.id.wb3).matches("\\d+\\.\\d\\dKb/s"));
            assertEquals("0.00MB/0.00MB", text(progress, R.id.wb4));
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(s[4], opened.getData().getLastPathSegment());
            File saved = new File(save, (String) s[4]);
            assertArrayEquals(Files.readAllBytes(StandInServer.DATA.resolve("files/" + s[4])), Files.readAllBytes(saved.toPath()));
            // Several screens share a file name, so deleting the file lets the next one download
            // instead of hitting 文件已存在.
            saved.delete();

            click(screen.getWindow().getDecorView(), R.id.xxbj13);
            assertEquals(s[5], nextStarted(ydsjc.class).getStringExtra("bt"));
        }
        // no tile of the vivo chooser opens vivoaz13 (vivoaz131 has its tutorial and rows)
        click(Robolectric.buildActivity(vivoaz13.class).setup().get().getWindow().getDecorView(), R.id.xxbj13);
        // vivoaz13 is built directly; its tutorial title matches vivoaz131's.
        assertEquals("vivo安卓/11/12/13", nextStarted(ydsjc.class).getStringExtra("bt"));
    }

    @Test
    public void downloadGoesToTheBrowserOrStopsAtAFileThereAnUnknownLinkOrANameWithPathParts() throws Exception {
        server.grantMembership(DEVICE, "永久会员", null);
        startApp();
        xmzcb screen = themeScreen(0, 0, xmzcb.class);
        // The negative button skips the download and opens the share link instead.
        download(screen, R.id.xxbj5, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("https://wwp.lanzoup.com/iWB5W0zms05g", nextIntent().getDataString());

        File there = new File(save, "xiaomi-mix.mtz");
        save.mkdirs();
        // With a file already present, the app must open that file and leave its "old" content as
        // it is.
        Files.write(there.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        Dialog progress = download(screen, R.id.xxbj5, AlertDialog.BUTTON_POSITIVE);
        assertEquals("xiaomi-mix.mtz", nextIntent().getData().getLastPathSegment());
        assertTrue(ShadowToast.showedToast("文件已存在"));
        assertFalse(progress.isShowing());
        assertEquals("old", Files.readString(there.toPath()));

        // The server has no link for xxbj7, which must end with 文件取消分享了.
        progress = download(screen, R.id.xxbj7, AlertDialog.BUTTON_POSITIVE);
        waitForToast("文件取消分享了");
        assertFalse(progress.isShowing());

        there.delete();
        // A resolved name that starts with ../ must give 解析失败 and write nothing, either outside
        // save or inside it.
        server.setData("lanzou.txt", "https://wwp.lanzoup.com/iWB5W0zms05g ../files/xiaomi-mix.mtz");
        progress = download(screen, R.id.xxbj5, AlertDialog.BUTTON_POSITIVE);
        waitForToast("解析失败");
        assertFalse(progress.isShowing());
        assertFalse(new File(save.getParentFile(), "files/xiaomi-mix.mtz").exists());
        assertFalse(there.exists());
    }

    /** ss, opened from zhuye's tx5. */
    private ss openSearch() {
        // startApp's screen holds tx5, which starts ss.
        click(startApp().getWindow().getDecorView(), R.id.tx5);
        return open(ss.class);
    }

    /** Searches for keyword; the titles that v7lb2 (brands) and v7lb3 (features) show, or null when hidden. */
    private static List<List<String>> search(ss screen, String keyword) {
        ((EditText) screen.findViewById(R.id.bjk1)).setText(keyword);
        click(screen.getWindow().getDecorView(), R.id.xxbj4);
        List<List<String>> shown = new ArrayList<>();
        for (int id : new int[] {R.id.v7lb2, R.id.v7lb3}) {
            RecyclerView list = screen.findViewById(id);
            // The wait ends when the list is hidden, or when its layout has settled with every
            // item attached, so reading the children afterwards gets all titles.
            waitFor("the results", () -> list.getVisibility() != View.VISIBLE
                    || !list.isLayoutRequested() && list.getChildCount() == list.getAdapter().getItemCount());
            // A hidden list is reported as null, and a visible one as its titles in child order.
            List<String> titles = list.getVisibility() == View.VISIBLE ? new ArrayList<>() : null;
            for (int i = 0; titles != null && i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.wb1)).getText().toString());
            }
            shown.add(titles);
        }
        return shown;
    }

    @Test
    public void searchListsTheMatchingBrandsElseTheMatchingFeatures() {
        ss screen = openSearch();
        // An empty keyword only gives a toast; the lists are still read back afterwards.
        search(screen, "");
        waitForToast("请先输入关键词");
        assertEquals(Arrays.asList(Arrays.asList("小米/红米/仿IOS", "华为/荣耀/仿IOS", "vivo/iQOO/仿IOS", "OPPO/真我/仿IOS"), null),
                search(screen, "仿IOS"));
        // 锁屏 matches no brand, so v7lb2 is hidden and v7lb3 lists the one feature.
        assertEquals(Arrays.asList(null, Arrays.asList("仿iOS锁屏")), search(screen, "锁屏"));
        // With no match at all, both lists are hidden and the app shows 没有相关内容.
        assertEquals(Arrays.asList(null, null), search(screen, "壁纸"));
        waitForToast("没有相关内容");
    }

    @Test
    public void searchRowsAndFeatureRowsOpenChoosersAndScreensForAMemberOnly() {
        ss screen = openSearch();
        RecyclerView features = screen.findViewById(R.id.v7lb1);
        tapRow(features, 0);
        // Feature rows need a lifetime membership, so their toast says 永久激活, while the brand rows'
        // toast does not.
        waitForToast("您需要开通会员，并且永久激活");
        nextStarted(rw.class);
        RecyclerView brands = screen.findViewById(R.id.v7lb2);
        search(screen, "小米");
        tapRow(brands, 0);
        waitForToast("您需要开通会员，并且激活");
        nextStarted(rw.class);

        server.grantMembership(DEVICE, "永久会员", null);
        // Feature row 13 opens ioszx once a membership is granted.
        tapRow(features, 13);
        nextStarted(ioszx.class);
        search(screen, "锁屏");
        tapRow(screen.findViewById(R.id.v7lb3), 0);
        nextStarted(sp.class);
        String[] keywords = {"小米", "华为", "vivo", "OPPO", "启动器"};
        for (int b = 0; b < keywords.length; b++) {
            search(screen, keywords[b]);
            for (int t = 0; t < CHOOSERS[b].length; t++) {
                // Each keyword leaves its brand as the first result, so row 0 opens that brand's
                // chooser for every tile.
                tapRow(brands, 0);
                click(chooser(BRANDS[b]).getWindow().getDecorView(), TILES[t]);
                nextStarted(CHOOSERS[b][t]);
            }
        }
    }
}
