package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Material's navigation drawer view: a FrameLayout that holds the layout's own buttons. */
public class NavigationView extends FrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view has no menu items, so the listener is not kept. */
    public void setNavigationItemSelectedListener(a listener) {
    }

    /** The item-selection listener; the buttons inside report their clicks through android:onClick. */
    public interface a {
    }
}
