/*
 * Builds a menu screen whose rows each respond to a tap. After the layout is set,
 * _$_viewAutomaticSettingEvent wires ten LinearLayouts to their handlers. Five rows open the web
 * activity with a link under the "url" key, and two pass a link to wl.fw. Two more show the same
 * fixed message through gj.ts, and xxbj8 opens gy with no extras.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class ch extends iActivity {
    public final ch lei = this;
    public final ch 类 = this;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.ch);

        // Wiring comes right after setContentView, because every lookup needs the inflated layout.
        _$_viewAutomaticSettingEvent();
        xt.pm().ztl("#fffafafa", 1);
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj8 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj8(t);
        }
    };

    private void $_onClick_xxbj8(View t) {
        // gj.tz with only a class sends no keys, unlike the rows that open web.
        gj.tz(gy.class);
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj5 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj5(t);
        }
    };

    private void $_onClick_xxbj5(View t) {
        // xxbj4 shows this same text, so the two rows cannot be told apart by their response.
        gj.ts("暂时未开发");
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj4 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj4(t);
        }
    };

    private void $_onClick_xxbj4(View t) {
        gj.ts("暂时未开发");
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj2 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj2(t);
        }
    };

    private void $_onClick_xxbj2(View t) {
        // The key and value arrays pair by position, the same pattern bz_list and bz_list1 use;
        // here the single key "url" carries the link for web.
        String[] name = {"url"};
        String[] val = {"https://notes.example/cloudnotes/index.html?id=25932"};
        gj.tz(web.class, name, val);
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj25 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj25(t);
        }
    };

    private void $_onClick_xxbj25(View t) {
        // This row hands its link to wl.fw instead of opening web, as xxbj21 does too.
        wl.fw("https://files.example/share");
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj17 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj17(t);
        }
    };

    private void $_onClick_xxbj17(View t) {
        String[] name = {"url"};
        String[] val = {"https://notes.example/cloudnotes/index.html?id=27809"};
        gj.tz(web.class, name, val);
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj13 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj13(t);
        }
    };

    private void $_onClick_xxbj13(View t) {
        String[] name = {"url"};
        // xxbj9 opens web with a link of the same form, differing only in the id parameter.
        String[] val = {"http://pages.example/?id=6"};
        gj.tz(web.class, name, val);
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj21 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj21(t);
        }
    };

    private void $_onClick_xxbj21(View t) {

        wl.fw("http://home.example/");
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj9 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj9(t);
        }
    };

    private void $_onClick_xxbj9(View t) {
        String[] name = {"url"};
        String[] val = {"http://pages.example/?id=21"};
        gj.tz(web.class, name, val);
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj6 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj6(t);
        }
    };

    private void $_onClick_xxbj6(View t) {
        String[] name = {"url"};
        // The last of the five rows that open web with a link under "url".
        String[] val = {"https://support.qq.com/product/YOUR_PRODUCT_ID"};
        gj.tz(web.class, name, val);
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View parent) {
        // Each lookup casts to LinearLayout, so every id here must be a LinearLayout in
        // R.layout.ch, or a ClassCastException ends the setup before the remaining listeners are
        // set.
        LinearLayout xxbj30 = (LinearLayout) findViewById(activity, parent, R.id.xxbj30);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj6)).setOnClickListener($_on_setOnClickListener_xxbj6);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj9)).setOnClickListener($_on_setOnClickListener_xxbj9);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj21)).setOnClickListener($_on_setOnClickListener_xxbj21);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj13)).setOnClickListener($_on_setOnClickListener_xxbj13);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj17)).setOnClickListener($_on_setOnClickListener_xxbj17);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj25)).setOnClickListener($_on_setOnClickListener_xxbj25);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj2)).setOnClickListener($_on_setOnClickListener_xxbj2);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj4)).setOnClickListener($_on_setOnClickListener_xxbj4);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj5)).setOnClickListener($_on_setOnClickListener_xxbj5);
        LinearLayout xxbj7 = (LinearLayout) findViewById(activity, parent, R.id.xxbj7);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj8)).setOnClickListener($_on_setOnClickListener_xxbj8);
        // __layoutIsLoaded is called last, after all ten listeners are in place.
        __layoutIsLoaded(activity, parent);
    }
}
