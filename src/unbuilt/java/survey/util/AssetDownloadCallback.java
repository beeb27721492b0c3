/*
 * Receives the result of an image asset load started by ImageAssetSource. A loaded entity is
 * handed to a background action along with this callback. An error goes to the emitter, or is only
 * logged once the emitter is disposed.
 */
package survey.util;

import app.action.ActionQueue;
import app.assets.AssetsManager;

import com.instabug.library.model.AssetEntity;

import files.QueuedAction;

import logging.InstabugLog2;

import rx.ExplorePublicRoomsUpsellBaseModel;

import tasks.TaskActionRunnable;

public final class AssetDownloadCallback implements AssetsManager.AssetCallback {
    public final ImageAssetSource source;
    public final ExplorePublicRoomsUpsellBaseModel emitter;

    public AssetDownloadCallback(ImageAssetSource imageAssetSource, ExplorePublicRoomsUpsellBaseModel emitter) {
        this.source = imageAssetSource;
        this.emitter = emitter;
    }

    @Override
    public final void onAssetReceived(AssetEntity assetEntity) {
        // A fresh default queue carries just this one action and is flushed right after it is
        // added.
        ActionQueue queue = ActionQueue.createDefault();
        queue.addBackgroundAction(new QueuedAction(new TaskActionRunnable(this, assetEntity, 7)));
        queue.flush();
    }

    @Override
    public final void onAssetError(Throwable throwable) {
        // Checking isDisposed first keeps errors from being pushed into an emitter whose
        // subscriber is gone.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(throwable);
        } else {
            InstabugLog2.logError("IBG-Surveys", "Assets Request got error: " + throwable);
        }
    }
}
