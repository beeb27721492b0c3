/*
 * Value type for one archive entry's metadata: name, size, compression method, partial and
 * end-of-archive flags, and header bytes. equals, hashCode and toString each cover all six fields.
 * Header bytes are compared and hashed by content, not by array identity. The getters implement
 * ZipEntryBase, so entries from other ZipEntryBase classes can also compare equal to this one.
 */
package app.oblanex;

import java.util.Arrays;

public final class ZipEntry2 extends ZipEntryBase {

  public final String name;

  public final long size;

  public final int compressionMethod;

  public final boolean isPartial;

  public final boolean isEndOfArchive;

  public final byte[] headerBytes;

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any ZipEntryBase is accepted and read through its getters, and a null name matches only
    // another null name.
    if (object instanceof ZipEntryBase) {
      ZipEntryBase zipEntry = (ZipEntryBase) object;
      String entryName = this.name;
      if ((entryName == null ? zipEntry.getName() == null : entryName.equals(zipEntry.getName()))
          && this.size == zipEntry.getSize()
          && this.compressionMethod == zipEntry.getCompressionMethod()
          && this.isPartial == zipEntry.isPartial()
          && this.isEndOfArchive == zipEntry.isEndOfArchive()) {
        // For another ZipEntry2 the array field is read directly. Arrays.equals treats two null
        // arrays as equal, and arrays with the same bytes as equal even when they are distinct
        // objects.
        if (Arrays.equals(
            this.headerBytes,
            object instanceof ZipEntry2
                ? ((ZipEntry2) object).headerBytes
                : zipEntry.getHeaderBytes())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String entryName = this.name;
    int hashCode = entryName == null ? 0 : entryName.hashCode();
    long entrySize = this.size;
    // Starts from the name's hash (0 if null), then repeatedly xors in a field and multiplies by
    // 1000003. The long size is folded to an int by xoring its halves, so 0x100000002 becomes 3.
    // The booleans map to 1231 and 1237 as Boolean.hashCode does.
    return ((((((hashCode ^ 1000003) * 1000003 ^ (int) (entrySize ^ (entrySize >>> 32))) * 1000003
                    ^ this.compressionMethod) * 1000003
                ^ (this.isPartial ? 1231 : 1237)) * 1000003
            ^ (this.isEndOfArchive ? 1231 : 1237)) * 1000003)
        ^ Arrays.hashCode(this.headerBytes);
  }

  @Override
  public final String toString() {
    String entryName = this.name;
    long entrySize = this.size;
    int method = this.compressionMethod;
    boolean partial = this.isPartial;
    boolean endOfArchive = this.isEndOfArchive;
    String headerText = Arrays.toString(this.headerBytes);
    // String.valueOf turns a null name into "null", so its length counts as 4 rather than
    // throwing.
    int length = String.valueOf(entryName).length();
    // 126 covers the fixed labels and the numeric fields. This is only an initial capacity, and
    // the builder grows if the estimate is short.
    StringBuilder sb = new StringBuilder(length + 126 + String.valueOf(headerText).length());
    sb.append("ZipEntry{name=");
    sb.append(entryName);
    sb.append(", size=");
    sb.append(entrySize);
    sb.append(", compressionMethod=");
    sb.append(method);
    sb.append(", isPartial=");
    sb.append(partial);
    sb.append(", isEndOfArchive=");
    sb.append(endOfArchive);
    sb.append(", headerBytes=");
    sb.append(headerText);
    sb.append("}");
    return sb.toString();
  }

  public ZipEntry2(
      String name,
      long size,
      int compressionMethod,
      boolean isPartial,
      boolean isEndOfArchive,
      byte[] headerBytes) {
    // The array is stored as given, so the caller keeps a reference to the same bytes this entry
    // compares and hashes.
    this.name = name;
    this.size = size;
    this.compressionMethod = compressionMethod;
    this.isPartial = isPartial;
    this.isEndOfArchive = isEndOfArchive;
    this.headerBytes = headerBytes;
  }

  @Override
  public final int getCompressionMethod() {
    return this.compressionMethod;
  }

  @Override
  public final long getSize() {
    return this.size;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final boolean isEndOfArchive() {
    return this.isEndOfArchive;
  }

  @Override
  public final boolean isPartial() {
    return this.isPartial;
  }

  @Override
  public final byte[] getHeaderBytes() {
    // Returns the stored array itself, so writing into it changes this entry's equals and hashCode
    // results.
    return this.headerBytes;
  }
}
