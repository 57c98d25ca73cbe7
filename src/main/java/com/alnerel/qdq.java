/*
 * Wires the wb1 text view so that a tap calls gj.tz with bc.class, then looks up three linear
 * layouts and a card view before running the layout-loaded hook.
 */
package com.alnerel;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import i.app.iActivity;

public class qdq extends iActivity
{
	public final qdq lei = this;
	public final qdq 类 = this;
    
    private void onTextClick(View v)
    {
		
		// Passes the bc activity class to gj.tz.
		gj.tz(bc.class);
		
      
    }

    
	//自动调用
	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity a, View contextView)
	{
		((TextView) findViewById(a, contextView, R.id.wb1)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onTextClick(v);
				}
			});
			
		LinearLayout xxbj2=(LinearLayout) findViewById(a,contextView,R.id.xxbj2);
		LinearLayout xxbj3=(LinearLayout) findViewById(a,contextView,R.id.xxbj3);
		LinearLayout xxbj4=(LinearLayout) findViewById(a,contextView,R.id.xxbj4);
		CardView kp3=(CardView) findViewById(a,contextView,R.id.kp3);
		// Runs last, after the click listener is attached.
		__layoutIsLoaded(a, contextView);
	}

}
