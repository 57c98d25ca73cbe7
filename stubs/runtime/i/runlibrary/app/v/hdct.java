// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** [滑动窗体] a ViewPager. */
public class hdct {
    private final Activity host;
    public ViewPager st;

    public hdct(Activity host, View view) {
        this.host = host;
        st = (ViewPager) view;
    }

    /** [界面] inflates the layouts as the pages, each run by its class; all of them stay alive. */
    public View[] jm(Class<?>[] pages, int[] layouts) {
        final View[] roots = xxbj.pages(host, st, pages, layouts);
        st.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return roots.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(roots[position]);
                return roots[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }
        });
        st.setOffscreenPageLimit(Math.max(1, roots.length));
        return roots;
    }

    /** [展示界面] shows page index. */
    public void zsjm(int index) {
        st.setCurrentItem(index);
    }
}
