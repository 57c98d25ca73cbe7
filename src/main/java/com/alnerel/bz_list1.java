/*
 * Handles a tap on a wallpaper cell. sj.lb(t).lbxmst() gives the row view holding t, and that
 * row's wb2 text, which bz_iyu fills with the item's preview, goes to bz_info under "url". bz_info
 * downloads from that value, so wb2 must hold a complete link.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.wb;

public class bz_list1 extends iActivity {
    public final bz_list1 lei = this;
    public final bz_list1 类 = this;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.bz_list1);
        _$_viewAutomaticSettingEvent();
        
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj1(t);
        }
    };

    private void $_onClick_xxbj1(View t) {
        // Views are looked up in the row, not the activity, so each cell sends its own wb2 even
        // though every cell uses the same view ids.
        View parent = sj.lb(t).lbxmst();
        wb wb2 = st.wb(parent, R.id.wb2);
        String url  =wb2.zf();
        String[] keys = {"url"};
        String[] values = {url};
        gj.tz(bz_info.class, keys, values);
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
