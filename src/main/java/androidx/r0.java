package androidx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.ixdazo.Applications;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class r0 {
    private static void view(Context context, String address) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    // A WhatsApp chat with the phone number.
    public static void W3(Context context, int phone, mf kind) {
        view(context, "https://wa.me/" + context.getString(phone));
    }

    public static void U3(Context context, int site) {
        view(context, context.getString(site));
    }

    public static void E3(Activity activity, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }

    // The Facebook app's page when it is installed, else the web page of the name.
    public static void e1(Activity activity, int id, int name, kf kind) {
        try {
            activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            view(activity, "fb://page/" + activity.getString(id));
        } catch (PackageManager.NameNotFoundException e) {
            view(activity, "https://www.facebook.com/" + activity.getString(name));
        }
    }

    public static void v(Activity activity, lf kind, int name) {
        view(activity, kind.a + activity.getString(name));
    }

    public static <T> i71<T> h1(T result) {
        i71<T> task = new i71<>();
        task.d(result);
        return task;
    }

    public static <T> i71<T> S(Executor executor, Callable<T> callable) {
        i71<T> task = new i71<>();
        executor.execute(() -> {
            try {
                task.d(callable.call());
            } catch (Exception e) {
                task.f(e);
            }
        });
        return task;
    }

    // Remote config is fetched and activated: the service plays the active stream address, the
    // default one when the fetch failed.
    public static void p2(Activity activity, l61<?> task) {
        Applications.mediaPlayerService.url = tq1.a().f("url");
    }
}
