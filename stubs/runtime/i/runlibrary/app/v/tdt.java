// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.view.View;
import android.widget.SeekBar;

/** [拖动条] a SeekBar. */
public class tdt {
    public SeekBar st;

    public tdt(View view) {
        st = (SeekBar) view;
    }

    /** [进度值] sets the progress. */
    public void jdz(int v) {
        st.setProgress(v);
    }

    public int jdz() {
        return st.getProgress();
    }
}
