/*
 * Shows a fixed page whose xxbj1 row runs gj.gb() when clicked. The layout is read from 布局 at
 * onCreate, so a subclass changes it in its constructor.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

/** The page opened when a membership reply cannot be read: it says so and leads back. */
public class bc extends iActivity {

    /** The page's layout; bc2 shows its own. */
    protected int 布局 = R.layout.bc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(布局);
        _$_viewAutomaticSettingEvent();
        xt.pm().ztl("#ffffff", 1);
    }

    //xxbj1的触摸或者点击事件
    private void $_onClick_xxbj1(View view1) {
        gj.gb();
    }
    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj1(view);
        }
    };

    /**
     * Wires the listeners with this Activity and no separate root view.
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View viewRoot) {
        ((LinearLayout) findViewById(activity, viewRoot, R.id.xxbj1)).setOnClickListener($_on_setOnClickListener_xxbj1);
        // Called only after the listener is set, once the layout's views are wired.
        __layoutIsLoaded(activity, viewRoot);
    }
}
