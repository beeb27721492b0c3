/*
 * Presenter for a GaldaLioView. It records the view's selected count and dialog type when
 * constructed and starts a cleanup task for each given attachment Uri.
 */
package galdalio;

import android.net.Uri;
import android.os.Handler;

import attachments.UriCleanupTask;

import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

import dependencies.DependencyProvider;

import instabug.internal.InstabugUtils;

import presenter.BasePresenter;

public final class GaldaLioPresenter extends BasePresenter<GaldaLioView> {
    public InstabugDialogItem currentItem;
    public Handler handler;
    public final GaldaLioView view;
    public int dialogCount;
    public int initialDialogType;

    public GaldaLioPresenter(GaldaLioView view2) {
        super(view2);
        this.view = view2;
        // Both values are read once here, so later changes in the view are not picked up.
        this.dialogCount = view2.getSelectedCount();
        this.initialDialogType = view2.getDialogType();
        // Every new presenter clears this flag, whether or not the dialog is shown afterwards.
        DependencyProvider.getInstance().setInvocationPending(false);
    }

    public final void dumpAttachments(Uri... uriArr) {
        // Without a Context, no Uri is handled; the call logs an error and returns.
        if (com.instabug.library.c_2.c() == null) {
            InstabugUtils.logError("IBG-Core", "Can't execute dumpAttachments() due to null context");
            return;
        }
        for (Uri uri : uriArr) {
            // One task per Uri, each started separately. An empty argument list starts none.
            new UriCleanupTask(uri).execute(null, null);
        }
    }
}
