/*
 * Drives a membership screen. On creation it sends act=getvip and the device value to the server's
 * api.php and shows the parsed expiry. Three plan cards rewrite money, goods and viptype, and the
 * pay sheet reads them to build an order. The static fields 支付商品 and 支付状态 carry the chosen product
 * and the payment result across the payment activity, and onRestart queries membership again once
 * the status equals "成功". A share dialog tracks its round trips through 分享状态, fx and fxcs, and
 * VpnUtils is checked on focus changes and before every payment step.
 */
package com.alnerel;

import Armadillo.Utils.VpnUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import i.app.iActivity;
import i.runlibrary.app.v.dx;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf;

import org.json.JSONObject;

/**
 * Several handlers reach each other by calling performClick on views (wb22, wb2, tx6, tc_wb7), so
 * changing one view's listener also changes every path that fires it.
 */
public class rw extends iActivity{
	/**
	 * kp4, kp6 and kp8 are recolored together by the three plan handlers: kp6 marks the monthly
	 * plan, kp8 the quarterly plan and kp4 the permanent plan.
	 */
	public kp kp4;
	public kp kp6;
	public kp kp8;
	/**
	 * This checkbox is pre-checked in onCreate, set explicitly by the agreement dialogs, and read
	 * by onPayClick before the pay sheet may open.
	 */
	public dx dx1;
	public wb w24;
	
	/**
	 * These defaults equal what onMonthPlanClick writes, so paying without touching a plan card
	 * orders "月卡会员" at 9.9 with viptype "two".
	 */
	public String money = "9.9";
	public String goods = "月卡会员";
	public String viptype = "two";
	/**
	 * fx is set to 0 when a share starts and to 1 by a background Runnable after gj.zt(3000);
	 * onRestart treats 0 as a share that does not count.
	 */
	public int fx = 0;
	/**
	 * fxcs runs from 0 to 9: onShareClick resets it, and onRestart resets it again when the tenth
	 * counted share is reached.
	 */
	public int fxcs = 0;
	/**
	 * 会员时间 is filled by the onCreate query and read by onExpiryClick; it stays null until that
	 * query's reply is parsed.
	 */
	public String 会员时间;
	/**
	 * 到期时间 is filled only by the onRestart query and becomes the title of the purchase status
	 * dialog.
	 */
	public String 到期时间;
	/**
	 * fx_wb3 and fx_wb2 are assigned only in onShareClick, from the share dialog's layout.
	 */
	public wb fx_wb3;
	public wb fx_wb2;
	
	/**
	 * The share confirm button sets this to 1, and onRestart consumes it once, so a restart
	 * unrelated to sharing leaves the counters alone.
	 */
	public int 分享状态 = 0;
	
	/**
	 * 支付商品 is set to goods just before the payment activity opens, and the purchase status dialog
	 * picks its icon, color and labels from it.
	 */
	public static String 支付商品;
	/**
	 * 支付状态 is written outside this file and is cleared here together with zhuye.支付状态, so each
	 * success triggers a single query.
	 */
	public static String 支付状态;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before listeners are bound, because the binding looks its views
		// up in this content.
		setContentView(R.layout.rw);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#ffffff",1);
	
		kp4 = st.kp(R.id.kp4);
		kp6 = st.kp(R.id.kp6);
		kp8 = st.kp(R.id.kp8);
		dx1 = st.dx(R.id.dx1);
		w24 = st.wb(R.id.wb24);
		dx1.xzzt(true);
		
		w11 = st.wb(R.id.wb11);
		w13 = st.wb(R.id.wb13);
		w14 = st.wb(R.id.wb14);
		w15 = st.wb(R.id.wb15);
		w16 = st.wb(R.id.wb16);
		w18 = st.wb(R.id.wb18);
		w19 = st.wb(R.id.wb19);
		w20 = st.wb(R.id.wb20);
		w6 = st.wb(R.id.wb6);
		w8 = st.wb(R.id.wb8);
		w9 = st.wb(R.id.wb9);
		w10 = st.wb(R.id.wb10);
		wb34 = st.wb(R.id.wb34);
		
		// A marker file hides wb34; onMoreClick writes that file, so wb34 is visible only until
		// the "more" sheet has been opened once.
		if (wj.cz(main.file+"rw/wb34.so")) {
			wb34.kjd("gone");
		}
		
