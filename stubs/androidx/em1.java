package androidx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the store library's task executors: a runs on the main thread. */
public final class em1 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
