/*
 * Remote task that reports a whole session as failed through the module service of an assetpacks
 * a_2 holder. The reply goes to a NotifySessionFailedCallback built on taskSource.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import coreinternal.AssetModuleService;
import coreinternal.RemoteTask;
import tasks.TaskSource;

public final class NotifySessionFailedTask extends RemoteTask {

  public final com.google.android.play.core.assetpacks.a_2 assetPackService;

  public final int sessionId;

  public final TaskSource taskSource;

  @Override
  public final void execute() {
    try {
      com.google.android.play.core.assetpacks.a_2 packService = this.assetPackService;
      AssetModuleService service = packService.d.service;
      String packageName = packService.a;
      int session = this.sessionId;
      // Only session_id is sent, because no module or slice is involved in a session-wide failure
      // report.
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", session);
      service.notifySessionFailed(packageName, bundle, com.google.android.play.core.assetpacks.a_2.f(), new NotifySessionFailedCallback(this.assetPackService, this.taskSource));
    } catch (RemoteException e) {
      // A RemoteException is only logged, and taskSource is not completed here.
      com.google.android.play.core.assetpacks.a_2.g.l(e, "notifySessionFailed");
    }
  }


  public NotifySessionFailedTask(com.google.android.play.core.assetpacks.a_2 assetPackService, TaskSource source, int sessionId, TaskSource taskSource) {
    super(source);
    this.assetPackService = assetPackService;
    this.sessionId = sessionId;
    this.taskSource = taskSource;
  }
}