		// The membership query runs in a Thread handed to gj.xc, and its reply is handled in a
		// Runnable passed to gj.jmxc, where the views are touched.
		gj.xc(new Thread() {
			public void run(){
				
				String devices = xt.sbxx().imei();
				
				gj.sc(devices);
				
				String[] args = new String[] {
					"act=getvip",
					"device="+devices
				};
				
				// The api.php address and the two key=value strings go to wl.hq, and its returned
				// string is kept for parsing.
				final String 返回 = wl.hq(zhuye.url+"/api.php", args, "utf-8");
				
				gj.jmxc(new Runnable(){
					public void run() {
						try {

							// The reply goes through base64.base64 with true and then zf.json; any
							// Throwable on the way is swallowed, which leaves the labels
							// unchanged.
							String base = base64.base64(返回, true);

							zf.json json = zf.json(base);

							JSONObject jsget = json.json;

							String code = String.valueOf(json.hq(jsget, "code"));

							会员时间 = String.valueOf(json.hq(jsget, "viptime"));
							// When code is "false", the expiry dialog opens by itself unless the
							// time reads "未开通过会员". Any other code writes the time to wb26, adding
							// "到期" unless the time is "永久会员".
							if (zf.dy(code, "false")) {
								if(!zf.dy(会员时间,"未开通过会员")){
									// This click runs expiryListener, which shows 会员时间; that field
									// was assigned just above, so the dialog never shows the
									// previous value.
									st.wb(R.id.wb22).st.performClick();
								}
							} else {
								wb wb26 = st.wb(R.id.wb26);
								if (zf.dy(会员时间,"永久会员")) {
									wb26.zf(会员时间);
								} else {
									wb26.zf(会员时间 + "到期");
								}
							}

						} catch (Throwable e) {

						}
					}
				});

				
			}
		});
		
		
		// The header is filled only when both ini files exist. A number shorter than 5 characters
		// (for example "1234") or an empty nick gives the message "请输入正确的QQ号" instead.
		if(wj.cz(main.file+"QQ/qq.ini") && wj.cz(main.file+"QQ/nick.ini")){
			String qq = wj.dqwb(main.file+"QQ/qq.ini");
			String nick = wj.dqwb(main.file+"QQ/nick.ini");
			
			if (qq.length() >= 5 && nick.length() != 0) {
				String touxiang = "http://q1.qlogo.cn/g?b=qq&nk=" + qq + "&s=100";
				st.tx(R.id.tx8).tx(touxiang);
				st.wb(R.id.wb4).zf(nick);
				
			} else {
				gj.ts("请输入正确的QQ号");
			}
		}
		
	}
	
	@Override
	public void onRestart(){
		super.onRestart();
		
		// onRestart runs when the user comes back from another activity, such as the payment page,
		// so this is where a finished payment is noticed.
		if(zf.dy(支付状态,"成功")) {
			// Both static copies are cleared before the query, so later restarts do not query
			// again.
			支付状态 = null;
			zhuye.支付状态 = null;

			gj.xc(new Thread() {
				public void run() {
					
					
					String[] args = new String[] { 
						"act=getvip", 
						"device=" + xt.sbxx().imei() };
					final String 返回 = wl.hq(zhuye.url+ "/api.php", args, "utf-8");
					gj.jmxc(new Runnable() {
						public void run() {
							try {

								String base = base64.base64(返回, true);

								zf.json json = zf.json(base);

								JSONObject jsget = json.json;

								String code = String.valueOf(json.hq(jsget, "code"));

								// Only a "true" code refreshes anything here; any other reply or a
								// parse failure leaves the screen as it was.
								if (zf.dy(code, "true")) {
									// 到期时间 must be assigned before the click below, because the
									// purchase status dialog reads it for its title.
									到期时间 = String.valueOf(json.hq(jsget, "viptime"));
									
									st.wb(R.id.wb2).st.performClick();
									if (zf.dy(到期时间, "永久会员")) {
										wb wb26 = st.wb(R.id.wb26);
										wb26.zf(到期时间);
									} else {
										wb wb26 = st.wb(R.id.wb26);
										wb26.zf(到期时间 + "到期");
									}
								}

							} catch (Throwable e) {

							}
						}
					});

				}
			});
			
			
		}
		
		// The share branch runs only on the first restart after the share confirm button, because
		// 分享状态 is reset at once.
		if (分享状态 == 1) {
			分享状态 = 0;
			gj.sc(fx);
			// fx still being 0 means the user came back before the 3000 wait in onShareClick had
			// finished, so the share is not counted.
			if (fx == 0) {
				gj.ts("取消或分享同一群是没有用的哦！");
			} else {
				fxcs++;
				// Example: after nine counted returns the label reads "当前已分享9/10"; the tenth skips
				// this branch.
				if (fxcs < 10) {
					fx_wb3.zf("当前已分享" + fxcs + "/10");

				} else {
					// On the tenth counted share the counter resets, the text size drops to 14,
					// fx_wb2 is hidden and the rules text replaces the count.
					fxcs = 0;

					fx_wb3.ztdx(14);
					fx_wb2.kjd("gone");

					fx_wb3
							.zf("请分享10个1000人以上的QQ群，分享给自己或分享一半取消分享，或低于1000人的群聊无效，需要重新分享，且分享出去的消息必须在五分钟之内不能删除或撤回。以上条件满足即可领取会员，如果麻烦可买会员！");

				}
			}

		}
		
	}
	
	
	
	
	
	
	/**
	 * Sends zhuye.分享内容 as plain text to one fixed component of another app. If no activity
	 * matches, startActivity throws, and the catch passes the Throwable to gj.sc.
	 */
	public void 分享() {
		try {

			String 文本 = zhuye.分享内容;

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
			intent.putExtra(Intent.EXTRA_TEXT, 文本);

			// FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than stacking it on
			// this one.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setComponent(new ComponentName("com.tencent.mobileqq",
					"com.tencent.mobileqq.activity.JumpActivity"));

			startActivity(intent);

		} catch (Throwable e) {
			gj.sc(e);
		}
	}
	
	
	//重写按键操作
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back calls gj.gb; returning false reports every key as not consumed, so the default
		// handling still runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) gj.gb();
		
		return false;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return false;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return false;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The VPN check runs on every focus change, gaining and losing focus alike, and calls
		// gj.xszm, gj.gb and gj.ts when VpnUtils reports a connection.
		VpnUtils vpn = new VpnUtils();
		//有Vpn网络环境的时候
		if (vpn.isVpnConnected()) {
			gj.xszm();
			gj.gb();
			gj.ts("网络环境异常！");
		} 
	}
	
	
	/**
	 * Binds listeners against this activity itself, with lei as the Activity and no separate
	 * layout view.
	 */
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(lei, null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity act, View lay) {

		((ImageView) findViewById(act, lay, R.id.tx1)).setOnClickListener(backListener);
		((ImageView) findViewById(act, lay, R.id.tx6)).setOnClickListener(serviceListener);
		((TextView) findViewById(act, lay, R.id.wb2)).setOnClickListener(purchaseStatusListener);
		((ImageView) findViewById(act, lay, R.id.tx7)).setOnClickListener(moreListener);
		((TextView) findViewById(act, lay, R.id.wb22)).setOnClickListener(expiryListener);
		((CardView) findViewById(act, lay, R.id.kp1)).setOnClickListener(loginHintListener);
		((RelativeLayout) findViewById(act, lay, R.id.xdbj4)).setOnClickListener(monthPlanListener);
		((RelativeLayout) findViewById(act, lay, R.id.xdbj6)).setOnClickListener(quarterPlanListener);
		((RelativeLayout) findViewById(act, lay, R.id.xdbj2)).setOnClickListener(foreverPlanListener);
		CardView kp4Card = (CardView) findViewById(act, lay, R.id.kp4);
		TextView wb5Text = (TextView) findViewById(act, lay, R.id.wb5);
		CardView kp3Card = (CardView) findViewById(act, lay, R.id.kp3);
		CardView kp11Card = (CardView) findViewById(act, lay, R.id.kp11);
		CardView kp10Card = (CardView) findViewById(act, lay, R.id.kp10);
		CardView kp13Card = (CardView) findViewById(act, lay, R.id.kp13);
		CardView kp14Card = (CardView) findViewById(act, lay, R.id.kp14);
		CardView kp15Card = (CardView) findViewById(act, lay, R.id.kp15);
		CardView kp16Card = (CardView) findViewById(act, lay, R.id.kp16);
		CardView kp17Card = (CardView) findViewById(act, lay, R.id.kp17);
		CardView kp18Card = (CardView) findViewById(act, lay, R.id.kp18);
		CardView kp19Card = (CardView) findViewById(act, lay, R.id.kp19);
		CardView kp20Card = (CardView) findViewById(act, lay, R.id.kp20);
		CardView kp21Card = (CardView) findViewById(act, lay, R.id.kp21);
		((CheckBox) findViewById(act, lay, R.id.dx1)).setOnClickListener(agreementCheckListener);
		((TextView) findViewById(act, lay, R.id.wb21)).setOnClickListener(agreementClickListener);
		((LinearLayout) findViewById(act, lay, R.id.xxbj14)).setOnClickListener(payClickListener);
		((TextView) findViewById(act, lay, R.id.tc_wb7)).setOnClickListener(shareClickListener);

		__layoutIsLoaded(act, lay);
	}

	/**
	 * Each listener field only forwards to a private handler, so the behavior lives in the
	 * onXxxClick methods below.
	 */
	private View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackClick(v);
		}
	};

	private void onBackClick(View v) {
		gj.gb();
	}

	private View.OnClickListener serviceListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onServiceClick(v);
		}
	};

	private void onServiceClick(View v) {
		// Shows a dialog that loads a fixed help page into llq1; it closes only through xxbj1,
		// because outside touches are disabled.
		View layout = View.inflate(lei, R.layout.utw, null);//加载对话框的布局
		final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
		dialog.setCanceledOnTouchOutside(false);//点外不消失
		st.llq(layout, R.id.llq1).zrwz("http://help.example/?id=4");
		st.xxbj(layout, R.id.xxbj1).sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					dialog.dismiss();
				}
			});
	}

	private View.OnClickListener purchaseStatusListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onPurchaseStatusClick(v);
		}
	};

	/**
	 * Also reached through performClick on wb2 from onRestart. It styles a dialog from 支付商品 and
	 * 到期时间, both set by the payment flow.
	 */
	private void onPurchaseStatusClick(View v) {
		View layout = View.inflate(lei, R.layout.ktcg, null);//加载对话框的布局
		final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
		final tx 支付方式图标 = st.tx(layout, R.id.tx2);
		final xxbj 底部按钮 = st.xxbj(layout, R.id.xxbj1);
		wb 支付方式 = st.wb(layout, R.id.wb1);
		final wb 标题 = st.wb(layout, R.id.wb3);
		final wb 会员到期 = st.wb(layout, R.id.wb4);
		final wb 底部 = st.wb(layout, R.id.wb2);
		final xxbj 续费 = st.xxbj(layout, R.id.xxbj2);
		xxbj 确定 = st.xxbj(layout, R.id.xxbj5);
		
		int id;
		String color;
		
		// Example: "季卡会员" selects jktb with "#FF96A8B4". Anything unmatched, including a null
		// 支付商品, falls to gqtb in gray.
		if(zf.dy(支付商品,"月卡会员")){
			id = R.mipmap.yktb;
			color = "#FFD1A684";
		}else if(zf.dy(支付商品,"季卡会员")){
			id = R.mipmap.jktb;
			color = "#FF96A8B4";
		}else if(zf.dy(支付商品,"永久会员")){
			id = R.mipmap.yjtb;
			color = "#FFE6B674";
		}else{
			id = R.mipmap.gqtb;
			color = "#FF9D9D9D";
		}
		
		支付方式图标.tx(id);
		底部按钮.bj(color);
		
		// A permanent plan has no expiry, so its title shows the plan name and not "到期时间 到期".
		if(zf.dy(支付商品,"永久会员")){
			标题.zf("永久会员");
			会员到期.zf("联系客服");
			底部.zf("我知道了");
		}else{
			标题.zf(到期时间+" 到期");
			会员到期.zf("我知道了");
			底部.zf("立即续费");
		}
		// tx6 is looked up in the activity, not the dialog layout, so clicking it opens the
		// service dialog from onServiceClick.
		final tx 联系客服 = st.tx(R.id.tx6);
		
		// For a permanent plan, 续费 closes this dialog and then opens the service dialog; for the
		// other plans it only closes.
		续费.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					if(zf.dy(支付商品,"永久会员")){
						dialog.dismiss();
						联系客服.st.performClick();
					}else{
						dialog.dismiss();
					}
				}
			});
		
		确定.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					dialog.dismiss();
				}
			});
	}

	private View.OnClickListener moreListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onMoreClick(v);
		}
	};

	private void onMoreClick(View v) {
		// Opens a bottom sheet with a transparent background holding the help, dh and service
		// entries and a message entry.
		final BottomSheetDialog dialog = new BottomSheetDialog(lei);//新建弹出框
		final View layout = dialog.getLayoutInflater().inflate(R.layout.rw_tc, null);//传入布局
		dialog.setContentView(layout);//加载布局
		dialog.show();//显示布局
		//透明背景
		dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
		wb34.kjd("gone");
		
		
		final String wb34路径 = main.file+"rw/wb34.so";
		
		
		// Writing "1" to the marker file keeps wb34 hidden on later launches, which onCreate
		// checks.
		wj.xrwb(wb34路径,"1");
		xxbj xxbj2 = st.xxbj(layout, R.id.xxbj2);
		// Opens web with the key "url" set to a fixed help page, then closes the sheet.
		xxbj2.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					String[] steam = {
						"url"
					};
					String[] stream = {
						"http://help.example/?id=18"
					};
					gj.tz(web.class,steam,stream);
					dialog.dismiss();
				}
			});
		xxbj xxbj3 = st.xxbj(layout, R.id.xxbj3);
		xxbj3.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					gj.tz(dh.class);
					dialog.dismiss();
				}
			});
		xxbj xxbj4 = st.xxbj(layout, R.id.xxbj4);
		xxbj4.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					// Reuses the service dialog by clicking tx6.
					st.tx(R.id.tx6).st.performClick();
					
					
					dialog.dismiss();
				}
			});
		
		final wb 消息 = st.wb(layout, R.id.wb5);
		final String 消息路径 = main.file+"rw_tc/wb5.so";
		
		
		// A second marker file hides the wb5 badge after the message entry has been used once.
		if(wj.cz(消息路径)){
			消息.kjd("gone");
		}
		
		xxbj xxbj5 = st.xxbj(layout, R.id.xxbj5);
		xxbj5.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					// The marker is written, the sheet is closed, and then the share dialog opens
					// through the tc_wb7 click.
					wj.xrwb(消息路径,"1");
					
					dialog.dismiss();
					
					st.wb(R.id.tc_wb7).st.performClick();
					
					
					
				}
			});
	}

	private View.OnClickListener expiryListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onExpiryClick(v);
		}
	};

	/**
	 * Shows 会员时间 after "到期时间:"; if the onCreate query has not been parsed yet, string
	 * concatenation prints "到期时间:null".
	 */
	private void onExpiryClick(View v) {
		View layout = View.inflate(lei, R.layout.dq_tc, null);//加载对话框的布局
		final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
		// This local name hides the 到期时间 field, so the field is neither read nor changed here.
		final wb 到期时间 = st.wb(layout, R.id.wb3);
		xxbj 确定 = st.xxbj(layout, R.id.xxbj2);
		xxbj 取消 = st.xxbj(layout, R.id.xxbj5);
		到期时间.zf("到期时间:"+会员时间);
		
		确定.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					dialog.dismiss();
				}
			});
		取消.sj.dj(new View.OnClickListener(){
				public void onClick(View information){dialog.dismiss();}
			});
	}

	private View.OnClickListener loginHintListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onLoginHintClick(v);
		}
	};

	private void onLoginHintClick(View v) {
		// kp1 only shows a message and opens nothing.
		gj.ts("请先购买会员后登录账号！");
	}

	private View.OnClickListener monthPlanListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onMonthPlanClick(v);
		}
	};

	private void onMonthPlanClick(View v) {
		// 高亮所选套餐，其余置灰
		kp6.kpbjys("#FF3E6FFF");
		kp4.kpbjys("#ff888888");
		kp8.kpbjys("#ff888888");
		// Only the fields and label are set here; the order is built later from money, goods and
		// viptype as they stand when a payment entry runs.
		money = "9.9";
		goods = "月卡会员";
		w24.zf("9.9");
		viptype = "two";
		
		w11.zfys("#FF3E6FFF");
		w13.zfys("#FF3E6FFF");
		w14.zfys("#FF3E6FFF");
		w15.bj("#FF3E6FFF");
		
		w16.zfys("#000000");
		w18.zfys("#000000");
		w19.zfys("#ff888888");
		w20.bj("#ff888888");
		
		w6.zfys("#000000");
		w8.zfys("#000000");
		w9.zfys("#ff888888");
		w10.bj("#ff888888");

	}

	private View.OnClickListener quarterPlanListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onQuarterPlanClick(v);
		}
	};

	private void onQuarterPlanClick(View v) {
		// 高亮所选套餐，其余置灰
		kp8.kpbjys("#FF3E6FFF");
		kp4.kpbjys("#ff888888");
		kp6.kpbjys("#ff888888");
		// The quarterly plan sets 10.9, "季卡会员" and viptype "three", and the w16–w20 group takes
		// the highlight color.
		money = "10.9";
		goods = "季卡会员";
		w24.zf("10.9");
		viptype = "three";
		
		w11.zfys("#000000");
		w13.zfys("#000000");
		w14.zfys("#ff888888");
		w15.bj("#ff888888");
		
		w16.zfys("#FF3E6FFF");
		w18.zfys("#FF3E6FFF");
		w19.zfys("#FF3E6FFF");
		w20.bj("#FF3E6FFF");
		
		w6.zfys("#000000");
		w8.zfys("#000000");
		w9.zfys("#ff888888");
		w10.bj("#ff888888");

	}

	private View.OnClickListener foreverPlanListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onForeverPlanClick(v);
		}
	};

	private void onForeverPlanClick(View v) {
		// 高亮所选套餐，其余置灰
		kp4.kpbjys("#FF3E6FFF");
		kp6.kpbjys("#ff888888");
		kp8.kpbjys("#ff888888");
		// The permanent plan sets 11.9, "永久会员" and viptype "one", and the w6–w10 group takes the
		// highlight color.
		money = "11.9";
		goods = "永久会员";
		w24.zf("11.9");
		viptype = "one";
		
		w11.zfys("#000000");
		w13.zfys("#000000");
		w14.zfys("#ff888888");
		w15.bj("#ff888888");
		
		w16.zfys("#000000");
		w18.zfys("#000000");
		w19.zfys("#ff888888");
		w20.bj("#ff888888");
		
		w6.zfys("#FF3E6FFF");
		w8.zfys("#FF3E6FFF");
		w9.zfys("#FF3E6FFF");
		w10.bj("#FF3E6FFF");
		

	}

	private CheckBox.OnClickListener agreementCheckListener = new CheckBox.OnClickListener() {
		@Override
		public void onClick(View v) {
			onAgreementCheckClick(v);
		}
	};

	/**
	 * Clicking dx1 opens the agreement dialog, and the chosen button sets the checked state
	 * outright, whatever the click itself toggled.
	 */
	private void onAgreementCheckClick(View v) {
		View layout = View.inflate(lei, R.layout.xy1, null);//加载对话框的布局
		final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
		dialog.setCanceledOnTouchOutside(false);//点外不消失
		wb wb14 = st.wb(layout, R.id.wb14);
		// Declining leaves dx1 unchecked, which makes onPayClick refuse to open the pay sheet.
		wb14.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					dialog.dismiss();
					gj.ts("您没有同意本协议");
					dx1.xzzt(false);
				}
			});
		wb wb15 = st.wb(layout, R.id.wb15);
		// Accepting sets dx1 back to checked.
		wb15.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					dialog.dismiss();
					gj.ts("您已经阅读并同意本协议");
					dx1.xzzt(true);
				}
			});

	}

	private View.OnClickListener agreementClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onAgreementClick(v);
		}
	};

	/**
	 * Tapping wb21 shows the same agreement dialog, with the same effect on dx1.
	 */
	private void onAgreementClick(View v) {
		View layout = View.inflate(lei, R.layout.xy1, null);//加载对话框的布局
		final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
		dialog.setCanceledOnTouchOutside(false);//点外不消失
		wb wb14 = st.wb(layout, R.id.wb14);
		wb14.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					dialog.dismiss();
					gj.ts("您没有同意本协议");
					dx1.xzzt(false);
				}
			});
		wb wb15 = st.wb(layout, R.id.wb15);
		wb15.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					dialog.dismiss();
					gj.ts("您已经阅读并同意本协议");
					dx1.xzzt(true);
				}
			});


	}

	private View.OnClickListener payClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onPayClick(v);
		}
	};

	/**
	 * The gate order is a VPN check first, then the agreement checkbox, then the pay sheet. Each
	 * payment entry checks for a VPN again, because a connection can start while the sheet is
	 * open.
	 */
	private void onPayClick(View v) {
		
		VpnUtils vpn = new VpnUtils();
		//有Vpn网络环境的时候
		if (vpn.isVpnConnected()) {
			gj.xszm();
			gj.gb();
			gj.ts("网络环境异常！");
		} else {
			
			final boolean agreed = dx1.xzzt();

			if (agreed == false) {
				gj.ts("请先同意会员服务协议");
			} else {

				final BottomSheetDialog dialog = new BottomSheetDialog(lei);//新建弹出框
				final View layout = dialog.getLayoutInflater().inflate(R.layout.zftc, null);//传入布局
				dialog.setContentView(layout);//加载布局
				dialog.show();//显示布局
				//透明背景
				dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

				final wb 商品 = st.wb(layout, R.id.wb2);
				wb wb8 = st.wb(layout, R.id.wb8);

				// Example: after the quarterly plan card this shows "¥10.9", with goods "季卡会员".
				wb8.zf("¥"+money);
				商品.zf(goods);
				xxbj zfb = st.xxbj(layout, R.id.xxbj2);
				// First payment entry. The pay type is "alipay", and the reply is logged through
				// gj.sc before to_pay_web opens.
				zfb.sj.dj(new View.OnClickListener(){
						public void onClick(View information){
							// menu captures the bottom sheet before the next lines declare a local
							// dialog with the same name; later code uses menu to close the sheet.
							final BottomSheetDialog menu = dialog;
							View layout = View.inflate(lei, R.layout.jzz, null);//加载对话框的布局
							final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
							dialog.setCanceledOnTouchOutside(false);//点外不消失
							
							// The loading dialog is dismissed by a Runnable after gj.zt(500),
							// whether or not the order request has returned.
							gj.xc(new Thread(){
									public void run(){
										gj.zt(500);
										gj.jmxc(new Runnable(){
												public void run(){
													dialog.dismiss();

												}
											});

									}
								});
								
								
								VpnUtils vpn = new VpnUtils();
								//有Vpn网络环境的时候
								if (vpn.isVpnConnected()) {
									dialog.dismiss();
									gj.xszm();
									gj.gb();
									gj.ts("网络环境异常！");
								} else {
									// The patterns are java.util.Formatter date conversions for
									// year, month, day, hour, minute and second, each passed to
									// xt.sj.
									String year = xt.sj("%1$tY");
									String month = xt.sj("%1$tm");
									String day = xt.sj("%1$td");
									String shi = xt.sj("%1$tH");
									String 分 = xt.sj("%1$tM");
									String 秒 = xt.sj("%1$tS");
									final long sjs = zf.sjs(1000, 1000);

									// With a 4-character year and 2-character parts the prefix has
									// 4+2+2+2+2+2 = 14 characters, followed by the digits of sjs
									// from zf.sjs(1000, 1000).
									final String bill_number = "" + year + month + day + shi + 分 + 秒 + sjs + "";

									final String devices = xt.sbxx().imei();

									gj.xc(new Thread(){
											public void run(){

												// goods, money and viptype are read from the fields
												// when this thread runs, not when the entry was
												// clicked.
												String[] args = {"WIDout_trade_no=" + bill_number, "WIDsubject=" + goods, "WIDtotal_fee=" + money, "type=alipay", "devices=" + devices, "viptype=" + viptype};

												final String ipin = wl.hq(zhuye.url+"/epay/epayapi.php", args, "utf-8");
												gj.jmxc(new Runnable(){
														public void run(){
															try {
																
																gj.sc(ipin);

																// 支付商品 is set before the payment activity opens, so
																// the status dialog shown after onRestart knows the
																// product.
																支付商品 = goods;

																String[] steam = {"data"};

																String[] stream = {ipin};
																gj.tz(to_pay_web.class, steam, stream);
																
																// The sheet closes only after navigation succeeds;
																// on a Throwable it stays open and the message
																// "出错了，请重试" is shown.
																menu.dismiss();

															} catch (Throwable e) {
																gj.ts("出错了，请重试");
															}
														}
													});
											}
										});
									
								}
							
						}
					});

				// Second payment entry. It does the same as the first with type "wxpay", but does
				// not log the reply.
				xxbj wx = st.xxbj(layout, R.id.xxbj4);
				wx.sj.dj(new View.OnClickListener(){
						public void onClick(View information){
							

							final BottomSheetDialog menu = dialog;

							
							View layout = View.inflate(lei, R.layout.jzz, null);//加载对话框的布局
							final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
							dialog.setCanceledOnTouchOutside(false);//点外不消失
							
							gj.xc(new Thread(){
									public void run(){
										gj.zt(500);
										gj.jmxc(new Runnable(){
												public void run(){
													dialog.dismiss();

												}
											});

									}
								});
								
								
								VpnUtils vpn = new VpnUtils();
								//有Vpn网络环境的时候
								if (vpn.isVpnConnected()) {
									dialog.dismiss();
									gj.xszm();
									gj.gb();
									gj.ts("网络环境异常！");
								} else {
									String year = xt.sj("%1$tY");
									String month = xt.sj("%1$tm");
									String day = xt.sj("%1$td");
									String shi = xt.sj("%1$tH");
									String 分 = xt.sj("%1$tM");
									String 秒 = xt.sj("%1$tS");
									final long sjs = zf.sjs(1000, 1000);

									final String bill_number = "" + year + month + day + shi + 分 + 秒 + sjs + "";

									final String devices = xt.sbxx().imei();

									gj.xc(new Thread(){
											public void run(){

												String[] args = {"WIDout_trade_no=" + bill_number, "WIDsubject=" + goods, "WIDtotal_fee=" + money, "type=wxpay", "devices=" + devices, "viptype=" + viptype};

												final String ipin = wl.hq(zhuye.url+"/epay/epayapi.php", args, "utf-8");
												gj.jmxc(new Runnable(){
														public void run(){
															try {

																支付商品 = goods;

																String[] steam = {"data"};

																String[] stream = {ipin};
																gj.tz(to_pay_web.class, steam, stream);
																
																menu.dismiss();

															} catch (Throwable e) {
																gj.ts("出错了，请重试");
															}
														}
													});
											}
										});
									
								}
							
						}
					});

				// Third payment entry. It uses type "qqpay", the "/epayapi.php" address and qqzf
				// as the target activity.
				xxbj xxbj5 = st.xxbj(layout, R.id.xxbj5);
				xxbj5.sj.dj(new View.OnClickListener(){
						public void onClick(View information){
							final BottomSheetDialog menu=dialog;
							View layout = View.inflate(lei, R.layout.jzz, null);//加载对话框的布局
							final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
							dialog.setCanceledOnTouchOutside(false);//点外不消失
							gj.xc(new Thread() {
									public void run() {
										gj.zt(500);
										gj.jmxc(new Runnable() {
												public void run() {
													dialog.dismiss();

												}
											});

									}
								});
								
								
								VpnUtils vpn = new VpnUtils();
								//有Vpn网络环境的时候
								if (vpn.isVpnConnected()) {
									dialog.dismiss();
									gj.xszm();
									gj.gb();
									gj.ts("网络环境异常！");
								} else {
									String year = xt.sj("%1$tY");
									String month = xt.sj("%1$tm");
									String day = xt.sj("%1$td");
									String shi = xt.sj("%1$tH");
									String 分 = xt.sj("%1$tM");
									String 秒 = xt.sj("%1$tS");
									final long sjs = zf.sjs(1000, 1000);

									final String bill_number = "" + year + month + day + shi + 分 + 秒 + sjs + "";

									final String devices = xt.sbxx().imei();
									
									gj.xc(new Thread(){
										public void run(){

											String[] args = {"WIDout_trade_no="+bill_number,"WIDsubject="+goods,"WIDtotal_fee="+money,"type=qqpay","devices="+devices,"viptype="+viptype};

											final String ipin = wl.hq(zhuye.url+"/epayapi.php",args,"utf-8");
											gj.jmxc(new Runnable(){
													public void run(){
														try {
															gj.sc(ipin);

															支付商品 = goods;

															String[] steam = {"data"};

															String[] stream = {ipin};
															gj.tz(qqzf.class,steam,stream);
															
															menu.dismiss();
														}
														catch (Throwable e) {
															gj.ts("出错了，请重试");
														}
													}
												}
											);
										}
									}
								);
									
								}
							
						}
					}
				);
			}
		}

	}

	private View.OnClickListener shareClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onShareClick(v);
		}
	};

	/**
	 * Opening the share dialog resets fxcs, so each visit starts counting from 0 toward 10.
	 */
	private void onShareClick(View v) {
		final View layout = View.inflate(lei, R.layout.fxyl, null);//加载对话框的布局
		final AlertDialog dialog =st.tc(null, layout);//新建对话框并传入布局
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//设置背景透明
		dialog.setCanceledOnTouchOutside(false);//点外不消失
		dialog.setCancelable(true);//可按返回键关闭
		fx_wb3 = st.wb(layout, R.id.wb3);
		fx_wb2 = st.wb(layout, R.id.wb2);
		fxcs = 0;
		xxbj 确定 = st.xxbj(layout, R.id.xxbj2);
		确定.sj.dj(new View.OnClickListener(){
				public void onClick(View information){
					// 分享状态 is set before 分享 starts the other app, so the next onRestart knows a
					// share round trip took place.
					分享状态 = 1;
					分享();

					// fx must be cleared here, before the delayed Runnable can set it to 1; a
					// return before then counts as not shared.
					fx = 0;

					fx_wb3.ztdx(16);

					fx_wb3.zf("当前已分享" + fxcs + "/10");
					// fx_wb2 is made visible again, which undoes the hiding that onRestart does at
					// the tenth share.
					fx_wb2.kjd("visible");
					// 3秒后才算作有效分享
					gj.xc(new Thread() {
							public void run() {
								gj.zt(3000);
								fx = 1;
							}
						});

				}
			});
	}

	/**
	 * lei and 类 both hold this activity, so anonymous listeners can pass it as the context without
	 * writing rw.this.
	 */
	public final rw lei = this;
	public final rw 类 = this;
	
	public wb wb34;

	/**
	 * w11, w13, w14 and w15 form the monthly plan's text group, recolored as a unit by the three
	 * plan handlers.
	 */
	public wb w11;

	public wb w13;

	public wb w14;

	public wb w15;

	/**
	 * w16, w18, w19 and w20 form the quarterly plan's text group.
	 */
	public wb w16;

	public wb w18;

	public wb w19;

	public wb w20;

	/**
	 * w6, w8, w9 and w10 form the permanent plan's text group.
	 */
	public wb w6;

	public wb w8;

	public wb w9;

	public wb w10;
	
}
