/*
 * Gives typed access to the child views of the large_user_in_grid layout, so callers can reach
 * each one without their own id lookups. inflate builds that layout with no parent and hands its
 * root to bind. bind looks up each child by id in a fixed order and then either builds the binding
 * or throws, naming the first id it could not find. The fields are final and set once in the
 * constructor. getRoot returns the same ConstraintLayout that bind was given.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.android.channels.views.IndicatorView;
import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.channels.views.ChannelEmojiReactionView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LargeUserInGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ImageView check;

    @NonNull
    public final ChannelEmojiReactionView emojiReactionView;

    @NonNull
    public final ImageView endBadge;

    /**
     * This holds the ViewStub itself; once the stub is inflated it is replaced in the hierarchy,
     * so the inflated reaction view must be taken from the stub's inflate result, not from this
     * field.
     */
    @NonNull
    public final ViewStub gifReactionViewStub;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final TextView name;

    @NonNull
    public final EmojiTextView startBadge;

    /**
     * Stores the given views without looking anything up or checking them, so only bind ensures
     * that every view was present.
     */
    public LargeUserInGridBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
            @NonNull ImageView check, @NonNull ChannelEmojiReactionView emojiReactionView,
            @NonNull ImageView endBadge, @NonNull ViewStub gifReactionViewStub,
            @NonNull IndicatorView indicatorView, @NonNull TextView name, @NonNull EmojiTextView startBadge) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.check = check;
        this.emojiReactionView = emojiReactionView;
        this.endBadge = endBadge;
        this.gifReactionViewStub = gifReactionViewStub;
        this.indicatorView = indicatorView;
        this.name = name;
        this.startBadge = startBadge;
    }

    @NonNull
    public static LargeUserInGridBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent with attachToRoot false leaves the root detached and without parent
        // layout params, so the caller must add getRoot() to a hierarchy itself.
        return bind(inflater.inflate(com.lanvitia.app.R.layout.large_user_in_grid, null, false));
    }

    @NonNull
    public static LargeUserInGridBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one breaks out with its id.
        int id;
        // Any break skips the return and falls through to the throw below; because id is
        // reassigned before each lookup, it still holds the id of the view that was not found.
        missingId: {
            // The avatar id is read from the com.instabug.all R class; every other id here comes
            // from com.lanvitia.app.
            id = R.id.avatar;
            AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.check;
            ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.emoji_reaction_view;
            ChannelEmojiReactionView emojiReactionView = (ChannelEmojiReactionView) ViewBindings.findChildViewById(rootView, id);
            if (emojiReactionView == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.end_badge;
            ImageView endBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (endBadge == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.gif_reaction_view_stub;
            ViewStub gifReactionViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (gifReactionViewStub == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.indicator_view;
            IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.start_badge;
            EmojiTextView startBadge = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (startBadge == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException rather than the missing-view
            // error.
            return new LargeUserInGridBinding((ConstraintLayout) rootView, avatar, check, emojiReactionView, endBadge,
                    gifReactionViewStub, indicatorView, name, startBadge);
        }
        // For example, if check is absent, id still equals com.lanvitia.app.R.id.check, and the
        // message ends with that resource's full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root object passed to bind, for the caller to attach to a parent or use as
    // the item view.
    return rootView;
  }
}
