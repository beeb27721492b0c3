package app.oblanex;

import app.util4.MiscUtils;
import java.util.Arrays;

/**
 * Reads one zip local file header that may arrive split across several readFrom calls. Bytes build
 * up in buffer until headerSize is reached. Call reset, or toEntry on a full header, before
 * reading the next one.
 */
public final class LocalFileHeaderReader {

  private static final int LOCAL_FILE_HEADER_MIN_SIZE = 30;
  private static final long LOCAL_FILE_HEADER_SIGNATURE = 0x04034b50L;

  /**
   * Buffer holding a header being read
   */
  public byte[] buffer;
  public int filled;

  // Fields initialized from the currently read header.
  public int compressedMode;
  public int headerSize;
  public String fileName;
  public long centralDirSize;
  public long signature;

  public int entryNameSize;

  // Set when the data does not start with a local file header signature.
  public boolean fileManipulationError;

  public LocalFileHeaderReader() {
    buffer = new byte[4096];
    reset();
  }

  /**
   * Reads a local file header from the given data, filling the buffer if needed.
   *
   * @param buffer Bytes containing zip file headers.
   * @param offsetBegin An offset from which to start reading of the local file header.
   * @param length Number of bytes available from {@code offsetBegin}.
   * @return Returns number of bytes consumed from {@code buffer}, or -1 if there is not enough
   *     data yet to complete the header.
   */
  public final int readFrom(byte[] buffer, int offsetBegin, int length) {
    int offset = offsetBegin;

    // First collects the fixed 30-byte part. On -1 the bytes already copied stay counted in
    // filled, so the next call resumes where this one stopped.
    int bytesRead = fill(LOCAL_FILE_HEADER_MIN_SIZE, buffer, offset, length);
    if (bytesRead == -1) {
      return -1;
    }
    offset += bytesRead;
    // signature stays -1 until the fixed part has been parsed once, so a resumed call does not
    // parse it again.
    if (signature == -1) {
      signature = MiscUtils.readUnsignedIntLE(this.buffer, 0);
      if (signature != LOCAL_FILE_HEADER_SIGNATURE) {
        fileManipulationError = true;
      } else {
        fileManipulationError = false;
        centralDirSize = MiscUtils.readUnsignedIntLE(this.buffer, 18); // compressed size
        compressedMode = MiscUtils.readUnsignedShortLE(this.buffer, 8); // compressed mode
        entryNameSize = MiscUtils.readUnsignedShortLE(this.buffer, 26); // entry name size
        int extraLength = MiscUtils.readUnsignedShortLE(this.buffer, 28); // extra field size
        // For example, a 10-byte name and a 4-byte extra field give 30 + 10 + 4 = 44.
        headerSize = LOCAL_FILE_HEADER_MIN_SIZE + entryNameSize + extraLength;
        if(this.buffer.length < headerSize) {
          // Doubles until the header fits: 4096 with headerSize 9000 becomes 16384. Arrays.copyOf
          // keeps the bytes already filled.
          int newSize = this.buffer.length * 2;
          while(newSize < headerSize){
            newSize = newSize*2;
          }
          this.buffer = Arrays.copyOf(this.buffer, newSize);
        }
      }
    }
    // Only the bytes left after the fixed part are offered. On a bad signature headerSize stays
    // 30, so nothing more is read.
    bytesRead = fill(headerSize, buffer, offset, length - bytesRead);
    if (bytesRead == -1) {
      return -1;
    }
    offset += bytesRead;
    if (!fileManipulationError && fileName == null) {
      // Decoded with the platform default charset.
      fileName = new String(this.buffer, LOCAL_FILE_HEADER_MIN_SIZE, entryNameSize);
    }
    return offset - offsetBegin;
  }

  public final ZipEntryBase toEntry() {
    // A partial header still gives an entry, flagged true. State is kept rather than reset, so
    // reading can go on.
    if (filled < headerSize) {
      ZipEntry2 result = new ZipEntry2(fileName, centralDirSize, compressedMode, true, fileManipulationError, Arrays.copyOf(buffer, filled));
      return result;
    }
    ZipEntry2 result = new ZipEntry2(fileName, centralDirSize, compressedMode, false, fileManipulationError, Arrays.copyOf(buffer, headerSize));
    reset();
    return result;
  }

  /**
   * Copies at most limit - filled bytes. Returns the count copied, 0 if limit was already reached,
   * or -1 if filled is still short.
   */
  public final int fill(int limit, byte[] buffer, int offset, int length) {
    int result = 0;
    if (filled < limit) {
      result = Math.min(length, limit - filled);
      System.arraycopy(buffer, offset, this.buffer, filled, result);
      filled += result;
      if (filled < limit) {
        return -1;
      }
    }
    return result;
  }

  /**
   * Resets this utility so that the next header can be read.
   */
  public final void reset() {
    // -1 marks values not yet read from a header.
    filled = 0;
    headerSize = LOCAL_FILE_HEADER_MIN_SIZE;
    fileManipulationError = false;
    fileName = null;
    centralDirSize = -1;
    compressedMode = -1;
    signature = -1;
    entryNameSize = -1;
  }
}
