/*
 * Splits a streamed archive into entries as bytes arrive: input goes to a header parser until a
 * full local header is built, and that header's flags then decide where the entry's data goes.
 * Entries marked for extraction are written to their own files under outputDir, other entries are
 * written with their headers into storage, and trailing data sends every later byte to storage.
 * The remainingBytes and writtenBytes fields carry this state between write calls, so input may be
 * split at any point.
 */
package app.oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import fileio.TrackedFileOutputStream;

public final class ChunkOutputStream extends OutputStream {

    public final ZipLocalHeaderParser headerParser =
            new ZipLocalHeaderParser();

    public TrackedFileOutputStream outputStream;
    /**
     * Data bytes of the current entry still expected; when this and writtenBytes are both 0, the
     * next bytes start a new header.
     */
    public long remainingBytes;
    /**
     * Set only for trailing data, as the storage offset of the next byte; once nonzero, it keeps
     * header parsing from running again.
     */
    public long writtenBytes;
    public ZipEntry2 currentHeader;
    public final File outputDir;
    public final com.google.android.play.core.assetpacks.o storage;

    public ChunkOutputStream(
            File outputDir,
            com.google.android.play.core.assetpacks.o storage
    ) {
        this.outputDir = outputDir;
        this.storage   = storage;
    }

    private File resolveEntry(String name) throws IOException {
        File file = new File(outputDir, name);
        String base = outputDir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        // Appending the separator first stops a sibling such as /out2 from passing as inside /out,
        // and canonical paths resolve ".." segments before the check.
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Entry is outside of the target directory: " + name);
        }
        return file;
    }

    /* -------------------------------------------------
     *  convenience overloads
     * ------------------------------------------------- */
    @Override
    public final void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    /* -------------------------------------------------
     *  main write logic
     * ------------------------------------------------- */
    @Override
    public final void write(byte[] buf, int off, int len)
            throws IOException {

        while (len > 0) {
            /* ---------------------------------------------------------
             * 1) Need a new chunk header?
             * --------------------------------------------------------- */
            if (remainingBytes == 0L && writtenBytes == 0L) {
                int consumed = headerParser.consume(buf, off, len);
                // Returning leaves the stream state unchanged, so the next write call goes back to
                // header parsing.
                if (consumed == -1) return;                              // header not complete yet

                off += consumed;
                len -= consumed;

                currentHeader = (ZipEntry2) headerParser.build();

                /* ------------ trailing data: everything goes to storage ------------ */
                if (currentHeader.isTrailingData) {
                    remainingBytes = 0L;
                    storage.k(
                            currentHeader.headerBytes,
                            currentHeader.headerBytes.length
                    );
                    // writtenBytes now equals the header length, so the following data lands right
                    // after the header in storage.
                    writtenBytes = currentHeader.headerBytes.length;
                }

                /* ------------ entry extracted to its own file -------- */
                else if (currentHeader.shouldExtract() && !currentHeader.isDirectory()) {
                    // Only non-directory entries marked for extraction reach here; directory
                    // headers fall to the storage branch below.
                    storage.i(currentHeader.headerBytes);
                    File file = resolveEntry(currentHeader.name);
                    file.getParentFile().mkdirs();
                    remainingBytes = currentHeader.size;
                    outputStream  = (TrackedFileOutputStream) TrackedFileOutputStream.Factory.create(new FileOutputStream(file), file);
                }

                /* ------------ entry kept in storage ----------------- */
                else {
                    storage.k(
                            currentHeader.headerBytes,
                            currentHeader.headerBytes.length
                    );
                    remainingBytes = currentHeader.size;
                }
            }

            /* ---------------------------------------------------------
             * 2) Directories have no data; skip them
             * --------------------------------------------------------- */
            if (currentHeader.isDirectory())
                continue;

            /* ---------------------------------------------------------
             * 3) Write data out
             * --------------------------------------------------------- */
            int toCopy;

            if (currentHeader.isTrailingData) {
                // Trailing data has no size limit, so all remaining input is taken.
                toCopy = len;
                storage.d(writtenBytes, buf, off, toCopy);
                writtenBytes += toCopy;
            }

            else if (currentHeader.shouldExtract()) {
                // The cast stays in range because the minimum is at most len, an int.
                toCopy = (int) Math.min(len, remainingBytes);
                outputStream.write(buf, off, toCopy);
                remainingBytes -= toCopy;
                // With remainingBytes back at 0 and writtenBytes still 0, the next loop pass
                // parses a fresh header.
                if (remainingBytes == 0L)
                    outputStream.close();
            }

            else {
                toCopy = (int) Math.min(len, remainingBytes);
                // The offset is the header length plus the data already written: with a 30-byte
                // header, size 100 and 60 bytes remaining, data goes at 30 + 100 - 60 = 70.
                storage.d(
                        currentHeader.headerBytes.length
                                + currentHeader.size
                                - remainingBytes,
                        buf,
                        off,
                        toCopy
                );
                remainingBytes -= toCopy;
            }

            off += toCopy;
            len -= toCopy;
        }
    }
}
