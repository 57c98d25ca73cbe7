/*
 * Covers the home Activity zhuye and the pages it leads to, mostly starting the app fresh through
 * startApp. Checks go through what the app saves under external storage, read back with stored and
 * read, and through the intents it sends, picked up by nextIntent. Badges and the bound number are
 * checked again after a second startApp, to show they are reloaded from those files. The notice
 * screen answers from the test server set up in the base class.
 */
package com.alnerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Navigation, drawer menu and about, bind QQ, notice (ts), share for membership. */
public class HomeJobsTest extends AppTestBase {
    private static final String WRONG_QQ = "请输入正确的QQ号和昵称";

    private static File stored(String path) {
        return new File(Environment.getExternalStorageDirectory(), "主题箱/" + path);
    }

    private static String read(String path) throws Exception {
        return Files.readString(stored(path).toPath(), StandardCharsets.UTF_8);
    }

    /** The page of pager that holds view. */
    private static View pageOf(View view, ViewPager pager) {
        // Walks up until the parent is the pager, so view must lie inside it.
        while (view.getParent() != pager) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row opens web with url, or the browser at url. */
    private void opens(View root, int row, String url) {
        click(root, row);
        Intent next = nextIntent();
        // An explicit component means the in-app web page, with the url as an extra; otherwise it
        // is a VIEW intent for the browser.
        if (next.getComponent() != null) {
            assertEquals(web.class.getName(), next.getComponent().getClassName());
            assertEquals(url, next.getStringExtra("url"));
        } else {
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals(url, next.getDataString());
        }
    }

    @Test
    public void navigationOpensTheDrawerSearchAndThePages() throws Exception {
        zhuye z = startApp();
        click(z.getWindow().getDecorView(), R.id.tx4);
        waitFor("the drawer", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The drawer slides by scrolling, so each round advances the clock and computes a
            // frame until the drawer is fully open.
            z.ch.st.computeScroll(); // a frame, as the host draws it
            return z.ch.st.isDrawerOpen(GravityCompat.START);
        });
        click(z.getWindow().getDecorView(), R.id.tx5);
        nextStarted(ss.class);

        ViewGroup outer = (ViewGroup) zhuye.hd.st.getParent();
        // The bottom button bar is the view right after hd.st in its parent.
        View bar = outer.getChildAt(outer.indexOfChild(zhuye.hd.st) + 1);
        int[] buttons = {R.id.xxbj3, R.id.xxbj4, R.id.xxbj2};
        for (int i = 0; i < buttons.length; i++) {
            click(bar, buttons[i]);
            // xxbj3, xxbj4 and xxbj2 select items 1, 2 and 0 in turn, which is what (i + 1) % 3
            // gives.
            assertEquals((i + 1) % 3, zhuye.hd.st.getCurrentItem());
        }

        View home = pageOf(zhuye.home_hd.st, zhuye.hd.st);
        View badge = home.findViewById(R.id.wb6);
        int[] tabs = {R.id.xxbj4, R.id.xxbj5, R.id.xxbj6, R.id.xxbj1, R.id.xxbj3};
        // The tabs are clicked out of order, so each maps to its page here: xxbj4 to 2, xxbj5 to
        // 3, xxbj6 to 4, xxbj1 to 0 and xxbj3 to 1.
        int[] pages = {2, 3, 4, 0, 1};
        int[] kp = {R.id.kp1, R.id.kp2, R.id.kp3, R.id.kp4, R.id.kp5};
        int[] wb = {R.id.wb1, R.id.wb2, R.id.wb3, R.id.wb4, R.id.wb5};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(View.VISIBLE, badge.getVisibility());
            click(home, tabs[i]);
            assertEquals(pages[i], zhuye.home_hd.st.getCurrentItem());
            for (int p = 0; p < 5; p++) {
                boolean on = p == pages[i];
                // Only the selected card is dark with white text; the other four are white with
                // black text.
                assertEquals(on ? 0xFF21211F : 0xFFFFFFFF,
                        ((CardView) home.findViewById(kp[p])).getCardBackgroundColor().getDefaultColor());
                assertEquals(on ? 0xFFFFFFFF : 0xFF000000, ((TextView) home.findViewById(wb[p])).getCurrentTextColor());
            }
        }
        // The badge showed before each of the five clicks and is gone after the last one, and its
        // hidden state is saved as 1.
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals("1", read("home/wb6.so"));

