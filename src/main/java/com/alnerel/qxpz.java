/*
 * Shows two permission switches and one action that opens the island screen. tx2 tracks
 * Settings.canDrawOverlays and tx4 tracks HongBaoService.isStart(); each shows R.mipmap.kai once
 * its condition holds. Taps on a missing permission open a dialog leading to system settings. The
 * overlay page is started with request code 2000 and re-checked in onActivityResult. The
 * accessibility page is started without a result and re-checked in onRestart. xxbj4 proceeds to
 * gj.tz(zhuye.nextTuner) only when both conditions hold. Settings.canDrawOverlays needs API level
 * 23 or later.
 */
package com.alnerel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.tx;

public class qxpz extends iActivity
{
	public tx tx2;
	public tx tx4;
	public final qxpz lei = this;
	public final qxpz 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.qxpz);
	_$_viewAutomaticSettingEvent();
	xt.pm().ztl("#f6f6f6", 1);
	// The fields are set in onCreate, which always runs before onActivityResult and onRestart read
	// them.
	tx2 = st.tx(R.id.tx2);
	tx4 = st.tx(R.id.tx4);
	// No code here sets an off image, so if the permission is missing the layout's default image
	// stays.
	if (Settings.canDrawOverlays(lei)) {
		tx2.tx(R.mipmap.kai);
	}
	if (HongBaoService.isStart()) {
	    //开启监听   
	    tx4.tx(R.mipmap.kai);
	}
	//设置帮助视频
	st.llq(R.id.llq1).zrwz("https://txmov2.a.kwimgs.com/upic/2024/04/16/18/BMjAyNDA0MTYxODM5MTJfMzI5MzA2NTExN18xMzAwMTM4NzQ1MDZfMV8z_b_B6d4a832cbcbde1f868f60e3b9eb41b7f.mp4?tag=1-1713269908-std-1-97i89pxp65-90a876009102043e&clientCacheKey=3xf6jqvm9rhgfhg_b.mp4&tt=b&di=2f783d9d&bp=12681&ali_redirect_ex_hot=66666800&ali_redirect_ex_beacon=1");
  
    }
    //授权回调
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
			// Matches the request code passed to startActivityForResult in onOverlayClick and
			// onShowIslandClick. resultCode is ignored; the permission is read again directly.
			case 2000:
				try {
					if (Settings.canDrawOverlays(lei)) {
						tx2.tx(R.mipmap.kai);
					} else {
						gj.ts("取消授权");
					}
				} catch (Throwable t) {
					
				}
				break;
        }
	}
	@Override
	public void onRestart()
	{
		super.onRestart();
		// The accessibility settings page is opened with plain startActivity, so this is where tx4
		// updates on return. Any restart while the service is not started passes 取消授权 to gj.ts.
		if (HongBaoService.isStart()) {
			//开启监听   
			tx4.tx(R.mipmap.kai);
		}else {
			gj.ts("取消授权");
		}
	}

	private void onAccessibilityClick(View v)
	{
		if (HongBaoService.isStart()) {
			gj.ts("权限授权成功！");
		}else
		{
			st.tc(null,"提示", "显示灵动岛需要开启无障碍服务，请先手动授予权限!", "去授权", "取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface p1, int p2) {
						// Opens the system accessibility settings list. There is no result
						// callback; onRestart picks up the change.
						Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
						startActivity(intent);
					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface p1, int p2) {
						gj.ts("取消授权");
					}
				});
		}
	}
	private void onOverlayClick(View v)
	{
			if (Settings.canDrawOverlays(lei)) {
				gj.ts("权限授权成功！");
			}else
			{

				st.tc(null,"提示", "显示灵动岛需要开启悬浮窗权限，请先手动授予权限!", "去授权", "取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface p1, int p2) {
							Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
							// Request code 2000 sends the return through onActivityResult.
							startActivityForResult(intent, 2000);
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface p1, int p2) {
							gj.ts("取消授权");
						}
					});
				
			}
	}

	private void onShowIslandClick(View v)
	{
		// started is read once, while canDrawOverlays is read again in each branch. Example:
		// overlay granted and service off skips the first two branches and shows the accessibility
		// dialog. Overlay missing shows the overlay dialog whatever the service state.
		boolean started = HongBaoService.isStart();
			if (Settings.canDrawOverlays(lei) && started) {
				// gj.gb runs right after gj.tz in this branch only.
				gj.tz(zhuye.nextTuner);
				gj.gb();
			}else if(!Settings.canDrawOverlays(lei))
			{
				st.tc(null,"提示", "显示灵动岛需要开启悬浮窗权限和无障碍服务，请先手动授予权限!", "去授权", "取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface p1, int p2) {
							Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
							startActivityForResult(intent, 2000);
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface p1, int p2) {
							gj.ts("取消授权");
						}
					});
			}else
			{
				
				st.tc(null,"提示", "显示灵动岛需要开启无障碍服务，请先手动授予权限!", "去授权", "取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface p1, int p2) {
							Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
							startActivity(intent);
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface p1, int p2) {
							gj.ts("取消授权");
						}
					});
			}
	}
	
	
	//自动调用
	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity a, View contextView)
	{
		((ImageView) findViewById(a, contextView, R.id.tx4)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onAccessibilityClick(v);
				}
			});
		((ImageView) findViewById(a, contextView, R.id.tx2)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onOverlayClick(v);
				}
			});
			
		((LinearLayout) findViewById(a,contextView,R.id.xxbj4)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onShowIslandClick(v);
				}
			});
        try {
			st.llq(R.id.llq1).csh();
		} catch (Exception e) {
			
		}
		__layoutIsLoaded(a, contextView);
	}
}
