/*
 * Keeps at most one progress dialog in a static field, and switches an Activity's action bar on or
 * off.
 */
package com.alnerel;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** Static screen helpers: the title bar switch and the page-loading progress dialog. */
public class Toolbar {

    private static ProgressDialog 进度条对话框;

    /** 1 hides the Activity's title bar, any other value shows it. */
    public static void set_uycl(Activity activity, int hide) {
        ActionBar bar = activity.getActionBar();
        // Activities without an action bar are left alone.
        if (bar == null) {
            return;
        }
        if (hide == 1) {
            bar.hide();
        } else {
            bar.show();
        }
    }

    public static void 显示进度条对话框(Context context, String message, boolean cancelable) {
        // Dismisses any earlier dialog first, so repeated calls never leave one on screen that
        // nothing refers to.
        隐藏进度条对话框();
        进度条对话框 = ProgressDialog.show(context, null, message, true, cancelable);
    }

    /** Safe when nothing shows: the pages call it on every finished load. */
    public static void 隐藏进度条对话框() {
        if (进度条对话框 != null && 进度条对话框.isShowing()) {
            进度条对话框.dismiss();
        }
        // Cleared even when the dialog had already closed, for example after the user cancelled
        // it.
        进度条对话框 = null;
    }
}
