/*
 * Result of a recording: a type code and file URI, with stopReason at -1 until a stop sets it.
 */
package app.recording;

import android.net.Uri;

public final class RecordingResult
{
    public final Uri fileUri;
    public int stopReason;
    public final int type;
    
    public RecordingResult(final int type, final Uri fileUri) {
        this.stopReason = -1;
        this.type = type;
        this.fileUri = fileUri;
    }
}
