/*
 * Shows a screen of tappable items, each tied to a fixed address: onCreate sets the layout, wires
 * seven click listeners in the setup step, then calls xt.pm().ztl with a fully transparent ARGB
 * color and 0. Each listener field forwards to the private method of the same name; five of those
 * call gj.tz with the web activity class and a url parameter, and two pass their address to wl.fw
 * instead.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;

public class gy extends iActivity {

	/**
	 * Listener fields are created with the instance, before onCreate runs, so they already exist
	 * when the setup step attaches them.
	 */
	private View.OnClickListener wb14ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			gy.this.wb14(v);
		}
	};
	private View.OnClickListener xxbj2ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			gy.this.xxbj2(v);
		}
	};
	private View.OnClickListener xxbj25ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			gy.this.xxbj25(v);
		}
	};
	private View.OnClickListener xxbj21ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			gy.this.xxbj21(v);
		}
	};
	private View.OnClickListener xxbj17ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			gy.this.xxbj17(v);
		}
	};
	private View.OnClickListener xxbj6ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			gy.this.xxbj6(v);
		}
	};
	private View.OnClickListener xxbj8ClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			gy.this.xxbj8(v);
		}
	};


	/**
	 * Both fields hold this same activity instance.
	 */
	public final gy lei =this;
	public final gy 类 =this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gy);
		_$_viewAutomaticSettingEvent();
		// Runs after setup; "#00000000" has alpha 00, which is fully transparent in ARGB hex.
		xt.pm().ztl("#00000000",0);
		
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View v) {
		TextView wb14=(TextView) findViewById(activity,  v, R.id.wb14);
		wb14.setOnClickListener(wb14ClickListener);
		LinearLayout xxbj6=(LinearLayout) findViewById(activity,  v, R.id.xxbj6);
		xxbj6.setOnClickListener(xxbj6ClickListener);
		LinearLayout xxbj17=(LinearLayout) findViewById(activity,  v, R.id.xxbj17);
		xxbj17.setOnClickListener(xxbj17ClickListener);
		LinearLayout xxbj21=(LinearLayout) findViewById(activity,  v, R.id.xxbj21);
		xxbj21.setOnClickListener(xxbj21ClickListener);
		LinearLayout xxbj25=(LinearLayout) findViewById(activity,  v, R.id.xxbj25);
		xxbj25.setOnClickListener(xxbj25ClickListener);
		LinearLayout xxbj2=(LinearLayout) findViewById(activity,  v, R.id.xxbj2);
		xxbj2.setOnClickListener(xxbj2ClickListener);
		LinearLayout xxbj8=(LinearLayout) findViewById(activity,  v, R.id.xxbj8);
		xxbj8.setOnClickListener(xxbj8ClickListener);
		__layoutIsLoaded(activity, v);
	}
	
	private void _$_viewAutomaticSettingEvent() {
		// Passes this activity with a null view.
		_$_viewAutomaticSettingEvent(this, null);
	}

	private void wb14(View v) {
		// name and val are parallel arrays, where entry i of name is the key for entry i of val;
		// here the single pair is url to this address, handed to gj.tz together with the web
		// class.
		String[] name = new String[]{"url"};
		String[] val = new String[]{"https://notes.example/cloudnotes/index.html?id=32717"};

		gj.tz(web.class, name, val);
	}

	/**
	 * Unlike the gj.tz handlers, this passes the address straight to wl.fw, as xxbj21 does.
	 */
	private void xxbj6(View v) {
		wl.fw("http://qm.qq.com/cgi-bin/qm/qr?_wv=1027&k=YOUR_GROUP_KEY&authKey=YOUR_AUTH_KEY&noverify=0&group_code=YOUR_GROUP_CODE");
	}

	private void xxbj17(View v) {
		String[] name = new String[]{"url"};
		String[] val = new String[]{"https://notes.example/cloudnotes/index.html?id=27809"};

		gj.tz(web.class, name, val);
	}

	private void xxbj21(View v) {
		wl.fw("http://homepage.example/");
	}

	private void xxbj25(View v) {
		String[] name = new String[]{"url"};
		String[] val = new String[]{"https://notes.example/cloudnotes/index.html?id=28196"};

		gj.tz(web.class, name, val);
	}

	private void xxbj2(View v) {
		String[] name = new String[]{"url"};
		String[] val = new String[]{"https://notes.example/cloudnotes/index.html?id=32715"};

		gj.tz(web.class, name, val);
	}

	private void xxbj8(View v) {
		String[] name = new String[]{"url"};
		String[] val = new String[]{"https://notes.example/cloudnotes/index.html?id=32714"};

		gj.tz(web.class, name, val);
	}

}
