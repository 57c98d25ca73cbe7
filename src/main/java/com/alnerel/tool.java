/*
 * Builds a two-column grid of tool entries and wraps it in a pull-to-refresh container. Each entry
 * is an array of title, description, icon path, link and target screen, bound to the row layout
 * through the `keys` array. onCreate inflates the layout and then goes through
 * `_$_viewAutomaticSettingEvent`, which passes this activity and a null layoutView into
 * `__layoutIsLoaded`, where all setup happens. The refresh and load-more listeners load no data.
 * They only close their animations after fixed delays, so the list never changes after it is
 * built.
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
import i.runlibrary.app.v.v7lb.UserAdapter;

public class tool extends iActivity {
	public SmartRefreshLayout sl;
	/**
	 * Static, so the adapter built by the most recent tool instance is the one every other class
	 * sees; each call to `__layoutIsLoaded` replaces it.
	 */
	public static v7lb.UserAdapter spq;
	/**
	 * Both fields alias this, so `_$_viewAutomaticSettingEvent()` can pass the activity by name.
	 */
	public final tool lei = this;
	public final tool 类 = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool);
        // Must follow setContentView, because `__layoutIsLoaded` looks up views in the inflated
        // layout.
        _$_viewAutomaticSettingEvent();
    }
    @Override
    public void __layoutIsLoaded(Activity activity, View layoutView) {
		v7lb v7lb1 = st.v7lb(layoutView, R.id.v7lb1);
		// Every row is inflated from R.layout.tool_list and tied to tool_list.class, whose click
		// handler reads back the -1 and -2 slots of the row.
		spq = v7lb1.v7lbspq(tool_list.class, R.layout.tool_list);
		// 对应：标题、简介、图标、链接、跳转界面
		int[] keys = {R.id.wb1,R.id.wb2,R.id.tx1,-1,-2};

		// Values pair with `keys` by position: the first three go to wb1, wb2 and tx1. The
		// negative keys -1 and -2 store the link and target class as row data. An empty link, as
		// here, makes tool_list open pbbl directly instead of a web page.
		Object[] items1 = {"16：9平板比例", "16：9平板比例，最佳游戏比例", "@tool/pbbl.png", "", pbbl.class};
		// Each call appends one row, so the order of these calls is the order on screen.
		spq.j(keys, items1);
		Object[] items2 = {"超频陀螺仪", "解锁2000陀螺仪，秀到你飞起！", "@tool/cptly.png", "https://wwp.lanzoup.com/iAB941trux0b", pbbl.class};
		spq.j(keys, items2);
		Object[] items3 = {"准星助手", "提高射击准确率游戏体验更完美", "@tool/zxzs.png", "https://wwp.lanzoup.com/iN7M21trwp9e", pbbl.class};
		spq.j(keys, items3);
		Object[] items4 = {"无黑边超广角", "解锁和平超广角，吃鸡更稳！", "@tool/cggjwhb.png", "https://wwf.lanzoue.com/b0w7pc6xg", pbbl.class};
		spq.j(keys, items4);
		Object[] items5 = {"支付宝到账音效", "装逼神器，懂得都懂", "@tool/zfb.png", "http://www.biyigu.com/effect/moneysound/index.html?from=zfbdz.com#", pbbl.class};
		spq.j(keys, items5);
		Object[] items6 = {"电子木鱼", "电子敲击，功德+1", "@tool/dzmy.png", "http://woodfish.example/", pbbl.class};
		spq.j(keys, items6);
		Object[] items7 = {"恶搞音盒", "老八盒、坤坤盒、小马盒等", "@tool/egyh.png", "https://wwd.lanzouq.com/b09z37mgd", pbbl.class};
		spq.j(keys, items7);
		Object[] items8 = {"余额伪装", "装逼神器，懂得都懂", "@tool/yewz.png", "https://wwr.lanzoui.com/b02epc8pc", pbbl.class};
		spq.j(keys, items8);
		Object[] items9 = {"破解软件合集", "汇集全网精选破解软件", "@tool/pjrj.png", "https://softshare.example/b0iqhvzc", pbbl.class};
		spq.j(keys, items9);
		Object[] items10 = {"chatGPT人工智能", "大模型AI人工智能，好助手", "@tool/rgzn.png", "https://ai.p0.ee/chat/#/chat/1002", pbbl.class};
		spq.j(keys, items10);
		// The second entry with an empty link; its target is mnrw, so the click opens that screen
		// rather than a web page.
		Object[] items11 = {"美女热舞", "收集爆款抖快小姐姐视频", "@tool/mnsp.png", "", mnrw.class};
		spq.j(keys, items11);
		Object[] items12 = {"小霸王在线游戏机", "童年经典，一起玩吧！", "@tool/yxzx.png", "https://www.yikm.net/", pbbl.class};
		spq.j(keys, items12);
		Object[] items13 = {"头像大全", "全网热门头像合集！男头、女头", "@tool/txdq.png", "http://www.keaiming.com/", pbbl.class};
		spq.j(keys, items13);
		Object[] items14 = {"王者战力查询", "王者荣耀各区实时战力", "@tool/wzzlcx.png", "https://pvp.hayfuon.cn", pbbl.class};
		spq.j(keys, items14);
		Object[] items15 = {"短视频解析", "全网视频平台短视频解析", "@tool/spjx.png", "https://www.xbeibeix.com/api/tiktok/", pbbl.class};
		spq.j(keys, items15);
		Object[] items16 = {"舔狗日记", "上万篇舔狗日记应有尽有", "@tool/tgrj.png", "https://we.dog/", pbbl.class};
		spq.j(keys, items16);
		Object[] items17 = {"在线画板", "在线尽情发挥你的画画天赋", "@tool/zxhb.png", "https://tool.hadsky.com/huaban.html", pbbl.class};
		spq.j(keys, items17);
		Object[] items18 = {"朋友圈一言", "朋友圈热门文案应有尽有", "@tool/pyqyy.png", "https://m.wenanwang.com/", pbbl.class};
		spq.j(keys, items18);
		Object[] items19 = {"烟花模拟器", "电子版烟花，非常炫酷！", "@tool/yh.png", "https://pages.example/lovefireworks/", pbbl.class};
		spq.j(keys, items19);
		Object[] items20 = {"亲戚计算器", "亲戚称呼计算工具，实用工具", "@tool/qqjs.png", "https://remeins.com/index/app/qinshu", pbbl.class};
		spq.j(keys, items20);
		Object[] items21 = {"在线翻译", "看不懂外语？我是个好助手哦！", "@tool/zxfy.png", "https://m.youdao.com/translate", pbbl.class};
		spq.j(keys, items21);
		Object[] items22 = {"手持弹幕", "手机屏幕超大字体滚动弹幕", "@tool/scdm.png", "https://tool.lu/danmu/", pbbl.class};
		spq.j(keys, items22);

		// Runs once after all 22 rows are appended; with a span of 2 below, they fill 11 grid
		// rows.
		spq.sx();
		GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
		// The layout manager is set on the list's underlying view, reached through the `st` field
		// of v7lb1.
		v7lb1.st.setLayoutManager(layoutManager);
		sl = (SmartRefreshLayout) st.st(layoutView, R.id.v1);
		//设置上拉加载
		ClassicsFooter footer = new ClassicsFooter(activity);
		// Scale makes the footer resize while it is dragged up, rather than slide.
		footer.setSpinnerStyle(SpinnerStyle.Scale);//设置为缩放
		// Both primary colours are the same orange, so the footer background and its text share
		// one colour.
		footer.setPrimaryColors(Color.parseColor("#FFFF6801"), Color.parseColor("#FFFF6801"));//设置主题颜色
		sl.setRefreshFooter(footer);//设置刷新尾
		//设置下拉刷新
		BezierRadarHeader header = new BezierRadarHeader(activity);
		sl.setRefreshHeader(header);
		//设置自动加载
		sl.setEnableAutoLoadMore(true);
		//设置监听
		sl.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout layout) {
				// Nothing is reloaded; the header animates for 3000 ms and then closes, leaving
				// the 22 rows as they were.
				sl.finishRefresh(3000);
			}
		});
		sl.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout layout) {
				// Same pattern as refresh: the footer closes after 1000 ms with no new rows added.
				sl.finishLoadMore(1000);
			}
		});
    }
	private void _$_viewAutomaticSettingEvent() {
		// layoutView is null on this path, so view lookups depend on the activity's own content
		// view.
		_$_viewAutomaticSettingEvent(lei, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View layoutView) {
        // The whole grid and refresh setup starts here, once per onCreate.
        __layoutIsLoaded(activity, layoutView);
	}
}
