/*
 * Remote task that tells the module service one module of a session is complete. It builds its own
 * bundle instead of calling a_2.i. The reply goes to an AssetPackRetryTask that receives the
 * session, module and status.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import coreinternal.AssetModuleService;
import coreinternal.RemoteTask;
import tasks.TaskSource;

public final class NotifyModuleCompletedTask extends RemoteTask {

  public final com.google.android.play.core.oblanex.a_2 assetPackService;

  public final int sessionId;

  public final String moduleName;

  public final TaskSource taskSource;

  public final int status;

  @Override
  public final void execute() {
    try {
      com.google.android.play.core.oblanex.a_2 packService = this.assetPackService;
      AssetModuleService service = packService.d.service;
      String packageName = packService.a;
      int session = this.sessionId;
      String module = this.moduleName;
      // The bundle carries only session_id and module_name. status is not sent to the service and
      // is used only by the reply handler.
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", session);
      bundle.putString("module_name", module);
      service.notifyModuleCompleted(packageName, bundle, com.google.android.play.core.oblanex.a_2.f(), new AssetPackRetryTask(this.assetPackService, this.taskSource, this.sessionId, this.moduleName, this.status));
    } catch (RemoteException e) {
      // A RemoteException is only logged, and this method does not complete taskSource.
      com.google.android.play.core.oblanex.a_2.g.l(e, "notifyModuleCompleted");
    }
  }


  public NotifyModuleCompletedTask(com.google.android.play.core.oblanex.a_2 assetPackService, TaskSource source, int sessionId, String moduleName, TaskSource taskSource, int status) {
    super(source);
    this.assetPackService = assetPackService;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.taskSource = taskSource;
    this.status = status;
  }
}
