package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

/**
 * Screen of link rows. Each row opens web with a single "url" extra, calls wl.fw with an address,
 * or opens gy.
 */
public class ch extends iActivity {
    public final ch lei = this;
    public final ch 类 = this;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.ch);

        _$_viewAutomaticSettingEvent();
        // "#fffafafa" is eight-digit ARGB, so the colour is fully opaque.
        xt.pm().ztl("#fffafafa", 1);
    }

    private View.OnClickListener $_on_setOnClickListener_i3f6c9f386b = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_i3f6c9f386b(t);
        }
    };

    private void $_onClick_i3f6c9f386b(View t) {
        gj.tz(gy.class);
    }

    private View.OnClickListener $_on_setOnClickListener_bd584e50cd = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_bd584e50cd(t);
        }
    };

    private void $_onClick_bd584e50cd(View t) {
        gj.ts("暂时未开发");
    }

    private View.OnClickListener $_on_setOnClickListener_i9068f5d66e = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_i9068f5d66e(t);
        }
    };

    private void $_onClick_i9068f5d66e(View t) {
        gj.ts("暂时未开发");
    }

    private View.OnClickListener $_on_setOnClickListener_dc0a1b897b = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_dc0a1b897b(t);
        }
    };

    private void $_onClick_dc0a1b897b(View t) {
        // web gets exactly one key, "url", and the value is the page it is given.
        String[] name = {"url"};
        String[] id = {"https://notes.example/cloudnotes/index.html?id=25932"};
        gj.tz(web.class, name, id);
    }

    private View.OnClickListener $_on_setOnClickListener_i0c8dcbf7df = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_i0c8dcbf7df(t);
        }
    };

    private void $_onClick_i0c8dcbf7df(View t) {
        wl.fw("https://files.example/share");
    }

    private View.OnClickListener $_on_setOnClickListener_i20bf92185f = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_i20bf92185f(t);
        }
    };

    private void $_onClick_i20bf92185f(View t) {
        String[] name = {"url"};
        String[] id = {"https://notes.example/cloudnotes/index.html?id=27809"};
        gj.tz(web.class, name, id);
    }

    private View.OnClickListener $_on_setOnClickListener_i0726d8c523 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_i0726d8c523(t);
        }
    };

    private void $_onClick_i0726d8c523(View t) {
        String[] name = {"url"};
        String[] id = {"http://pages.example/?id=6"};
        gj.tz(web.class, name, id);
    }

    private View.OnClickListener $_on_setOnClickListener_i16ac086e4c = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_i16ac086e4c(t);
        }
    };

    private void $_onClick_i16ac086e4c(View t) {

        wl.fw("http://home.example/");
    }

    private View.OnClickListener $_on_setOnClickListener_i9926c2f556 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_i9926c2f556(t);
        }
    };

    private void $_onClick_i9926c2f556(View t) {
        String[] name = {"url"};
        String[] id = {"http://pages.example/?id=21"};
        gj.tz(web.class, name, id);
    }

    private View.OnClickListener $_on_setOnClickListener_i6c4a6b953f = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_i6c4a6b953f(t);
        }
    };

    private void $_onClick_i6c4a6b953f(View t) {
        String[] name = {"url"};
        String[] id = {"https://support.qq.com/product/YOUR_PRODUCT_ID"};
        gj.tz(web.class, name, id);
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    /**
     * Every id is cast to LinearLayout, so turning one of these rows into another view type throws
     * ClassCastException here.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View parent) {
        LinearLayout xxbj30 = (LinearLayout) findViewById(activity, parent, R.id.xxbj30);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj6)).setOnClickListener($_on_setOnClickListener_i6c4a6b953f);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj9)).setOnClickListener($_on_setOnClickListener_i9926c2f556);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj21)).setOnClickListener($_on_setOnClickListener_i16ac086e4c);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj13)).setOnClickListener($_on_setOnClickListener_i0726d8c523);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj17)).setOnClickListener($_on_setOnClickListener_i20bf92185f);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj25)).setOnClickListener($_on_setOnClickListener_i0c8dcbf7df);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj2)).setOnClickListener($_on_setOnClickListener_dc0a1b897b);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj4)).setOnClickListener($_on_setOnClickListener_i9068f5d66e);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj5)).setOnClickListener($_on_setOnClickListener_bd584e50cd);
        LinearLayout xxbj7 = (LinearLayout) findViewById(activity, parent, R.id.xxbj7);
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj8)).setOnClickListener($_on_setOnClickListener_i3f6c9f386b);
        // __layoutIsLoaded runs only after every listener above is attached.
        __layoutIsLoaded(activity, parent);
    }
}
