package com.alnerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Membership page, buying, activation code, error page. */
public class MembershipJobsTest extends AppTestBase {

    /** A file in the app's folder on this test's external storage. */
    private static File file(String name) {
        // The path is built from the storage directory at each call, so it follows whatever
        // storage the test environment sets up.
        return new File(Environment.getExternalStorageDirectory(), "主题箱/" + name);
    }

    /** Opens rw from the drawer's membership row. */
    private rw openMembership(zhuye home) {
        click(home.my, R.id.xxbj32);
        return open(rw.class);
    }

    private static String text(Object root, int id) {
        // root must be a Dialog or an Activity, and anything else fails the cast. A missing id or
        // a view that is not a TextView also fails.
        View view = root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((Activity) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The return link of the order page that the app hands to its pay page. */
    private static String returnLink(Intent payPage) {
        // The pay page's HTML arrives in the "data" extra. The pattern captures the first href
        // containing return_url.php, up to its closing quote.
        Matcher link = Pattern.compile("href=\"([^\"]*return_url\\.php[^\"]*)\"").matcher(payPage.getStringExtra("data"));
        assertTrue(link.find());
        return link.group(1);
    }

    /** What a browser engine does when the page navigates to url: asks the app's client, then starts it. */
    private static void navigate(Activity page, String url) {
        WebView view = page.findViewById(R.id.llq1);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // This follows the WebView contract: when shouldOverrideUrlLoading returns true the app
        // has handled the URL itself, so no page-start or page-finish events follow.
        if (!client.shouldOverrideUrlLoading(view, url)) {
            client.onPageStarted(view, url, null);
            client.onPageFinished(view, url);
        }
    }

    /** The user comes back to the screen (the pay page closed). */
    private static void comeBackTo(Activity screen) {
        // Only onRestart is driven on the screen; no start or resume call follows it.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(screen);
    }

    @Test
    public void membershipPageShowsTheMembershipTheQQAndItsMenu() throws Exception {
        server.grantMembership(DEVICE, "永久会员", null);
        file("QQ").mkdirs();
        // These two files are written before startApp so that rw finds them when it loads, and the
        // nick in nick.ini is expected in wb4.
        Files.writeString(file("QQ/qq.ini").toPath(), "123456");
        Files.writeString(file("QQ/nick.ini").toPath(), "小明");
        zhuye home = startApp();
        View tx14 = home.my.findViewById(R.id.tx14);
        // The badge becomes visible only once the membership answer has arrived, so clicking
        // earlier would do nothing useful.
        waitFor("the member's badge", () -> tx14.getVisibility() == View.VISIBLE);
        tx14.performClick();
        rw page = open(rw.class);
        waitFor("the membership", () -> "永久会员".equals(text(page, R.id.wb26)));
        assertEquals("小明", text(page, R.id.wb4));

        // Every menu choice closes the menu dialog, so tx7 is tapped again before each further
        // choice.
        page.findViewById(R.id.tx7).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.wb34).getVisibility());
        // Opening the menu hides wb34 and writes rw/wb34.so.
        assertTrue(file("rw/wb34.so").exists());
        dialogWith(R.id.xxbj3).findViewById(R.id.xxbj2).performClick();
        assertEquals("http://help.example/?id=18", nextStarted(web.class).getStringExtra("url"));
        page.findViewById(R.id.tx7).performClick();
        dialogWith(R.id.xxbj3).findViewById(R.id.xxbj3).performClick();
        nextStarted(dh.class);
        page.findViewById(R.id.tx7).performClick();
        dialogWith(R.id.xxbj3).findViewById(R.id.xxbj4).performClick();
        // The service dialog loads its page in its own WebView, and tapping xxbj1 closes it.
        Dialog service = dialogWith(R.id.xxbj1);
        assertEquals("http://help.example/?id=4", shadowOf((WebView) service.findViewById(R.id.llq1)).getLastLoadedUrl());
        service.findViewById(R.id.xxbj1).performClick();
        assertFalse(service.isShowing());
        page.findViewById(R.id.tx7).performClick();
        dialogWith(R.id.xxbj3).findViewById(R.id.xxbj5).performClick();
        // The last menu choice writes rw_tc/wb5.so and opens a dialog with wb2.
        assertTrue(file("rw_tc/wb5.so").exists());
        dialogWith(R.id.wb2);
    }

