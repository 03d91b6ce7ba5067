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
    private final Context context;
    private boolean gif;
    private int model;
    private int error;
    private int placeholder;

    dg(Context context) {
        this.context = context;
    }

    public dg<T> a(gg options) {
        gif = options.gif;
        return this;
    }

    public dg<T> w(int model) {
        this.model = model;
        return this;
    }

    public dg<T> e(int error) {
        this.error = error;
        return this;
    }

    public dg<T> i(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void v(ImageView view) {
        view.setImageResource(placeholder);
        Drawable drawable;
        try {
            drawable = gif ? ImageDecoder.decodeDrawable(ImageDecoder.createSource(context.getResources(), model))
                    : context.getDrawable(model);
        } catch (Exception e) {
            drawable = context.getDrawable(error);
        }
        view.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
