// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/** [文本] a TextView. */
public class wb {
    public TextView st;
    public sjjt sj;

    public wb(View view) {
        st = (TextView) view;
        sj = new sjjt(view);
    }

    /** [字符] shows String.valueOf(text). */
    public void zf(Object text) {
        st.setText(String.valueOf(text));
    }

    public String zf() {
        return st.getText().toString();
    }

    /** [字符颜色] the text colour. */
    public void zfys(String color) {
        st.setTextColor(Color.parseColor(color));
    }

    public void kjd(String visibility) {
        sjjt.kjd(st, visibility);
    }

    public void bj(String color) {
        sjjt.bj(st, color);
    }

    /** [字体大小] the text size in sp. */
    public void ztdx(int sp) {
        st.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
