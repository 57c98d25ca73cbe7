package com.alnerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import Armadillo.Utils.VpnUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Splash, update check, announcement, membership card, and the VPN gate. */
public class StartJobsTest extends AppTestBase {

    @Test
    public void splashShowsTheServersImageCountsDownAndOpensZhuye() {
        main splash = Robolectric.buildActivity(main.class).setup().get();
        ImageView tx1 = splash.findViewById(R.id.tx1);
        waitFor("the splash image", () -> tx1.getDrawable() != null);
        TextView wb4 = splash.findViewById(R.id.wb4);
        // The countdown's first shown value starts with "4".
        waitFor("the countdown", () -> wb4.getText().toString().startsWith("4"));

        tx1.performClick();
        Intent browser = nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://theme-box.example/png.php", browser.getDataString());

        click(splash.getWindow().getDecorView(), R.id.xxbj1);
        // xxbj1 skips the countdown: zhuye opens and main finishes.
        open(zhuye.class);
        waitFor("main to close", splash::isFinishing);
    }

    @Test
    public void currentVersionChecksTheMembershipAndOffersItToANonMember() {
        startApp();
        waitForToast("当前已经是最新版本");
        dialogWith(R.id.xdbj1);
        // With the version up to date, no update dialog shows, and a non-member gets the offer
        // dialog with xdbj1.
        assertNull(shownDialogWith(R.id.xxbj6));
    }

    @Test
    public void anotherVersionAsksForTheUpdate() {
        // The server page names version 1.3, so the app reports moving from its own 1.2 to 1.3.
        server.setData("pages/ht-23.html", "【1.3】《新版本》");
        startApp();
        waitForToast("有新版本，请前往更新");
        Dialog update = dialogWith(R.id.xxbj6);
        assertEquals("版本 1.2   →   1.3", ((TextView) update.findViewById(R.id.wb2)).getText().toString());
        update.findViewById(R.id.xxbj3).performClick();
        assertEquals("https://files.example/app", nextIntent().getDataString());
    }

    @Test
    public void announcementShowsUntilItIsDismissedForTheDay() throws Exception {
        startApp();
        Dialog notice = dialogWith(R.id.wb3);
        notice.findViewById(R.id.wb3).performClick();
        assertFalse(notice.isShowing());
        File seen = new File(Environment.getExternalStorageDirectory(), "主题箱/.公告.so");
        // Dismissing writes today's ISO date to the hidden file, and a later start that finds
        // today's date skips the notice.
        assertEquals(LocalDate.now().toString(), Files.readString(seen.toPath(), StandardCharsets.UTF_8));

        startApp();
        // The notice must not appear, and showing that takes time, hence settle before checking.
        settle(1500);
        assertNull(shownDialogWith(R.id.wb3));

        // Deleting the file brings the notice back, and xxbj4 closes it as well.
        seen.delete();
        startApp();
        notice = dialogWith(R.id.wb3);
        notice.findViewById(R.id.xxbj4).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void announcementWithoutTheSwitchStaysClosed() {
        // 【关】 as the switch keeps the announcement from opening at all.
        server.setData("pages/ht-21.html", "【关】《公告》");
        startApp();
        waitForToast("当前已经是最新版本");
        settle(1000);
        assertNull(shownDialogWith(R.id.wb3));
    }

    @Test
    public void membershipCardShowsTheMembersType() {
        server.grantMembership(DEVICE, "永久会员", null);
        View card = startApp().my;
        TextView wb6 = card.findViewById(R.id.wb6);
        waitFor("the card", () -> "当前已是永久会员".equals(wb6.getText().toString()));
        assertEquals(R.mipmap.yjtb, shadowOf(((ImageView) card.findViewById(R.id.tx13)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ngde_ch_yj, shadowOf(card.findViewById(R.id.xxbj31).getBackground()).getCreatedFromResId());
        // A lifetime member has kp7 hidden.
        assertEquals(View.GONE, card.findViewById(R.id.kp7).getVisibility());

        String until = LocalDate.now().plusMonths(1).toString();
        server.grantMembership(DEVICE, "月卡会员", until);
        card = startApp().my;
        TextView monthly = card.findViewById(R.id.wb6);
        waitFor("the monthly card", () -> (until + "到期").equals(monthly.getText().toString()));
        // Monthly and quarterly cards show their end date with 到期 and offer 立即续费.
        assertEquals("立即续费", ((TextView) card.findViewById(R.id.wb14)).getText().toString());
        assertEquals(R.drawable.ngde_ch_yk, shadowOf(card.findViewById(R.id.xxbj31).getBackground()).getCreatedFromResId());

        server.grantMembership(DEVICE, "季卡会员", until);
        card = startApp().my;
        TextView quarterly = card.findViewById(R.id.wb6);
        waitFor("the quarterly card", () -> (until + "到期").equals(quarterly.getText().toString()));
        assertEquals(R.mipmap.jktb, shadowOf(((ImageView) card.findViewById(R.id.tx13)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ngde_ch_jk, shadowOf(card.findViewById(R.id.xxbj31).getBackground()).getCreatedFromResId());
    }

    @Test
    public void membershipCardOfANonMemberOrAnExpiredOneStaysAsItWas() {
        // An expired grant is treated like no membership, so the offer dialog still comes.
        server.grantMembership(DEVICE, "月卡会员", LocalDate.now().minusDays(1).toString());
        View card = startApp().my;
        String before = ((TextView) card.findViewById(R.id.wb6)).getText().toString();
        // Waiting for the offer means the membership answer has been handled before the card text
        // is compared.
        dialogWith(R.id.xdbj1);
        assertEquals(before, ((TextView) card.findViewById(R.id.wb6)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.tx13).getVisibility());
    }

    /** The VPN check as it answers when a VPN is up. */
    @Implements(VpnUtils.class)
    public static class VpnUp {
        @Implementation
        public static boolean isVpnConnected() {
            return true;
        }
    }

    @Test
    @Config(shadows = VpnUp.class, instrumentedPackages = "Armadillo.Utils")
    public void aVpnClosesTheApp() {
        ActivityController<main> splash = Robolectric.buildActivity(main.class).setup();
        // The check runs once the window gains focus, so focus is given explicitly.
        splash.windowFocusChanged(true);
        Intent home = nextIntent();
        // The app sends the user to the home screen, shows the toast and finishes main.
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        waitForToast("网络环境异常！");
        assertTrue(splash.get().isFinishing());
    }
}
