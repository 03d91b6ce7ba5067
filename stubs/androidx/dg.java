package androidx;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for the image loader's request builder. v() shows the placeholder, then the loaded
 * drawable (a GIF decoded with ImageDecoder and started when it animates), or the error drawable
 * when loading fails.
 */
public final class dg<T> {
    private final Context a;
    private boolean b;
    private int c;
    private int d;
    private int f;

    dg(Context context) {
        a = context;
    }

    public dg<T> a(gg options) {
        b = options.a;
        return this;
    }

    public dg<T> w(int model) {
        c = model;
        return this;
    }

    public dg<T> e(int error) {
        d = error;
        return this;
    }

    public dg<T> i(int placeholder) {
        f = placeholder;
        return this;
    }

    public void v(ImageView view) {
        view.setImageResource(f);
        Drawable drawable;
        try {
            drawable = b ? ImageDecoder.decodeDrawable(ImageDecoder.createSource(a.getResources(), c))
                    : a.getDrawable(c);
        } catch (Exception e) {
            drawable = a.getDrawable(d);
        }
        view.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
