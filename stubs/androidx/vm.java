package androidx;

import android.graphics.drawable.Drawable;

/** Stand-in for the image loader's GIF drawable type, asked for with l(vm.class). */
public abstract class vm extends Drawable {
}
