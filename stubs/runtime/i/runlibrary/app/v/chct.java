// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** [抽屉] a DrawerLayout. */
public class chct {
    public DrawerLayout st;

    public chct(View view) {
        st = (DrawerLayout) view;
    }

    /** [打开] opens the drawer at "start" or "end". */
    public void dk(String gravity) {
        st.openDrawer("end".equals(gravity) ? GravityCompat.END : GravityCompat.START);
    }
}
