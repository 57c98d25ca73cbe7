/*
 * Shows a fixed list of four entries in a v7lb list whose rows use the zx_list layout and class,
 * wrapped in a SmartRefreshLayout with a classic footer and a Bezier radar header. Each entry maps
 * a title, description and image to wb1, wb2 and tx1 and stores its target address under the key
 * -1, which zx_list reads back when a row is tapped. Pull to refresh and load more only end their
 * animation after a delay; no rows are added or reloaded.
 */
package com.alnerel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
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

public class zx extends iActivity {

    public final zx lei = this;
    public final zx 类 = this;
    /**
     * Kept as a field because the refresh and load-more listeners call back into it to end their
     * animations.
     */
    public SmartRefreshLayout sl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zx);
        _$_viewAutomaticSettingEvent();//自动绑定事件
    }
    //全局变量
    public static v7lb.UserAdapter spq;

    @Override
    public void __layoutIsLoaded(Activity _act, View _view) {
        //绑定

        //适配器
        spq = st.v7lb(_view, R.id.v7lb1).v7lbspq(zx_list.class, R.layout.zx_list);
        //列表加载
        spq.j(
                new int[]{R.id.wb1, R.id.wb2, R.id.tx1, -1},
                new Object[]{
                        "在线影视",//底部标题R.id.wb1
                        "全网优质电影、电视剧、免会员在线观看",//底部描述R.id.wb2
                        R.mipmap.ys,//底部图片R.id.tx1
                        "https://zbshenxing.com/" //选项点击链接网址-1
                }
        );
        // Each call uses the same four keys in the same order; the values array must line up
        // position by position with the id array.
        spq.j(
                new int[]{R.id.wb1, R.id.wb2, R.id.tx1, -1},
                new Object[]{
                        "在线音乐",//底部标题R.id.wb1
                        "全网优质音乐、无损音乐、免会员在线播放或下载",//底部描述R.id.wb2
                        R.mipmap.yy,//底部图片R.id.tx1
                        "https://tool.music.example/music/#/" //选项点击链接网址-1
                }
        );

        // This entry has an empty address because zx_list sends the row titled "在线工具" to the sygj
        // screen instead of reading the address.
        spq.j(
                new int[]{R.id.wb1, R.id.wb2, R.id.tx1, -1},
                new Object[]{
                        "在线工具",//底部标题R.id.wb1
                        "汇集全网优质工具大全，观影体验最佳。",//底部描述R.id.wb2
                        R.mipmap.gjx,//底部图片R.id.tx1
                        ""//选项点击链接网址-1
                }
        );

        spq.j(
                new int[]{R.id.wb1, R.id.wb2, R.id.tx1, -1},
                new Object[]{
                        "在线视频转GIF",//底部标题R.id.wb1
                        "视频文件转换GIF动图",//底部描述R.id.wb2
                        R.mipmap.sp,//底部图片R.id.tx1
                        "https://ol.woobx.cn/tool/video2gif"//选项点击链接网址-1
                }
        );
        // Called after all four entries are added so the list shows them together.
        spq.sx();

        sl = (SmartRefreshLayout) st.st(_view, R.id.v1);
        ClassicsFooter classicsFooter = new ClassicsFooter(_act);//加载动画
        // Both primary colors use the same value, so the footer has one solid accent color.
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);
        classicsFooter.setPrimaryColors(Color.parseColor("#FFFF6801"), Color.parseColor("#FFFF6801"));
        sl.setRefreshFooter(classicsFooter);
        //贝塞尔雷达
        sl.setRefreshHeader(new BezierRadarHeader(_act));
        //加载 (启用和禁用上拉更多)
        sl.setEnableAutoLoadMore(true);

        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {


                // The refresh animation closes 3000 ms after the pull; nothing is fetched
                // meanwhile.
                sl.finishRefresh(3000);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {


                // Load more likewise just ends after 1000 ms, so the list never grows past the
                // four entries.
                sl.finishLoadMore(1000);
            }
        });


    }

    /**
     * 系统自动生成的代码，请不要修改此处代码
     */
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity _act, View _view) {
        __layoutIsLoaded(_act, _view);
    }

}
