/*
 * Handles a tap on a category row. sj.lb(t).lbxmst() gives the row view holding t, and the texts
 * of that row's wb1 and wb2 go to bz_iyu under "name" and "id", the keys bz_iyu reads in onCreate.
 * The row's wb2 therefore has to hold the category id that bz_iyu puts into its request path.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.wb;

public class bz_list extends iActivity {
    public final bz_list lei = this;
    public final bz_list 类 = this;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.bz_list);
        _$_viewAutomaticSettingEvent();
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj1(t);
        }
    };

    private void $_onClick_xxbj1(View t) {
        View parent = sj.lb(t).lbxmst();
        wb wb1 = st.wb(parent, R.id.wb1);
        wb wb2 = st.wb(parent, R.id.wb2);
        String name = wb1.zf();
        String id = wb2.zf();
        // keys and values pair by position, so name goes under "name" and id under "id".
        String[] keys = {"name", "id"};
        String[] values = {name, id};
        gj.tz(bz_iyu.class, keys, values);
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View parent) {
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj1)).setOnClickListener($_on_setOnClickListener_xxbj1);
        __layoutIsLoaded(activity, parent);
    }
}
