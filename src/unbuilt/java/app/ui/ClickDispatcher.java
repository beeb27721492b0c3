/*
 * Routes clicks for many unrelated screens and list items through one View.OnClickListener class.
 * Each instance holds a target object and an integer kind. onClick switches on kind, casts the
 * target to the type that kind expects, and runs one action on it. The actions take a few forms:
 * static handler methods on fragments, view-model process calls with an intent object, navigation
 * through NavigationUtils, invoking an optional callback stored on a model, and building a popup
 * menu for a club member row. Only the cases below tie a kind to a target type, so whoever builds
 * a dispatcher must pass a target of the matching type.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import app.channel.action.ShowAudienceSettings;
import app.club.action.AddEditEventDirection;
import app.event.models.EventInfoModelBase;
import app.ui.handlers.ViewHolderBase;
import clubmembers.ClubMemberRow;
import clubs.rules.edit.EditClubRulesDismissed;
import id.NavigationUtils;
import logging.InstabugLog2;
import onboarding.AdvanceToNext;
import topics.epoxy.TopicSearchItemModel;
import viewholders.MultiViewHolder;
import viewmodel.BaseViewModel;

import com.lanvitia.android.channels.mvi.ChannelViewModel;
import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.ui.clubs.ClubMemberSearchFragment;
import com.lanvitia.android.ui.clubs.ClubRole;
import com.lanvitia.android.ui.clubs.HalfWelcomeNewClubArgs;
import com.lanvitia.android.ui.clubs.HalfWelcomeNewClubFragment;
import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment;
import com.lanvitia.android.ui.creation.RenviNixFragment;
import com.lanvitia.android.ui.events.EventsFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventArgs;
import com.lanvitia.android.ui.hallway.HallwayTabFragment;
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment;
import com.lanvitia.android.ui.payments.PaymentsRegistrationFragment;
import com.lanvitia.android.ui.profile.topics.UserTopicsFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.android.ui.setup.contacts.FindFriendsUpsellFragment;
import com.lanvitia.app.R;
import com.lanvitia.lib.feed_ui.viewholder.ReplaySuggestionsModel;
import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment;
import com.lanvitia.rooms.clips.ShareChannelClipDialogViewModel;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionViewModel;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment;

// Shared click listener; kind selects which target type and action handle the click.
public final class ClickDispatcher
implements View.OnClickListener {
    /**
     * Selects the case in onClick. Values 0 through 23 have their own branches, and every other
     * value falls to the default MultiViewHolder branch.
     */
    public final int kind;
    /**
     * Receiver for the action. It is cast to a different type for each kind, so a target of the
     * wrong type throws ClassCastException when the view is clicked, not when the dispatcher is
     * built.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The cases are listed out of numeric order, which has no effect because a switch matches
        // by value. Every case ends in break, so exactly one action runs per click.
        switch (this.kind) {
            default: {
                // Reached for any kind outside 0 to 23, such as -1 or 24, so all of those values
                // need a MultiViewHolder target.
                MultiViewHolder.handleClick((MultiViewHolder)this.target, view);
                break;
            }
            case 21: {
                EvneBexMessageThreadFragment.closeAndReload((EvneBexMessageThreadFragment)this.target);
                break;
            }
            case 20: {
                EvneBexRecurringRoomSetupFragment.showDayOfWeekPicker((EvneBexRecurringRoomSetupFragment)this.target);
                break;
            }
            case 19: {
                EditEvneBexDescriptionFragment editEvneBexDescriptionFragment = (EditEvneBexDescriptionFragment)this.target;
                // Reads the description field's text at click time, so the view model gets
                // whatever is typed when the click happens, not a value captured when the listener
                // was made.
                editEvneBexDescriptionFragment.getViewModel().process(new EditEvneBexDescriptionViewModel.ChangeDescription(editEvneBexDescriptionFragment.getBinding().descriptionInput.getText().toString()));
                break;
            }
            case 18: {
                // The target is cast to ChannelViewModel but held as BaseViewModel, since only
                // process is called on it.
                BaseViewModel baseViewModel = (ChannelViewModel)this.target;
                baseViewModel.process(ShowAudienceSettings.INSTANCE);
                break;
            }
            case 17: {
                ShareChannelClipDialogFragment shareChannelClipDialogFragment = (ShareChannelClipDialogFragment)this.target;
                shareChannelClipDialogFragment.getViewModel().process(ShareChannelClipDialogViewModel.ChangeClipPaletteClicked.INSTANCE);
                break;
            }
            case 16: {
                ReplaySuggestionsModel replaySuggestionsModel = (ReplaySuggestionsModel)this.target;
                a20.a_2<q10.j_2> onClickAction = replaySuggestionsModel.onClickAction;
                // The callback is optional, and when it is null the click does nothing. Kinds 0, 8
                // and 23 use the same null check.
                if (onClickAction == null) break;
                onClickAction.invoke();
                break;
            }
            case 15: {
                ViewHolderBase.Holder holder = (ViewHolderBase.Holder)this.target;
                // Forwards the click to the holder's button through performClick, so that button's
                // own listener runs as if the button had been tapped.
                holder.getBinding().button.performClick();
                break;
            }
            case 14: {
                FindFriendsUpsellFragment.onFollowClick((FindFriendsUpsellFragment)this.target);
                break;
            }
            case 13: {
                // Unlike most cases, this handler gets the clicked view as well as the fragment.
                UniversalSearchFragment.PagingController.onActionClick((UniversalSearchFragment)this.target, view);
                break;
            }
            case 12: {
                UserTopicsFragment userTopicsFragment = (UserTopicsFragment)this.target;
                NavigationUtils.navigateUp(userTopicsFragment);
                break;
            }
            case 11: {
                PaymentsRegistrationFragment.showVerifyEmailPromptDialog((PaymentsRegistrationFragment)this.target);
                break;
            }
            case 10: {
                OnboardingClubsFragment onboardingClubsFragment = (OnboardingClubsFragment)this.target;
                onboardingClubsFragment.getViewModel().process(new AdvanceToNext(false, 1, null));
                break;
            }
            case 9: {
                HallwayTabFragment.onActivityClick((HallwayTabFragment)this.target);
                break;
            }
            case 8: {
                EventInfoModelBase eventInfoModelBase = (EventInfoModelBase)this.target;
                View.OnClickListener onClickListener = eventInfoModelBase.onClickListener;
                if (onClickListener == null) break;
                // Passes on the view that was actually clicked, so the model's listener sees the
                // same view this dispatcher received.
                onClickListener.onClick(view);
                break;
            }
            case 7: {
                EventsFragment eventsFragment = (EventsFragment)this.target;
                // Opens the add/edit event destination with AddEditEventArgs(null), while kind 2
                // passes an EventInClub built from a club. The options object carries the
                // slide_up, stay, stay and slide_down animations.
                NavigationUtils.navigateTo(eventsFragment, R.id.addEditEventFragment, InstabugLog2.toArgsBundle(new AddEditEventArgs(null)), new n1.m_2(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay, R.anim.slide_down), 8);
                break;
            }
            case 6: {
                RenviNixFragment.onViewClick((RenviNixFragment)this.target);
                break;
            }
            case 5: {
                ClubMemberRow clubMemberRow = (ClubMemberRow)this.target;
                // The popup is anchored to the clicked view and built fresh on every click, so no
                // checked state carries over from one click to the next.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.menu_club_member_admin_action);
                MenuBuilder menu = popupMenu.mMenu;
                // At most one of these two branches sets its flag. The menu's runtime type is
                // tested first, and the second call runs only on Android P (API 28) or later when
                // that test fails. On older versions with a menu of another type, neither runs.
                if (menu instanceof f0.a_2) {
                    menu.w = true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    m0.h_2.a(menu, true);
                }
                ClubRole clubRole = clubMemberRow.role;
                if (clubRole != null) {
                    // The role's ordinal is mapped through the WhenMappings table before the
                    // switch: mapped value 1 checks admin, 2 checks leader and 3 checks member. A
                    // null role, or a role mapped to any other value, leaves every item unchecked.
                    switch (ClubMemberRow.WhenMappings.$SwitchMap$com$clubhouse$android$ui$clubs$ClubRole[clubRole.ordinal()]) {
                        case 3: {
                            popupMenu.mMenu.findItem(R.id.member).setChecked(true);
                            break;
                        }
                        case 2: {
                            popupMenu.mMenu.findItem(R.id.leader).setChecked(true);
                            break;
                        }
                        case 1: {
                            popupMenu.mMenu.findItem(R.id.admin).setChecked(true);
                            break;
                        }
                    }
                }
                // Menu selections go to the row's own listener, so the row decides what choosing
                // admin, leader or member does.
                popupMenu.mMenuItemClickListener = clubMemberRow.menuItemClickListener;
                popupMenu.mPopup.f();
                break;
            }
            case 4: {
                EditClubRulesFragment editClubRulesFragment = (EditClubRulesFragment)this.target;
                editClubRulesFragment.getViewModel().process(EditClubRulesDismissed.instance);
                break;
            }
            case 3: {
                CreateClubFragment.onViewClick((CreateClubFragment)this.target);
                break;
            }
            case 2: {
                HalfWelcomeNewClubFragment halfWelcomeNewClubFragment = (HalfWelcomeNewClubFragment)this.target;
                // The club comes from the fragment's args property delegate (entry 1 of
                // delegatedProperties), cast to HalfWelcomeNewClubArgs. It is then wrapped in
                // EventInClub so the add/edit event screen opens for that club.
                NavigationUtils.navigate(halfWelcomeNewClubFragment, new AddEditEventDirection(new AddEditEventArgs(new EventInClub(((HalfWelcomeNewClubArgs)halfWelcomeNewClubFragment.args.i(halfWelcomeNewClubFragment, HalfWelcomeNewClubFragment.delegatedProperties[1])).club))), null);
                break;
            }
            case 1: {
                ClubMemberSearchFragment clubMemberSearchFragment = (ClubMemberSearchFragment)this.target;
                NavigationUtils.navigateUp(clubMemberSearchFragment);
                break;
            }
            case 0: {
                // Follows the same optional-callback pattern as kind 16: a null onRemoveClick
                // makes the click a no-op.
                FollowableUserBase followableUserBase = (FollowableUserBase)this.target;
                a20.a_2<q10.j_2> onRemoveClick = followableUserBase.onRemoveClick;
                if (onRemoveClick == null) break;
                onRemoveClick.invoke();
                break;
            }
            case 22: {
                WaitlistEvneBexFragment.observeDismiss((WaitlistEvneBexFragment)this.target);
                break;
            }
            case 23: {
                TopicSearchItemModel topicSearchItemModel = (TopicSearchItemModel)this.target;
                a20.a_2<q10.j_2> onClickAction = topicSearchItemModel.onClickAction;
                if (onClickAction == null) break;
                onClickAction.invoke();
                break;
            }
        }
    }

    /**
     * Takes the target first and the kind second, the reverse of the field order. Both fields are
     * final and are set only here.
     */
    public ClickDispatcher(Object object, int n2) {
        this.kind = n2;
        this.target = object;
    }
}
