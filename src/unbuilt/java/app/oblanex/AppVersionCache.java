package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionCache {

  public static final com.airbnb.epoxy.a_2 LOG = new com.airbnb.epoxy.a_2("PackageStateCache");

  public final Context context;

  /**
   * -1 means not yet read. It stays -1 after a failed lookup, so the next call retries.
   */
  public int cachedVersionCode;

  public AppVersionCache(Context context) {
    this.cachedVersionCode = -1;
    this.context = context;
  }

  /**
   * Returns the current version code of the app. The version is retrieved by using PackageInfo. If
   * the PackageInfo is unavailable, -1 is returned.
   */
  public final synchronized int getVersionCode() {
    if (this.cachedVersionCode == -1) {
      try {
        this.cachedVersionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        LOG.j("The current version of the app could not be retrieved");
      }
    }
    return this.cachedVersionCode;
  }
}
