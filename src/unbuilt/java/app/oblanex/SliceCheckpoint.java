/*
 * Immutable value holding one slice's extraction status, file path, offset, remaining byte count
 * and previous chunk index, read through the SliceCheckpointBase accessors. equals, hashCode and
 * toString all cover the same five fields, so checkpoints with equal values behave alike as map
 * keys.
 */
package app.oblanex;

public final class SliceCheckpoint extends SliceCheckpointBase {

  public final int fileExtractionStatus;
  public final String filePath;
  public final long fileOffset;
  public final long remainingBytes;
  public final int previousChunk;

  public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {

    this.fileExtractionStatus = fileExtractionStatus;
    this.filePath = filePath;
    this.fileOffset = fileOffset;
    this.remainingBytes = remainingBytes;
    this.previousChunk = previousChunk;
  }

  @Override
  public final int fileExtractionStatus() {
    return this.fileExtractionStatus;
  }

  @Override
  public final int previousChunk() {
    return this.previousChunk;
  }

  @Override
  public final long fileOffset() {
    return this.fileOffset;
  }

  @Override
  public final long remainingBytes() {
    return this.remainingBytes;
  }

  @Override
  public final String filePath() {
    return this.filePath;
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SliceCheckpointBase through its accessors, so another subclass with
    // equal values counts as equal.
    if (o instanceof SliceCheckpointBase) {
      SliceCheckpointBase sliceCheckpointBase = (SliceCheckpointBase) o;
      if (this.fileExtractionStatus == sliceCheckpointBase.fileExtractionStatus()) {
        String path = this.filePath;
        // A null path matches only a null path.
        if (path != null ? path.equals(sliceCheckpointBase.filePath()) : sliceCheckpointBase.filePath() == null) {
          if (this.fileOffset == sliceCheckpointBase.fileOffset()
              && this.remainingBytes == sliceCheckpointBase.remainingBytes()
              && this.previousChunk == sliceCheckpointBase.previousChunk()) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public final int hashCode() {
    int status = this.fileExtractionStatus;
    String path = this.filePath;
    int hashCode = path == null ? 0 : path.hashCode();
    long offset = this.fileOffset;
    long remaining = this.remainingBytes;
    // Multiply-xor mixing with 1000003 over all five fields, in declaration order. Each long is
    // folded to an int by xoring its halves, so an offset of 0x100000002 contributes 1 ^ 2 = 3.
    return ((((((((status ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ ((int) (offset ^ (offset >>> 32)))) * 1000003)
        ^ ((int) (remaining >>> 32 ^ remaining)))
        * 1000003)
        ^ this.previousChunk;
  }

  public final String toString() {
    int status = this.fileExtractionStatus;
    String path = this.filePath;
    long offset = this.fileOffset;
    long remaining = this.remainingBytes;
    int chunk = this.previousChunk;
    // String.valueOf makes a null path count as "null", four characters; the capacity only
    // presizes the builder.
    int length = String.valueOf(path).length();
    StringBuilder sb = new StringBuilder(length + 157);

    sb.append("SliceCheckpoint{fileExtractionStatus=");
    sb.append(status);
    sb.append(", filePath=");
    sb.append(path);
    sb.append(", fileOffset=");
    sb.append(offset);
    sb.append(", remainingBytes=");
    sb.append(remaining);
    sb.append(", previousChunk=");
    sb.append(chunk);
    sb.append("}");
    return sb.toString();
  }
}
