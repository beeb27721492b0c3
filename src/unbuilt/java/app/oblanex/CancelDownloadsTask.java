/*
 * Wraps each pack name in its own Bundle under "module_name" and passes the list to the manager's
 * remote call. An AssetPackTask reports back to the listener, and a RemoteException is logged
 * rather than rethrown.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.async.ResultSource;
import app.tasks.ListenerTask;

import java.util.ArrayList;
import java.util.List;

/** Cancels downloads given specified pack names. */
public final class CancelDownloadsTask extends ListenerTask {

  public final List packNames;
  public final com.google.android.play.core.oblanex.a_2 assetPackManager;
  public final ResultSource listener;

  @Override
  public final void execute() {
    List cancelPackNames = packNames;
    // Sized to the pack count, with one bundle per name in list order; each element must be a
    // String or the loop's cast throws.
    ArrayList packNamesBundles = new ArrayList(cancelPackNames.size());
    for (String packName : (List<String>) cancelPackNames) {
      Bundle bundle = new Bundle();
      bundle.putString("module_name", packName);
      packNamesBundles.add(bundle);
    }
    try {
      assetPackManager
          .d
          .n
          .J(
              assetPackManager.a,
              packNamesBundles,
              com.google.android.play.core.oblanex.a_2.f(),
              new AssetPackTask(assetPackManager, listener));
    } catch (RemoteException e) {
      // The failure is logged with the requested names, and execute then returns normally.
      com.google.android.play.core.oblanex.a_2.g.l(
          e, "cancelDownloads(%s)", packNames);
    }
  }

  public CancelDownloadsTask(
      final com.google.android.play.core.oblanex.a_2 manager,
      final ResultSource parentSource,
      final List list,
      final ResultSource resultSource) {
    // The parent source goes to ListenerTask, while resultSource is what the AssetPackTask reports
    // to.
    super(parentSource);
    this.assetPackManager = manager;
    this.packNames = list;
    this.listener = resultSource;
  }
}
