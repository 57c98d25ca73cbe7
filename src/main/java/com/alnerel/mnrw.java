/*
 * Shows task-site.example/api.php in the llq1 view with zoom gestures on, zoom buttons hidden and
 * JavaScript enabled, and tapping xxbj1 loads that address again. The back key blanks the page
 * before gj.gb().
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.llq;

public class mnrw extends iActivity {

      public llq llq;

    @Override
    public void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        setContentView(R.layout.mnrw);
        _$_viewAutomaticSettingEvent();
        // The setup call above has already run csh() on llq1 before this field is read.
        llq = st.llq(R.id.llq1);
        llq.zrwz("http://task-site.example/api.php");
        WebSettings webSettings =  llq.st.getSettings();
        //设置是否支持页面缩小按钮
        webSettings.setBuiltInZoomControls(true);
        //是否显示页面缩小按钮，仅在setBuiltInZoomControls为true时有效
        webSettings.setDisplayZoomControls(false);
        //启用javascript功能
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // The page is replaced with about:blank before gj.gb(). The method returns false for
            // every key, including back.
            llq.zrwz("about:blank");
            gj.gb();
        }
        return false;
    }
    //xxbj1的触摸或者点击事件
    private void $_onClick_xxbj1(View view1) {
        llq.zrwz("http://task-site.example/api.php");
    }
    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            $_onClick_xxbj1(view);
        }
    };
    public final mnrw lei = this;
    public final mnrw 类 = this;

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View viewRoot) {
        // A failure in csh() is ignored, so the xxbj1 listener below is still attached.
        try {
            st.llq(R.id.llq1).csh();
        }catch (Exception ignored){

        }

        ((LinearLayout) findViewById(activity, viewRoot,R.id.xxbj1)).setOnClickListener($_on_setOnClickListener_xxbj1);
        __layoutIsLoaded(activity,viewRoot);
    }

}
