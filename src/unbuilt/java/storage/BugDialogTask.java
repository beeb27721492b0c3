/*
 * Defers opening a bug dialog. The constructor captures an activity, bug id, uri and attachment
 * list, and run passes them with a false flag to InstabugDialogActivity.Z0 and starts the returned
 * intent from that same activity.
 */
package storage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

import java.util.ArrayList;

public final class BugDialogTask implements Runnable {
    public final Uri uri;
    public final String bugId;
    public final ArrayList attachments;
    public final Activity activity;

    public BugDialogTask(Activity activity, String bugId, Uri uri, ArrayList attachments) {
        this.activity = activity;
        this.bugId = bugId;
        this.uri = uri;
        this.attachments = attachments;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Intent intent = InstabugDialogActivity.Z0(activity, this.bugId, this.uri, this.attachments, false);
        activity.startActivity(intent);
    }
}
