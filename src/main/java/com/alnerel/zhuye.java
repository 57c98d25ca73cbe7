/*
 * Runs the app's main screen. After the layout's click listeners are wired, initData builds the
 * tab pages and the member card, then starts three server lookups: the version text, the
 * announcement switch and the member status for this device. Most popups open by calling
 * performClick on layout views that _$_viewAutomaticSettingEvent has wired, so a handler can start
 * another dialog without a direct call. Instance fields carry state between steps: money, goods
 * and viptype go from the plan dialog to the payment sheet, 支付商品 and 到期时间 go to the success
 * dialog, and fx, fxcs and 分享状态 link a share click to the next onRestart.
 */
package com.alnerel;

import Armadillo.Utils.VpnUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import i.app.DownloadThreads;
import i.app.iActivity;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.chct;
import i.runlibrary.app.v.dx;
import i.runlibrary.app.v.hdct;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public class zhuye extends iActivity
{


		/**
		 * Holds the text between 【 and 】 from the id=23 reply. It stays null until that reply
		 * arrives, and the update dialog title reads it.
		 */
		public String 最新版本;
		/**
		 * Compared with 最新版本 for plain string equality, not by order. "1.3" and "1.1" both count
		 * as a different version and open the update dialog.
		 */
		public String 当前版本 = "1.2";
		public String 到期时间;
		/**
		 * money, goods and viptype start as the month-card choice. The plan cards in 开通会员弹窗
		 * overwrite them, and the payment sheet reads them when its request is built.
		 */
		public String money = "9.90";
		public String goods = "月卡会员";
		public String viptype = "two";
	/**
	 * Its value at click time is appended to lzApi in the down_wb handler. String concatenation
	 * turns a null here into the text "null" at the end of the request address.
	 */
	public static String 输入法下载链接;

	/**
	 * Copied from main.url in initData. Every api.php and payment request in this class builds its
	 * address from it.
	 */
	public static String url;
	/**
	 * Set to goods only when a payment reply has arrived. 充值成功弹窗 matches it against the three plan
	 * names to pick the icon and colour.
	 */
	public String 支付商品;
	/**
	 * Static, so other screens can write it. onRestart acts only on the value "成功" and then clears
	 * both this field and rw.支付状态.
	 */
	public static String 支付状态;
	public chct ch;
		/**获取zhuye的上下文**/
	public final zhuye lei = this;
	/**用于实现当前activity在其上下文使用**/
	public final zhuye 类 = this;
	
		/**
		 * Assigned in initData from hdct1. Its three pages are selected by index from the xxbj2,
		 * xxbj3 and xxbj4 handlers.
		 */
		public static hdct hd;
		public static Class nextTuner;
		/**
		 * Base folder for download temp files and for the ".公告.so" file that records the day the
		 * announcement was last dismissed.
		 */
		public static String path = "/storage/emulated/0/主题箱/";
	/**
	 * The download link is appended to this prefix as is, with no URL encoding.
	 */
	public static String lzApi="http://api.example/lanzou.php?url=";
	/**
	 * Message body that 分享() puts into EXTRA_TEXT.
	 */
	public static String 分享内容 = "安卓仿苹果【主题箱】全网最新版下载链接【免答案版本】download.example(复制链接到浏览器下载)";
	public static hdct home_hd;
	/**
	 * These static view references are null until initData assigns them. The tutorial dialog later
	 * calls down_wb.performClick.
	 */
	public static TextView down_wb;
	public static TextView jc_tc;
	public static TextView xm_tc;
	public static TextView hw_tc;
	public static TextView vivo_tc;
	public static TextView oppo_tc;
	public static TextView qdq_tc;
	/**
	 * Set to chs[0] in initData. The QQ binding sheet and onRestart look up the member-card views
	 * inside it, so both rely on initData having run.
	 */
	public View my;
	/**
	 * Share timing flag. It is set to 0 on each share click and to 1 once gj.zt(3000) returns in
	 * the share thread, and onRestart reads it to decide whether the share counts.
	 */
	public int fx = 0;
	/**
	 * Number of counted shares, kept in 0..9. It is reset to 0 when the share dialog opens and
	 * when it reaches 10 in onRestart.
	 */
	public int fxcs = 0;
	/**
	 * Set to 1 only by the share button and cleared by the next onRestart. Returns from other
	 * screens are therefore not counted as shares.
	 */
	public int 分享状态 = 0;
	/**
	 * fx_wb3 and fx_wb2 are assigned when the share dialog opens. onRestart writes to them only
	 * when 分享状态 is 1, which the same dialog's button must have set first.
	 */
	public wb fx_wb3;
	public wb fx_wb2;
	
	
	@Override
	public void onCreate(Bundle bundle)
	{
		// The order is required. The wiring step looks views up by id in R.layout.zhuye, so it
		// follows setContentView. initData follows the wiring because its replies call
		// performClick on those views.
		super.onCreate(bundle);
		setContentView(R.layout.zhuye);
		_$_viewAutomaticSettingEvent();
		initData();
	}

	private void initData(){
		xt.pm().ztl("#00000000", 1);
		int ztl = xt.pm().ztl;
		st.xxbj(R.id.xxbj6).g(ztl);
		// url must be set before the lookups below, since each of them reads it.
		url = main.url;
		gj.sc(url);
		down_wb= st.wb(R.id.down_wb).st;
		jc_tc= st.wb(R.id.jc_tc).st;
		xm_tc= st.wb(R.id.xm_tc).st;
		hw_tc= st.wb(R.id.hw_tc).st;
		vivo_tc= st.wb(R.id.vivo_tc).st;
		oppo_tc= st.wb(R.id.oppo_tc).st;
		qdq_tc= st.wb(R.id.qdq_tc).st;
		ch = st.chct(R.id.chct1);
		// xxbj5.jm is given the class ch and layout R.layout.ch, and the single resulting view
		// chs[0] holds both the badge row and the member card.
		View[] chs=st.xxbj(R.id.xxbj5).jm(new Class[]{ch.class},new int[]{R.layout.ch});
		xxbj xxbj1 = st.xxbj(chs[0], R.id.xxbj7);
		final wb w15 = st.wb(chs[0], R.id.wb15);
		// Only the existence of this file matters. "1" is written to it, but its contents are
		// never read here.
		final String p = main.file + "ch/wb15.so";
		if (wj.cz(p))
		{
			w15.kjd("gone");
		}
		// Hides the badge, writes the marker so the check above hides it on later starts, and
		// opens the share dialog through tc_wb7.
		xxbj1.sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View view3)
					{
						w15.kjd("gone");
						wj.xrwb(p, "1");
						st.wb(R.id.tc_wb7).st.performClick();
					}
				});
		
		hd = st.hdct(R.id.hdct1);
		// The order of this array fixes the page indices: 0 home, 1 tool, 2 zx. These match
		// hd.zsjm(0), (1) and (2) in the xxbj2, xxbj3 and xxbj4 handlers.
		View[] pages = hd.jm(new Class[]{home.class,tool.class,zx.class},new int[]{R.layout.home,R.layout.tool,R.layout.zx});
		View view = pages[0];
		// Searches inside pages[0] only. That lets the inner pager use the same id hdct1 as the
		// outer one without the lookup returning the outer pager.
		home_hd = st.hdct(view, R.id.hdct1);
		View[] homePages=home_hd.jm(new Class[]{pg.class, zt.class, bdsrf.class, ldd_home.class, bz.class}, new int[]{R.layout.pg, R.layout.zt,R.layout.bdsrf, R.layout.ldd_home,R.layout.bz});
		View view1 = homePages[1];
		View view2 = pages[1];
		// Version check. The Thread body fetches the id=23 reply, and the Runnable passed to
		// gj.jmxc handles it; any Throwable there is swallowed, so a malformed reply changes
		// nothing on screen.
		gj.xc(new Thread() {
				@Override
				public void run()
				{
					final String back = wl.hq("http://ht.example/?id=23", "utf-8");
					gj.jmxc(new Runnable() {
							@Override
							public void run()
							{
								try
								{
									then(back);
								}
								catch (Throwable e) {}
							}


							private void then(String back)
							{
								// Gives up when the marked text is missing, whether it comes back
								// as null or as the string "null".
								最新版本 = zf.qc(back, "【", "】");
								if (zf.dy(最新版本, "null") || zf.dy(最新版本, null))
								{
									return ;
								}
								String 更新内容 = zf.qc(back, "《", "》");
								// When the versions match, the device's member status is checked
								// as well. Any code other than "true" opens the membership dialog.
								if (zf.dy(最新版本, 当前版本))
								{
									gj.ts("当前已经是最新版本");

									gj.xc(new Thread() {
											@Override
											public void run()
											{
												String[] ss1 = {"act=getvip", "device=" + xt.sbxx().imei()};
												final String ipbase = wl.hq(url + "/api.php", ss1, "utf-8");
												gj.jmxc(new Runnable() {
														@Override
														public void run()
														{
															try
															{
																then3(ipbase);
															}
															catch (Throwable e) {}
														}



												void then3(String ipbase)
														{
															String ip64 = base64.base64(ipbase, true);
															zf.json json = zf.json(ip64);
															// String.valueOf makes a Boolean true and the string
															// "true" compare alike. A null from json.hq becomes
															// "null" and is treated as not a member.
															String code = String.valueOf(json.hq(json.json, "code"));
															if (!zf.dy(code, "true"))
															{
																st.wb(R.id.开通会员弹窗).st.performClick();
															}
														}


													});
											}


										});
								}
								else
								{

									gj.ts("有新版本，请前往更新");

									// Runs $_onClick_tc_wb4 through the listener set in
									// _$_viewAutomaticSettingEvent. Renaming or removing the
									// tc_wb4 view breaks this path.
									st.wb(R.id.tc_wb4).st.performClick();
								}
							}
						});
				}



			});

		
			// Assigned after the version thread has been handed off. The views read below, plus
			// onRestart and the QQ sheet, all rely on it.
			my = chs[0];
			tx tx1 = st.tx(my, R.id.tx8);
		wb wb2 = st.wb(my, R.id.wb1);
		final wb my_wb6 = st.wb(my, R.id.wb6);
		final tx my_tx13 = st.tx(my, R.id.tx13);
		final kp my_kp7 = st.kp(my, R.id.kp7);
		final wb my_wb14 = st.wb(my, R.id.wb14);
		final tx my_tx14 = st.tx(my, R.id.tx14);
	    final xxbj my_xx31 = st.xxbj(my, R.id.xxbj31);
            // xxbj30 opens the QQ binding sheet, while xxbj32 and tx14 both open rw.
            st.xxbj(my,R.id.xxbj30).sj.dj(new View.OnClickListener()
					{
						@Override
						public void onClick(View view) 
						{
							st.wb(R.id.tc_wb5).st.performClick();
						}


					});
			st.xxbj(my,R.id.xxbj32).sj.dj(new View.OnClickListener()
					{
						@Override
						public void onClick(View view) 
						{
							gj.tz(rw.class);
						}


					});
			my_tx14.sj.dj(new View.OnClickListener()
					{
						@Override
						public void onClick(View view) 
						{
							gj.tz(rw.class);
						}


					});

			// Both files must exist. A number shorter than 5 characters or an empty nickname only
			// shows a message and leaves the card as laid out: "1234" is rejected, "12345" is
			// accepted. The binding sheet applies the same rule.
			boolean cz = wj.cz(main.file + "QQ/qq.ini");
			boolean cz1 = wj.cz(main.file + "QQ/nick.ini");
			if (cz == true && cz1 == true)
			{
				String qq = wj.dqwb(main.file + "QQ/qq.ini");
				String nc = wj.dqwb(main.file + "QQ/nick.ini");
				if (qq.length() < 5 || nc.length() == 0)
				{
					gj.ts("请输入正确的QQ号");
				}
				else
				{
					// The avatar address is built from the QQ number as the nk parameter with
					// s=100.
					tx1.tx("http://q1.qlogo.cn/g?b=qq&nk=" + qq + "&s=100");
					wb2.zf(nc);
				}
			}

			// Fills the member card from the getvip reply. This is the same logic as then10 in
			// onRestart, so the two must change together.
			gj.xc(new Thread() {
					@Override
					public void run()
					{
						String[] ss1 = {"act=getvip", "device=" + xt.sbxx().imei()};
						final String ipbase = wl.hq(url + "/api.php", ss1, "utf-8");
						gj.jmxc(new Runnable() {
								@Override
								public void run()
								{

									try
									{
										then6(ipbase);
									}
									catch (Throwable e) {}
								}


								void then6(String ipbase)
								{
									// The api.php reply is passed through base64.base64 with true
									// before zf.json reads it. The download API at apiUrl skips
									// this step.
									String ip64 = base64.base64(ipbase, true);
									zf.json json = zf.json(ip64);
									JSONObject jsonObject = json.json;
									String code = String.valueOf(json.hq(jsonObject, "code"));
									if (zf.dy(code, "true"))
									{
										Object viptime = json.hq(jsonObject, "viptime");
										Object type = json.hq(jsonObject, "type");
										gj.sc(type);
										// Each branch assigns t, which Java's definite-assignment
										// rule requires, and t is applied once to my_tx13 after
										// the branches.
										int t;
										if (zf.dy(type, "永久会员"))
										{
											t = R.mipmap.yjtb;
											// Only the 永久会员 branch hides kp7, shows tx14 and
											// writes a fixed text instead of an expiry.
											my_tx13.kjd("visible");
											my_kp7.kjd("gone");
											my_wb6.zf("当前已是永久会员");
											my_xx31.bj(R.drawable.ngde_ch_yj);
											my_tx14.kjd("visible");
										}
										else if (zf.dy(type, "月卡会员"))
										{
											t = R.mipmap.yktb;
											my_wb6.zf(viptime + "到期");
											my_wb14.zf("立即续费");
											my_xx31.bj(R.drawable.ngde_ch_yk);
											my_tx13.kjd("visible");
										}
										else
										{
											t = R.mipmap.jktb;
											my_wb6.zf(viptime + "到期");
											my_wb14.zf("立即续费");
											my_xx31.bj(R.drawable.ngde_ch_jk);
											my_tx13.kjd("visible");
										}
										my_tx13.tx(t);
									}
								}

							});
					}

				});


			// Announcement switch. Only "开" between 【 and 】 in the id=21 reply allows the popup,
			// and it shows only when the stored day differs from xt.sj(2).
			gj.xc(new Thread() {
					@Override
					public void run()
					{
						final String back = wl.hq("http://ht.example/?id=21", "utf-8");
						gj.jmxc(new Runnable() {
								@Override
								public void run()
								{
									try
									{
										then(back);
									}
									catch (Throwable e)
									{
									}

								}


								void then(String back)
								{
									String getCode = zf.qc(back, "【", "】");
									if (zf.dy(getCode, "开"))
									{
										String lastSeen = wj.dqwb(path + ".公告.so");

										// Must use the same xt.sj(2) argument as the "seen" button
										// in tc_wb6. Otherwise the stored text never matches and
										// the popup shows on every start.
										final String today = xt.sj(2);
										if (!zf.dy(lastSeen, today))
										{
											st.wb(R.id.tc_wb6).st.performClick();
										}
									}
								}
							});
					}



				});
				
	}

		/**
		 * Sends text with an explicit component instead of a chooser. If startActivity throws, for
		 * example ActivityNotFoundException when that package is absent, the Throwable is passed
		 * to gj.sc and nothing else happens.
		 */
		public void 分享()
		{
			try
			{
				String msg = 分享内容;
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
				shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
				// FLAG_ACTIVITY_NEW_TASK starts the target in its own task.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
				lei.startActivity(shareIntent);
			}
			catch (Throwable e)
			{
				gj.sc(e);
			}
		}

		private void $_onClick_tx4(View view){

			ch.dk("start");

		}
		private void $_onClick_tx5(View view){

			gj.tz(ss.class);

		}
		/**
		 * The indices follow the page array built in initData, where 0 is home, 1 tool and 2 zx.
		 */
		private void $_onClick_xxbj2(View view){

			hd.zsjm(0);

		}
		private void $_onClick_xxbj3(View view){

			hd.zsjm(1);

		}
		private void $_onClick_xxbj4(View view){

			hd.zsjm(2);

		}
		

		//更新提示
		private void $_onClick_tc_wb4(View v)
		{
			// The update dialog turns off both back and outside-touch cancel, so its two download
			// buttons are the only controls it offers.
			View view = View.inflate(lei, R.layout.gxtc, null);
			AlertDialog tc = st.tc(null, view);
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(false);
			tc.setCancelable(false);
			// Loads the same id=23 address that supplied the version text.
			st.llq(view, R.id.llq1).zrwz("http://ht.example/?id=23");
			wb wb1 = st.wb(view, R.id.wb2);
			// Shows 当前版本 → 最新版本. If this runs before the version reply, the right-hand side reads
			// "null".
			wb1.zf("版本 " + 当前版本 + "   →   " + 最新版本);
			xxbj xxbj1 = st.xxbj(view, R.id.xxbj3);
			xxbj1.sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{

						wl.fw("https://files.example/app");


					}
				});
			// xxbj3 hands the link to wl.fw, while xxbj6 opens the web activity with the link as
			// its "url" extra.
			final String download = "https://files.example/app";
			xxbj xxbj2 = st.xxbj(view, R.id.xxbj6);
			xxbj2.sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{

						gj.tz(web.class, new String[]{"url"}, new String[]{download});


					}
				});

		}


		//绑定QQ头像和昵称
		private void $_onClick_tc_wb5(View v)
		{

			// Bottom sheet for binding a QQ number and nickname. The design_bottom_sheet container
			// is made transparent so only the bdqq layout's own background shows.
			final BottomSheetDialog dialog = new BottomSheetDialog(lei);
			final View view = dialog.getLayoutInflater().inflate(R.layout.bdqq, null);
			dialog.setContentView(view);
			dialog.show();
			dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
			final kp kp2 = st.kp(view, R.id.kp2);
			final tx tx1 = st.tx(view, R.id.tx1);
			final bjk bjk1 = st.bjk(view, R.id.bjk1);
			final bjk bjk2 = st.bjk(view, R.id.bjk2);
			wb wb1 = st.wb(view, R.id.wb2);
			bjk1.sj.wbgx(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence p1, int p2, int p3, int p4)
					{
						// Runs on every text change, partial input included, so the preview
						// reloads for each keystroke and kp2 becomes visible after the first edit.
						tx1.tx("http://q1.qlogo.cn/g?b=qq&nk="+bjk1.zf()+"&s=100");
						kp2.kjd("visible");
					}

					@Override
					public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
					{

					}

					@Override
					public void afterTextChanged(Editable p1)
					{

					}


			});
			// Saves using the same rule as initData. The files it writes are what initData reads
			// on the next start, and the card inside my is updated at once.
			wb1.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
						String qq=bjk1.zf();
						String nc=bjk2.zf();
						if (qq.length() < 5 ||nc.length()==0)
						{
							gj.ts("请输入正确的QQ号和昵称");
						}
						else
						{
							wj.xrwb(main.file+"QQ/qq.ini",qq);
							wj.xrwb(main.file+"QQ/nick.ini",nc);
							gj.tz(ts.class);
							wb wb2 = st.wb(my, R.id.wb1);
							st.tx(my, R.id.tx8).tx("http://q1.qlogo.cn/g?b=qq&nk="+qq+"&s=100");
							wb2.zf(nc);
							dialog.dismiss();
						}
					}
				});
		}


		//公告
		private void $_onClick_tc_wb6(View v)
		{
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.gg, null);
			// The announcement dialog. Closing with xxbj4 records nothing, so the popup returns on
			// the next start while the switch stays "开".
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			st.llq(view, R.id.llq1).zrwz("http://ht.example/?id=21");
			//点击关闭按钮关闭弹窗
			xxbj xxbj1 = st.xxbj(view, R.id.xxbj4);
			xxbj1.sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{

						tc.dismiss();

					}
				});
			//记录今天已看过公告
			st.wb(view, R.id.wb3).sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{

						// Writes the same xt.sj(2) value that initData compares with, so the popup
						// stays hidden for the rest of that value.
						final String today = xt.sj(2);
						try
						{
							wj.xrwb(path + ".公告.so", today);
						}
						catch (Throwable e)
						{
							gj.sc(e);
							gj.ts("部分权限未授予，可能会影响软件使用!");
						}
						tc.dismiss();


					}


				});
		}


		//分享领会员
		private void $_onClick_tc_wb7(View v)
		{
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.fxyl, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(false);
			tc.setCancelable(true);
			// Kept in fields so onRestart can update this dialog after the user comes back from
			// sharing.
			fx_wb3 = st.wb(view, R.id.wb3);
			fx_wb2 = st.wb(view, R.id.wb2);
			// Opening the dialog again restarts the count at 0.
			fxcs = 0;
			//分享到QQ，3秒后才算有效分享
			xxbj xxbj1 = st.xxbj(view, R.id.xxbj2);
			xxbj1.sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{

						// 分享状态 is set before 分享() so the onRestart on return sees it. fx is set
						// back to 0 so that returning too soon counts as a cancel.
						分享状态 = 1;
						分享();
						fx = 0;
						fx_wb3.ztdx(16);
						fx_wb3.zf("当前已分享" + fxcs + "/10");
						fx_wb2.kjd("visible");

						// fx becomes 1 only after gj.zt(3000) returns. Coming back within that
						// wait leaves fx at 0 and onRestart shows the "not counted" message.
						gj.xc(new Thread() {
								@Override
								public void run()
								{

									gj.zt(3000);
									fx = 1;

								}



							});

					}
				});
		}


		//访问下载
		private void $_onClick_down_wb(View v)
		{
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.download, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(true);
			tc.setCancelable(false);
			final jdt jdt1 = st.jdt(view, R.id.jdt1);
			final wb wb2 = st.wb(view, R.id.wb2);
			final wb wb3 = st.wb(view, R.id.wb3);
			final wb wb4 = st.wb(view, R.id.wb4);
			// The manager gets a temp folder under path and the skins folder. Its listener is
			// empty, so progress comes only from polling the DownloadThread fields below.
			final DownloadThreads xzglq = wl.xzglq(path + "temp", "/storage/emulated/0/baidu/ime/skins", new DownloadThreads.OnDownloadThreadsListener() {
					@Override
					public void resultStatus(int p1, String p2, Object p3, DownloadThreads.DownloadThread p4)
					{


					}
				});
				// A null 输入法下载链接 ends this address with "null".
				final String apiUrl = lzApi+输入法下载链接;
				gj.xc(new Thread() {
						@Override
						public void run()
						{
							final String back2 = wl.hq(apiUrl, "utf-8");
							gj.jmxc(new Runnable() {
									@Override
									public void run()
									{
										try
										{

											then2(back2);
										}
										catch (Throwable e)
										{
											gj.sc(e);
											tc.dismiss();
											gj.ts("解析失败");
										}
									}


									void then2(String back2)
									{
										// This reply is handed to zf.json directly, and code is
										// compared with the number 200 rather than the string
										// "true".
										zf.json json = zf.json(back2);
										JSONObject jsonObject = json.json;
										Object code = json.hq(jsonObject, "code");
										if (zf.dy(code, 200))
										{
											final Object downurl = json.hq(jsonObject, "downurl");
											final Object name = json.hq(jsonObject, "name");
											// name comes from the reply. isInsideFolder rejects
											// any name that resolves outside the skins folder,
											// such as "../x", before it is used in a path.
											if (!isInsideFolder("/storage/emulated/0/baidu/ime/skins", name))
											{
												tc.dismiss();
												gj.ts("解析失败");
												return;
											}
											final String apk = "/storage/emulated/0/baidu/ime/skins/" + name;
											// If the target file exists, it is opened and no
											// download starts.
											if (wj.cz(apk))
											{
												gj.ts("文件已存在");
												tc.dismiss();
												wj.dk(apk);
											}
											else
											{
												gj.xc(new Thread() {
														@Override
														public void run()
														{
															DownloadThreads.DownloadThread downloadThread = xzglq.j(downurl, name);//传入链接以及文件名称
															int xzzt= downloadThread.xzzt;
															// Polls every 100 ms while the state is below 3,
															// sending a UI refresh on each pass. The loop leaves
															// on state 2 with yxz equal to wjdx (done), on -1
															// (failed), or without a message once the state
															// reaches 3 or more; state 2 with different sizes
															// keeps polling.
															while(xzzt<3)
															{
																gj.zt(100);
																gj.jmxc(new Runnable() {
																		@Override
																		public void run()
																		{
																			jdt1.sxz(downloadThread.wjdx);
																			jdt1.jdz(downloadThread.yxz);
																			wb2.zf(downloadThread.xzbfb + "%");
																			// Speed is xzsd/1024 and both sizes are bytes
																			// divided by 1048576. For example, yxz = 3145728
																			// shows as "3.0MB".
																			double sd=downloadThread.xzsd;
																			sd/=1024;
																			double size=downloadThread.yxz;
																			size/=1024*1024;
																			double total=downloadThread.wjdx;
																			total/=1024*1024;
																			wb3.zf(two(sd) + "Kb/s");
																			wb4.zf(two(size) + "MB/" + two(total) + "MB");
																		}
																	});
																if (downloadThread.xzzt == 1)
																{
																	gj.sc("正在下载");
																}
																if (downloadThread.xzzt == 2)
																{
																	if (downloadThread.yxz == downloadThread.wjdx)
																	{
																		gj.jmxc(new Runnable() {
																			@Override
																			public void run()
																			{
																				tc.dismiss();
																				gj.ts("下载完成");
																				wj.dk(apk);
																			}
																		});
																		break;
																	}
																}
																if (downloadThread.xzzt == -1)
																{
																	gj.jmxc(new Runnable() {
																			@Override
																			public void run()
																			{

																				tc.dismiss();
																				gj.ts("下载失败");


																			}


																		});
																	break;//设置为出错直接退出循环
																}
																// Refreshes the copy that the while condition tests.
																// The checks above read the field directly.
																xzzt = downloadThread.xzzt;
															}
														}//启动下载子线程的线程区域
													});
											}
										}
										else
										{
											// For any code other than 200, the reply's msg is
											// shown and the dialog closes.
											Object msg = json.hq(jsonObject, "msg");
											tc.dismiss();
											gj.ts(msg);
										}
									}//解析后内部方法区域
							});
						}
					});
		}
		

	
		private void $_onClick_jc_tc(View v)
		{
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.bdsrfjc, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(true);
			tc.setCancelable(true);
			//设置视频
			st.llq(view, R.id.llq1).zrwz("https://video.example/tutorial.mp4");
			xxbj xxbj1 =st.xxbj(view, R.id.xxbj10);
			xxbj1.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
						
					   tc.dismiss();
                        // Reuses the download flow, which needs the static down_wb that initData
                        // assigned.
                        down_wb.performClick();
					}
			});

		}

		//小米
		private void $_onClick_xm_tc(View v)
		{
			// Each button asks for the member status again at click time instead of trusting the
			// card. "true" opens xmzcb, xmzt2 or xmdsf, any other code shows a message and opens
			// rw, and a Throwable opens bc.
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.xbxm, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(true);
			tc.setCancelable(true);
			xxbj xxbj1 =st.xxbj(view, R.id.xxbj2);
			xxbj1.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 // The try covers decoding, reading and the branch,
													 // so a reply that base64.base64 or zf.json cannot
													 // handle lands in the catch. tc is closed on every
													 // path.
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(xmzcb.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj2 =st.xxbj(view, R.id.xxbj3);
			xxbj2.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(xmzt2.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj3 =st.xxbj(view, R.id.xxbj4);
			xxbj3.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(xmdsf.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});
		}
	
	
	//华为
	private void $_onClick_hw_tc(View v) {
			// Same status check as the other brand dialogs. The three buttons lead to hwzt, hwzt2
			// and hxqdq.
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.xbhw, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(true);
			tc.setCancelable(true);
			xxbj xxbj1 =st.xxbj(view, R.id.xxbj2);
			xxbj1.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(hwzt.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj2 =st.xxbj(view, R.id.xxbj3);
			xxbj2.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(hwzt2.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj3 =st.xxbj(view, R.id.xxbj4);
			xxbj3.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(hxqdq.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});
		}
			
	
		//vivo
	private void $_onClick_vivo_tc(View v) {

			// Five buttons with the same status check, leading to vivoaz9, vivoaz10, vivoaz11,
			// hxqdq and vivoaz131.
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.xbvivo, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(true);
			tc.setCancelable(true);
			xxbj xxbj1 =st.xxbj(view, R.id.xxbj2);
			xxbj1.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(vivoaz9.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj2 =st.xxbj(view, R.id.xxbj3);
			xxbj2.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(vivoaz10.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj4 =st.xxbj(view, R.id.xxbj4);
			xxbj4.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(vivoaz11.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj5 =st.xxbj(view, R.id.xxbj5);
			xxbj5.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(hxqdq.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj6 =st.xxbj(view, R.id.xxbj6);
			xxbj6.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(vivoaz131.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});
	}
		
		
		//oppo
		private void $_onClick_oppo_tc(View v) {
			// Three buttons with the same status check, leading to oppozt, oppozt2 and hxqdq.
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.xboppo, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(true);
			tc.setCancelable(true);
			xxbj xxbj1 =st.xxbj(view, R.id.xxbj2);
			xxbj1.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(oppozt.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj2 =st.xxbj(view, R.id.xxbj3);
			xxbj2.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(oppozt2.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj3 =st.xxbj(view, R.id.xxbj4);
			xxbj3.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(hxqdq.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});
	}
		
		
		//qdq
	private void $_onClick_qdq_tc(View v) {

			// Three buttons with the same status check, leading to ios17qdq, hxqdq and hxqdq1.
			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.qdq, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			tc.setCanceledOnTouchOutside(true);
			tc.setCancelable(true);
			xxbj xxbj1 =st.xxbj(view, R.id.xxbj2);
			xxbj1.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(ios17qdq.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj2 =st.xxbj(view, R.id.xxbj3);
			xxbj2.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(hxqdq.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});

			xxbj xxbj3 =st.xxbj(view, R.id.xxbj4);
			xxbj3.sj.dj(new View.OnClickListener(){
					@Override
					public void onClick(View p1)
					{
                         gj.xc(new Thread(){
									 @Override
									 public void run()
									 {
										 String[] ss1={"act=getvip","device="+xt.sbxx().imei()};
										 final String ipbase=wl.hq(url+"/api.php",ss1,"utf-8");
										 gj.jmxc(new Runnable(){
												 @Override
												 public void run()
												 {
													 then(ipbase);
												 }

												 /*判断会员*/
												 private void then(String ipbase){
													 try
													 {
														 String ip64=base64.base64(ipbase,true);
														 zf.json json=zf.json(ip64);
														 String code=String.valueOf(json.hq(json.json,"code"));
														 if(zf.dy(code,"true")){
															 tc.dismiss();
															 gj.tz(hxqdq1.class);
														 }else{
															 tc.dismiss();
															 gj.ts("您需要开通会员，并且激活");
															 gj.tz(rw.class);}
													 }
													 catch (Throwable e)
													 {
														 tc.dismiss();
														 gj.tz(bc.class);
													 }
												 }
											 });
									 }
								 });
					}
				});
	}	
			
	/**
	 * Membership plan dialog. The width, gravity and margins apply only when getWindow returns
	 * non-null; the other dialogs here call getWindow without that check.
	 */
	private void $_onClick_开通会员弹窗(final View v) {

			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.open_tc, null);
			tc = st.tc(null, view);
			tc.setCanceledOnTouchOutside(true);
			tc.setCancelable(true);
			//将弹窗背景设置透明
			Window window = tc.getWindow();
			if (window != null)
			{
				//使用透明 Drawable 进行背景填色
				window.setBackgroundDrawable(new ColorDrawable(0));
				//获取窗口的属性参数
				WindowManager.LayoutParams attrs = window.getAttributes();
				//设置弹窗显示宽度
				attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
				//设置弹窗高度
				attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
				//设置弹窗显示位置 (CENTER居中)
				attrs.gravity = Gravity.CENTER;
				//设置弹窗与屏幕顶部距离
				attrs.verticalMargin = 0.0f;
				//设置弹窗与屏幕左侧距离
				attrs.horizontalMargin = 0.0f;
				//设置弹窗显示 (attrs 在哪个窗口显示)
				window.setAttributes(attrs);
			}
			tx tx1 = st.tx(view, R.id.tx6);
					gj.sc(tx1);
      		// tx6 and xdbj1 both only close the dialog.
      		tx1.sj.dj(new View.OnClickListener()
					{
						@Override
						public void onClick(View p1)
						{

							tc.dismiss();
						}

					});
					st.xdbj(view,R.id.xdbj1).sj.dj(new View.OnClickListener()
					{
						@Override
						public void onClick(View p1)
						{

							tc.dismiss();

						}

					});

			//编写选中方法
			final kp kp4 = st.kp(view, R.id.kp4);
			// The colours show which views form each card. kp4 with wb6, wb8, wb9 and wb10 is 永久.
			// kp6 with wb11, wb13, wb14 and wb15 is 月卡. kp8 with wb16, wb18, wb19 and wb20 is 季卡.
			final kp kp6 = st.kp(view, R.id.kp6);
			final kp kp8 = st.kp(view, R.id.kp8);
			final wb wb24 = st.wb(view, R.id.wb24);
			final wb wb11 = st.wb(view, R.id.wb11);
			final wb wb13 = st.wb(view, R.id.wb13);
			final wb wb14 = st.wb(view, R.id.wb14);
			final wb wb15 = st.wb(view, R.id.wb15);
			final wb wb16 = st.wb(view, R.id.wb16);
			final wb wb18 = st.wb(view, R.id.wb18);
			final wb wb19 = st.wb(view, R.id.wb19);
			final wb wb20 = st.wb(view, R.id.wb20);
			final wb wb6 = st.wb(view, R.id.wb6);
			final wb wb8 = st.wb(view, R.id.wb8);
			final wb wb9 = st.wb(view, R.id.wb9);
			final wb wb10 = st.wb(view, R.id.wb10);


			// Chooses 永久 with money 11.9 and viptype one. These fields outlive the dialog, so
			// reopening it shows the layout's default highlight while the fields keep the last
			// choice.
			st.xdbj(view, R.id.xdbj2).sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{

						kp4.kpbjys("#FF3E6FFF");
						kp6.kpbjys("#ff888888");

						kp8.kpbjys("#ff888888");
						money = "11.9";
						goods = "永久会员";
						wb24.zf(money);
						viptype = "one";
						wb11.zfys("#000000");
						wb13.zfys("#000000");
						wb14.zfys("#ff888888");
						wb15.bj("#ff888888");
						wb16.zfys("#000000");
						wb18.zfys("#000000");
						wb19.zfys("#ff888888");
						wb20.bj("#ff888888");
						wb6.zfys("#FF3E6FFF");
						wb8.zfys("#FF3E6FFF");
						wb9.zfys("#FF3E6FFF");
						wb10.bj("#FF3E6FFF");


					}


				});

		// Chooses 月卡 with money 9.9 and viptype two. The default field value is "9.90", so the
		// price shown differs before and after a click.
		st.xdbj(view, R.id.xdbj4).sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{

						kp6.kpbjys("#FF3E6FFF");
						kp4.kpbjys("#ff888888");
						kp8.kpbjys("#ff888888");
						money = "9.9";
						goods = "月卡会员";
						wb24.zf(money);
						viptype = "two";
						wb11.zfys("#FF3E6FFF");
						wb13.zfys("#FF3E6FFF");
						wb14.zfys("#FF3E6FFF");
						wb15.bj("#FF3E6FFF");
						wb16.zfys("#000000");
						wb18.zfys("#000000");
						wb19.zfys("#ff888888");
						wb20.bj("#ff888888");
						wb6.zfys("#000000");
						wb8.zfys("#000000");
						wb9.zfys("#ff888888");
						wb10.bj("#ff888888");
					}
				});

		// Chooses 季卡 with money 10.9 and viptype three. The goods text must stay "季卡会员" for the
		// success dialog to match it.
		st.xdbj(view, R.id.xdbj6).sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{

						kp8.kpbjys("#FF3E6FFF");

						kp4.kpbjys("#ff888888");
						kp6.kpbjys("#ff888888");
						money = "10.9";
						goods = "季卡会员";
						wb24.zf(money);
						viptype = "three";
						wb11.zfys("#000000");
						wb13.zfys("#000000");
						wb14.zfys("#ff888888");
						wb15.bj("#ff888888");
						wb16.zfys("#FF3E6FFF");
						wb18.zfys("#FF3E6FFF");
						wb19.zfys("#FF3E6FFF");
						wb20.bj("#FF3E6FFF");
						wb6.zfys("#000000");
						wb8.zfys("#000000");
						wb9.zfys("#ff888888");
						wb10.bj("#ff888888");

					}
				});
				//服务条款
				wb wb21=st.wb(view,R.id.wb21);
            	// dx1's state is set only by the agreement dialog's buttons: wb14 sets false and
            	// wb15 sets true. wb21 and dx1 itself both open that dialog.
            	final dx dx1=st.dx(view,R.id.dx1);
				wb21.sj.dj(new View.OnClickListener(){
						@Override
						public void onClick(View p1)
						{
							
							final AlertDialog tc;
							//声明弹窗代码块的布局文件用来获取控件
							View view= View.inflate(lei, R.layout.xy1, null);
							tc= st.tc(null,view);
							//创建一个颜色对象ColorDrawable
							ColorDrawable drawable = new ColorDrawable();
							//将弹窗设透明 use ColorDrawable() to setBackground
							tc.getWindow().setBackgroundDrawable(drawable);
							tc.setCanceledOnTouchOutside(false);
							st.wb(view, R.id.wb14).sj.dj(new View.OnClickListener(){
									@Override
									public void onClick(View p1)
									{
										
										tc.dismiss();
										gj.ts("您没有同意本协议");
										dx1.xzzt(false);

									}});
									st.wb(view, R.id.wb15).sj.dj(new View.OnClickListener(){
											@Override
											public void onClick(View p1)
											{
												
												tc.dismiss();
												gj.ts("您已经阅读并同意本协议");
												dx1.xzzt(true);

											}});

						}

				});
            	// The final state comes from the button pressed in the agreement dialog, whatever
            	// the click on dx1 itself did.
            	dx1.sj.dj(new View.OnClickListener(){
						@Override
						public void onClick(View p1)
						{
							final AlertDialog tc;
							//声明弹窗代码块的布局文件用来获取控件
							View view= View.inflate(lei, R.layout.xy1, null);
							tc= st.tc(null,view);
							//创建一个颜色对象ColorDrawable
							ColorDrawable drawable = new ColorDrawable();
							//将弹窗设透明 use ColorDrawable() to setBackground
							tc.getWindow().setBackgroundDrawable(drawable);
							tc.setCanceledOnTouchOutside(false);
							st.wb(view, R.id.wb14).sj.dj(new View.OnClickListener(){
									@Override
									public void onClick(View p1)
									{
										
										tc.dismiss();
										gj.ts("您没有同意本协议");
										dx1.xzzt(false);

									}});
									st.wb(view, R.id.wb15).sj.dj(new View.OnClickListener(){
											@Override
											public void onClick(View p1)
											{
												
												tc.dismiss();
												gj.ts("您已经阅读并同意本协议");
												dx1.xzzt(true);

											}});
						}});
						//立即激活会员
						xxbj xxbj5=st.xxbj(view, R.id.xxbj14);
						// Checks for a VPN first, then dx1.xzzt(). This dialog is closed before
						// 支付弹窗 opens through performClick.
						xxbj5.sj.dj(new View.OnClickListener(){
								@Override
								public void onClick(View p1)
								{
									VpnUtils VPN= new VpnUtils();
                                    if(VPN.isVpnConnected()){
                                        gj.xszm();
                                        gj.gb();
                                        gj.ts("网络环境异常！");
                                    }else{
                                        if(dx1.xzzt()){
                                        tc.dismiss();
										wb wb1=st.wb(R.id.支付弹窗);
                                        wb1.st.performClick();
                                        }else{
                                        gj.ts("请先同意会员服务协议");
                                        }
                                    }
								}
						});

		}



	//充值成功弹窗
		private void $_onClick_充值成功弹窗(View v) {

			final AlertDialog tc;
			//声明弹窗代码块的布局文件用来获取控件
			View view = View.inflate(lei, R.layout.ktcg, null);
			tc = st.tc(null, view);
			//创建一个颜色对象ColorDrawable
			ColorDrawable drawable = new ColorDrawable();
			//将弹窗设透明 use ColorDrawable() to setBackground
			tc.getWindow().setBackgroundDrawable(drawable);
			//编写点击动作
			tx tx1 = st.tx(view, R.id.tx2);
			xxbj xxbj1 = st.xxbj(view, R.id.xxbj1);
			wb wb1 = st.wb(view, R.id.wb1);
			wb wb2 = st.wb(view, R.id.wb3);
			wb wb3 = st.wb(view, R.id.wb4);
			wb wb4 = st.wb(view, R.id.wb2);
			xxbj xxbj2 = st.xxbj(view, R.id.xxbj2);
			xxbj xxbj3 = st.xxbj(view, R.id.xxbj5);

			final int i;
			final String col;
			// 支付商品 decides the icon and colour. null or any other text gives gqtb with #FF9D9D9D;
			// for example, "季卡会员" gives jktb with #FF96A8B4.
			if (zf.dy(支付商品, "月卡会员"))
			{
				i = R.mipmap.yktb;
				col = "#FFD1A684";
			}
			else if (zf.dy(支付商品, "季卡会员"))
			{
				i = R.mipmap.jktb;
				col = "#FF96A8B4";
			}
			else if (zf.dy(支付商品, "永久会员"))
			{
				i = R.mipmap.yjtb;
				col = "#FFE6B674";
			}
			else
			{
				i = R.mipmap.gqtb;
				col = "#FF9D9D9D";
			}
			tx1.tx(i);
			xxbj1.bj(col);
			// Non-permanent plans show 到期时间, which then11 in onRestart sets just before it opens
			// this dialog.
			if (zf.dy(支付商品, "永久会员"))
			{
				wb2.zf("永久会员");
				wb3.zf("联系客服");
				wb4.zf("我知道了");
			}else{
				wb2.zf(到期时间 + " 到期");
				wb3.zf("我知道了");
				wb4.zf("立即续费");}
			final wb wb = st.wb(R.id.激活提示);
			xxbj2.sj.dj(new View.OnClickListener()
				{
					public void onClick(View p1)
					{
						// For 永久会员, xxbj2 also opens the 激活提示 dialog. For the other plans it only
						// closes.
						if (zf.dy(支付商品, "永久会员"))
						{
							tc.dismiss();
							wb.st.performClick();
						}
						else
						{
							tc.dismiss();
						}
					}
				});
			xxbj3.sj.dj(new View.OnClickListener()
				{
					public void onClick(View p1)
					{
						tc.dismiss();
					}
				});
    		}

	
	private void $_onClick_激活提示(View v) {
		final AlertDialog tc;
		//声明弹窗代码块的布局文件用来获取控件
		View view = View.inflate(lei, R.layout.utw, null);
		tc = st.tc(null, view);
		//创建一个颜色对象ColorDrawable
		ColorDrawable drawable = new ColorDrawable();
		//将弹窗设透明 use ColorDrawable() to setBackground
		tc.getWindow().setBackgroundDrawable(drawable);
		tc.setCanceledOnTouchOutside(false);
		// Loads the id=4 page. Outside touch does not close the dialog, only xxbj1 does.
		st.llq(view, R.id.llq1).zrwz("http://ht.example/?id=4");
		//点击关闭按钮关闭弹窗
		xxbj xxbj1 = st.xxbj(view, R.id.xxbj1);
		xxbj1.sj.dj(new View.OnClickListener()
			{
				@Override
				public void onClick(View p1)
				{

					tc.dismiss();


				}


			});

		}
	/**
	 * Payment sheet. It shows the money and goods fields as the plan cards last left them.
	 */
	private void $_onClick_支付弹窗(View v) {
			final BottomSheetDialog a = new BottomSheetDialog(lei);
			final View view = a.getLayoutInflater().inflate(R.layout.zftc, null);
			a.setContentView(view);
			a.show();
			// Makes the sheet container transparent so only the zftc layout's background shows.
			a.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
			wb wb1 = st.wb(view, R.id.wb2);
			wb wb5 = st.wb(view, R.id.wb8);
			wb5.zf("¥" + money);
			wb1.zf(goods);
			//编辑支付动作
			//支付宝支付
			xxbj xxbj1 = st.xxbj(view, R.id.xxbj2);
			xxbj1.sj.dj(new View.OnClickListener()
				{
					@Override
					public void onClick(View p1)
					{
						// Loading dialog that is closed after gj.zt(500) returns, whatever the
						// request does.
						final View vv = View.inflate(lei, R.layout.jzz, null);
						final AlertDialog tc = st.tc(null, vv);
                        ColorDrawable drawable = new ColorDrawable();
                        tc.getWindow().setBackgroundDrawable(drawable);
                        tc.setCanceledOnTouchOutside(false);
                        ///////////////////////////加载动画
						gj.xc(new Thread(){
                                @Override
                                public void run()
                                {
                                    gj.zt(500);
									gj.jmxc(new Runnable() {
											@Override
											public void run()
											{
												tc.dismiss();
                                                
											}
									});
                                }
								});
							///////////////////////////加载动画
							VpnUtils VPN= new VpnUtils();
							// With a VPN detected, no order is sent. The loading dialog closes and
							// gj.xszm, gj.gb and a network-error message follow.
							if(VPN.isVpnConnected()){
								tc.dismiss();
								gj.xszm();
								gj.gb();
								gj.ts("网络环境异常！");
							}else{
								// The six strings are java.util.Formatter date conversions:
								// four-digit year, then two-digit month, day, 24-hour hour, minute
								// and second. The bill number is those fourteen characters
								// followed by bh.
								String rnd = "%1$tY";
								String rnd1 = xt.sj(rnd);
								String rnd2 = "%1$tm";
								String rnda2 = xt.sj(rnd2);
								String rnd3 = "%1$td";
								String rnda3 = xt.sj(rnd3);
								String rnd4 = "%1$tH";
								String rnda4 = xt.sj(rnd4);
								String rnd5 = "%1$tM";
								String rnda5 = xt.sj(rnd5);
								String rnd6 = "%1$tS";
								String rnda6 = xt.sj(rnd6);
								long bh=zf.sjs(1000, 1000);
								final String bill_number= rnd1 + rnda2 + rnda3 + rnda4 + rnda5 + rnda6  + bh;
								final String devices=xt.sbxx().imei();
								gj.xc(new Thread() {
										@Override
										public void run()
										{
											// goods, money and viptype are read here inside the
											// thread, not at click time, so a plan change in
											// between would alter the order.
											String[] ss1 = {"WIDout_trade_no=" + bill_number, "WIDsubject=" + goods, "WIDtotal_fee=" + money, "type=alipay","devices="+devices,"viptype="+viptype};
											final String data = wl.hq(url + "/epay/epayapi.php", ss1, "utf-8");
											gj.jmxc(new Runnable() {
													@Override
													public void run()
													{
														try
														{
															gj.sc(data);
															// 支付商品 is recorded before leaving so the success
															// dialog can match the plan. The sheet closes only
															// if gj.tz does not throw; on a throw the retry
															// message shows instead.
															支付商品 = goods;
															gj.tz(to_pay_web.class, new String[]{"data"}, new String[]{data});
                                                            a.dismiss();

														}
														catch (Throwable e)
														{
															gj.ts("出错了，请重试");
														}
													}
												});
										}


									});
							}
					}


				});

				//微信支付
				xxbj xxbj2 =st.xxbj(view, R.id.xxbj4);
				xxbj2.sj.dj(new View.OnClickListener(){
						@Override
						public void onClick(View p1)
						{
							final View vv=View.inflate(lei, R.layout.jzz, null);
							final AlertDialog tc= st.tc(null,vv);
							ColorDrawable drawable = new ColorDrawable();
							tc.getWindow().setBackgroundDrawable(drawable);
							tc.setCanceledOnTouchOutside(false);

							///////////////////////////加载动画
							gj.xc(new Thread(){
									@Override
									public void run()
									{
										gj.zt(500);
										gj.jmxc(new Runnable() {
												@Override
												public void run()
												{
													tc.dismiss();

												}
											});
									}


							});
							///////////////////////////加载动画
							VpnUtils VPN= new VpnUtils();
                          	if(VPN.isVpnConnected()){
                                tc.dismiss();
                                gj.xszm();
                                gj.gb();
                                gj.ts("网络环境异常！");
                            }else{
                                String rnd = "%1$tY";
                                String rnd1 = xt.sj(rnd);
                                String rnd2 = "%1$tm";
                                String rnda2 = xt.sj(rnd2);
                                String rnd3 = "%1$td";
                                String rnda3 = xt.sj(rnd3);
                                String rnd4 = "%1$tH";
                                String rnda4 = xt.sj(rnd4);
                                String rnd5 = "%1$tM";
                                String rnda5 = xt.sj(rnd5);
                                String rnd6 = "%1$tS";
                                String rnda6 = xt.sj(rnd6);
                                long bh=zf.sjs(1000, 1000);
                                final String bill_number= rnd1 + rnda2 + rnda3 + rnda4 + rnda5 + rnda6  + bh;
								final String devices=xt.sbxx().imei();
                                gj.xc(new Thread() {
                                        @Override
                                        public void run()
                                        {
                                            // Same order fields as the first button with
                                            // type=wxpay. The reply goes to to_pay_web.
                                            String[] ss1 = {"WIDout_trade_no=" + bill_number, "WIDsubject=" + goods, "WIDtotal_fee=" + money, "type=wxpay","devices="+devices,"viptype="+viptype};
                                            final String data = wl.hq(url + "/epay/epayapi.php", ss1, "utf-8");
                                            gj.jmxc(new Runnable() {
                                                    @Override
                                                    public void run()
                                                    {
														try
														{
															支付商品 = goods;
															gj.tz(to_pay_web.class, new String[]{"data"}, new String[]{data});
                                                            a.dismiss();

														}
														catch (Throwable e)
														{
															gj.ts("出错了，请重试");
														}
                                                    }
                                                });
                                        }
									});
							}
						}
					});

				//qq支付
				xxbj xxbj3 =st.xxbj(view, R.id.xxbj5);
				xxbj3.sj.dj(new View.OnClickListener(){

						@Override
						public void onClick(View p1)
						{
							final View vv=View.inflate(lei, R.layout.jzz, null);
							final AlertDialog tc= st.tc(null,vv);
							ColorDrawable drawable = new ColorDrawable();
							tc.getWindow().setBackgroundDrawable(drawable);
							tc.setCanceledOnTouchOutside(false);
							///////////////////////////加载动画
							gj.xc(new Thread(){
									@Override
									public void run()
									{
										gj.zt(500);
										gj.jmxc(new Runnable() {
												@Override
												public void run()
												{
													tc.dismiss();

												}
											});
									}


							});
							///////////////////////////加载动画
							VpnUtils VPN= new VpnUtils();
						  	if(VPN.isVpnConnected()){
								tc.dismiss();
								gj.xszm();
								gj.gb();
								gj.ts("网络环境异常！");
							}else{
								String rnd = "%1$tY";
								String rnd1 = xt.sj(rnd);
								String rnd2 = "%1$tm";
								String rnda2 = xt.sj(rnd2);
								String rnd3 = "%1$td";
								String rnda3 = xt.sj(rnd3);
								String rnd4 = "%1$tH";
								String rnda4 = xt.sj(rnd4);
								String rnd5 = "%1$tM";
								String rnda5 = xt.sj(rnd5);
								String rnd6 = "%1$tS";
								String rnda6 = xt.sj(rnd6);
								long bh=zf.sjs(1000, 1000);
								final String bill_number= rnd1 + rnda2 + rnda3 + rnda4 + rnda5 + rnda6  + bh;
								final String devices=xt.sbxx().imei();
								gj.xc(new Thread() {
										@Override
										public void run()
										{
											
											// This button requests epayapi.php directly under url,
											// not under /epay/ like the other two, and hands the
											// reply to qqzf.
											String[] ss1 = {"WIDout_trade_no=" + bill_number, "WIDsubject=" + goods, "WIDtotal_fee=" + money, "type=qqpay","devices="+devices,"viptype="+viptype};
											final String data = wl.hq(url + "/epayapi.php", ss1, "utf-8");
											gj.jmxc(new Runnable() {
													@Override
													public void run()
													{

														try
														{
															gj.sc(data);
															支付商品 = goods;
															gj.tz(qqzf.class, new String[]{"data"}, new String[]{data});
                                                            a.dismiss();

														}
														catch (Throwable e)
														{
															gj.ts("出错了，请重试");
														}
													}
												});
										}


									});
							}

						}
					});

					
			}

	/**
	 * The no-argument form passes this activity and a null view.
	 */
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}

	/**
	 * Each view is cast to a fixed widget class, so changing one of these views to another class
	 * throws ClassCastException when the screen is created. __layoutIsLoaded runs after all
	 * listeners are set.
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view) {
		((android.widget.ImageView)findViewById(activity,view,R.id.tx4)).setOnClickListener($_on_setOnClickListener_tx4);
		((android.widget.ImageView)findViewById(activity,view,R.id.tx5)).setOnClickListener($_on_setOnClickListener_tx5);
		((android.widget.LinearLayout)findViewById(activity,view,R.id.xxbj2)).setOnClickListener($_on_setOnClickListener_xxbj2);
		((android.widget.LinearLayout)findViewById(activity,view,R.id.xxbj3)).setOnClickListener($_on_setOnClickListener_xxbj3);
		((android.widget.LinearLayout)findViewById(activity,view,R.id.xxbj4)).setOnClickListener($_on_setOnClickListener_xxbj4);
		((android.widget.TextView)findViewById(activity,view,R.id.tc_wb4)).setOnClickListener($_on_setOnClickListener_tc_wb4);
		((android.widget.TextView)findViewById(activity,view,R.id.tc_wb5)).setOnClickListener($_on_setOnClickListener_tc_wb5);
		((android.widget.TextView)findViewById(activity,view,R.id.tc_wb6)).setOnClickListener($_on_setOnClickListener_tc_wb6);
		((android.widget.TextView)findViewById(activity,view,R.id.tc_wb7)).setOnClickListener($_on_setOnClickListener_tc_wb7);
		((android.widget.TextView)findViewById(activity,view,R.id.down_wb)).setOnClickListener($_on_setOnClickListener_down_wb);
		((android.widget.TextView)findViewById(activity,view,R.id.jc_tc)).setOnClickListener($_on_setOnClickListener_jc_tc);
		((android.widget.TextView)findViewById(activity,view,R.id.xm_tc)).setOnClickListener($_on_setOnClickListener_xm_tc);
		((android.widget.TextView)findViewById(activity,view,R.id.hw_tc)).setOnClickListener($_on_setOnClickListener_hw_tc);
		((android.widget.TextView)findViewById(activity,view,R.id.vivo_tc)).setOnClickListener($_on_setOnClickListener_vivo_tc);
		((android.widget.TextView)findViewById(activity,view,R.id.oppo_tc)).setOnClickListener($_on_setOnClickListener_oppo_tc);
		((android.widget.TextView)findViewById(activity,view,R.id.qdq_tc)).setOnClickListener($_on_setOnClickListener_qdq_tc);
		((android.widget.TextView)findViewById(activity,view,R.id.开通会员弹窗)).setOnClickListener($_on_setOnClickListener_开通会员弹窗);
		((android.widget.TextView)findViewById(activity,view,R.id.充值成功弹窗)).setOnClickListener($_on_setOnClickListener_充值成功弹窗);
		((android.widget.TextView)findViewById(activity,view,R.id.激活提示)).setOnClickListener($_on_setOnClickListener_激活提示);
		((android.widget.TextView)findViewById(activity,view,R.id.支付弹窗)).setOnClickListener($_on_setOnClickListener_支付弹窗);
		__layoutIsLoaded(activity, view);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu)
	{
		// Returns true without adding any menu items.
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		// Runs the VPN check on every focus change, after the superclass call.
		super.onWindowFocusChanged(hasFocus);
		VpnUtils VPN= new VpnUtils();
		if(VPN.isVpnConnected()){
			gj.xszm();
			gj.gb();
			gj.ts("网络环境异常！");
		}
	}

	@Override
	public void onRestart()
	{
		super.onRestart();
		// Runs only after a return from sharing. With fx still 0 the share is refused; otherwise
		// fxcs rises, for example 3→4 shows "当前已分享4/10", and 9→10 resets it to 0, shrinks the text
		// and shows the rules.
		if (分享状态 == 1)
		{
			分享状态 = 0;
			gj.sc(fx);
			if (fx == 0)
			{
				gj.ts("取消或分享同一群是没有用的哦！");
			}
			else
			{
				fxcs += 1;
				if (fxcs < 10)
				{
					fx_wb3.zf("当前已分享" + fxcs + "/10");
				}
				else
				{
					fxcs = 0;

					fx_wb3.ztdx(14);
					fx_wb2.kjd("gone");
					fx_wb3.zf("请分享10个1000人以上的QQ群，分享给自己或分享一半取消分享，或低于1000人的群聊无效，需要重新分享，且分享出去的消息必须在五分钟之内不能删除或撤回。以上条件满足即可领取会员，如果麻烦可买会员！");

				}
			}
		}
		// The lookups go through my, which initData set. onRestart follows an earlier start, so
		// that has already run.
		final tx tx13 = st.tx(my, R.id.tx13);
		final kp kp7 = st.kp(my, R.id.kp7);
		final wb wb6 = st.wb(my, R.id.wb6);
		final tx tx14 = st.tx(my, R.id.tx14);
		final xxbj xxbj31 = st.xxbj(my, R.id.xxbj31);

		final wb wb14 = st.wb(my, R.id.wb14);

		// Same member-card refresh as then6 in initData, repeated on each restart so a finished
		// payment shows up.
		gj.xc(new Thread() {
				@Override
				public void run()
				{
					String[] ss1 = {"act=getvip", "device=" + xt.sbxx().imei()};
					final String ipbase = wl.hq(url + "/api.php", ss1, "utf-8");
					gj.jmxc(new Runnable() {
							@Override
							public void run()
							{

								try
								{
									then10(ipbase);
								}
								catch (Throwable e) {}

							}



							void then10(String ipbase)
							{
								String ip64 = base64.base64(ipbase, true);
								zf.json json = zf.json(ip64);
								JSONObject jsonObject = json.json;
								String code = String.valueOf(json.hq(jsonObject, "code"));
								if (zf.dy(code, "true"))
								{
									Object viptime = json.hq(jsonObject, "viptime");
									Object type = json.hq(jsonObject, "type");

									gj.sc(type);
									int t;
									if (zf.dy(type, "永久会员"))
									{
										t = R.mipmap.yjtb;
										tx13.kjd("visible");
										kp7.kjd("gone");
										wb6.zf("当前已是永久会员");
										xxbj31.bj(R.drawable.ngde_ch_yj);
										tx14.kjd("visible");
									}
									else if (zf.dy(type, "月卡会员"))
									{
										t = R.mipmap.yktb;
										wb6.zf(viptime + "到期");
										wb14.zf("立即续费");
										xxbj31.bj(R.drawable.ngde_ch_yk);
										tx13.kjd("visible");
									}
									else
									{
										t = R.mipmap.jktb;
										wb6.zf(viptime + "到期");
										wb14.zf("立即续费");
										xxbj31.bj(R.drawable.ngde_ch_jk);
										tx13.kjd("visible");
									}
									tx13.tx(t);
								}
							}

						});
				}

			});



		// Both static flags are cleared before the request, so a later restart does not reopen the
		// success dialog.
		if (zf.dy(支付状态, "成功"))
		{
			支付状态 = null;
			rw.支付状态 = null;
			gj.xc(new Thread() {
					@Override
					public void run()
					{
						String[] ss1 = {"act=getvip", "device=" + xt.sbxx().imei()};
						final String ipbase = wl.hq(url + "/api.php", ss1, "utf-8");
						gj.jmxc(new Runnable() {
								@Override
								public void run()
								{
									try
									{
										then11(ipbase);
									}
									catch (Throwable e) {}

								}



								void then11(String ipbase)
								{
									String ip64 = base64.base64(ipbase, true);
									zf.json json = zf.json(ip64);
									JSONObject jsonObject = json.json;
									String code = String.valueOf(json.hq(jsonObject, "code"));
									if (zf.dy(code, "true"))
									{
										// 到期时间 is set before performClick because the success
										// dialog reads it at once.
										到期时间 = String.valueOf(json.hq(jsonObject, "viptime"));
										wb wb = st.wb(R.id.充值成功弹窗);
										wb.st.performClick();
									}
								}



							});
					}


				});
		}
	}

	/**
	 * Resolves both paths canonically and accepts only names that land strictly inside base.
	 * "a.bds" passes, "../a" fails, "" resolves to base itself and fails, and a null name becomes
	 * the file name "null".
	 */
	private static boolean isInsideFolder(String base, Object name)
	{
		try
		{
			File dir = new File(base).getCanonicalFile();
			File f = new File(dir, String.valueOf(name)).getCanonicalFile();
			// The appended separator stops a sibling such as base+"2/x" from matching the base
			// prefix.
			return f.getPath().startsWith(dir.getPath() + File.separator);
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/**
	 *保留两位小数，返回double类型
	 */
	public double two(double value) {  
		// The ROOT symbols make the decimal separator '.', which Double.parseDouble needs. For
		// example, 1234.567 → "1234.57" → 1234.57, and 0.5 → ".50" → 0.5.
		DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));  
		return Double.parseDouble(df.format(value)); //返回的是String类，所以我们得转一下。  
	}

	/**
	 * These listener fields are built during construction, before onCreate, so they are non-null
	 * when the wiring step assigns them. Each one just forwards to its $_onClick_ method.
	 */
	private View.OnClickListener $_on_setOnClickListener_支付弹窗 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_支付弹窗(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_激活提示 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_激活提示(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_充值成功弹窗 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_充值成功弹窗(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_开通会员弹窗 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_开通会员弹窗(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_qdq_tc = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_qdq_tc(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_oppo_tc = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_oppo_tc(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_vivo_tc = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_vivo_tc(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_hw_tc = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_hw_tc(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_xm_tc = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_xm_tc(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_jc_tc = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_jc_tc(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_down_wb = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_down_wb(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_tc_wb7 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_tc_wb7(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_tc_wb6 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_tc_wb6(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_tc_wb5 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_tc_wb5(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_tc_wb4 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_tc_wb4(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_xxbj4 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_xxbj4(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_xxbj3 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_xxbj3(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_xxbj2 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_xxbj2(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_tx5 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_tx5(view);
		}
	};

	private View.OnClickListener $_on_setOnClickListener_tx4 = new View.OnClickListener(){
		@Override
		public void onClick(View view)
		{
			$_onClick_tx4(view);
		}
	};
}
