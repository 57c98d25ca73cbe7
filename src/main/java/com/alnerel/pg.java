/*
 * Shows a two-column grid of five fixed entries inside a pull-to-refresh container. onCreate sets
 * the layout and calls the no-argument _$_viewAutomaticSettingEvent, which forwards to
 * __layoutIsLoaded with this activity and a null view, and that builds both the list and the
 * refresh container. Each entry fills four view slots plus two non-view values: an activity class
 * and a string. Refresh and load-more only end their animations after a delay; the list is never
 * reloaded or extended.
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

public class pg extends iActivity
{
    /**
     * Static, so it is shared by every pg instance; each run of __layoutIsLoaded replaces it with
     * a new adapter.
     */
    public static v7lb.UserAdapter spq;
	//下拉刷新控件
	public SmartRefreshLayout sl;
	public final pg lei = this;
	public final pg 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.pg);
	_$_viewAutomaticSettingEvent();
    }

    @Override
    public void __layoutIsLoaded(Activity a, View v)
    {
	
	v7lb v7lb1 = st.v7lb(v, R.id.v7lb1);
	// The adapter uses the list layout for each row, and every j call below must supply values in
	// the same order as ids.
	spq = v7lb1.v7lbspq(list.class, R.layout.list);
	// -1 and -2 are non-view slots holding each item's activity class and extra value
	int[] ids = {R.id.wb2, R.id.tx2, R.id.wb1, R.id.tx1, -1, -2};
	// Six values line up with the six ids: two texts or image sources for wb2 and tx2, two for wb1
	// and tx1, then the activity class for slot -1 and the string for slot -2.
	spq.j(ids, new Object[]{"9.7w人下载","https://s21.ax1x.com/2024/05/19/pkKpNM4.jpg","小米/红米/仿IOS","@1658671952590.jpg", xbxm.class, "0"});
	spq.j(ids, new Object[]{"4.2w人下载","https://s21.ax1x.com/2024/04/11/pFXBuzF.jpg","华为/荣耀/仿IOS","@IMG_20220726_165825.jpg", xbhw.class, "0"});
	spq.j(ids, new Object[]{"6.2w人下载","https://s21.ax1x.com/2024/04/11/pFXBMM4.jpg","vivo/iQOO/仿IOS","@IMG_20231013_231833.png", xbvivo.class, "0"});
	spq.j(ids, new Object[]{"8.5w人下载","https://s21.ax1x.com/2024/04/11/pFXBQsJ.jpg","OPPO/真我/仿IOS","@IMG_20231013_232041.png", xboppo.class, "0"});
	spq.j(ids, new Object[]{"12.5w人下载","https://s21.ax1x.com/2024/04/11/pFXBlL9.jpg","其他型号/启动器","@Screenshot_2023-05-28-10-16-33-959_com.android.browser (1).png", qdq.class, "0"});
	// Called once, after all five rows are added.
	spq.sx();
	// Span count 2, so the five entries fill rows of two, two and one.
	GridLayoutManager manager=new GridLayoutManager(a,2);
	v7lb1.st.setLayoutManager(manager);
		
		// The view with id v1 must be a SmartRefreshLayout, or this cast throws
		// ClassCastException.
		sl=(SmartRefreshLayout) st.st(v,R.id.v1);
		ClassicsFooter footer=new ClassicsFooter(a);
		footer.setSpinnerStyle(SpinnerStyle.Scale);
		// Both primary colors are the same opaque ARGB value, 0xFFFF6801.
		footer.setPrimaryColors(Color.parseColor("#FFFF6801"),Color.parseColor("#FFFF6801"));
		sl.setRefreshFooter(footer);
		//设置自定义刷新头
		sl.setRefreshHeader(new BezierRadarHeader(a));
		//设置可以加载更多
		sl.setEnableAutoLoadMore(true);
		//设置刷新监听
		sl.setOnRefreshListener(new OnRefreshListener()
		{

				@Override
				public void onRefresh(RefreshLayout refreshLayout)
				{
					// 结束刷新,并设置延迟
					pg.this.sl.finishRefresh(3*1000);
				}

		
		});


		sl.setOnLoadMoreListener(new OnLoadMoreListener() {
				@Override
				public void onLoadMore(RefreshLayout refreshLayout) { 
					//结束加载更多
					pg.this.sl.finishLoadMore(1000);
				}
		});
  
    }
	//自动调用
	private void _$_viewAutomaticSettingEvent()
	{
		// A null view means the lookups use the activity itself rather than a separate root view.
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity a, View contextView)
	{
		__layoutIsLoaded(a, contextView);
	}

}
