package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for the store library's install-state listener registry. */
public final class wk1 {
    public final ql1 a_6 = new ql1("AppUpdateListenerRegistry");
    public final Set<zh1> a = new HashSet<>();
    private final Context context;
    private BroadcastReceiver receiver;

    public wk1(Context context) {
        this.context = context.getApplicationContext();
    }

    /** While listeners exist, a receiver hands each install state the store broadcasts to them. */
    public void c() {
        // This stub never unregisters the receiver, while Play Core's registry unregisters it once
        // its last listener is removed.
        if (!a.isEmpty() && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int status = intent.getIntExtra("install.status", 0);
                    for (zh1 listener : new ArrayList<>(a)) {
                        listener.onStateUpdate(status);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"),
                    Context.RECEIVER_EXPORTED);
        }
    }
}
