/*
 * Remote task that reports one chunk as transferred. It sends the same session, module, slice and
 * chunk bundle that the descriptor request builds with a_2.i. An AssetPackNoopTask built on
 * taskSource is the reply handler.
 */
package app.oblanex;

import android.os.RemoteException;

import coreinternal.RemoteTask;
import tasks.TaskSource;

public final class NotifyChunkTransferredTask extends RemoteTask {

  public final com.google.android.play.core.oblanex.a_2 assetPackService;

  public final int sessionId;

  public final String moduleName;

  public final String sliceId;

  public final int chunkNumber;

  public final TaskSource taskSource;

  @Override
  public final void execute() {
    try {
      com.google.android.play.core.oblanex.a_2 packService = this.assetPackService;
      packService.d.service.notifyChunkTransferred(packService.a, com.google.android.play.core.oblanex.a_2.i(this.sessionId, this.moduleName, this.sliceId, this.chunkNumber), com.google.android.play.core.oblanex.a_2.f(), new AssetPackNoopTask(this.assetPackService, this.taskSource));
    } catch (RemoteException e) {
      // A RemoteException is only logged, and this method leaves taskSource untouched.
      com.google.android.play.core.oblanex.a_2.g.l(e, "notifyChunkTransferred");
    }
  }


  /**
   * source is passed to RemoteTask, and the other fields are kept for building the request bundle
   * and the reply handler.
   */
  public NotifyChunkTransferredTask(com.google.android.play.core.oblanex.a_2 assetPackService, TaskSource source, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskSource taskSource) {
    super(source);
    this.assetPackService = assetPackService;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.taskSource = taskSource;
  }
}
