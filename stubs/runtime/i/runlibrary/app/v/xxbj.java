// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import i.app.iActivity;

/** [线性布局] a LinearLayout. */
public class xxbj {
    private final Activity host;
    public LinearLayout st;
    public sjjt sj;

    public xxbj(Activity host, View view) {
        this.host = host;
        st = (LinearLayout) view;
        sj = new sjjt(view);
    }

    /** [背景] a drawable resource as the background. */
    public void bj(int drawableRes) {
        st.setBackgroundResource(drawableRes);
    }

    public void bj(String color) {
        sjjt.bj(st, color);
    }

    /** [高] the height in px. */
    public void g(int px) {
        ViewGroup.LayoutParams params = st.getLayoutParams();
        params.height = px;
        st.setLayoutParams(params);
    }

    /** [界面] inflates the layouts as pages, each run by its class, and adds them to this layout. */
    public View[] jm(Class<?>[] pages, int[] layouts) {
        View[] roots = pages(host, st, pages, layouts);
        for (View root : roots) st.addView(root);
        return roots;
    }

    /** Inflates each layout for parent and makes its controller, bound to host. */
    static View[] pages(Activity host, ViewGroup parent, Class<?>[] pages, int[] layouts) {
        LayoutInflater inflater = LayoutInflater.from(host);
        View[] roots = new View[layouts.length];
        for (int i = 0; i < layouts.length; i++) {
            roots[i] = inflater.inflate(layouts[i], parent, false);
            iActivity.__rtController(pages[i], host, roots[i]);
        }
        return roots;
    }
}
