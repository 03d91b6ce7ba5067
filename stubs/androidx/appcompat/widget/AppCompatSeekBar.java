/*
 * Only the platform SeekBar: AppCompat's tick-mark tinting is not applied here, unlike AndroidX's
 * AppCompatSeekBar.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stand-in for AppCompat's seek bar: the platform SeekBar. */
public class AppCompatSeekBar extends SeekBar {
    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
