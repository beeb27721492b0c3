/*
 * Click handler for a suggested user row. It captures the owning model, the speaker and the row's
 * holder at construction. On click it first passes the speaker to the model's onUserClick
 * callback, if one is set, and then always reports the click to the model with the holder and the
 * speaker's id.
 */
package app.feed.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import g30.j_2;

import app.functions.l_2;

import speakers.RecentSpeaker;

public final class UserSuggestionClickListener implements View.OnClickListener {
    public final UserSuggestionBaseModel owner;
    public final RecentSpeaker userItem;
    public final UserSuggestionBaseModel.UserSuggestionBaseHolder holder;

    @Override
    public final void onClick(View view) {
        UserSuggestionBaseModel owner = this.owner;
        RecentSpeaker userItem = this.userItem;
        UserSuggestionBaseModel.UserSuggestionBaseHolder holder = this.holder;
        // The captured values are checked at click time, and a null one throws before either call
        // runs.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(userItem, "$userItem");
        Intrinsics.checkNotNullParameter(holder, "$this_bindUserSuggestion");
        l_2<? super RecentSpeaker, j_2> onUserClick = owner.onUserClick;
        if (onUserClick != null) {
            onUserClick.invoke(userItem);
        }
        // This runs even when onUserClick is null, so the model is told about every click.
        owner.onItemClicked(holder, userItem.id);
    }

    public UserSuggestionClickListener(UserSuggestionBaseModel owner, RecentSpeaker userItem, UserSuggestionBaseModel.UserSuggestionBaseHolder holder) {
        this.owner = owner;
        this.userItem = userItem;
        this.holder = holder;
    }
}
