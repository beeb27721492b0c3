/*
 * Mutable holder for a report's text, image, attachments and state. By default, source is NA,
 * sortOrder is 1 and attachments is an empty list.
 */
package app.draft;

import android.net.Uri;

import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.List;

public final class ReportDraft {
    public Uri imageUri;
    public String description;
    public String title;

    public String path;
    public String email;
    public String type;
    public State state;
    public String source = "NA";
    public List attachments = new ArrayList();
    public int sortOrder = 1;
}
