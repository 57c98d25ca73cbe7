/*
 * Acts as the row screen for the tool grid and gates each click behind a membership check. A click
 * on xxbj28 reads the link and target class stored in the row. It then posts this device's IMEI to
 * the api.php endpoint under zhuye.url on a background thread. The reply is decoded through base64
 * and parsed as JSON on the thread given to gj.jmxc. A code of "true" opens the target screen or
 * the web screen. Any other code shows a prompt and opens rw, and any exception opens bc.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.sj;
import i.runlibrary.app.zf;

public class tool_list extends iActivity {
	public final tool_list lei = this;
	public final tool_list 类 = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_list);
        _$_viewAutomaticSettingEvent();
    }
	/**
	 * One shared listener, created with the instance, so every click goes through handleClick.
	 */
	private android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			handleClick(v);
		}
	};
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(lei, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View layoutView) {

		LinearLayout xxbj28 = (LinearLayout) findViewById(activity, layoutView, R.id.xxbj28);
		// Only the xxbj28 container reacts to taps; taps on the title or icon count only if they
		// reach this view.
		xxbj28.setOnClickListener(clickListener);
		__layoutIsLoaded(activity, layoutView);
	}
	private void handleClick(final View view) {
		// Rebuilds the row data for the clicked view, holding the values tool stored under keys -1
		// and -2.
		sj.lb itemData = sj.lb(view);
		final String url = String.valueOf(itemData.lbcfsj(-1));
		// Raw Class cast; holds pbbl or mnrw as set in tool.
		final Class zt = (Class) itemData.lbcfsj(-2);
		// The request runs off the main thread; the Runnable given to gj.jmxc then does the
		// decoding and screen changes.
		gj.xc(new Thread(){
public void run(){
// 查询当前设备是否已开通会员
final String p = wl.hq(zhuye.url+"/api.php",new String[]{"act=getvip","device="+xt.sbxx().imei()},"utf-8");
		gj.jmxc(new Runnable(){
public void run(){
try { 
String data = base64.base64(p,true);
// The code field is turned into text, so both a JSON true and the string "true" become "true".
zf.json json=zf.json(data);	String code=String.valueOf(json.hq(json.json,"code"));
			if(zf.dy(code,"true")){
				// Example: "16：9平板比例" has an empty link, length 0, so pbbl opens; "准星助手" has a
				// link, so web.class opens with it as extra "url".
				if((url.length() == 0)){
					gj.tz(zt);
				}else{
					gj.tz(web.class,new String[]{"url"},new String[]{url});
				}
			}else{
				// Any code other than "true", including "false" or a missing field, lands here.
				gj.ts("您需要开通会员，并且永久激活");
				gj.tz(rw.class);
			}
}
catch (Throwable e) {
// Decoding, parsing or navigation failures all send the user to bc instead of the tool.
gj.tz(bc.class);
}
            }});
            }});
	}
}
