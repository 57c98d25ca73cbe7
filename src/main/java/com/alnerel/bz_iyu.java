/*
 * Shows a two-column grid of wallpapers for one category, fetched from the service fifteen at a
 * time through pull-to-refresh and load-more. onCreate reads name and id from the keys bz_list
 * sends, binds the static adapter spq to the bz_list1 row layout, sets up the SmartRefreshLayout
 * and starts a refresh. 刷新 and 加载 request the same URL with skip=page on a Thread given to gj.xc.
 * They parse the reply in a Runnable given to gj.jmxc and add each item's preview and thumb to
 * spq. page is the state they share, and every path ends with finishRefresh or finishLoadMore.
 */
package com.alnerel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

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

public class bz_iyu extends iActivity {
    public final bz_iyu lei = this;
    public final bz_iyu 类 = this;

    /**
     * Filled from the "name" and "id" keys that bz_list passes; id is placed in the request path
     * of every fetch.
     */
    public String name, id;
    /**
     * The skip offset for each request: 0 after a refresh, then multiples of 15, matching
     * limit=15.
     */
    public int page = 0;
    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.bz_iyu);

        _$_viewAutomaticSettingEvent();
        xt.pm().ztl("#ffffff", 1);
        name = sj.hqtz("name");

        st.wb(R.id.wb1).zf(name);
        id = sj.hqtz("id");
        final v7lb v7lb1 = st.v7lb(R.id.v7lb1);
        // spq is static, so this replaces the adapter for every bz_iyu, and the Runnables in 刷新
        // and 加载 add rows to whichever adapter was set last.
        spq = v7lb1.v7lbspq(bz_list1.class, R.layout.bz_list1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(lei, 2);
        v7lb1.st.setLayoutManager(gridLayoutManager);


        // v1 must be a SmartRefreshLayout in the layout, or this cast throws.
        sl = (SmartRefreshLayout) st.st(R.id.v1);
        ClassicsFooter footer = new ClassicsFooter(lei);
        footer.setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(Color.parseColor("#FFFF6801"), Color.parseColor("#FFFF6801"));
        sl.setRefreshFooter(footer);

        BezierRadarHeader radarHeader = new BezierRadarHeader(lei);
        sl.setRefreshHeader(radarHeader);
        sl.setEnableAutoLoadMore(true);//开启自动加载功能
        // The first fetch goes through the OnRefreshListener set below, so 刷新 does the initial
        // load as well as later pulls.
        sl.autoRefresh();//第一次进入触发自动刷新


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
                加载();
            }
        });

    }

    public static v7lb.UserAdapter spq;
    /**
     * A field so the Runnables in 刷新 and 加载 can end the refresh or load-more they answer.
     */
    public SmartRefreshLayout sl;

    /**
     * The adapter is cleared with spq.sc() and page goes back to 0 before the request, so the
     * list stays empty if the reply is not "success".
     */
    public void 刷新() {
        spq.sc();
        page = 0;
        gj.xc(new Thread() {
            @Override
            public void run() {
                // page is read here on the worker thread after 刷新 set it to 0, so a refresh always
                // sends skip=0.
                final String back = wl.hq("http://service.picasso.adesk.com/v1/vertical/category/" + id + "/vertical?limit=15&skip=" + page + "&order=new", "utf-8");
                gj.jmxc(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Parsing sits in the try, so a null or malformed reply falls to the
                            // catch, which shows a message and still ends the refresh.
                            zf.json _json1 = zf.json(back);
                            JSONObject json = _json1.json;
                            Object msg = _json1.hq(json, "msg");
                            if (zf.dy(msg, "success")) {
                                Object res = _json1.hq(json, "res");
                                zf.json _json2 = zf.json(res);
                                JSONArray vertical = _json2.dxlb(_json2.json, "vertical");
                                int l = _json2.cd(vertical);
                                // items are added from the last one to the first
                                while (l > 0) {
                                    // With three items, l starts at 3 and the loop reads indexes
                                    // 2, 1 and then 0.
                                    JSONObject item = _json2.dx(vertical, --l);
                                    Object thumb = _json2.hq(item, "thumb");
                                    Object preview = _json2.hq(item, "preview");
                                    // ids and values pair by position: preview goes to wb2 and
                                    // thumb to tx1. bz_list1 later reads wb2 as the link it sends
                                    // to bz_info.
                                    int[] ids = {R.id.wb2, R.id.tx1};
                                    Object[] values = {preview, thumb};
                                    spq.j(ids, values);

                                }
                                // spq.sx() runs once after the whole batch has been added, not
                                // once per item.
                                spq.sx();
                                sl.finishRefresh();
                            } else {

                                // A reply whose msg is not "success" adds no rows but still ends
                                // the refresh.
                                sl.finishRefresh();
                            }
                        } catch (Throwable e) {
                            gj.ts("错误");
                            sl.finishRefresh();
                        }
                    }
                });
            }
        });
    }

    /**
     * page grows before the request, so the first load asks skip=15, then 30, 45 and so on; a load
     * that fails takes it back, so the next one asks for the same batch.
     */
    public void 加载() {
        page += 15;
        gj.xc(new Thread() {
            @Override
            public void run() {
                // Same request as in 刷新; only the skip value differs.
                final String back = wl.hq("http://service.picasso.adesk.com/v1/vertical/category/" + id + "/vertical?limit=15&skip=" + page + "&order=new", "utf-8");
                gj.jmxc(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            zf.json _json1 = zf.json(back);
                            JSONObject json = _json1.json;
                            Object msg = _json1.hq(json, "msg");
                            if (zf.dy(msg, "success")) {
                                Object res = _json1.hq(json, "res");
                                zf.json _json2 = zf.json(res);
                                JSONArray vertical = _json2.dxlb(_json2.json, "vertical");
                                int l = _json2.cd(vertical);
                                while (l > 0) {
                                    JSONObject item = _json2.dx(vertical, --l);
                                    Object thumb = _json2.hq(item, "thumb");
                                    Object preview = _json2.hq(item, "preview");
                                    int[] ids = {R.id.wb2, R.id.tx1};
                                    Object[] values = {preview, thumb};
                                    spq.j(ids, values);

                                }
                                spq.sx();
                                // finishLoadMore is called on all three paths (success, another
                                // msg, or an exception), so every load-more is ended.
                                sl.finishLoadMore();
                            } else {
                                page -= 15;
                                sl.finishLoadMore();
                            }
                        } catch (Throwable e) {
                            gj.ts("错误");
                            page -= 15;
                            sl.finishLoadMore();
                        }
                    }
                });
            }
        });
    }

    private View.OnClickListener $_on_setOnClickListener_xxbj1 = new View.OnClickListener() {
        @Override
        public void onClick(View t) {
            $_onClick_xxbj1(t);
        }
    };

    private void $_onClick_xxbj1(View t) {
        gj.gb();
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    /**
     * xxbj1 is found with findViewById(activity, parent, id) and cast to LinearLayout before
     * __layoutIsLoaded is called.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View parent) {
        ((LinearLayout) findViewById(activity, parent, R.id.xxbj1)).setOnClickListener($_on_setOnClickListener_xxbj1);
        __layoutIsLoaded(activity, parent);
    }
}
