/*
 * Single click listener class shared by many screens: the int type picked at construction decides
 * what the Object target is cast to and what a click does. Most branches send one fixed event to
 * the target's view model, pop the target off the back stack, or call a static handler on the
 * target's class. Type 13 holds a ChannelViewModel directly instead of a fragment. Any type
 * outside 0 to 16 falls to the default branch, which edits track overrides through a
 * StyledPlayerControlView.a_2 target. Type and target must match, or the cast in onClick throws.
 */
package app.channel.listeners;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.channels.mvi.ChannelViewModel;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.links.PinnedRoomLinkFragment;
import com.lanvitia.android.ui.channels.views.RaiseHandFragment;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;
import com.lanvitia.android.ui.profile.topics.UserTopicsFragment;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.app.R;
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellFragment;
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellViewModel;
import com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationFragment;
import com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationViewModel;
import com.lanvitia.payments.ui.PaymentsRegistrationFragment;
import com.lanvitia.payments.viewmodel.PaymentsRegistrationViewModel;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;

import actions.ChannelViewClicked;
import app.action2.PlainEventQuintet;
import app.action2.PlayAction;
import clubs.CreateClubEvent;
import links.SubmitLink;
import navigation.ClubNavigator;
import reflection.PropertyRef;
import tracks.TrackOverrideSet;
import tracks.TrackSelectionSettings;
import app.ui.banner.ShareHelper;
import util.MimeTypeUtil;
import util.PlatformInfo;
import viewmodel.BaseViewModel;

