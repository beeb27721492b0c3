/*
 * Remote task that asks the module service held by its a_2 holder's d field for one chunk's file
 * descriptor. The request bundle comes from a_2.i over session, module, slice and chunk number.
 * The reply is routed to a ChunkFileDescriptorCallback built on taskSource.
 */
package app.oblanex;

import android.os.RemoteException;

import coreinternal.RemoteTask;
import tasks.TaskSource;

public final class GetChunkFileDescriptorTask extends RemoteTask {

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
      // The holder's a value is passed first and a_2.f() third, the same order used by the other
      // tasks in this package.
      packService.d.service.getChunkFileDescriptor(packService.a, com.google.android.play.core.oblanex.a_2.i(this.sessionId, this.moduleName, this.sliceId, this.chunkNumber), com.google.android.play.core.oblanex.a_2.f(), new ChunkFileDescriptorCallback(this.assetPackService, this.taskSource));
    } catch (RemoteException e) {
      com.google.android.play.core.oblanex.a_2.g.j("getChunkFileDescriptor(%s, %s, %d, session=%d)", this.moduleName, this.sliceId, Integer.valueOf(this.chunkNumber), Integer.valueOf(this.sessionId));
      // Logs all four identifiers and then fails taskSource with the RemoteException wrapped in a
      // RuntimeException, so callers waiting on it see the failure.
      this.taskSource.setException(new RuntimeException(e));
    }
  }


  /**
   * source goes to RemoteTask while taskSource is kept to complete the reply.
   */
  public GetChunkFileDescriptorTask(com.google.android.play.core.oblanex.a_2 assetPackService, TaskSource source, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskSource taskSource) {
    super(source);
    this.assetPackService = assetPackService;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.taskSource = taskSource;
  }
}
