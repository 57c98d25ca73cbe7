/*
 * Row class for the bdsrf grid: bdsrf passes it together with R.layout.bdsrf_list to v7lbspq. When
 * opened on its own, it only inflates that layout and calls __layoutIsLoaded with a null view.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class bdsrf_list extends iActivity {

	public final bdsrf_list lei = this;
	public final bdsrf_list 类 = this;
	
		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			setContentView(R.layout.bdsrf_list);//加载布局，在layout下
			_$_viewAutomaticSettingEvent();
		}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}


	@Override
	public void _$_viewAutomaticSettingEvent(Activity self,View v){

		__layoutIsLoaded(self ,v);

	}


}
