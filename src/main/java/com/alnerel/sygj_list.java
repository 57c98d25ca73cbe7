/*
 * Backs one row of the tool list by loading the row layout and wiring its xxbj1 container. Tapping
 * the row opens the web screen with the URL stored in that row. Touches are left unhandled. The
 * listener fields are set when the instance is created, before onCreate runs, so they already
 * exist when setup attaches them.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class sygj_list extends iActivity {

	public final sygj_list lei = this;
	public final sygj_list 类 = this;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sygj_list);
		_$_viewAutomaticSettingEvent();
	}

	private void onLayoutClick(View xxbj1) {
		// the row's hidden value holds the URL to open
		Object url = sj.lb(xxbj1).lbcfsj(-1);
		gj.tz(web.class, new String[]{"url"}, new Object[]{url});
	}
	
	/**
	 * Returning false leaves the touch unconsumed, so the click listener on the same view still
	 * fires.
	 */
	private boolean onLayoutTouch(View xxbj1, MotionEvent event) {
		return false;
	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override public void _$_viewAutomaticSettingEvent(Activity activity, View viewRoot) {
		((LinearLayout)findViewById(activity,viewRoot,R.id.xxbj1)).setOnClickListener(clickListener);
		((LinearLayout)findViewById(activity,viewRoot,R.id.xxbj1)).setOnTouchListener(touchListener);
		__layoutIsLoaded(activity, viewRoot);
	
		}
		private View.OnTouchListener touchListener = new View.OnTouchListener(){
	public boolean onTouch(View p1, MotionEvent event){
		return sygj_list.this.onLayoutTouch(p1, event);}
}
; private View.OnClickListener clickListener = new View.OnClickListener(){
	public void onClick(View p1){
		sygj_list.this.onLayoutClick(p1);}
}
;
	}
