// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.view.View;
import android.widget.ProgressBar;

/** [进度条] a ProgressBar. */
public class jdt {
    public ProgressBar st;

    public jdt(View view) {
        st = (ProgressBar) view;
    }

    /** [上限值] the maximum. */
    public void sxz(long max) {
        st.setMax((int) Math.min(max, Integer.MAX_VALUE));
    }

    /** [进度值] the progress. */
    public void jdz(long v) {
        st.setProgress((int) Math.min(v, Integer.MAX_VALUE));
    }
}
