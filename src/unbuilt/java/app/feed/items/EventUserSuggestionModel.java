/*
 * Epoxy model for a user-in-list suggestion row built on UserInListBaseModel. It creates the row's
 * holder and gives the model value equality over the inherited user and click listener, plus
 * whether a callback is set, so Epoxy's diffing can tell when a row needs rebinding. Every
 * override that takes a holder casts it to UserInListHolder and forwards to the base model, so a
 * holder of any other type fails with ClassCastException.
 */
package app.feed.items;

import android.view.View;
import android.view.ViewParent;

import base.BaseHolder;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.lanvitia.android.data.models.local.user.UserInList;

import app.feed.TextHashUtils;

import java.util.Objects;

public final class EventUserSuggestionModel extends UserInListBaseModel implements com.airbnb.epoxy.e0_2 {
    /**
     * The Object, EpoxyHolder and BaseHolder overloads of unbind all narrow to UserInListHolder
     * before delegating, so whichever signature is called reaches the same base logic.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((UserInListBaseModel.UserInListHolder) obj);
    }

    /**
     * The visibility-state overloads follow the same pattern: cast to the concrete holder, then
     * hand the state value to the base model unchanged.
     */
    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (UserInListBaseModel.UserInListHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((UserInListBaseModel.UserInListHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseHolder holder) {
        super.onVisibilityStateChanged(i, (UserInListBaseModel.UserInListHolder) holder);
    }

    @Override
    public final void unbind(BaseHolder holder) {
        super.unbind((UserInListBaseModel.UserInListHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventUserSuggestionModel)) {
            return false;
        }
        // The base model's own state is checked first, and only when it matches are this model's
        // fields compared.
        if (!super.equals(obj)) {
            return false;
        }
        EventUserSuggestionModel eventUserSuggestionModel = (EventUserSuggestionModel) obj;
        Objects.requireNonNull(eventUserSuggestionModel);
        // Null-safe comparison: two nulls match, while a null against a value, in either
        // direction, is a difference.
        UserInList user = this.user;
        if (user != null) {
            if (!user.equals(eventUserSuggestionModel.user)) {
                return false;
            }
        } else if (eventUserSuggestionModel.user != null) {
            return false;
        }
        // Unless the listener's class overrides equals, this is identity, so building a fresh
        // listener for an otherwise identical row makes the two models unequal and forces a
        // rebind.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            if (!clickListener.equals(eventUserSuggestionModel.clickListener)) {
                return false;
            }
        } else if (eventUserSuggestionModel.clickListener != null) {
            return false;
        }
        // the callback is compared by presence only
        return (this.callback == null) == (eventUserSuggestionModel.callback == null);
    }

    @Override
    public final int hashCode() {
        // The hash reads the same fields as equals, in the same order: the base hash is passed
        // through mixHash, then user and listener are each folded in as (result + h) * 31. The
        // callback adds only 1 or 0, which keeps the hash consistent with the presence-only check
        // in equals. Int overflow wraps silently, which is harmless for a hash.
        int result = (TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.user != null ? this.user.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        return ((result + (clickListener != null ? clickListener.hashCode() : 0)) * 31) + (this.callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text lists this model's user and listener, then appends the base model's own text.
        // The callback is not printed.
        StringBuilder builder = new StringBuilder("EventUserSuggestion_{user=");
        builder.append(this.user);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (UserInListBaseModel.UserInListHolder) obj);
    }

    /**
     * The view parent is ignored, and each call returns a fresh, unbound holder for the base model
     * to fill.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new UserInListBaseModel.UserInListHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        UserInListBaseModel.UserInListHolder userInListHolder = (UserInListBaseModel.UserInListHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        UserInListBaseModel.UserInListHolder userInListHolder = (UserInListBaseModel.UserInListHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        UserInListBaseModel.UserInListHolder userInListHolder = (UserInListBaseModel.UserInListHolder) obj;
    }

    /**
     * Sets the id through the base model and returns this same instance, so id calls can be
     * chained.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        UserInListBaseModel.UserInListHolder userInListHolder = (UserInListBaseModel.UserInListHolder) obj;
    }
}