        startApp();
        // A fresh start reads that file and keeps the badge hidden.
        assertEquals(View.GONE, pageOf(zhuye.home_hd.st, zhuye.hd.st).findViewById(R.id.wb6).getVisibility());
    }

    @Test
    public void drawerAndAboutRowsOpenTheirPages() {
        View menu = startApp().my;
        String notes = "https://notes.example/cloudnotes/index.html?id=";
        opens(menu, R.id.xxbj2, notes + "25932");
        opens(menu, R.id.xxbj17, notes + "27809");
        opens(menu, R.id.xxbj13, "http://pages.example/?id=6");
        opens(menu, R.id.xxbj9, "http://pages.example/?id=21");
        opens(menu, R.id.xxbj6, "https://support.qq.com/product/YOUR_PRODUCT_ID");
        opens(menu, R.id.xxbj21, "http://home.example/");
        opens(menu, R.id.xxbj25, "https://files.example/share");
        // Reset before each row, so the second toast is not matched by the first.
        for (int row : new int[] {R.id.xxbj4, R.id.xxbj5}) {
            ShadowToast.reset();
            click(menu, row);
            waitForToast("暂时未开发");
        }

        click(menu, R.id.xxbj8);
        // Row xxbj8 opens gy, whose own rows are checked the same way.
        View about = open(gy.class).getWindow().getDecorView();
        opens(about, R.id.wb14, notes + "32717");
        opens(about, R.id.xxbj2, notes + "32715");
        opens(about, R.id.xxbj8, notes + "32714");
        opens(about, R.id.xxbj17, notes + "27809");
        opens(about, R.id.xxbj25, notes + "28196");
        opens(about, R.id.xxbj6, "http://qm.qq.com/cgi-bin/qm/qr?_wv=1027&k=YOUR_GROUP_KEY&authKey=YOUR_AUTH_KEY&noverify=0&group_code=YOUR_GROUP_CODE");
        opens(about, R.id.xxbj21, "http://homepage.example/");
    }

    /** Opens the bind-QQ sheet from the drawer and submits qq and nick. */
    private static Dialog bind(zhuye z, String qq, String nick) {
        // Drawer row xxbj30 opens the sheet. bjk1 and bjk2 are its number and nickname fields, and
        // wb2 submits them.
        click(z.my, R.id.xxbj30);
        Dialog sheet = dialogWith(R.id.bjk1);
        ((EditText) sheet.findViewById(R.id.bjk1)).setText(qq);
        ((EditText) sheet.findViewById(R.id.bjk2)).setText(nick);
        sheet.findViewById(R.id.wb2).performClick();
        return sheet;
    }

    @Test
    public void bindingQqSavesItShowsItInTheDrawerAndOpensTheNotice() throws Exception {
        zhuye z = startApp();
        Dialog sheet = bind(z, "123456", "小明");
        // On success kp2 shows, ts opens and the sheet closes. Both values are saved under QQ, and
        // the drawer shows the nickname.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.kp2).getVisibility());
        nextStarted(ts.class);
        assertFalse(sheet.isShowing());
        assertEquals("123456", read("QQ/qq.ini"));
        assertEquals("小明", read("QQ/nick.ini"));
        assertEquals("小明", ((TextView) z.my.findViewById(R.id.wb1)).getText().toString());

        // A second start reads the nickname back from nick.ini.
        View menu = startApp().my;
        assertEquals("小明", ((TextView) menu.findViewById(R.id.wb1)).getText().toString());
    }

    @Test
    public void aShortQqOrNoNicknameIsRefused() {
        zhuye z = startApp();
        // A 4-digit number and an empty nickname are each refused, while 123456 with a nickname is
        // accepted in the test above.
        String[][] wrong = {{"1234", "小明"}, {"123456", ""}};
        for (String[] pair : wrong) {
            ShadowToast.reset();
            Dialog sheet = bind(z, pair[0], pair[1]);
            waitForToast(WRONG_QQ);
            assertTrue(sheet.isShowing());
            sheet.dismiss();
        }
        // Nothing was saved for either attempt.
        assertFalse(stored("QQ/qq.ini").exists());
    }

    @Test
    public void aBadStoredQqIsReportedAtStart() throws Exception {
        stored("QQ").mkdirs();
        // A 3-digit number is already on disk before the app starts.
        Files.writeString(stored("QQ/qq.ini").toPath(), "123");
        Files.writeString(stored("QQ/nick.ini").toPath(), "小明");
        View menu = startApp().my;
        waitForToast("请输入正确的QQ号");
        // The drawer's name stays empty even though a nickname is stored.
        assertEquals("", ((TextView) menu.findViewById(R.id.wb1)).getText().toString());
    }

    @Test
    public void theNoticeChecksTheLoginSystem() {
        bind(startApp(), "123456", "小明");
        WebView page = open(ts.class).findViewById(R.id.llq1);
        // The toast OK shows along with the page URL being loaded in llq1.
        waitForToast("OK");
        assertEquals("http://panel.example/?id=19", shadowOf(page).getLastLoadedUrl());
        // -2 is WebViewClient's host-lookup error. On this load error the notice opens the browser
        // and asks the user to continue there.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", "http://panel.example/?id=19");
        assertEquals("https://promo.example/landing", nextIntent().getDataString());
        waitForToast("请从浏览器进行操作");
    }

    @Test
    public void aNoticeOfAnotherVersionOpensTheMaintenancePage() {
        // The server's notice page now carries another version marker, which ts compares with its
        // own.
        server.setData("pages/sharechain-aac7d34de8c73413f5c84a3288a2614d.html", "登录系统版本【1.1】");
        bind(startApp(), "123456", "小明");
        open(ts.class);
        waitForToast("当前登录系统正在维护，请稍后再试！");
        // The maintenance page bc2 opens instead, and the OK toast never shows.
        open(bc2.class);
        assertFalse(ShadowToast.showedToast("OK"));
    }

    @Test
    public void aShareCountsOnlyWhenTheUserStayedAwayThreeSeconds() throws Exception {
        // Started by hand instead of through startApp, to keep zhuye's controller for driving its
        // lifecycle.
        main splash = Robolectric.buildActivity(main.class).setup().get();
        splash.findViewById(R.id.xxbj1).performClick();
        ActivityController<zhuye> host = Robolectric.buildActivity(zhuye.class, nextStarted(zhuye.class)).setup();
        zhuye z = host.get();
        click(z.my, R.id.xxbj7);
        // Opening the share sheet hides the drawer badge wb15 and saves that state.
        assertEquals(View.GONE, z.my.findViewById(R.id.wb15).getVisibility());
        assertEquals("1", read("ch/wb15.so"));
        Dialog share = dialogWith(R.id.xxbj2);
        TextView count = share.findViewById(R.id.wb3);

        share.findViewById(R.id.xxbj2).performClick();
        Intent sent = nextIntent();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The share is sent to the JumpActivity component named in the code, with zhuye.分享内容 as
        // its text.
        assertEquals("com.tencent.mobileqq.activity.JumpActivity", sent.getComponent().getClassName());
        assertEquals(zhuye.分享内容, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("当前已分享0/10", count.getText().toString());
        assertEquals(View.VISIBLE, share.findViewById(R.id.wb2).getVisibility());
        // The counter only moves after the app has been stopped and returned to. The wait ends
        // when z.fx turns 1 while the app is stopped.
        host.pause().stop();
        waitFor("three seconds away", () -> z.fx == 1);
        host.restart().resume();
        // Returning after that counts the share: 0 becomes 1 of 10.
        assertEquals("当前已分享1/10", count.getText().toString());

        share.findViewById(R.id.xxbj2).performClick();
        assertEquals(Intent.ACTION_SEND, nextIntent().getAction());
        // An immediate stop and return does not count: a toast explains, and the counter stays at
        // 1.
        host.pause().stop().restart().resume();
        waitForToast("取消或分享同一群是没有用的哦！");
        assertEquals("当前已分享1/10", count.getText().toString());

        // The badge stays hidden after a fresh start, read back from ch/wb15.so.
        assertEquals(View.GONE, startApp().my.findViewById(R.id.wb15).getVisibility());
    }
}
