// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

/** [卡片] a CardView. */
public class kp {
    public CardView st;

    public kp(View view) {
        st = (CardView) view;
    }

    /** [卡片背景颜色] the card's colour. */
    public void kpbjys(String color) {
        st.setCardBackgroundColor(Color.parseColor(color));
    }

    public void kjd(String visibility) {
        sjjt.kjd(st, visibility);
    }
}
