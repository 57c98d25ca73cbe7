/*
 * Shows R.layout.xy1 and attaches no listeners of its own; setup only passes the activity and a
 * null container to __layoutIsLoaded.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class xy1 extends iActivity {

	public final xy1 lei = this;
	public final xy1 类 = this;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xy1);
		this._$_viewAutomaticSettingEvent();

	}

	@Override
	public void _$_viewAutomaticSettingEvent(final Activity $activity, final View $container) {

		__layoutIsLoaded($activity, $container);
	}

	private void _$_viewAutomaticSettingEvent() {
		// Lets onCreate run the setup without a container view.
		_$_viewAutomaticSettingEvent(this, null);
	}
}