public final class ChannelActionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; final, so one listener's behavior never changes after
     * construction.
     */
    public final int type;
    /**
     * Cast back to the class its type expects; held by a strong reference for as long as the
     * listener is referenced.
     */
    public final Object target;

    /**
     * Target comes first, type second; a mismatched pair is not caught here but surfaces as a
     * ClassCastException on the first click.
     */
    public ChannelActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch returns right after its work, so exactly one action runs per click and no
        // case falls through.
        switch (this.type) {
            case 0:
                ChannelFragment channelFragment = (ChannelFragment) this.target;
                PropertyRef<Object>[] channelProperties = ChannelFragment.delegatedProperties;
                channelFragment.getChannelViewModel().process(ChannelViewClicked.INSTANCE);
                return;
            case 1:
                PinnedRoomLinkFragment pinnedRoomLinkFragment = (PinnedRoomLinkFragment) this.target;
                PropertyRef<Object>[] pinnedLinkProperties = PinnedRoomLinkFragment.propertyDelegates;
                BaseViewModel viewModel = pinnedRoomLinkFragment.getViewModel();
                Editable text = pinnedRoomLinkFragment.getBindings().linkInput.getText();
                // The input text is passed through e1 and turned into a String before wrapping, so
                // SubmitLink carries a String, not the live Editable.
                String link = kotlin.text.b_2.e1(text).toString();
                viewModel.process(new SubmitLink(link));
                return;
            case 2:
                RaiseHandFragment raiseHandFragment = (RaiseHandFragment) this.target;
                PropertyRef<Object>[] raiseHandProperties = RaiseHandFragment.delegatedProperties;
                ((ChannelViewModel) raiseHandFragment.channelViewModel.getValue()).process(PlainEventQuintet.INSTANCE);
                // The fragment is dismissed only after the event is handed over; if process
                // throws, it stays open.
                raiseHandFragment.dismiss();
                return;
            case 3:
                Fragment clubFragment = (ClubFragment) this.target;
                PropertyRef<Object>[] clubProperties = ClubFragment.delegatedProperties;
                // The URL is a string resource resolved by the fragment at click time rather than
                // a constant in this class.
                ShareHelper.INSTANCE.openUrl(clubFragment, clubFragment.getString(R.string.clubhouse_club_migration_faq));
                return;
            case 4:
                CreateClubFragment createClubFragment = (CreateClubFragment) this.target;
                PropertyRef<Object>[] createClubProperties = CreateClubFragment.delegatedProperties;
                // The keyboard is hidden before CreateClubEvent is sent, so it is closed even if
                // processing the event throws.
                FragmentExtensionsKt.hideKeyboard(createClubFragment);
                createClubFragment.getViewModel().process(CreateClubEvent.INSTANCE);
                return;
            case 5:
                ValidateNumberFragment.onViewClicked((ValidateNumberFragment) this.target);
                return;
            case 6:
                ReportIncidentSelectSubCategoryFragment reportIncidentSelectSubCategoryFragment = (ReportIncidentSelectSubCategoryFragment) this.target;
                PropertyRef<Object>[] subCategoryProperties = ReportIncidentSelectSubCategoryFragment.delegatedProperties;
                // Types 6, 8 and 9 all leave their screen the same way, by popping it off the back
                // stack through ClubNavigator.
                ClubNavigator.popBackStack(reportIncidentSelectSubCategoryFragment);
                return;
            case 7:
                AccountFragment accountFragment = (AccountFragment) this.target;
                PropertyRef<Object>[] accountProperties = AccountFragment.delegatedProperties;
                // Types 7, 10, 11, 12 and 14 follow one pattern: the fragment's view model gets a
                // fixed singleton event and decides the rest.
                accountFragment.getViewModel().process(AccountViewModel.ButtonClicked.INSTANCE);
                return;
            case 8:
                UserTopicsFragment userTopicsFragment = (UserTopicsFragment) this.target;
                PropertyRef<Object>[] userTopicsProperties = UserTopicsFragment.delegatedProperties;
                ClubNavigator.popBackStack(userTopicsFragment);
                return;
            case 9:
                TopicPageFragment topicPageFragment = (TopicPageFragment) this.target;
                PropertyRef<Object>[] topicPageProperties = TopicPageFragment.delegatedProperties;
                ClubNavigator.popBackStack(topicPageFragment);
                return;
            case 10:
                FindFriendsUpsellFragment findFriendsUpsellFragment = (FindFriendsUpsellFragment) this.target;
                PropertyRef<Object>[] findFriendsProperties = FindFriendsUpsellFragment.delegatedProperties;
                findFriendsUpsellFragment.getViewModel().process(FindFriendsUpsellViewModel.ToggleSuggestions.INSTANCE);
                return;
            case 11:
                PaidMembershipActivationFragment paidMembershipActivationFragment = (PaidMembershipActivationFragment) this.target;
                PaidMembershipActivationFragment.Companion companion = PaidMembershipActivationFragment.Companion;
                paidMembershipActivationFragment.getViewModel().process(PaidMembershipActivationViewModel.StartedSignal.INSTANCE);
                return;
            case 12:
                PaymentsRegistrationFragment paymentsRegistrationFragment = (PaymentsRegistrationFragment) this.target;
                PropertyRef<Object>[] paymentsProperties = PaymentsRegistrationFragment.delegatedProperties;
                paymentsRegistrationFragment.getViewModel().process(PaymentsRegistrationViewModel.RegisterClicked.INSTANCE);
                return;
            case 13:
                // Unlike the fragment branches, type 13 must be built with the ChannelViewModel
                // itself as target.
                BaseViewModel channelViewModel = (ChannelViewModel) this.target;
                channelViewModel.process(PlayAction.INSTANCE);
                return;
            case 14:
                MeldaVexFragment meldaVexFragment = (MeldaVexFragment) this.target;
                MeldaVexFragment.Companion companion2 = MeldaVexFragment.Companion;
                meldaVexFragment.getViewModel().process(MeldaVexViewModel.ContinueClicked.INSTANCE);
                return;
            case 15:
                // Types 5, 15 and 16 pass the target to a static helper on its own class instead
                // of handling the click here.
                EvneBexRecurringRoomSetupFragment.showTimeOfDayPicker((EvneBexRecurringRoomSetupFragment) this.target);
                return;
            case 16:
                EvneBexWallFragment.prepareScrollUnreadMessages((EvneBexWallFragment) this.target);
                return;
            default:
                // Every unmatched type lands here, so the target must be a
                // StyledPlayerControlView.a_2 or this cast throws.
                StyledPlayerControlView.a_2 selectionAdapter = (StyledPlayerControlView.a_2) this.target;
                com.google.android.exoplayer2.x_2 player = selectionAdapter.this$0$.l2;
                // When l2 holds null, the click does nothing: no override changes, no label update
                // and no dismissal.
                if (player != null) {
                    TrackSelectionSettings parameters = player.Q();
                    ImmutableMap immutableMap = parameters.trackSelectionOverrides.overrideMap;
                    // ImmutableMap rejects removal, so the overrides are copied into a HashMap
                    // whose value iterator can remove entries.
                    HashMap hashMap = new HashMap<>(immutableMap);
                    Iterator it = hashMap.values().iterator();
                    // Drop the overrides whose first format is of track type 1
                    while (it.hasNext()) {
                        // Each override's trackGroup needs at least one format, or formats[0]
                        // throws. Example: three overrides, one whose first format maps to type 1,
                        // leaves two.
                        if (MimeTypeUtil.getTrackType(((TrackOverrideSet.TrackOverride) it.next()).trackGroup.formats[0].sampleMimeType) == 1) {
                            it.remove();
                        }
                    }
                    // The filtered map becomes the override set of settings rebuilt from
                    // parameters; only setOverrides is called before build.
                    TrackOverrideSet overrideSet = new TrackOverrideSet(hashMap);
                    com.google.android.exoplayer2.x_2 player2 = selectionAdapter.this$0$.l2;
                    int sdkInt = PlatformInfo.SDK_INT;
                    player2.w(parameters.buildUpon().setOverrides(overrideSet).build());
                    StyledPlayerControlView styledPlayerControlView = selectionAdapter.this$0$;
                    StyledPlayerControlView.g_2 settingsAdapter = styledPlayerControlView.E2;
                    String string = styledPlayerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    String[] labels = settingsAdapter.b;
                    // Slot 1 of the adapter's label array b is overwritten in place with the
                    // localized exo_track_selection_auto text, so anything holding b sees the new
                    // label.
                    labels[1] = string;
                    // G2 is dismissed only on this non-null path, after the overrides and the
                    // label are updated.
                    selectionAdapter.this$0$.G2.dismiss();
                    return;
                }
                return;
        }
    }
}
