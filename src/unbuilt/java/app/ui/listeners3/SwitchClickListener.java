/*
 * Serves many unrelated click sites with one listener class: the int kind, fixed at construction,
 * picks which action a click runs, and target is the object that action works on. Each case casts
 * target to the type its kind expects, and most check it for null first. The actions include
 * dismissing a dialog or fragment, navigating back, dispatching shared event instances to view
 * models, and forwarding the click to a nullable callback or listener.
 */
package app.ui.listeners3;

import android.view.View;

import app.action2.CtaBarClicked;
import app.social.epoxy.ExploreMoreHousesListItemBaseModel;

import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment;
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.android.ui.profile.EditPhotoFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.lib.profile_setup.twitter.ConnectTwitterDialogFragment;
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerViewModel;
import com.lanvitia.m10n_dralerex.ui.WhatIsWalletFragment;
import com.lanvitia.payments.ui.PaymentsRegistrationFragment;
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.ui.EvneBexWallViewModel;
import com.instabug.featuresrequest.ui.custom.d_2;

import kotlin.jvm.internal.Intrinsics;

import g30.j_2;

import navigation.ClubNavigator;

import survey.PendingAction;

import toast.DialogHost;

import ui.explore.models.ClickableItemModel;

import x30.k_2;

public final class SwitchClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * Nothing is checked here, so a kind paired with a target of the wrong type fails with
     * ClassCastException only when the view is clicked.
     */
    public /* synthetic */ SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 14 have their own cases, and every other value, negatives included, falls to
        // default.
        switch (this.kind) {
            case 0:
                DialogHost dialogHost = (DialogHost) this.target;
                Intrinsics.checkNotNullParameter(dialogHost, "$this_apply");
                dialogHost.dismiss();
                return;
            case 1:
                ChannelFragment channelFragment = (ChannelFragment) this.target;
                Intrinsics.checkNotNullParameter(channelFragment, "$this_bindCtaBar");
                // CtaBarClicked is a shared instance, so repeated clicks dispatch the same event
                // object.
                channelFragment.getViewModel().dispatch(CtaBarClicked.instance);
                return;
            case 2:
                // Kinds 2 to 5 each hand the cast fragment to a static handler on its own class
                // and do nothing more here.
                MainTabBottomSheetAccessoryToolbarFragment.handleAccessoryClick((MainTabBottomSheetAccessoryToolbarFragment) this.target);
                return;
            case 3:
                SendDirectPaymentFragment.handleSendClick((SendDirectPaymentFragment) this.target);
                return;
            case 4:
                EditPhotoFragment.handleEditPhotoClick((EditPhotoFragment) this.target);
                return;
            case 5:
                ProfileFragment.handleProfileClick((ProfileFragment) this.target);
                return;
            case 6:
                ReportProfileFragment reportProfileFragment = (ReportProfileFragment) this.target;
                k_2<Object>[] kPropertyArr2 = ReportProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(reportProfileFragment, "this$0");
                // Kinds 6 and 7 differ only in the fragment type, and both navigate back from that
                // fragment through ClubNavigator.
                ClubNavigator.navigateBack(reportProfileFragment);
                return;
            case 7:
                InternalSettingsFragment internalSettingsFragment = (InternalSettingsFragment) this.target;
                k_2<Object>[] kPropertyArr3 = InternalSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(internalSettingsFragment, "this$0");
                ClubNavigator.navigateBack(internalSettingsFragment);
                return;
            case 8:
                ClickableItemModel clickableItemModel = (ClickableItemModel) this.target;
                Intrinsics.checkNotNullParameter(clickableItemModel, "this$0");
                q30.a_2<j_2> function0 = clickableItemModel.callback;
                // The callback is optional: when it is null the click is ignored without error.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 9:
                // Like kinds 2 to 5, the cast dialog fragment goes to a static handler on its own
                // class.
                ConnectTwitterDialogFragment.handleConnectClick((ConnectTwitterDialogFragment) this.target);
                return;
            // The event goes to the parent's JoinPaidEvneBexContainerViewModel, not to a view
            // model owned by this fragment.
            case 10:
                WhatIsWalletFragment whatIsWalletFragment = (WhatIsWalletFragment) this.target;
                WhatIsWalletFragment.Companion companion = WhatIsWalletFragment.companion;
                Intrinsics.checkNotNullParameter(whatIsWalletFragment, "this$0");
                ((JoinPaidEvneBexContainerViewModel) whatIsWalletFragment.parentViewModelDelegate.getValue()).dispatch(JoinPaidEvneBexContainerViewModel.ResumeEvent.instance);
                return;
            case 11:
                PaymentsRegistrationFragment paymentsRegistrationFragment = (PaymentsRegistrationFragment) this.target;
                k_2<Object>[] kPropertyArr4 = PaymentsRegistrationFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(paymentsRegistrationFragment, "this$0");
                // The fragment runs its own navigation method, and this listener passes it
                // nothing.
                paymentsRegistrationFragment.navigateToStripe();
                return;
            case 12:
                EvneBexOnboardingFragment evneBexOnboardingFragment = (EvneBexOnboardingFragment) this.target;
                EvneBexOnboardingFragment.Companion companion2 = EvneBexOnboardingFragment.companion;
                Intrinsics.checkNotNullParameter(evneBexOnboardingFragment, "this$0");
                // Dismisses the onboarding fragment itself rather than a separate dialog host.
                evneBexOnboardingFragment.dismiss();
                return;
            case 13:
                EvneBexWallFragment evneBexWallFragment = (EvneBexWallFragment) this.target;
                EvneBexWallFragment.Companion companion3 = EvneBexWallFragment.Companion;
                Intrinsics.checkNotNullParameter(evneBexWallFragment, "this$0");
                // The retry event is a shared instance sent to the fragment's own view model,
                // unlike kind 10, whose event goes to the parent's view model.
                evneBexWallFragment.getViewModel().dispatch(EvneBexWallViewModel.RetryEvent.instance);
                return;
            case 14:
                ExploreMoreHousesListItemBaseModel exploreMoreHousesListItemBaseModel = (ExploreMoreHousesListItemBaseModel) this.target;
                Intrinsics.checkNotNullParameter(exploreMoreHousesListItemBaseModel, "this$0");
                View.OnClickListener onClickListener = exploreMoreHousesListItemBaseModel.listener;
                if (onClickListener != null) {
                    // The original clicked view is forwarded, so the model's listener sees the
                    // same view. With no listener set, the click is dropped.
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                // No null check runs on this path, so a null target, or a null callback, throws
                // NullPointerException when the callback is reached.
                PendingAction pendingAction = (PendingAction) this.target;
                int constant = d_2.C1;
                pendingAction.callback.perform();
                return;
        }
    }
}
