/*
 * Presenter bound to a GaldaLioView that copies the view's initial margin and column count into
 * minItems and maxItems. Creating it also switches the shared FeatureConfigManager off. On
 * request, it starts one background TaskRunner around a FileDeleter for each given URI, but only
 * when an application context is available.
 */
package app.dialog;

import android.net.Uri;
import android.os.Handler;

import app.files.FileDeleter;
import app.mvp.BaseHandler;
import app.tasks.TaskRunner;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;
import logging.InstabugLog2;
import sessions2.FeatureConfigManager;

public final class AttachmentDumpPresenter extends BaseHandler {

    public int minItems;

    public int maxItems;
    public final GaldaLioView view;
    public InstabugDialogItem dialogItem;
    public Handler handler;

    public AttachmentDumpPresenter(GaldaLioView galdaLioView) {
        super(galdaLioView);
        this.view = galdaLioView;
        this.minItems = galdaLioView.getInitialMargin();
        this.maxItems = galdaLioView.getColumnCount();
        // Side effect of construction: every new presenter disables the shared feature config.
        FeatureConfigManager.getInstance().setEnabled(false);
    }

    public final void dumpAttachments(Uri... uriArr) {
        // With no context, no task starts and only a warning is logged; an empty URI array starts
        // nothing.
        if (com.instabug.library.c_2.c() != null) {
            for (Uri uri : uriArr) {
                // Each URI gets its own runner, so deletions are independent of one another.
                new TaskRunner(new FileDeleter(uri), 18).start(null);
            }
            return;
        }
        InstabugLog2.logWarning("IBG-Core", "Can't execute dumpAttachments() due to null context");
    }
}
