/*
 * One listener class serves several screens: the club header, the profile header, topic page
 * rooms, the feed hangout bar, an onboarding flow and topic grid cells. Each case casts receiver
 * and argument to the types that case expects. A listener built with a type that does not match
 * its objects therefore fails with ClassCastException on click.
 */
package com.lanvitia.android.ui.clubs;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.data.models.local.user.UserInStatus;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader$bind$3$1;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed$bind$newEpoxyController$1;
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingFragment;

import core.Unit;

import app.functions.Function0;

import onboarding.EvneBexOnboardingState;

import paging.PagingItem;

import app.topics.ui.TopicItemInGridBase;

/** Shared click listener; {@code type} selects which handler runs with the two stored objects. */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick a fixed handler. Any other value, including negatives, falls through to
     * the topic grid selection toggle.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;

    public DispatchingClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ClubFragment clubFragment = (ClubFragment) this.receiver;
                ClubWithAdmin clubWithAdmin = (ClubWithAdmin) this.argument;
                // Opens an action sheet on the club fragment, configured from the clicked club and
                // that fragment.
                ActionSheetFragmentKt.showActionSheet(clubFragment, new ClubFragment$buildHeaderModelForLeader$2$3$1(clubWithAdmin, clubFragment));
                return;
            case 1:
                ProfileHeader$bind$3$1.onClick((ProfileHeader) this.receiver, (UserInList) this.argument, view);
                return;
            case 2:
                TopicPageFragment.PagingController.onRoomClick((TopicPageFragment) this.receiver, (PagingItem) this.argument, view);
                return;
            case 3:
                HangoutBarInFeed$bind$newEpoxyController$1.onClick((HangoutBarInFeed) this.receiver, (UserInStatus) this.argument, view);
                return;
            case 4:
                // Unlike the other cases, the clicked view is not passed here; the handler gets
                // only the fragment and a state object.
                EvneBexOnboardingFragment.handleState((EvneBexOnboardingFragment) this.receiver, (EvneBexOnboardingState) this.argument);
                return;
            default:
                TopicItemInGridBase.TopicItemInGridHolder topicItemInGridHolder = (TopicItemInGridBase.TopicItemInGridHolder) this.receiver;
                TopicItemInGridBase topicItemInGridBase = (TopicItemInGridBase) this.argument;
                // The cell is not selected yet, so it becomes selected only if canSelect exists
                // and returns true. A missing callback leaves the cell unselected.
                if (!topicItemInGridHolder.getBinding().root.isSelected()) {
                    View view2 = topicItemInGridHolder.getBinding().root;
                    Function0<Boolean> function0 = topicItemInGridBase.canSelect;
                    view2.setSelected(function0 != null && function0.invoke().booleanValue());
                    return;
                }
                // The cell is already selected, so onDeselect is called when present and the
                // selection is then cleared. The view is deselected even when no callback is set.
                Function0<Unit> function02 = topicItemInGridBase.onDeselect;
                if (function02 != null) {
                    function02.invoke();
                }
                topicItemInGridHolder.getBinding().root.setSelected(false);
                return;
        }
    }
}
