/*
 * Shows R.layout.download, the same layout dock and ejtc inflate for their download dialogs. Its
 * view setup does nothing but pass this page and a null view to __layoutIsLoaded.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class download extends iActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.download);
		_$_viewAutomaticSettingEvent();

	}

	
	
	/*为当前页面设置视图事件*/
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}

	/**自动为视图设置属性事件函数*/
	@Override
	public void _$_viewAutomaticSettingEvent(Activity window,View view) {
		__layoutIsLoaded(window,view);
	}

	/*当前页面自身实例*/
	public final download lei = this;
	public final download 类 = this;
}
