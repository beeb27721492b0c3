/*
 * Handles the result of the OAuth activity launched from a fragment. It first clears any pending
 * photo selection. On success it pulls the oauth_verifier query parameter from the returned
 * intent's URI and dispatches it to the view model as a profile update, carrying the unlink flag
 * along. A missing intent, a missing or blank verifier, a thrown exception, or any result code
 * other than OK or CANCELED is logged and reported through onError. A cancel ends silently.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.di2.ClearPhotoSelection;
import app.di2.UpdateTwitterProfile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.logging2.Logger;
import kotlin.text.StringsKt;
import viewmodel.BaseViewModel;

public final class TwitterOAuthResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Invoked with no arguments on each failure path, and never on success or cancel.
     */
    public final Function0 $onError;
    public final Fragment $this_registerForTwitterOAuthResult;
    /**
     * Forwarded unchanged into the UpdateTwitterProfile event.
     */
    public final boolean $unlinkMode;
    public final BaseViewModel $viewModel;

    public TwitterOAuthResultCallback(BaseViewModel baseViewModel, Fragment fragment, Function0 onError, boolean unlinkMode) {
        this.$viewModel = baseViewModel;
        this.$this_registerForTwitterOAuthResult = fragment;
        this.$onError = onError;
        this.$unlinkMode = unlinkMode;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        BaseViewModel baseViewModel = this.$viewModel;
        Fragment fragment = this.$this_registerForTwitterOAuthResult;
        Function0 onError = this.$onError;
        boolean unlinkMode = this.$unlinkMode;
        ActivityResult activityResult = obj;
        // Kotlin's parameter checks fail fast here, before anything is dispatched, if a captured
        // value is null.
        Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(fragment, "$this_registerForTwitterOAuthResult");
        Intrinsics.checkNotNullParameter(onError, "$onError");
        // Runs for every result code, including cancel, before the code is examined.
        baseViewModel.dispatch(ClearPhotoSelection.INSTANCE);
        int i = activityResult.getResultCode();
        if (i == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent == null) {
                Logger.INSTANCE.error((Throwable) null, "Twitter OAuth error");
                onError.invoke();
                return;
            }
            try {
                Uri data = intent.getData();
                // A URI whose query holds oauth_verifier=abc yields "abc". If the key repeats,
                // only the first value is used, and a blank value such as "  " falls through to
                // the error path.
                List<String> queryParameters = data != null ? data.getQueryParameters("oauth_verifier") : null;
                String verifier = queryParameters != null ? CollectionsKt.firstOrNull(queryParameters) : null;
                if (!(verifier == null || StringsKt.isBlank(verifier))) {
                    baseViewModel.dispatch(new UpdateTwitterProfile(verifier, unlinkMode));
                    return;
                }
                Logger.INSTANCE.error((Throwable) null, "Twitter OAuth error");
                onError.invoke();
            } catch (Exception e) {
                Logger.INSTANCE.error(e, "Twitter OAuth error");
                onError.invoke();
            }
        } else if (i != Activity.RESULT_CANCELED) {
            Logger.INSTANCE.error((Throwable) null, "Twitter OAuth error");
            onError.invoke();
        }
    }
}
