/*
 * Value holder for a pack update: the int id and pack name go to ChunkBase, and version, file size
 * and checksum are kept here.
 */
package app.oblanex;

public final class PackTask extends ChunkBase {

  public final int version;

  public final long fileSize;

  public final String checksum;

  public PackTask(int sliceId, String packName, int version, long fileSize, String checksum) {
    super(sliceId, packName);
    this.version = version;
    this.fileSize = fileSize;
    this.checksum = checksum;
  }
}
