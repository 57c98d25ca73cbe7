/*
 * Shows categories from a fixed JSON endpoint in a two-column grid inside a SmartRefreshLayout.
 * __layoutIsLoaded builds the static adapter spq, sets the header, footer and listeners, and calls
 * autoRefresh. Each refresh runs 刷新: it calls spq.sc(), fetches the text in the Thread given to
 * gj.xc, and in the Runnable given to gj.jmxc adds one record per category before ending the
 * refresh. Load-more never fetches anything; it only ends the footer after 500 ms.
 */
package com.alnerel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import i.app.iActivity;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class bz extends iActivity {
	
	public final bz lei = this;
	public final bz 类 = this;

	public SmartRefreshLayout sl;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bz);

		_$_viewAutomaticSettingEvent();
	}

	
	@Override
	public void __layoutIsLoaded(Activity self, View v) {

		v7lb v7lb1 = st.v7lb(v,R.id.v7lb1);

		// spq is static, so every bz instance shares it, and each call to __layoutIsLoaded
		// replaces the adapter that 刷新 fills.
		spq=v7lb1.v7lbspq(bz_list.class, R.layout.bz_list);

		// 数字为行列数
		GridLayoutManager gridLayoutManager = new GridLayoutManager(self, 2);

		v7lb1.st.setLayoutManager(gridLayoutManager);
		
        sl =(SmartRefreshLayout) st.st(v,R.id.v1);
		ClassicsFooter footer = new ClassicsFooter(self);
        footer.setSpinnerStyle(SpinnerStyle.Scale);
		footer.setPrimaryColors(Color.parseColor("#FFFF6801"), Color.parseColor("#FFFF6801"));
        sl.setRefreshFooter(footer);
        sl.setRefreshHeader(new BezierRadarHeader(self));
        sl.setEnableAutoLoadMore(true);
        sl.autoRefresh();
        sl.setEnableAutoLoadMore(true);
        sl.setOnRefreshListener(new OnRefreshListener() {
				@Override
				public void onRefresh(RefreshLayout refreshLayout) {

					刷新();
				}
			});
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
				@Override
				public void onLoadMore(RefreshLayout refreshLayout) {
					// finishLoadMore(500) only closes the footer after a 500 ms delay; no data is
					// added on load-more.
					bz.this.sl.finishLoadMore(500);

				}
			});

	}

	public static v7lb.UserAdapter spq;
	
	public void 刷新(){
		spq.sc();
		gj.xc(new Thread(){
				@Override
				public void run() {
					String url="http://service.picasso.adesk.com/v1/lightwp/category";
					final String rt=wl.hq(url, "utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run() {
								try{
									zf.json json = zf.json(rt
															 );
									JSONObject json_lb=json.json;
									Object msg = json.hq(json_lb, "msg");
									// Records are added only when msg is "success". Every other
									// reply just finishes the refresh and leaves spq as it was
									// after sc.
									if(zf.dy(msg, "success")){
										Object res = json.hq(json_lb, "res");
										zf.json js = zf.json(res);
										JSONArray list =js.dxlb(js.json, "category");
										int size=js.cd(list);//取出列表长度
										
										// size-- > 0 walks the array from its last index down to
										// 0. For 3 categories that is indices 2, 1, 0, so rows are
										// added in reverse JSON order.
										while(size-->0){
											JSONObject item = js.dx(list, size);
											Object count =js.hq(item, "count");
											Object name = js.hq(item, "name");
											Object cover =js.hq(item,"cover");
											Object id =js.hq(item,"id");
											
											//控件id与数据按顺序对应
											int[] ids={R.id.wb1,R.id.wb2,R.id.tx1};
											// Values are matched to ids by position: name goes to
											// wb1, id to wb2, and cover to tx1. count is read but
											// never placed in a view.
											Object[] values={name,id,cover};
											spq.j(ids, values);
										}
										
										// sx is called once after the loop. finishRefresh is
										// called on every path, including the catch, so the header
										// never stays open.
										spq.sx();//刷新
										sl.finishRefresh();//停止更新
									}else{
										sl.finishRefresh();//停止更新
									}
								}catch(Throwable e){
									// On any Throwable, gj.ts is given "错误" and the refresh is
									// still finished.
									gj.ts("错误");
									sl.finishRefresh();//停止更新
								}

							}
						});
				}
			});
	}
	
		
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}


	@Override
	public void _$_viewAutomaticSettingEvent(Activity self,View v){

		__layoutIsLoaded(self ,v);

	}

}