    @Test
    public void membershipPageShowsTheDateAndTheExpiryDialogOnceItHasPassed() {
        // A date one month ahead is still valid, so there is no expiry dialog, and the page shows
        // the date followed directly by 到期.
        String until = LocalDate.now().plusMonths(1).toString();
        server.grantMembership(DEVICE, "月卡会员", until);
        zhuye home = startApp();
        rw page = openMembership(home);
        waitFor("the date", () -> (until + "到期").equals(text(page, R.id.wb26)));
        assertNull(shownDialogWith(R.id.xxbj2));

        String past = LocalDate.now().minusDays(1).toString();
        // A grant that ended yesterday counts as passed. Opening rw again makes it query the
        // server anew.
        server.grantMembership(DEVICE, "季卡会员", past);
        rw expired = openMembership(home);
        // A one-slot array lets the waitFor lambda keep the dialog it found, since a lambda cannot
        // assign a local variable.
        Dialog[] expiry = new Dialog[1];
        waitFor("the expiry dialog", () -> (expiry[0] = shownDialogWith(R.id.wb3)) != null
                && ("到期时间:" + past).equals(text(expiry[0], R.id.wb3)));
        expiry[0].findViewById(R.id.xxbj2).performClick();
        assertFalse(expiry[0].isShowing());
        // Once the expiry dialog is dismissed, the page's membership text is left empty.
        assertEquals("", text(expired, R.id.wb26));
    }

    @Test
    public void buyingOnTheMembershipPageShowsTheNewMembershipOnlyOnceTheOrderIsPaid() {
        rw page = openMembership(startApp());
        // xdbj6 selects the quarterly plan, so wb24 shows 10.9.
        page.findViewById(R.id.xdbj6).performClick();
        assertEquals("10.9", text(page, R.id.wb24));
        page.findViewById(R.id.xxbj14).performClick();
        Dialog sheet = dialogWith(R.id.xxbj6);
        assertEquals("季卡会员", text(sheet, R.id.wb2));
        assertEquals("¥10.9", text(sheet, R.id.wb8));
        sheet.findViewById(R.id.xxbj2).performClick();
        Intent started = nextStarted(to_pay_web.class);
        // The order that the pay sheet posted carries the payment type, price, plan name, plan
        // code "three" and the device id.
        Map<String, String> order = server.lastOrder();
        assertEquals("alipay", order.get("type"));
        assertEquals("10.9", order.get("WIDtotal_fee"));
        assertEquals("季卡会员", order.get("WIDsubject"));
        assertEquals("three", order.get("viptype"));
        assertEquals(DEVICE, order.get("devices"));
        to_pay_web pay = Robolectric.buildActivity(to_pay_web.class, started).setup().get();
        assertTrue(shadowOf((WebView) pay.findViewById(R.id.llq1)).getLastLoadDataWithBaseURL().data
                .contains(order.get("WIDout_trade_no")));

        String back = returnLink(started);
        // On the first return the order is unpaid. The app checks with the server exactly once,
        // and the page must stay open with rw.支付状态 still null.
        navigate(pay, back);
        waitFor("the app's check", () -> server.requests("theme-box.example/epay/return_url.php") == 1);
        // settle waits a while so that any wrong reaction to the unpaid check would have time to
        // show.
        settle(300);
        assertFalse(pay.isFinishing());
        assertNull(rw.支付状态);
        assertEquals("false", server.lastOrder().get("paid"));

        server.markPaid(order.get("WIDout_trade_no"));
        navigate(pay, back);
        waitFor("the pay page to close", pay::isFinishing);
        comeBackTo(page);
        Dialog done = dialogWith(R.id.tx2);
        // A quarterly plan runs three months from today. The dialog puts a space before 到期 and the
        // page does not.
        String until = LocalDate.now().plusMonths(3).toString();
        assertEquals(until + " 到期", text(done, R.id.wb3));
        assertEquals(R.mipmap.jktb, shadowOf(((ImageView) done.findViewById(R.id.tx2)).getDrawable()).getCreatedFromResId());
        assertEquals(until + "到期", text(page, R.id.wb26));
    }

