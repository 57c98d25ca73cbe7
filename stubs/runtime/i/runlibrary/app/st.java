// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.chct;
import i.runlibrary.app.v.dx;
import i.runlibrary.app.v.hdct;
import i.runlibrary.app.v.jdt;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.tdt;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xdbj;
import i.runlibrary.app.v.xxbj;

/**
 * Views [视图]: wrappers of the view with an id, and dialogs. With a root the view is looked up
 * in it; without one in the owner's layout (a controller's page or row), then in the host.
 */
public class st {
    private final Activity host;
    private final View layout;

    public st(Activity host, View layout) {
        this.host = host;
        this.layout = layout;
    }

    private View find(View root, int id) {
        if (root != null) return root.findViewById(id);
        View view = layout != null ? layout.findViewById(id) : null;
        return view != null ? view : host.findViewById(id);
    }

    public wb wb(int id) {
        return new wb(find(null, id));
    }

    public wb wb(View root, int id) {
        return new wb(find(root, id));
    }

    public tx tx(int id) {
        return new tx(find(null, id));
    }

    public tx tx(View root, int id) {
        return new tx(find(root, id));
    }

    public xxbj xxbj(int id) {
        return new xxbj(host, find(null, id));
    }

    public xxbj xxbj(View root, int id) {
        return new xxbj(host, find(root, id));
    }

    public jdt jdt(View root, int id) {
        return new jdt(find(root, id));
    }

    public tdt tdt(int id) {
        return new tdt(find(null, id));
    }

    public kp kp(int id) {
        return new kp(find(null, id));
    }

    public kp kp(View root, int id) {
        return new kp(find(root, id));
    }

    public llq llq(int id) {
        return new llq(find(null, id));
    }

    public llq llq(View root, int id) {
        return new llq(find(root, id));
    }

    public v7lb v7lb(int id) {
        return new v7lb(host, find(null, id));
    }

    public v7lb v7lb(View root, int id) {
        return new v7lb(host, find(root, id));
    }

    public xdbj xdbj(View root, int id) {
        return new xdbj(find(root, id));
    }

    public hdct hdct(int id) {
        return new hdct(host, find(null, id));
    }

    public hdct hdct(View root, int id) {
        return new hdct(host, find(root, id));
    }

    public bjk bjk(int id) {
        return new bjk(find(null, id));
    }

    public bjk bjk(View root, int id) {
        return new bjk(find(root, id));
    }

    public dx dx(int id) {
        return new dx(find(null, id));
    }

    public dx dx(View root, int id) {
        return new dx(find(root, id));
    }

    public chct chct(int id) {
        return new chct(find(null, id));
    }

    /** The raw view. */
    public View st(int id) {
        return find(null, id);
    }

    public View st(View root, int id) {
        return find(root, id);
    }

    /** [弹窗] shows a dialog holding content and returns it; icon is null or a drawable id. */
    public AlertDialog tc(Object icon, View content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(host).setView(content);
        if (icon instanceof Integer) builder.setIcon((Integer) icon);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /** Shows a two-button dialog; an empty button text means no such button. */
    public void tc(Object icon, String title, String message, String posText, String negText,
                   DialogInterface.OnClickListener onPos, DialogInterface.OnClickListener onNeg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(host).setTitle(title).setMessage(message);
        if (icon instanceof Integer) builder.setIcon((Integer) icon);
        if (posText != null && !posText.isEmpty()) builder.setPositiveButton(posText, onPos);
        if (negText != null && !negText.isEmpty()) builder.setNegativeButton(negText, onNeg);
        builder.show();
    }
}
