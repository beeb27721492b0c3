/*
 * Presents the add-comment screen. The constructor queues a background task, keeps the attached
 * view and picks up the process-wide memory cache. Request results come back through onSuccess and
 * onError, and each one posts work to the UI thread. The text watchers call prepareStore before
 * they read input.
 */
package app.featurerequest;

import androidx.fragment.app.Fragment;

import actions.IndexedAction;

import app.tasks.SwitchRunnable;

import cache.MemoryCache;

import concurrent.TaskRunner;

import network.RequestCallback;

import presenter.BasePresenter;

import runnables.IndexedRunnable;

import storage.DatabaseManager;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public final class AddCommentPresenter extends BasePresenter implements RequestCallback {
    public volatile String draftText;
    public final AddCommentView view;
    public MemoryCache cache;

    public AddCommentPresenter(AddCommentView addCommentView) {
        super(addCommentView);
        TaskRunner.runInBackground(new SwitchRunnable(this, 9));
        view = (AddCommentView) ((WeakReference) this.viewReference).get();
        // The shared cache is created lazily on first use
        if (addCommentView.getViewContext() != null && ((Fragment) addCommentView.getViewContext()).getContext() != null) {
            MemoryCache instance = MemoryCache.instance;
            if (instance == null) {
                instance = new MemoryCache(5);
                MemoryCache.instance = instance;
            }
            cache = instance;
        }
    }

    public final boolean prepareStore() {
        DatabaseManager.getAltInstance().ensureStoreReady();
        // Always reports true; a failure inside ensureStoreReady can only surface as a thrown
        // exception.
        return true;
    }

    @Override
    public final void onError(Throwable th) {
        TaskRunner.runOnUiThread(new IndexedRunnable(this, 3));
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        TaskRunner.runOnUiThread(new IndexedAction(this, 3));
    }
}
