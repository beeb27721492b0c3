/*
 * Splits a byte stream of archive entries as it is written. Each entry header is parsed; entries
 * marked for extraction become files under outputDir, and the headers and data of all other
 * entries go to packStorage. The fields currentChunk, remainingBytes and bytesWritten keep state
 * across write calls, so one entry can span many calls. Once an end-of-archive header adds its
 * length to bytesWritten, the header check fails, and all later input goes to packStorage.
 */
package app.oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AssetPackOutputStream extends OutputStream {
    public final File outputDir;
    public final com.google.android.play.core.oblanex.p_2 packStorage;
    public final LocalFileHeaderReader chunkBuffer = new LocalFileHeaderReader();
    public ZipEntry2 currentChunk;
    public fileio.TracedFileOutputStream currentStream;
    public long remainingBytes;
    public long bytesWritten;

    public AssetPackOutputStream(File outputDir, com.google.android.play.core.oblanex.p_2 packStorage) {
        this.outputDir = outputDir;
        this.packStorage = packStorage;
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. The added
     * trailing separator keeps a sibling such as /data/packs2/a from matching the base
     * /data/packs.
     */
    private boolean isWithinOutputDir(File file) throws IOException {
        String base = new File(outputDir, "").getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    @Override
    public final void write(int b) throws IOException {
        this.write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        this.write(b, 0, b.length);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        long expectedChunkSize;
        byte[] chunkData;
        while (len > 0) {
            // A new header is read only between entries, when the current one has no bytes left
            // and nothing has yet been passed through as end-of-archive data.
            if (remainingBytes == 0 && bytesWritten == 0) {
                int bytesRead = chunkBuffer.readFrom(b, off, len);
                // On -1 the call returns without handling the remaining len bytes.
                if (bytesRead == -1) {
                    return;
                }

                off += bytesRead;
                len -= bytesRead;

                currentChunk = (ZipEntry2) chunkBuffer.toEntry();

                if (currentChunk.isEndOfArchive) {
                    remainingBytes = 0;
                    packStorage.k(currentChunk.headerBytes, currentChunk.headerBytes.length);
                    bytesWritten += currentChunk.headerBytes.length;
                } else if (currentChunk.shouldExtract() && !currentChunk.isDirectory()) {
                    packStorage.i(currentChunk.headerBytes);
                    File file = new File(outputDir, currentChunk.name);
                    if (!isWithinOutputDir(file)) {
                        throw new IOException("Entry resolves outside the output directory: " + currentChunk.name);
                    }
                    // Creates the directories of nested entry paths, such as a/b for a/b/c.txt.
                    file.getParentFile().mkdirs();
                    remainingBytes = currentChunk.size;
                    this.currentStream = (fileio.TracedFileOutputStream) fileio.TracedFileOutputStream.Factory.create(new FileOutputStream(file), file);
                } else {
                    packStorage.k(currentChunk.headerBytes, currentChunk.headerBytes.length);
                    remainingBytes = currentChunk.size;
                }
            }

            // Directory entries copy no data; the loop restarts and reads the next header once
            // remainingBytes is zero.
            if (currentChunk.isDirectory()) {
                continue;
            }

            if (currentChunk.isEndOfArchive) {
                // Everything from the end-of-archive header onward is passed at the running offset
                // bytesWritten, and the rest of the input is consumed in one step.
                packStorage.d(this.bytesWritten, b, off, len);
                expectedChunkSize = len;
                bytesWritten += expectedChunkSize;
            } else if (currentChunk.shouldExtract()) {
                expectedChunkSize = Math.min(len, remainingBytes);
                currentStream.write(b, off, (int) expectedChunkSize);
                remainingBytes -= expectedChunkSize;

                // The file is closed as soon as the entry's last byte is written, so the next
                // iteration reads a new header.
                if (remainingBytes == 0) {
                    this.currentStream.close();
                }
            } else {
                expectedChunkSize = Math.min(len, remainingBytes);
                chunkData = currentChunk.headerBytes;
                // Offset within the entry, header included: with a 30-byte header, size 100 and 60
                // bytes left, the data goes to 30 + 100 - 60 = 70.
                packStorage.d(chunkData.length + currentChunk.size - remainingBytes,b, off, (int) expectedChunkSize);
                remainingBytes -= expectedChunkSize;
            }

            off += expectedChunkSize;
            len -= (int) expectedChunkSize;
        }

    }
}
