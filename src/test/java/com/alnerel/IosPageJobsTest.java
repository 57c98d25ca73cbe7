package com.alnerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The iOS feature page (zt) and its screens, the IME skins page (bdsrf). */
public class IosPageJobsTest extends AppTestBase {
    /**
     * Relative folder under external storage where 内部下载 saves. opened() joins it to "/storage/"
     * for the intent path and to the storage directory for the bytes on disk.
     */
    private static final String SAVE = "主题箱/save/";

    /** A page of zhuye's inner home pager (all five stay alive, in order): 1 is zt, 2 is bdsrf. */
    private static View homePage(int index) {
        return zhuye.home_hd.st.getChildAt(index);
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The chooser 文件下载 that a row opened; which is 0 for 内部下载, 1 for 浏览器下载. */
    private static void choose(int which) {
        // This is the latest alert dialog, so the row click must have opened the chooser just
        // before. The title check fails at once if another dialog came last.
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("文件下载", shadowOf(chooser).getTitle().toString());
        // Both resets come before the button click, so the toast and the progress dialog checked
        // afterwards belong to this download and not to an earlier one.
        ShadowToast.reset();
        ShadowDialog.reset();
        // 0 picks the positive button and any other value the negative one, so only 0 and 1 mean
        // anything here.
        chooser.getButton(which == 0 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    /** After 内部下载: the toast shows and the progress dialog (R.layout.download) has closed. */
    private static void endsWith(String toast) {
        waitForToast(toast);
        // After the reset in choose, the latest dialog is the one the download opened. jdt1
        // confirms it uses the progress layout rather than being some other dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress.findViewById(R.id.jdt1));
        assertFalse(progress.isShowing());
    }

    /** 内部下载 in the chooser: it ends with the toast, and the file, saved in 主题箱/save, is opened. */
    private void downloadInside(String toast, String name) throws Exception {
        choose(0);
        endsWith(toast);
        opened(SAVE, name);
    }

    /** The file that the stand-in serves under name is in folder, and the app asked to open it. */
    private void opened(String folder, String name) throws Exception {
        // After a finished download, the next started intent is expected to be the ACTION_VIEW for
        // the saved file.
        Intent view = nextIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("/storage/" + folder + name, view.getData().getPath());
        // Both sides are read as UTF-8 text, so the served files must be readable as text for this
        // comparison to pass.
        assertEquals(Files.readString(StandInServer.DATA.resolve("files/" + name)),
                Files.readString(new File(Environment.getExternalStorageDirectory(), folder + name).toPath()));
    }

    @Test
    public void iosPageOpensEachCardsScreenWhichDownloadsItsFileAndOpensItsTutorial() throws Exception {
        // Without this grant, the cards send the user to rw instead of opening their screens.
        server.grantMembership(DEVICE, "永久会员", null);
        startApp();
        View zt = homePage(1);
        // Each entry holds the card id on zt, the screen it opens, the served file name, and the
        // expected "bt" extra of the tutorial, or null for a screen whose tutorial is not checked.
        Object[][] cards = {
            {R.id.xxbj1, xzj.class, "ios-widgets.apk", "小组件图文教程"},
            {R.id.xxbj7, kzzx.class, "ios-control.apk", "控制中心图文教程"},
            {R.id.xxbj11, sp.class, "ios-lockscreen.apk", "锁屏图文教程"},
            {R.id.xxbj15, dock.class, "ios-dock.apk", "dock图文教程"},
            {R.id.xxbj19, ioszx.class, "qq-ios-online.apk", "QQ在线图文教程"},
            {R.id.xxbj23, xxls.class, "ios-ringtones.zip", "iOS铃声图文教程"},
            {R.id.xxbj28, ejtc.class, "ios-earphone.apk", "耳机弹窗图文教程"},
            {R.id.xxbj32, yltc.class, "ios-volume.apk", "音量弹窗图文教程"},
            {R.id.xxbj36, ztl.class, "ios-statusbar.apk", "状态栏图文教程"},
            {R.id.xxbj40, dd.class, "ios-recents.apk", "后台堆叠图文教程"},
            {R.id.xxbj44, ssdh.class, "ios-gestures.apk", "手势导航图文教程"},
            {R.id.xxbj48, xbd.class, "ios-dot.apk", "小白点图文教程"},
            {R.id.xxbj52, xtyy.class, "ios-app1.apk", null},
        };
        for (Object[] card : cards) {
            click(zt, (Integer) card[0]);
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<? extends Activity>) card[1]);
            // Screens with a tutorial download from xxbj15. xtyy, the entry with a null title,
            // downloads from its first row xxbj1.
            click(root(screen), card[3] == null ? R.id.xxbj1 : R.id.xxbj15);
            downloadInside("下载完成", (String) card[2]);
            if (card[3] != null) {
                // xxbj13 starts ydsjc, and its "bt" extra must be the card's title.
                click(root(screen), R.id.xxbj13);
                assertEquals(card[3], nextStarted(ydsjc.class).getStringExtra("bt"));
            }
        }
    }

    @Test
    public void systemAppsScreenDownloadsEachRowsAppOrOpensItInTheBrowser() throws Exception {
        // xtyy is built directly, without startApp or a membership grant, so its rows are
        // exercised on their own.
        View rows = root(Robolectric.buildActivity(xtyy.class).setup().get());
        click(rows, R.id.xxbj1);
        // The browser button starts an intent for the row's share link instead of downloading
        // anything.
        choose(1);
        assertEquals("https://wwp.lanzoup.com/i8I650y1pdmb", nextIntent().getDataString());

        int[] ids = {R.id.xxbj1, R.id.xxbj2, R.id.xxbj3, R.id.xxbj4, R.id.xxbj5, R.id.xxbj6,
            R.id.xxbj7, R.id.xxbj8, R.id.xxbj9, R.id.xxbj10, R.id.xxbj11};
        // These are file-name suffixes by row. Index 1 is empty, giving "ios-app.apk", and indexes
        // 7, 8 and 10 all give "ios-app8.apk".
        String[] names = {"1", "", "3", "4", "5", "6", "7", "8", "8", "10", "8"};
        for (int i = 0; i < ids.length; i++) {
            click(rows, ids[i]);
            // rows 9 and 11 share row 8's link: its file is there already
            downloadInside(i == 8 || i == 10 ? "文件已存在" : "下载完成", "ios-app" + names[i] + ".apk");
        }
    }

    @Test
    @Config(qualifiers = "de-rDE") // a locale whose decimal separator is a comma
    public void imeSkinOpensItsTutorialWhoseButtonDownloadsTheSkinForTheIme() throws Exception {
        server.grantMembership(DEVICE, "永久会员", null);
        startApp();
        ViewGroup skins = homePage(2).findViewById(R.id.v7lb1);
        // The skins list fills asynchronously from the server, and child 1 is used, so at least
        // two rows must be bound first.
        waitFor("the skins", () -> skins.getChildCount() > 1);
        click(skins.getChildAt(1), R.id.xxbj1);
        Dialog tutorial = dialogWith(R.id.xxbj10);
        // The reset here makes the dialog found later by endsWith the download's progress dialog
        // rather than the tutorial itself.
        ShadowDialog.reset();
        click(tutorial.getWindow().getDecorView(), R.id.xxbj10);
        assertFalse(tutorial.isShowing());
        endsWith("下载完成");
        // The skin lands in baidu/ime/skins/ instead of SAVE, and opened checks both the intent
        // path and the file there.
        opened("baidu/ime/skins/", "skin-02.bds");
    }

    @Test
    public void aNonMemberIsSentToTheMembershipPage() {
        // With no grant, both the zt card and the first skin row lead to rw with the same toast.
        startApp();
        click(homePage(1), R.id.xxbj40);
        nextStarted(rw.class);
        waitForToast("您需要开通会员，并且激活");

        // Without this reset, the second waitForToast could pass on the toast shown by the first
        // tap.
        ShadowToast.reset();
        click(((ViewGroup) homePage(2).findViewById(R.id.v7lb1)).getChildAt(0), R.id.xxbj1);
        nextStarted(rw.class);
        waitForToast("您需要开通会员，并且激活");
    }

    @Test
    public void failedResolvesAndDownloadsToastAndCloseTheProgress() throws Exception {
        View stack = root(Robolectric.buildActivity(dd.class).setup().get());
        // An empty resolver answer must end with 文件取消分享了 and a closed progress dialog.
        server.setData("lanzou.txt", "");
        click(stack, R.id.xxbj15);
        choose(0);
        endsWith("文件取消分享了");

        // A resolver answer whose file part starts with ../ must end with 解析失败.
        server.setData("lanzou.txt", "https://wwp.lanzoup.com/iUCYM0y0rvbe ../lanzou.txt");
        click(stack, R.id.xxbj15);
        choose(0);
        endsWith("解析失败");

        // The server goes back to its default data, so this time the resolve step succeeds.
        server.reset();
        click(stack, R.id.xxbj15);
        ShadowToast.reset();
        ShadowDialog.reset();
        click(stack, R.id.down_wb); // what 内部下载 clicks, at once
        // the file host goes down once the resolver is asked, before the app reads its answer
        while (server.requests("api.example/lanzou.php") == 0) {
            // The loop polls every 10 ms until the resolver has been asked at least once.
            Thread.sleep(10);
        }
        // The server stops after the resolve and before the fetch, which must give 下载失败 and leave
        // no file in SAVE.
        server.stop();
        endsWith("下载失败");
        assertFalse(new File(Environment.getExternalStorageDirectory(), SAVE + "ios-recents.apk").exists());

        // With the server still down, the resolve step itself fails and the app reports 解析失败.
        click(stack, R.id.xxbj15);
        choose(0);
        endsWith("解析失败");
    }
}
