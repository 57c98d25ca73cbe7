/*
 * Displays R.layout.fxyl and attaches nothing. Setup is only the no-argument overload passing this
 * and a null view on to __layoutIsLoaded, and lei and 类 refer to the page itself.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class fxyl extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fxyl);
		_$_viewAutomaticSettingEvent();

	}

	
	
	/*为当前页面设置视图事件*/
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}

	/**自动为视图设置属性事件函数*/
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view) {
		__layoutIsLoaded(activity,view);
		
	}

	/*当前页面自身实例*/
	public final fxyl lei = this;
	public final fxyl 类 = this;
}
