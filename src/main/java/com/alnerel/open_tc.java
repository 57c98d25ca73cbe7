/*
 * The screen calls gj.gb() when back is pressed and returns false for menu items and key-up
 * events. Its setup method looks up a check box, a text view, layouts and cards by id, casts each
 * one to its widget type, and then calls __layoutIsLoaded.
 */
package com.alnerel;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import i.app.iActivity;

public class open_tc extends iActivity {

    /**
     * lei and 类 both refer to this instance.
     */
    public final open_tc lei = this;
    public final open_tc 类 = this;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false for every item, so no menu selection is reported as handled.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key triggers gj.gb(). Other keys do nothing, and false is returned either
        // way.
        if (keyCode == KeyEvent.KEYCODE_BACK) gj.gb();
        return false;
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {

        return false;
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View viewRoot) {

        // Each lookup is cast straight to its widget class, so an id bound to another view type
        // throws ClassCastException before __layoutIsLoaded. The kp ids (4, 3, 11, 10, then 13 to
        // 21) have to match CardView ids in the layout.
        CheckBox dx1 = (CheckBox) findViewById(activity, viewRoot,R.id.dx1);
        TextView wb21 = (TextView) findViewById(activity, viewRoot,R.id.wb21);
        LinearLayout xxbj14 = (LinearLayout) findViewById(activity, viewRoot,R.id.xxbj14);
        RelativeLayout xdbj4 = (RelativeLayout) findViewById(activity, viewRoot,R.id.xdbj4);
        RelativeLayout xdbj6 = (RelativeLayout) findViewById(activity, viewRoot,R.id.xdbj6);
        RelativeLayout xdbj2 = (RelativeLayout) findViewById(activity, viewRoot,R.id.xdbj2);

        CardView kp4 = (CardView) findViewById(activity, viewRoot,R.id.kp4);
        CardView kp3 = (CardView) findViewById(activity, viewRoot,R.id.kp3);
        CardView kp11 = (CardView) findViewById(activity, viewRoot,R.id.kp11);
        CardView kp10 = (CardView) findViewById(activity, viewRoot,R.id.kp10);
        CardView kp13 = (CardView) findViewById(activity, viewRoot,R.id.kp13);
        CardView kp14 = (CardView) findViewById(activity, viewRoot,R.id.kp14);
        CardView kp15 = (CardView) findViewById(activity, viewRoot,R.id.kp15);
        CardView kp16 = (CardView) findViewById(activity, viewRoot,R.id.kp16);
        CardView kp17 = (CardView) findViewById(activity, viewRoot,R.id.kp17);
        CardView kp18 = (CardView) findViewById(activity, viewRoot,R.id.kp18);
        CardView kp19 = (CardView) findViewById(activity, viewRoot,R.id.kp19);
        CardView kp20 = (CardView) findViewById(activity, viewRoot,R.id.kp20);
        CardView kp21 = (CardView) findViewById(activity, viewRoot,R.id.kp21);
        // Reached only after all nineteen lookups and casts succeed.
        __layoutIsLoaded(activity,viewRoot);
    }

}
