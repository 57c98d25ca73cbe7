/*
 * Shows the xbvivo layout and gives its wb1 text a click handler that calls gj.tz with bc.class,
 * while looking up containers xxbj2 to xxbj6; lei and 类 both hold this activity.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;

public class xbvivo extends iActivity {
	public final xbvivo lei = this;
	public final xbvivo 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbvivo);
		// Must follow setContentView, since its lookups read views from the layout just set.
		setupViewEvents();
	}

	private void onBackClick(View v) {
		gj.tz(bc.class);
	}

	private View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackClick(v);
		}
	};

	private void setupViewEvents() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity _$this, View _$view) {
		TextView wb1= ((TextView) findViewById(_$this, _$view, R.id.wb1));
		wb1.setOnClickListener(backListener);
		LinearLayout xxbj2= ((LinearLayout) findViewById(_$this, _$view, R.id.xxbj2));
		LinearLayout xxbj3= ((LinearLayout) findViewById(_$this, _$view, R.id.xxbj3));
		LinearLayout xxbj4= ((LinearLayout) findViewById(_$this, _$view, R.id.xxbj4));
		LinearLayout xxbj5= ((LinearLayout) findViewById(_$this, _$view, R.id.xxbj5));
		LinearLayout xxbj6= ((LinearLayout) findViewById(_$this, _$view, R.id.xxbj6));
		// Called last, after the wb1 listener and all five container lookups are done.
		__layoutIsLoaded(_$this, _$view);
	}
}
