// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.app;

import android.app.Activity;
import android.view.View;

import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

/**
 * The base of every screen of the app. The same classes also serve as page and row controllers
 * (hdct.jm, xxbj.jm, v7lb.v7lbspq): such an instance is made by reflection, never attached, and
 * its helpers act on the host Activity and the inflated layout.
 */
public class iActivity extends Activity {
    public gj gj = new gj(this);
    public st st = new st(this, null);
    public wl wl = new wl(this);
    public xt xt = new xt(this);
    public wj wj = new wj(this);
    public sj sj = new sj(this);
    public zf zf = new zf();

    /** A view of root, or of the Activity's content view when root is null. */
    public <T extends View> T findViewById(Activity activity, View root, int id) {
        return root != null ? root.findViewById(id) : activity.findViewById(id);
    }

    /** Binds the layout's listeners; the generated code of each class overrides it. */
    public void _$_viewAutomaticSettingEvent(Activity activity, View root) {
        __layoutIsLoaded(activity, root);
    }

    /** Called once the layout is bound. */
    public void __layoutIsLoaded(Activity activity, View root) {
    }

    /**
     * Makes a controller of controllerClass for root, a layout inflated in host: its helpers are
     * bound to host and root, then its view binding runs.
     */
    public static iActivity __rtController(Class<?> controllerClass, Activity host, View root) {
        iActivity controller;
        try {
            controller = (iActivity) controllerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + controllerClass, e);
        }
        controller.gj = new gj(host);
        controller.st = new st(host, root);
        controller.wl = new wl(host);
        controller.xt = new xt(host);
        controller.wj = new wj(host);
        controller.sj = new sj(host);
        controller._$_viewAutomaticSettingEvent(host, root);
        return controller;
    }
}
