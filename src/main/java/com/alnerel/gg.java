/*
 * Displays R.layout.gg, calls csh on llq1 and then __layoutIsLoaded with this page and a null
 * view; no click listeners are attached.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class gg extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gg);
		_$_viewAutomaticSettingEvent();

	}

	
	
	/*为当前页面设置视图事件*/
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}

	/**自动为视图设置属性事件函数*/
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view) {
		// Any Exception from csh is discarded so __layoutIsLoaded below still runs.
		try {st.llq(R.id.llq1).csh();}catch(Exception e) {}
		LinearLayout layout = (LinearLayout)findViewById(activity,view,R.id.xxbj5);

		__layoutIsLoaded(activity,view);
	}

	/*当前页面自身实例*/
	public final gg lei = this;
	public final gg 类 = this;
}
