/*
 * Inflates R.layout.bdsrfjc, calls st.llq(R.id.llq1).csh(), looks up xxbj27, and then hands off to
 * __layoutIsLoaded with the same self and v.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class bdsrfjc extends iActivity {

	public final bdsrfjc lei = this;
	public final bdsrfjc 类 = this;
	
		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			setContentView(R.layout.bdsrfjc);//加载布局，在layout下
			
			_$_viewAutomaticSettingEvent();
		}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}


	@Override
	public void _$_viewAutomaticSettingEvent(Activity self,View v){
		try{
			// Any Exception from this call is swallowed, so the xxbj27 lookup and __layoutIsLoaded
			// still run when it fails.
			st.llq(R.id.llq1).csh();
		}catch(Exception e){}
		LinearLayout xxbj27=(LinearLayout) findViewById(self,v,R.id.xxbj27);

		__layoutIsLoaded(self ,v);

	}


}
