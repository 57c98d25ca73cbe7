/*
 * Opens the R.layout.jzz screen; onCreate sets the layout and calls the setup hook, which only
 * passes this activity and a null view on to __layoutIsLoaded.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class jzz extends iActivity {
	
	
	/**
	 * 页面全局变量
	 */
	
	public final 
	jzz lei = this;
	public final 
	jzz 类 = this;
	

     


	
	/**页面打开
	 * 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jzz);
		_$_viewAutomaticSettingEvent();
	}
	
	
	
	
	/**页面控件效果**/
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(jzz.this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity acty,View view_user) 
	{		
		__layoutIsLoaded(acty,view_user);
	}

	
	
	
	
	
}
