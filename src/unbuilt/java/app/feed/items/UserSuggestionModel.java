/*
 * Epoxy model for a suggested-user card built on UserSuggestionBaseModel. It carries a
 * RecentSpeaker and three callbacks, for follow, user and remove clicks. It creates the card's
 * holder and defines equality and hashing over the speaker, those callbacks and whether a general
 * callback is set, so diffing rebinds the card when any of them changes. Each holder-taking
 * override casts to UserSuggestionBaseHolder and forwards to the base model, and any other holder
 * type throws ClassCastException.
 */
package app.feed.items;

import android.view.ViewParent;

import base.BaseHolder;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import app.feed.TextHashUtils;

import g30.j_2;

import java.util.Objects;

import app.functions.l_2;

import speakers.RecentSpeaker;

public final class UserSuggestionModel extends UserSuggestionBaseModel implements com.airbnb.epoxy.e0_2 {
    /**
     * The Object, EpoxyHolder and BaseHolder unbind overloads all narrow to the card's holder and
     * reach the same base unbind.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((UserSuggestionBaseModel.UserSuggestionBaseHolder) obj);
    }

    /**
     * The visibility-state overloads cast identically and hand the state value to the base model
     * unchanged.
     */
    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (UserSuggestionBaseModel.UserSuggestionBaseHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((UserSuggestionBaseModel.UserSuggestionBaseHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseHolder holder) {
        super.onVisibilityStateChanged(i, (UserSuggestionBaseModel.UserSuggestionBaseHolder) holder);
    }

    @Override
    public final void unbind(BaseHolder holder) {
        super.unbind((UserSuggestionBaseModel.UserSuggestionBaseHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserSuggestionModel)) {
            return false;
        }
        // Base equality is required first, and only then are the speaker and callbacks compared.
        if (!super.equals(obj)) {
            return false;
        }
        UserSuggestionModel userSuggestionModel = (UserSuggestionModel) obj;
        Objects.requireNonNull(userSuggestionModel);
        // The speaker is compared with RecentSpeaker's own equals, null-safely: two nulls match,
        // one null does not.
        RecentSpeaker user = this.user;
        if (user != null) {
            if (!user.equals(userSuggestionModel.user)) {
                return false;
            }
        } else if (userSuggestionModel.user != null) {
            return false;
        }
        // The three callbacks are each compared with their own equals. Unless that is overridden
        // it is identity, so creating new callback objects on each build makes the cards unequal.
        l_2<? super RecentSpeaker, j_2> onFollowClick = this.onFollowClick;
        if (onFollowClick != null) {
            if (!onFollowClick.equals(userSuggestionModel.onFollowClick)) {
                return false;
            }
        } else if (userSuggestionModel.onFollowClick != null) {
            return false;
        }
        l_2<? super RecentSpeaker, j_2> onUserClick = this.onUserClick;
        if (onUserClick != null) {
            if (!onUserClick.equals(userSuggestionModel.onUserClick)) {
                return false;
            }
        } else if (userSuggestionModel.onUserClick != null) {
            return false;
        }
        l_2<? super RecentSpeaker, j_2> onRemoveClick = this.onRemoveClick;
        if (onRemoveClick != null) {
            if (!onRemoveClick.equals(userSuggestionModel.onRemoveClick)) {
                return false;
            }
        } else if (userSuggestionModel.onRemoveClick != null) {
            return false;
        }
        // the callback is compared by presence only
        return (this.callback == null) == (userSuggestionModel.callback == null);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same order as equals: the base hash through mixHash, then speaker,
        // follow, user and remove callbacks, each added (0 if null) and the sum multiplied by 31.
        int result = (TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.user != null ? this.user.hashCode() : 0)) * 31;
        l_2<? super RecentSpeaker, j_2> onFollowClick = this.onFollowClick;
        result = (result + (onFollowClick != null ? onFollowClick.hashCode() : 0)) * 31;
        l_2<? super RecentSpeaker, j_2> onUserClick = this.onUserClick;
        result = (result + (onUserClick != null ? onUserClick.hashCode() : 0)) * 31;
        l_2<? super RecentSpeaker, j_2> onRemoveClick = this.onRemoveClick;
        // The general callback adds only 1 or 0, matching its presence-only comparison. Int
        // overflow wraps silently.
        return ((result + (onRemoveClick != null ? onRemoveClick.hashCode() : 0)) * 31) + (this.callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Only the speaker is printed, followed by the base model's text. None of the callbacks
        // appear, even though equals compares them.
        StringBuilder builder = new StringBuilder("UserSuggestion_{user=");
        builder.append(this.user);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (UserSuggestionBaseModel.UserSuggestionBaseHolder) obj);
    }

    /**
     * The view parent is ignored, and each call returns a fresh holder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new UserSuggestionBaseModel.UserSuggestionBaseHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        UserSuggestionBaseModel.UserSuggestionBaseHolder userSuggestionBaseHolder = (UserSuggestionBaseModel.UserSuggestionBaseHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        UserSuggestionBaseModel.UserSuggestionBaseHolder userSuggestionBaseHolder = (UserSuggestionBaseModel.UserSuggestionBaseHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        UserSuggestionBaseModel.UserSuggestionBaseHolder userSuggestionBaseHolder = (UserSuggestionBaseModel.UserSuggestionBaseHolder) obj;
    }

    /**
     * Sets the id via the base model and returns this instance, so id calls can be chained.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        UserSuggestionBaseModel.UserSuggestionBaseHolder userSuggestionBaseHolder = (UserSuggestionBaseModel.UserSuggestionBaseHolder) obj;
    }
}
