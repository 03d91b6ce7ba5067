/*
 * Static helpers that turn string resources into addresses and start viewing activities for them.
 * They also share plain text through a chooser, build i71 tasks, and pass the configured stream
 * address to the shared player service.
 */
package androidx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.ixdazo.Applications;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Utils {
    private static void view(Context context, String address) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity. An address that no
        // app can handle makes startActivity throw ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    // A WhatsApp chat with the phone number.
    public static void openWhatsapp(Context context, int phone, WhatsappTarget kind) {
        view(context, "https://wa.me/" + context.getString(phone));
    }

    public static void openSite(Context context, int site) {
        view(context, context.getString(site));
    }

    public static void share(Activity activity, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }

    // The Facebook app's page when it is installed, else the web page of the name.
    public static void openFacebook(Activity activity, int id, int name, FacebookTarget kind) {
        try {
            // getPackageInfo serves only as a presence check. It throws NameNotFoundException when
            // the Facebook app is absent, which sends the call to the web address instead.
            activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            view(activity, "fb://page/" + activity.getString(id));
        } catch (PackageManager.NameNotFoundException e) {
            view(activity, "https://www.facebook.com/" + activity.getString(name));
        }
    }

    public static void openProfile(Activity activity, SocialNetwork kind, int name) {
        view(activity, kind.address + activity.getString(name));
    }

    public static <T> i71<T> forResult(T result) {
        i71<T> task = new i71<>();
        task.setResult(result);
        return task;
    }

    public static <T> i71<T> call(Executor executor, Callable<T> callable) {
        i71<T> task = new i71<>();
        // The task is returned before the callable runs. It completes on the executor's thread,
        // with the result or with any Exception thrown. An Error is not caught here, so the task
        // then never completes.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    // Remote config is fetched and activated: the service plays the active stream address, the
    // default one when the fetch failed.
    public static void onRemoteConfigComplete(Activity activity, l61<?> task) {
        // mediaPlayerService must already be set, or this throws NullPointerException. The new url
        // takes effect from the next play().
        Applications.mediaPlayerService.url = tq1.a().getString("url");
    }
}
