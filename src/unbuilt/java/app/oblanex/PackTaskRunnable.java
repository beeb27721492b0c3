/*
 * Runnable that applies a PackTask by calling updatePack on the pack manager's a field.
 */
package app.oblanex;

public final class PackTaskRunnable implements Runnable {

  public final com.google.android.play.core.assetpacks.m_2 packManager;

  public final PackTask packTask;

  public PackTaskRunnable(com.google.android.play.core.assetpacks.m_2 packManager, PackTask packTask) {
    this.packManager = packManager;
    this.packTask = packTask;
  }

  @Override
  public final void run() {
    com.google.android.play.core.assetpacks.m_2 manager = this.packManager;
    PackTask task = this.packTask;
    // Only the pack name, version and file size are passed, and the checksum is not used here.
    manager.a.updatePack((String) task.packName, task.version, task.fileSize);
  }
}
