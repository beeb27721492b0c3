/*
 * Handles the result of a Twitter OAuth activity launch and turns it into view model actions.
 * Every result first sends Flow2 to the view model. An OK result whose returned intent has a
 * non-blank oauth_verifier query parameter is then sent on as a Flow action together with the
 * stored flag. A missing intent, an absent or blank verifier, or an exception along that path is
 * logged and reported through onError. A cancelled result does nothing more, and any other result
 * code is logged and reported.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;

import checks.NullChecks;
import app.functions.Function0;
import app.logging2.Logger;
import strings.StringUtils;
import viewmodel.BaseViewModel;

public final class TwitterAuthResultHandler implements ActivityResultCallback {
    public final BaseViewModel viewModel;
    public final Function0 onError;
    public final boolean flag;

    public TwitterAuthResultHandler(BaseViewModel baseViewModel, Function0 function0, boolean flag) {
        this.viewModel = baseViewModel;
        this.onError = function0;
        this.flag = flag;
    }

    @Override
    public final void onActivityResult(Object result) {
        BaseViewModel baseViewModel = this.viewModel;
        Function0 function0 = this.onError;
        boolean flag = this.flag;
        ActivityResult activityResult = (ActivityResult) result;
        NullChecks.checkParameter(baseViewModel, "$viewModel");
        NullChecks.checkParameter(function0, "$onError");
        // Flow2 is sent before the result code is inspected, so it also goes out for cancelled and
        // failed results.
        baseViewModel.processAction(Flow2.INSTANCE);
        int resultCode = activityResult.getResultCode();
        // A cancel stays silent, and any other code counts as an error.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent == null) {
                Logger.forest.error(null, "Twitter OAuth error");
                function0.invoke();
            } else {
                try {
                    Uri data = intent.getData();
                    List<String> queryParameters;
                    String verifier;
                    if (data != null && (queryParameters = data.getQueryParameters("oauth_verifier")) != null) {
                        verifier = CollectionsKt___CollectionsKt.v0(queryParameters);
                    } else {
                        verifier = null;
                    }
                    // A verifier made only of whitespace is handled the same as a missing one.
                    if (verifier == null || StringUtils.isBlank(verifier)) {
                        Logger.forest.error(null, "Twitter OAuth error");
                        function0.invoke();
                    } else {
                        // The flag captured at construction travels with the verifier unchanged.
                        baseViewModel.processAction(new Flow(verifier, flag));
                    }
                } catch (Exception e) {
                    Logger.forest.error(e, "Twitter OAuth error");
                    function0.invoke();
                }
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            Logger.forest.error(null, "Twitter OAuth error");
            function0.invoke();
        }
    }
}
