/*
 * Immutable details of a pack failure for one session: error code, byte count, entry name and file
 * path, with the session id and pack passed to ChunkBase.
 */
package app.oblanex;

public final class PackDownloadError extends ChunkBase {
    public final int errorCode;
    public final long bytes;
    public final String entryName;
    public final String filePath;

    public PackDownloadError(int sessionId, String pack, int errorCode, long bytes, String entryName, String filePath) {
        super(sessionId, pack);
        this.errorCode = errorCode;
        this.bytes = bytes;
        this.entryName = entryName;
        this.filePath = filePath;
    }
}
