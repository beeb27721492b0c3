/*
 * Merges several callbacks into one class, with the stored kind, target and payload deciding what
 * each call means. accept and handleError branch on kind: kind 2 copies a matching key's value,
 * kind 1 handles a failed ANR upload, and other kinds handle a failed screenshot. onSuccess
 * records an ANR upload token, call tests a pack status bundle against the stored record, and the
 * capture methods report a prompt result. These read target and payload without checking kind.
 */
package app.oblanex;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.networkv2.RateLimitedException;

import java.util.Objects;

public final class MultiTaskCallback implements Provider2, requests.ApiRequest.Callbacks, functions.Consumer, coreutils.MediaCapture.Callback {
    // Selects which of the merged callbacks this instance acts as.
    public final int kind;
    public Object target;
    public Object payload;

    public MultiTaskCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.target = first;
        this.payload = second;
    }

    /**
     * Sets the same fields in swapped order, with first becoming payload and second becoming
     * target; marker only selects this overload.
     */
    public MultiTaskCallback(Object first, Object second, int kind, am.Marker marker) {
        this.kind = kind;
        this.payload = first;
        this.target = second;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2:
                pairs.KeyValue entry = (pairs.KeyValue) value;
                // The key match ignores case, so "Token" matches "token"; a pair that does not
                // match leaves the holder unchanged.
                if (((String) target).equalsIgnoreCase(entry.key)) {
                    ((at.ValueHolder) payload).value = entry.value;
                }
                break;
            default:
                handleError((Throwable) value);
                break;
        }
    }

    @Override
    public final void onCaptured(Uri uri) {
        ((prompts.PromptOptionHandler) payload).onPromptResult(uri, (PluginPromptOption) target);
    }

    /**
     * A failed capture reports a null uri with the same option.
     */
    @Override
    public final void onCaptureFailed(Throwable e) {
        ((prompts.PromptOptionHandler) payload).onPromptResult(null, (PluginPromptOption) target);
    }

    @Override
    public final void onFailure(Object error) {
        handleError((Throwable) error);
    }

    public final void handleError(Throwable e) {
        switch (kind) {
            case 1:
                // Rate limiting stores the server's limit period and hands the ANR to the sync
                // handler; other errors are only logged.
                if (e instanceof RateLimitedException) {
                    RateLimitedException rateLimitedException = (RateLimitedException) e;

                    anrmodel.Anr anr = (anrmodel.Anr) target;
                    final Context context = (Context) payload;

                    ratelimit.RateLimitSettings.getInstance().setLimitPeriod(rateLimitedException.d);
                    logging.SdkLogger.debug("IBG-CR", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", "Crashes"));
                    sync.AnrSyncHandler.onRateLimited(context, anr);
                } else {
                    logging.SdkLogger.debug("IBG-CR", "Something went wrong while uploading ANR, " + e.getMessage());
                }
                break;
            default:
                logging.SdkLogger.error("IBG-Core", "Screenshot capture failed", e);
                final screenshots.ScreenshotListener screenShotListener = (screenshots.ScreenshotListener) target;
                // The listener is notified only when present, but the captor is detached from it
                // and released either way.
                if (screenShotListener != null) {
                    screenShotListener.onScreenshotFailed(e);
                }

                capturing.ScreenshotCaptor.removeListener((capturing.ScreenshotCaptor) payload, (screenshots.ScreenshotListener) target);
                ((capturing.ScreenshotCaptor) payload).release();
        }
    }

    @Override
    public final void onSuccess(Object serverToken) {
        final String response = (String) serverToken;
        // A null token stops here, and the ANR keeps its state.
        if (response == null) {
            logging.SdkLogger.error("IBG-CR", "null response, aborting...");
            return;
        } else {
            // Success clears the rate limit. The token and upload state 2 are then set on the
            // object and saved to its database row before the sync handler continues.
            ratelimit.RateLimitSettings.getInstance().setLimitedUntil(0);
            logging.SdkLogger.debug("IBG-CR", "ANR uploaded successfully");
            anrmodel.Anr anr = (anrmodel.Anr) target;
            anr.temporaryServerToken = response;
            anr.uploadState = 2;
            ContentValues contentValues = new ContentValues();
            contentValues.put("temporary_server_token", response);
            contentValues.put("anr_upload_state", 2);
            anrdb.AnrDbHelper.update(((anrmodel.Anr) target).id, contentValues);
            sync.AnrSyncHandler.onTokenReceived((anrmodel.Anr) target);
        }

    }

    @Override
    public final Object call() {
        com.google.android.play.core.oblanex.j_2 task = (com.google.android.play.core.oblanex.j_2) target;
        Bundle packStates = (Bundle) payload;
        Objects.requireNonNull(task);

        int sessionId = packStates.getInt("session_id");
        // session_id 0, which is also the value when the key is missing, gives true at once.
        if (sessionId == 0) {
            return true;
        }

        // An unknown session also gives true.
        if (!task.e.containsKey(sessionId)) {
            return true;
        }

        final PackRecord record = (PackRecord) task.e.get(sessionId);
        // A record already at status 6 gives false whatever the bundle holds.
        if (record.details.status == 6) {
            return false;
        }

        String packName = com.google.android.play.core.oblanex.j_2.d(packStates);
        int packStatus = packStates.getInt(keys.KeyFormat.joinKey("status", packName));
        // Otherwise the result is true exactly when PackStatusRules does not allow moving from the
        // stored status to the bundle's status.
        return !packstatus.PackStatusRules.canTransition(record.details.status, packStatus);
    }
}