    @Test
    public void buyingFromTheHomeOfferByQQShowsTheLifetimeMembership() {
        zhuye home = startApp();
        // A non-member gets the offer dialog at startup; xdbj2 in it selects the 11.9 plan.
        Dialog offer = dialogWith(R.id.xdbj1);
        offer.findViewById(R.id.xdbj2).performClick();
        assertEquals("11.9", text(offer, R.id.wb24));
        offer.findViewById(R.id.xxbj14).performClick();
        // Paying before the agreement is accepted only gives a toast.
        waitForToast("请先同意会员服务协议");
        offer.findViewById(R.id.wb21).performClick();
        dialogWith(R.id.wb15).findViewById(R.id.wb15).performClick();
        waitForToast("您已经阅读并同意本协议");
        offer.findViewById(R.id.xxbj14).performClick();
        assertFalse(offer.isShowing());
        // xxbj5 makes the order type "qqpay" and starts qqzf rather than to_pay_web.
        dialogWith(R.id.xxbj6).findViewById(R.id.xxbj5).performClick();
        Intent started = nextStarted(qqzf.class);
        Map<String, String> order = server.lastOrder();
        assertEquals("qqpay", order.get("type"));
        assertEquals("one", order.get("viptype"));
        qqzf pay = Robolectric.buildActivity(qqzf.class, started).setup().get();

        server.markPaid(order.get("WIDout_trade_no"));
        navigate(pay, returnLink(started));
        waitFor("the pay page to close", pay::isFinishing);
        comeBackTo(home);
        Dialog done = dialogWith(R.id.tx2);
        assertEquals("永久会员", text(done, R.id.wb3));
        assertEquals("联系客服", text(done, R.id.wb4));
        // The card on zhuye's my view updates on its own after the restart.
        waitFor("the card", () -> "当前已是永久会员".equals(((TextView) home.my.findViewById(R.id.wb6)).getText().toString()));
    }

    @Test
    public void payingNeedsTheAgreementWhichItsDialogTicksOrUnticks() {
        rw page = openMembership(startApp());
        page.findViewById(R.id.dx1).performClick();
        // Declining in the wb14 dialog leaves the agreement unticked, so paying stays blocked and
        // no pay sheet opens.
        dialogWith(R.id.wb14).findViewById(R.id.wb14).performClick();
        waitForToast("您没有同意本协议");
        page.findViewById(R.id.xxbj14).performClick();
        waitForToast("请先同意会员服务协议");
        assertNull(shownDialogWith(R.id.xxbj6));

        page.findViewById(R.id.wb21).performClick();
        dialogWith(R.id.wb15).findViewById(R.id.wb15).performClick();
        waitForToast("您已经阅读并同意本协议");
        page.findViewById(R.id.xxbj14).performClick();
        // No plan was tapped on this page, and xxbj4 gives an order of type "wxpay" with plan code
        // "two".
        dialogWith(R.id.xxbj6).findViewById(R.id.xxbj4).performClick();
        Intent started = nextStarted(to_pay_web.class);
        assertEquals("wxpay", server.lastOrder().get("type"));
        assertEquals("two", server.lastOrder().get("viptype"));

        to_pay_web pay = Robolectric.buildActivity(to_pay_web.class, started).setup().get();
        // A non-http scheme is handed off as an ACTION_VIEW intent carrying the same data.
        navigate(pay, "weixin://wxpay/bizpayurl?pr=1");
        Intent app = nextIntent();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("weixin://wxpay/bizpayurl?pr=1", app.getDataString());
    }

    @Test
    public void activationCodeIsRefusedAndLeadsToTheCardShop() {
        rw page = openMembership(startApp());
        page.findViewById(R.id.tx7).performClick();
        dialogWith(R.id.xxbj3).findViewById(R.id.xxbj3).performClick();
        dh code = open(dh.class);
        // With the code field empty, the app asks for the code and sends nothing.
        code.findViewById(R.id.xxbj2).performClick();
        waitForToast("请输入密码");

        ((EditText) code.findViewById(R.id.bjk1)).setText("ABCD-1234");
        code.findViewById(R.id.xxbj2).performClick();
        waitForToast("激活码无效或已被使用");
        // A refused code also opens web with the card-shop page, while dh stays open.
        assertEquals("http://vip-portal.example/?id=14", nextStarted(web.class).getStringExtra("url"));
        assertFalse(code.isFinishing());
    }

    @Test
    public void anUnreachableServerOpensTheErrorPageWhichLeadsBack() {
        startApp();
        dialogWith(R.id.xdbj1);
        // The server stops only after the offer dialog has appeared, so startup has already been
        // answered and only the row's request fails.
        server.stop();
        ViewGroup rows = zhuye.home_hd.st.findViewById(R.id.v7lb1);
        waitFor("the brand rows", () -> rows.getChildCount() > 0);
        // Tapping a brand row while the server is down opens bc, and its xxbj1 finishes bc.
        rows.getChildAt(0).performClick();
        bc error = open(bc.class);
        error.findViewById(R.id.xxbj1).performClick();
        assertTrue(error.isFinishing());
    }
}
