/*
 * Immutable pairing of a session id and total byte count with a PackState, whose fields stay
 * mutable because callers change details.status in place.
 */
package app.oblanex;

public final class PackRecord {
    public final int sessionId;
    public final int totalBytes;
    public final PackState details;

    public PackRecord(int sessionId, int totalBytes, PackState details) {
        this.sessionId = sessionId;
        this.totalBytes = totalBytes;
        this.details = details;
    }
}
