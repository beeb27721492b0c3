/*
 * Remote task that sends syncPacks with the holder's a value and the packs map converted by a_2.j.
 * The reply goes to a SyncPacksCallback built on taskSource.
 */
package app.oblanex;

import android.os.RemoteException;

import coreinternal.RemoteTask;
import tasks.TaskSource;

import java.util.Map;

public final class SyncPacksTask extends RemoteTask {

  public final com.google.android.play.core.assetpacks.a_2 assetPackService;

  public final Map packs;

  public final TaskSource taskSource;


  public SyncPacksTask(com.google.android.play.core.assetpacks.a_2 assetPackService, TaskSource source, Map packs, TaskSource taskSource) {
    super(source);
    this.assetPackService = assetPackService;
    this.packs = packs;
    this.taskSource = taskSource;
  }


  @Override
  public final void execute() {
    try {
      com.google.android.play.core.assetpacks.a_2 packService = this.assetPackService;
      packService.d.service.syncPacks(packService.a, com.google.android.play.core.assetpacks.a_2.j(this.packs), new SyncPacksCallback(this.assetPackService, this.taskSource));
    } catch (RemoteException e) {
      com.google.android.play.core.assetpacks.a_2.g.l(e, "syncPacks");
      // After logging, taskSource is failed with the wrapped RemoteException, so a caller waiting
      // on the sync sees the error.
      this.taskSource.setException(new RuntimeException(e));
    }
  }
}
