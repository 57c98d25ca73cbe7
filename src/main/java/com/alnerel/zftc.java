/*
 * Shows the zftc layout and runs the shared wiring step, which looks up the xxbj6 container and
 * then calls __layoutIsLoaded, with no click handlers attached.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class zftc extends iActivity
{

	
	

	
	public final zftc lei=this;
	public final zftc 类=this;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.zftc);
		// This must follow setContentView so that findViewById can resolve xxbj6 in the inflated
		// layout.
		_$_viewAutomaticSettingEvent();
	}
	
	
	
	
	
	
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(lei,null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(final Activity activity,final View viewAls){
		LinearLayout xxbj6=((LinearLayout)findViewById(activity,viewAls,R.id.xxbj6));
		__layoutIsLoaded(activity,viewAls);
	}


}
