/*
 * Puts a server check in front of gj.tz on the value read from the tapped view. When the value
 * exists, act=getvip and the device IMEI go to zhuye.url + /api.php inside a Thread given to
 * gj.xc. The reply is handled inside a Runnable given to gj.jmxc.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.zf;

public class ss_list extends iActivity {

	private View.OnClickListener onVipCheckClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onVipCheckClick(v);
		}
	};

	public final ss_list lei = this;
	public final ss_list 类 = this;

	private void onVipCheckClick(View v) {
		final Object tagValue = sj.lb(v).lbcfsj(-1);
		// A value that is null or the text null stops here, before any request is sent.
		if ((zf.dy(tagValue, null)) || (zf.dy(tagValue, "null"))) {
			gj.ts("暂未上线，尽请期待");
			return ; }
			gj.xc(new Thread() {
			@Override
			public void run() {
				final String[] params = { "act=getvip", "device=" + xt.sbxx().imei() };
				final String str2 = wl.hq(zhuye.url + "/api.php", params, "utf-8");
				gj.jmxc(new Runnable() {

					@Override
					public void run() {
						try {
							// The reply goes through base64.base64(str2, true) before JSON
							// parsing. String.valueOf lets either a boolean true or the text true
							// match. Any other code leads to rw.class, and any Throwable only
							// reports an error.
							final String decrypt = base64.base64(str2, true);
							final zf.json response = zf.json(decrypt);
							final String code = String.valueOf(response.hq(response.json, "code"));
							if (zf.dy(code, "true"))
							{
								gj.tz(tagValue);
							}
							else
							{
								gj.ts("您需要开通会员，并且永久激活");
								gj.tz(rw.class);
							}
						}
						catch (Throwable localThrowable)
						{
							gj.ts("出错了！请重试");
						}
					}
				});
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ss_list);
		_$_viewAutomaticSettingEvent();

	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
		((LinearLayout) findViewById(activity, view, R.id.xxbj1)).setOnClickListener(onVipCheckClickListener);
		__layoutIsLoaded(activity, view);
	}
}
