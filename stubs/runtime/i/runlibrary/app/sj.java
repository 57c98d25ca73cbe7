// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.math.BigDecimal;
import java.util.Map;

/** Events and data [事件]: converters, list-row data, intent extras. */
public class sj {
    private final Activity host;

    public sj(Activity host) {
        this.host = host;
    }

    /** [转换] converters. */
    public zh zh() {
        return new zh();
    }

    /** [列表] the data of the list row holding v (v or one of its parents is the row, tagged with its data). */
    public lb lb(View v) {
        View row = v;
        while (row != null && !(row.getTag() instanceof Map)) {
            ViewParent parent = row.getParent();
            row = parent instanceof View ? (View) parent : null;
        }
        return new lb(row);
    }

    /** [获取跳转] the String extra key of the Activity's intent. */
    public String hqtz(String key) {
        return host.getIntent().getStringExtra(key);
    }

    public static class zh {
        private zh() {
        }

        /** The number as plain decimal text. */
        public String zstring(double d) {
            return BigDecimal.valueOf(d).toPlainString();
        }

        public int zint(int v) {
            return v;
        }
    }

    public static class lb {
        private final View row;

        private lb(View row) {
            this.row = row;
        }

        /** [列表存放数据] this row's value under key (a view id, or a negative data slot). */
        public Object lbcfsj(int key) {
            return row == null ? null : ((Map<?, ?>) row.getTag()).get(key);
        }

        /** [列表项目视图] the row's view. */
        public View lbxmst() {
            return row;
        }
    }
}
