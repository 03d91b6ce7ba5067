/*
 * Availability is worked out on the device from a static map of offered versions, while Play Core
 * asks the store's update service.
 */
package androidx;

import android.content.pm.PackageManager;

/** Stand-in for the store's update-info request: compares the installed version with the one the store offers. */
public final class hd1 implements Runnable {
    private final md1 service;
    private final lm1<bd1> failures;
    private final String packageName;
    private final lm1<bd1> results;

    public hd1(md1 service, lm1<bd1> failures, String packageName, lm1<bd1> results) {
        this.service = service;
        this.failures = failures;
        this.packageName = packageName;
        this.results = results;
    }

    @Override
    public void run() {
        try {
            long installed = service.context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
            Long offered = nm1.offeredVersionCodes.get(packageName);
            results.setResult(new bd1(packageName, offered != null && offered > installed ? 2 : 1));
        } catch (PackageManager.NameNotFoundException e) {
            failures.setException(e);
        }
    }
}
