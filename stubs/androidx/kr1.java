package androidx;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the remote-config library's metadata client: its settings, kept in shared preferences. */
public final class kr1 {
    public final SharedPreferences a_4;

    kr1(Context context) {
        a_4 = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
