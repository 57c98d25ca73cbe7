// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.view.View;
import android.widget.CheckBox;

/** [多选] a CheckBox. */
public class dx {
    public CheckBox st;
    public sjjt sj;

    public dx(View view) {
        st = (CheckBox) view;
        sj = new sjjt(view);
    }

    /** [选中状态] whether it is checked. */
    public boolean xzzt() {
        return st.isChecked();
    }

    public void xzzt(boolean checked) {
        st.setChecked(checked);
    }
}
