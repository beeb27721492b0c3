/*
 * Packs one of two deferred jobs into a single Runnable, where the constructor used sets kind and
 * run() casts the three shared Object slots to match. Kind 0 asks the bridge's packStore to apply
 * a status Bundle; when that returns true it posts a DispatchRunnable carrying the AssetPackState
 * to the bridge's handler and keeps the service alive. Kind 1 starts a bitmap load for a chat
 * model through BitmapUtils, with a TaskDispatcher built around this runnable.
 */
package app.oblanex;

import android.content.Context;
import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.instabug.library.util.BitmapUtils;

import java.util.Objects;

import bitmaps.BitmapCallback;
import bundleops.BundleOperation;
import app.dispatch2.TaskDispatcher;

public final class AssetPackRunnable implements Runnable {

    /* --- Two flavours, chosen by the ctor used --------------------------- */
    public final int kind;          // 0 == state update, 1 == bitmap loading

    /* --- Shared slots (meaning depends on kind) -------------------------- */
    public final Object  target;
    /**
     * Holds the Bundle for kind 0 and the Context for kind 1.
     */
    public final Object  extra;     // Bundle / Context
    /**
     * Holds the AssetPackState for kind 0 and the BitmapCallback for kind 1; run() itself reads it
     * only for kind 0.
     */
    public final Object  payload;   // AssetPackState / BitmapCallback

    /* -------------------------------------------------------------------- */
    /* Constructor #1 – dispatches an asset pack state update               */
    /* -------------------------------------------------------------------- */
    public AssetPackRunnable(
            AssetPackBridge          outerAssetPackManager,
            android.os.Bundle        state,
            AssetPackState           ctx)
    {
        // Parameter names do not follow their types: state is the Bundle stored in extra, and ctx
        // is the AssetPackState stored in payload.
        this.kind    = 0;
        this.target  = outerAssetPackManager;
        this.extra = state;
        this.payload    = ctx;
    }

    /* -------------------------------------------------------------------- */
    /* Constructor #2 – loads the bitmap of a chat model's file             */
    /* -------------------------------------------------------------------- */
    public AssetPackRunnable(
            com.instabug.chat.model.d_2 owner,
            android.content.Context     appCtx,
            BitmapCallback              cb)
    {
        this.kind    = 1;
        this.target  = owner;
        this.extra = appCtx;
        this.payload    = cb;
    }

    /* -------------------------------------------------------------------- */
    /*   run()  – dispatches depending on 'kind'                             */
    /* -------------------------------------------------------------------- */
    @Override
    public final void run() {
        // Any kind other than 0 takes the bitmap branch.
        if (kind == 0) {
            /*--------------------------------------------------------------
              State update version   (kind == 0)
              --------------------------------------------------------------*/
            AssetPackBridge                  ownerManager = (AssetPackBridge) target;
            Bundle status =
                    (Bundle)      extra;

            AssetPackState        assetPackState =
                    (AssetPackState)         payload;

            com.google.android.play.core.assetpacks.i_2 packStore = ownerManager.packStore;
            Objects.requireNonNull(packStore);
            boolean lt;
            // The store operation is built with code 3 and its Object result is unboxed to a
            // boolean; only true leads to the dispatch below.
            lt=(Boolean) packStore.d(new BundleOperation(packStore,status,3));
            boolean    validFlag = lt;
            if (validFlag) {
                ownerManager.handler.post(new DispatchRunnable(ownerManager,assetPackState));

                // Runs once the DispatchRunnable is queued, not after it has executed, since post
                // only enqueues it.
                ownerManager.service.get().keepAlive();
            }
        } else {
            /*--------------------------------------------------------------
              Bitmap loading version        (kind == 1)
              --------------------------------------------------------------*/
            com.instabug.chat.model.d_2  owner = (com.instabug.chat.model.d_2)  target;
            Context              ctx        =
                    (Context)                extra;

            // owner.h() is called here and again on the next line; the load is skipped when it
            // returns null.
            if (owner.h() != null) {
                BitmapUtils.f(ctx, owner.h(),new TaskDispatcher(this,9));
            }
        }
    }
}
