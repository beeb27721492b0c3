/*
 * Immutable error details for a pack session: error code, attempt count and total bytes, with the
 * session id and pack name passed to ChunkBase.
 */
package app.oblanex;

public final class PackErrorStatus extends ChunkBase {
    public final int errorCode;
    public final int attempts;
    public final long totalBytes;

    public PackErrorStatus(int sessionId, String packName, int errorCode, int attempts, long totalBytes) {
        super(sessionId, packName);
        this.errorCode = errorCode;
        this.attempts = attempts;
        this.totalBytes = totalBytes;
    }
}
