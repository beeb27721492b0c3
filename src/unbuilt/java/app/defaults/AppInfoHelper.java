/*
 * Looks up this app's ApplicationInfo with metadata once, at construction, and uses it to report
 * the app's display label. If the package lookup fails, the error is logged and "(unknown)" is
 * returned as the name.
 */
package app.defaults;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import logging.InstabugLog2;

public final class AppInfoHelper {
    public final PackageManager packageManager;
    /**
     * Stays null when the package lookup in the constructor fails, which getAppName checks for.
     */
    public ApplicationInfo applicationInfo;

    public AppInfoHelper(Context context) {
        packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            InstabugLog2.logError("IBG-Core", "Error while getting application info", e);
        }
    }

    public final String getAppName() {
        ApplicationInfo info = this.applicationInfo;
        // The label comes from the PackageManager captured at construction, not from a fresh
        // lookup.
        return (String) (info != null ? packageManager.getApplicationLabel(info) : "(unknown)");
    }
}
