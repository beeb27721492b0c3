/*
 * Click handler for a prompt banner's primary button. On each click it records the prompt action
 * under the label primary_button. It then opens the button's URL from the fragment when the button
 * behavior is open_url, and dismisses the banner in any other case. All five collaborators are
 * captured at construction and read on each click.
 */
package app.prompts;

import android.view.View;

import app.ui.banner.BannerBuilder;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.prompt.UserPrompt;
import com.lanvitia.android.data.models.remote.response.UserPromptContentButton;

import id.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryPromptButtonClickListener implements View.OnClickListener {
    public final ActionTrailRecorder actionTrailRecorder;
    public final UserPrompt userPrompt;
    public final UserPromptContentButton button;
    public final BaseFragment fragment;
    public final BannerBuilder banner;

    public PrimaryPromptButtonClickListener(ActionTrailRecorder actionTrailRecorder, UserPrompt userPrompt, UserPromptContentButton userPromptContentButton, BaseFragment baseFragment, BannerBuilder bannerBuilder) {
        this.actionTrailRecorder = actionTrailRecorder;
        this.userPrompt = userPrompt;
        this.button = userPromptContentButton;
        this.fragment = baseFragment;
        this.banner = bannerBuilder;
    }

    @Override
    public final void onClick(View view) {
        ActionTrailRecorder actionTrailRecorder = this.actionTrailRecorder;
        UserPrompt userPrompt = this.userPrompt;
        UserPromptContentButton userPromptContentButton = this.button;
        BaseFragment baseFragment = this.fragment;
        BannerBuilder bannerBuilder = this.banner;
        // The recorder, prompt, fragment and banner are null-checked here; the button is not, so a
        // null button fails later at getBehavior.
        Intrinsics.checkNotNullParameter(actionTrailRecorder, "$actionTrailRecorder");
        Intrinsics.checkNotNullParameter(userPrompt, "$userPrompt");
        Intrinsics.checkNotNullParameter(baseFragment, "$this_showUserPromptBanner");
        Intrinsics.checkNotNullParameter(bannerBuilder, "$this_showBanner");
        // Recording happens before the branch, so every click is logged whether it opens a URL or
        // dismisses.
        actionTrailRecorder.recordPromptAction(userPrompt, "primary_button");
        // areEqual accepts a null behavior; anything other than exactly open_url falls through to
        // dismiss, so a behavior of null or close dismisses the banner.
        if (Intrinsics.areEqual((Object) userPromptContentButton.getBehavior(), (Object) "open_url")) {
            // This path does not call dismiss.
            NavigationUtils.INSTANCE.openUrl(baseFragment, userPromptContentButton.getUrl());
        } else {
            bannerBuilder.dismiss();
        }
    }
}
