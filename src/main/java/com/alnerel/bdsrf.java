/*
 * Shows a two-column grid of 32 fixed records, each with a button that runs a membership check
 * before its download value is used. onCreate inflates R.layout.bdsrf and calls
 * _$_viewAutomaticSettingEvent, which calls __layoutIsLoaded; that method builds the adapter, adds
 * all records, then sets the grid layout manager. Each cell's click sends act=getvip and the
 * device value to zhuye.url + "/api.php" inside the Thread given to gj.xc, and handles the reply
 * in the Runnable given to gj.jmxc. A "true" code copies the row's hidden second string into
 * zhuye.输入法下载链接 and clicks zhuye.jc_tc. Any other reply opens rw, and any failure opens bc.
 */
package com.alnerel;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import android.support.v7.widget.RecyclerView;

import i.app.iActivity;
import i.runlibrary.app.sj;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.zf;

public class bdsrf extends iActivity {
	
	public final bdsrf lei = this;
	public final bdsrf 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be inflated before _$_viewAutomaticSettingEvent runs, because every
		// lookup by R.id below depends on it.
		setContentView(R.layout.bdsrf);
		_$_viewAutomaticSettingEvent();
	}


	@Override
	public void __layoutIsLoaded(Activity self, View v) {

		v7lb v7lb1 = st.v7lb(v,R.id.v7lb1);

		// getView is called with each row's newView, so all of the click wiring below is set up
		// once for every bound cell and not once for the whole list.
		final v7lb.UserAdapter adapter = v7lb1.v7lbspq(bdsrf_list.class, R.layout.bdsrf_list, new i.runlibrary.app.v.v7lb.OnUserAdapterView(){
				@Override
				public void getView(v7lb.UserAdapter self, int RecordNumber, View newView) {
					
					// lb is final so the click handler can read this row's record later, after
					// getView has returned.
					final sj.lb lb=sj.lb(newView);//初始化列表事件

					// xxbj1 is looked up inside the row's own view from lb.lbxmst() and not in the
					// activity, so each cell gets its own listener.
					xxbj xxbj1=st.xxbj(lb.lbxmst(),R.id.xxbj1);
					xxbj1.sj.dj(new View.OnClickListener(){
							@Override
							public void onClick(View p1) {
								// The request runs in the Thread passed to gj.xc, and the reply is
								// only acted on inside the Runnable passed to gj.jmxc;
								// performClick and the activity switches all stay in that
								// Runnable.
								gj.xc(new Thread(){
										@Override
										public void run() {
											// Parameters are sent as "key=value" strings, and
											// device takes the value of xt.sbxx().imei().
											String[] zl={
												"act=getvip",
												"device="+xt.sbxx().imei()
											};
											// rt is final because the Runnable below captures it;
											// the reply is read as utf-8.
											final String rt=wl.hq(zhuye.url +"/api.php", zl, "utf-8");
											gj.jmxc(new Runnable(){
													@Override
													public void run() {

														// The catch is on Throwable, so a failure in
														// decoding, in JSON parsing, or in performClick (for
														// example when zhuye.jc_tc is null) always ends in
														// bc.
														try{
															// It is the output of base64.base64(rt, true) that
															// gets parsed as JSON, not rt itself.
															String rt2=base64.base64(rt, true);
															zf.json json = zf.json(rt2);
															Object jr=json.hq(json.json, "code");
															// String.valueOf turns a JSON boolean true and the
															// string "true" into the same text before zf.dy
															// compares it. A missing code becomes "null".
															if(zf.dy(String.valueOf(jr), "true")){
																// lb.lbcfsj(-1) reads the value stored under id -1,
																// which is the second string of this row's record.
																// It must be stored in the static field before
																// performClick, because that click comes next.
																zhuye.输入法下载链接=String.valueOf(lb.lbcfsj(-1));
																
																//点击VIP下载

																zhuye.jc_tc.performClick();
															}else{
																// The message is shown first, and then gj.tz is
																// called with rw.class.
																gj.ts("您需要开通会员，并且激活");
																gj.tz(rw.class);
															}
														}catch(Throwable e){
															gj.tz(bc.class);
														}

													}
												});

										}
									});


							}
						});
				}
			});
			
			//列表排列样式
			int[] id={R.id.tx1,-1};
			// Each call adds one record whose strings match id by position: the first goes to
			// R.id.tx1 in the bdsrf_list row, and the second is stored under -1 with no view, so
			// it stays only in the record for lb.lbcfsj(-1) to read. Records appear in the order
			// they are added.
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/af52d840-adba-4c81-ba5a-17ca2e4b2613.jpg","https://wwp.lanzoup.com/iXGOW0xj6sqd"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/54113bd8-d83c-4a57-adbb-f8f0ee666c67.jpg","https://wwp.lanzoup.com/iEJQD0xjbp9i"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/f830e652-d411-4bbd-a5af-a2b27cded80a.jpg","https://wwp.lanzoup.com/iNTJK0xjogdg"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/37994e19-2123-428c-ae0c-d7de84ec1902.jpg","https://wwp.lanzoup.com/iIQ5J0xjrpza"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/beeeb7a4-8918-40fb-8f75-cee07936b15a.jpg","https://wwp.lanzoup.com/iBELZ0xjtyof"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/e7c60de4-989c-4674-aab7-a9085c0d0be0.jpg","https://wwp.lanzoup.com/i1Q8H0xrdu3c"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/8785e6c1-6fc7-49df-a9ab-1de3f6b624c7.jpg","https://wwp.lanzoup.com/iZYZD0xrdvuf"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/122b6994-25bf-4ea6-80b4-f33c56ea6661.jpg","https://wwp.lanzoup.com/iALSV0xrdwkb"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/dfdce800-ec8c-4068-9a45-0ccb2119785c.jpg","https://wwp.lanzoup.com/iDVOA0xrdxda"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/0b7a939a-3409-4ce1-a80e-a6f64506d962.jpg","https://wwp.lanzoup.com/iEOVM0xrdy1e"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/3d7af682-0f05-4a1d-8052-6568b5a06104.jpg","https://wwp.lanzoup.com/i3RBW0xrea2h"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/4da23af6-05c5-40f1-b8ab-688daa833f3c.jpg","https://wwp.lanzoup.com/i5IWB0xreb5g"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/7cbe627e-a501-4885-a5d4-bae85b08e302.jpg","https://wwp.lanzoup.com/i4V6B0xrepfa"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/d37aee56-25fb-4abf-8e8a-c0e650190e85.jpg","https://wwp.lanzoup.com/iOD2Y0xrepqb"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/0a97589e-78a8-4866-b532-5d55821216d4.jpg","https://wwp.lanzoup.com/iBDZ70xreq3e"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/b300b9e9-e170-4b33-8e66-4133b808f9b6.jpg","https://wwp.lanzoup.com/iQQGK0xreq5g"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/faff2327-16f4-4f36-a0c6-b0a8c14480ec.jpg","https://wwp.lanzoup.com/iUS5O0xrf9bg"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/ada98343-e969-45f9-85cd-474014d19558.jpg","https://wwp.lanzoup.com/iKJ590xrfa9a"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/c1a926c0-e3f1-4b83-a67c-aefaf8db1779.jpg","https://wwp.lanzoup.com/i7NPG0xrfbxa"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/fd4716d4-c4ca-4c10-9def-cbf6cf2d6c30.jpg","https://wwp.lanzoup.com/i4MJC0xrfech"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/bc14b0aa-2c19-425e-808d-9ece9acae8d4.jpg","https://wwp.lanzoup.com/iE2HZ0xrfhcf"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/88779f56-c08b-4b1f-92ba-012fcbd30ccd.jpg","https://wwp.lanzoup.com/iIO1T0xrfj9e"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/e1e690bd-5430-4e5e-aa5d-30060129d2a1.jpg","https://wwp.lanzoup.com/i3GK60xrfpsj"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/7e95fd4b-7b5c-44d5-8389-c4c63fe8f281.jpg","https://wwp.lanzoup.com/iM2KN0xrfqif"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/9de3b03d-a257-4914-a1a9-186efa135b9e.jpg","https://wwp.lanzoup.com/i8MEC0xrfr3g"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/a3a5410d-67a7-4a50-936d-0d3d7bc0744e.jpg","https://wwp.lanzoup.com/iU5QJ0xrfqli"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/06c051cc-9dce-45c3-add3-768c1e4076cb.jpg","https://wwp.lanzoup.com/iRLIJ0xrfyuf"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/a4538bb3-a769-4c19-b379-4e64214220ec.jpg","https://wwp.lanzoup.com/i03BY0xrg04b"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/b415d099-6046-423b-a69a-73d22c62f535.jpg","https://wwp.lanzoup.com/iSIWH0xrg95g"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/1476a69d-1ce8-407f-9f0e-c5e7c5802613.jpg","https://wwp.lanzoup.com/i535D0xrgada"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/e56c3b13-787b-405f-8903-a43af617931b.jpg","https://wwp.lanzoup.com/iKRUG0xrgbud"});
			adapter.j(id,new String[]{"https://ldbbs.ldmnq.com/bbs/topic/attachment/2023-5/d5a5ae1e-5526-46b7-b343-072e8803cb56.jpg","https://wwp.lanzoup.com/iBRJK0xrgc1a"});
		// sx is called once, after all 32 records are added, the same way bz calls it after its
		// loop.
		adapter.sx();

		// 数字为行列数
		GridLayoutManager gridLayoutManager = new GridLayoutManager(self, 2);

		// The GridLayoutManager with 2 gives two columns, so the 32 records fill 16 rows.
		v7lb1.st.setLayoutManager(gridLayoutManager);
		
	}

	
	/**
	 * Passes this and a null view, so from onCreate the lookups are made against the activity and
	 * not against a given view.
	 */
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}


	@Override
	public void _$_viewAutomaticSettingEvent(Activity self,View v){
		
		RecyclerView st=(RecyclerView)findViewById(self,v,R.id.v7lb1);//初始化控件对象
		
		// This receives the same self and v. When it comes from onCreate, v is null, so st.v7lb(v,
		// R.id.v7lb1) gets null as well.
		__layoutIsLoaded(self ,v);

	}

}
