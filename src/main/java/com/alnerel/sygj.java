/*
 * Fills a list screen with tool sites and, once its layout loads, shows a usage agreement until
 * the user accepts it. onCreate sets the layout, then runs the view setup, and that setup calls
 * __layoutIsLoaded before any rows are added, so the agreement check comes before the list is
 * filled. Each row pairs a title with a URL. The row layout and click handling come from
 * sygj_list, which reads that URL back when a row is tapped.
 */
package com.alnerel;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.v.v7lb;

public class sygj extends iActivity {

	public final sygj lei = this;
	public final sygj 类 = this;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sygj);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#FFFAFAFA", 1);
		// The adapter is bound to the v7lb1 view with sygj_list as the row class and sygj_list as
		// the row layout. Each string array below is matched position by position with ids, so the
		// title must stay first and the URL second.
		v7lb.UserAdapter adapter = st.v7lb(R.id.v7lb1).v7lbspq(sygj_list.class, R.layout.sygj_list);
		// each row: title shown in wb1, URL stored as the row's hidden value (-1)
		int[] ids = {R.id.wb1, -1};
		adapter.j(ids, new String[]{"综合工具箱", "https://tool.lu/"});
		adapter.j(ids, new String[]{"综合工具箱2", "https://tools.miku.ac/"});
		adapter.j(ids, new String[]{"综合工具箱3", "https://toolbox-three.example/lks/"});
		adapter.j(ids, new String[]{"插件工具", "https://www.qijishow.com/down/plug-in.html"});
		adapter.j(ids, new String[]{"在线抠图", "https://koutu.gaoding.com/m"});
		adapter.j(ids, new String[]{"无花果工具箱", "https://tool.whgpc.com/"});
		adapter.j(ids, new String[]{"二维码生成工具", "https://m.liantu.com/"});
		adapter.j(ids, new String[]{"图文工具", "https://www.iamwawa.cn/"});
		adapter.j(ids, new String[]{"视频解析", "https://dy.kukutool.com/"});
		adapter.j(ids, new String[]{"一个木函工具箱", "https://ol.woobx.cn/"});
		adapter.j(ids, new String[]{"在线画板", "http://tool.mkblog.cn/whiteboard/"});
		adapter.j(ids, new String[]{"即实工具", "https://www.67tool.com/"});
		adapter.j(ids, new String[]{"一个工具箱", "https://atool.vip/"});
		adapter.j(ids, new String[]{"便民工具", "https://www.toolbon.com/"});
		adapter.j(ids, new String[]{"独特工具箱", "https://www.dute.org/"});
		adapter.j(ids, new String[]{"在线小工具", "https://zxxgj.net/"});
		adapter.j(ids, new String[]{"小萝卜工具箱", "https://tool.lbbb.cc/"});
		adapter.j(ids, new String[]{"偷懒工具箱", "https://toolight.cn/"});
		adapter.j(ids, new String[]{"我的工具箱", "https://toolgg.com/"});
		adapter.j(ids, new String[]{"脚本工具箱", "https://ss.netnr.com/"});
		adapter.j(ids, new String[]{"在线工具库", "https://gongjux.com/"});
		adapter.j(ids, new String[]{"UU工具箱", "https://uutool.cn/"});
		adapter.j(ids, new String[]{"77工具箱", "https://www.tool77.com/"});
		adapter.j(ids, new String[]{"机领网", "https://www.jlwz.cn/wapindex-1000-81.html"});
		adapter.j(ids, new String[]{"码工具", "https://www.matools.com/"});
		adapter.j(ids, new String[]{"鸡哥工具箱", "https://tool.wotianna.com/"});
		adapter.j(ids, new String[]{"美图工具箱", "https://tiomg.org/"});
		adapter.j(ids, new String[]{"小白工具箱", "https://www.ooopn.com/"});
		adapter.j(ids, new String[]{"爱资料工具箱", "https://www.toolnb.com/"});
		adapter.j(ids, new String[]{"菜鸟工具箱", "https://c.runoob.com/"});
		adapter.j(ids, new String[]{"IP查询工具", "https://chaipip.com/"});
		adapter.j(ids, new String[]{"al工具合集", "https://ai-bot.cn/"});
		adapter.sx();
	}

	@Override
	public void __layoutIsLoaded(Activity activity, View viewRoot) {
	// the marker file records that the user has accepted the agreement
	boolean xy=	wj.cz(zhuye.path+"d.sl2");
	// Only the agree button writes the marker, and the second listener does nothing, so closing
	// the dialog any other way brings it back on the next load.
	if(!xy){
	st.tc(null,"工具协议", "请务必遵守《用户协议》协议规定不能利用本软件功能用于违法违规行为，不能利用本软件工具进行商业用途！本软件内工具功能仅限体验，本软件不负任何责任！", "我同意", "", new DialogInterface.OnClickListener() {
	@Override 
	public void onClick(DialogInterface p1, int p2)
	{
		// Uses the same zhuye.path + "d.sl2" path that is tested above; if the two paths ever
		// differ, the dialog returns on every load.
		sygj.this.wj.xrwb(zhuye.path+"d.sl2","1");
	}
}, new DialogInterface.OnClickListener() {
	@Override 
	public void onClick(DialogInterface p1, int p2)
	{
	}
});
	}
	}

	/**
	 * Called from onCreate; passes this activity and a null root to the overridable two-argument
	 * form.
	 */
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override public void _$_viewAutomaticSettingEvent(Activity context, View viewRoot) {
		// No listeners are attached on this screen, so setup only forwards to __layoutIsLoaded,
		// where the agreement check runs.
		__layoutIsLoaded(context, viewRoot);
		}
	
	}
