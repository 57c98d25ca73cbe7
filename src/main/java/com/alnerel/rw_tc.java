/*
 * Sets the rw_tc layout and runs the shared hook chain: the no-argument
 * _$_viewAutomaticSettingEvent forwards to the two-argument one with a null view, and that calls
 * __layoutIsLoaded.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import i.app.iActivity;

public class rw_tc extends iActivity
{
	public final rw_tc lei = this;
	public final rw_tc 类 = this;



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.rw_tc);
	_$_viewAutomaticSettingEvent();
  
    }

	/**
	 * Returns true without inflating any items, so the options menu is allowed to show but stays
	 * empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{

		return true;
	}
	//自动调用
	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity a, View contextView)
	{
		__layoutIsLoaded(a, contextView);
	}
}
