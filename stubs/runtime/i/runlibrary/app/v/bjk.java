// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.view.View;
import android.widget.EditText;

/** [编辑框] an EditText. */
public class bjk {
    public EditText st;
    public sjjt sj;

    public bjk(View view) {
        st = (EditText) view;
        sj = new sjjt(view);
    }

    /** [字符] the text. */
    public String zf() {
        return st.getText().toString();
    }
}
