// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/** [事件监听] the events of a wrapped view (the wrappers' sj field). */
public class sjjt {
    private final View view;

    sjjt(View view) {
        this.view = view;
    }

    /** [点击] the click listener. */
    public void dj(View.OnClickListener l) {
        view.setOnClickListener(l);
    }

    /** [文本更新] a listener of text changes. */
    public void wbgx(TextWatcher w) {
        ((TextView) view).addTextChangedListener(w);
    }

    /** [可见度] "visible", "invisible" or "gone". */
    static void kjd(View view, String visibility) {
        if ("visible".equals(visibility)) view.setVisibility(View.VISIBLE);
        else if ("invisible".equals(visibility)) view.setVisibility(View.INVISIBLE);
        else if ("gone".equals(visibility)) view.setVisibility(View.GONE);
    }

    /** [背景] the background colour, keeping the shape of a shape background. */
    static void bj(View view, String color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(Color.parseColor(color));
        } else {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }
}
