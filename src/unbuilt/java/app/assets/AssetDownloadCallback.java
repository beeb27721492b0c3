/*
 * Completion callback for one asset download that reports the outcome through AssetDownloader's
 * shared state. On success it stores the returned entity in the record handler under its c key,
 * then finds the pending request with that key and notifies its listeners. On error it logs and
 * notifies the same listeners, using the constructor's entity to find them. Listeners are held
 * weakly, so null references and collected ones are skipped.
 */
package app.assets;

import com.instabug.library.model.AssetEntity;

import network.NetworkRequest;

import logging.CoreLog;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class AssetDownloadCallback implements NetworkRequest.RequestCallback {

    /**
     * Used by onError, whose argument carries no entity, to find the pending request key.
     */
    public final AssetEntity entity;

    /**
     * The result is cast to AssetEntity, so it must be that type or null; null ends the call with
     * no effect.
     */
    @Override
    public final void onSuccess(Object result) {
        AssetEntity assetEntity = (AssetEntity)result;

        if(assetEntity != null) {
            RecordHandler recordHandler = AssetDownloader.getRecordHandler();
            if (recordHandler != null) {
                recordHandler.put(assetEntity.c, assetEntity);
            }

            AssetDownloader.PendingRequest request = (AssetDownloader.PendingRequest) AssetDownloader.pendingRequests.get(assetEntity.c);
            if(request != null) {
                Iterator<WeakReference<AssetDownloader.Listener>> iterator = request.listeners.iterator();

                while(true) {
                    WeakReference<AssetDownloader.Listener> listenerRef;
                    do {
                        if(!iterator.hasNext()) {
                            return;
                        }

                        listenerRef = iterator.next();
                    } while(listenerRef == null);

                    AssetDownloader.Listener listener = listenerRef.get();
                    if(listener != null) {
                        listener.onSuccess(assetEntity);
                        // The pending entry is removed after each live listener, but iteration
                        // continues over the request's own list, so later listeners are still
                        // notified; if no listener is alive, the entry stays.
                        AssetDownloader.pendingRequests.remove(assetEntity.c);
                    }
                }
            }
        }
    }

    public AssetDownloadCallback(AssetEntity entity) {
        this.entity = entity;
    }

    @Override
    public final void onError(Object error) {
        // error is cast to Throwable for both logging and listener delivery.
        CoreLog.logError("IBG-Core", "downloading asset entity got error: ", (Throwable)error);

        AssetDownloader.PendingRequest request = (AssetDownloader.PendingRequest) AssetDownloader.pendingRequests.get(this.entity.c);
        if(request != null) {
            Iterator<WeakReference<AssetDownloader.Listener>> iterator = request.listeners.iterator();

            while(true) {
                WeakReference<AssetDownloader.Listener> listenerRef;
                do {
                    if(!iterator.hasNext()) {
                        return;
                    }

                    listenerRef = iterator.next();
                } while(listenerRef == null);

                AssetDownloader.Listener listener = listenerRef.get();
                if(listener != null) {
                    listener.onError((Throwable)error);
                    AssetDownloader.pendingRequests.remove(this.entity.c);
                }
            }
        }
    }
}
