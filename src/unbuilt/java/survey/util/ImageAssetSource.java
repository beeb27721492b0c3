/*
 * Subscription source that loads the announcement's image asset and reports back to the
 * subscribing emitter through AssetDownloadCallback.
 */
package survey.util;

import android.content.Context;

import app.assets.AssetsManager;

import com.instabug.library.c_2;
import com.instabug.library.model.AssetEntity;
import com.instabug.survey.announcements.models.e;

import rx.ExplorePublicRoomsUpsellBaseModel;
import rx.ReplayInfoClickHandler;

public final class ImageAssetSource implements ReplayInfoClickHandler {
    public final e announcement;
    public final long assetId;

    public ImageAssetSource(e announcementFeature, long assetId) {
        this.announcement = announcementFeature;
        this.assetId = assetId;
    }

    @Override
    public final void subscribe(ExplorePublicRoomsUpsellBaseModel emitter) {
        Context context = c_2.c();
        // Without a context, or when announcement.x is null, subscribe returns without ever
        // signalling the emitter.
        if (context == null) {
            return;
        }
        if (this.announcement.x != null) {
            // The entity is built from a second c_2.c() call and announcement.x as an IMAGE asset.
            AssetsManager.loadAsset(AssetsManager.createAssetEntity(c_2.c(), this.announcement.x, AssetEntity.AssetType.IMAGE), new AssetDownloadCallback(this, emitter));
        }
    }
}
