// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.view.View;
import android.widget.RelativeLayout;

/** [相对布局] a RelativeLayout. */
public class xdbj {
    public RelativeLayout st;
    public sjjt sj;

    public xdbj(View view) {
        st = (RelativeLayout) view;
        sj = new sjjt(view);
    }
}
