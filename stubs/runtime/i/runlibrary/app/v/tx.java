// Stands in for the IDE's runtime, which is not to be had: rewritten from the app's calls alone.
package i.runlibrary.app.v;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import i.runlibrary.app.wl;

/** [图像] an ImageView. */
public class tx {
    public ImageView st;
    public sjjt sj;

    public tx(View view) {
        st = (ImageView) view;
        sj = new sjjt(view);
    }

    /**
     * Shows src: a drawable id, an http(s) URL (loaded on a thread; shown if src is still the
     * view's image then), "@name" from the assets, or a file path.
     */
    public void tx(Object src) {
        st.setTag(src);
        if (src instanceof Integer) {
            st.setImageResource((Integer) src);
            return;
        }
        final String s = String.valueOf(src);
        if (s.startsWith("http://") || s.startsWith("https://")) {
            new Thread("image " + s) {
                @Override
                public void run() {
                    final Bitmap bitmap = download(s);
                    if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> {
                        if (s.equals(String.valueOf(st.getTag()))) st.setImageBitmap(bitmap);
                    });
                }
            }.start();
        } else if (s.startsWith("@")) {
            try (InputStream in = st.getContext().getAssets().open(s.substring(1))) {
                st.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                Log.w("tx", s, e);
            }
        } else {
            st.setImageBitmap(BitmapFactory.decodeFile(s));
        }
    }

    private static Bitmap download(String url) {
        byte[] image = wl.fetch(url, null, null);
        return image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    public void kjd(String visibility) {
        sjjt.kjd(st, visibility);
    }
}
