/*
 * Remote task that sends keepAlive through the service held by its a_2 holder's e field, with the
 * reply going to a KeepAliveCallback built on taskSource.
 */
package app.oblanex;

import android.os.RemoteException;

import coreinternal.RemoteTask;
import tasks.TaskSource;

public final class KeepAliveTask extends RemoteTask {

  public final com.google.android.play.core.oblanex.a_2 assetPackService;

  public final TaskSource taskSource;

  public KeepAliveTask(com.google.android.play.core.oblanex.a_2 assetPackService, TaskSource source, TaskSource taskSource) {
    super(source);
    this.assetPackService = assetPackService;
    this.taskSource = taskSource;
  }

  @Override
  public final void execute() {
    try {
      com.google.android.play.core.oblanex.a_2 packService = this.assetPackService;
      packService.e.service.keepAlive(packService.a, com.google.android.play.core.oblanex.a_2.f(), new KeepAliveCallback(this.assetPackService, this.taskSource));
    } catch (RemoteException e) {
      // A RemoteException is only logged, and this method does not complete taskSource in that
      // case.
      com.google.android.play.core.oblanex.a_2.g.l(e, "keepAlive");
    }
  }
}
