package androidx;

import android.content.pm.PackageManager;

/** Stand-in for the store's update-info request: compares the installed version with the one the store offers. */
public final class hd1 implements Runnable {
    private final md1 a;
    private final lm1<bd1> b;
    private final String c;
    private final lm1<bd1> d;

    public hd1(md1 service, lm1<bd1> failures, String packageName, lm1<bd1> results) {
        a = service;
        b = failures;
        c = packageName;
        d = results;
    }

    @Override
    public void run() {
        try {
            long installed = a.c.getPackageManager().getPackageInfo(c, 0).getLongVersionCode();
            Long offered = nm1.a.get(c);
            d.b(new bd1(c, offered != null && offered > installed ? 2 : 1));
        } catch (PackageManager.NameNotFoundException e) {
            b.c(e);
        }
    }
}
