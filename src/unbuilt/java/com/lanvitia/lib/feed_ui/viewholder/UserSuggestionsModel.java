/*
 * Adapts the user-suggestions carousel model to Epoxy's GeneratedModel contract. It casts every
 * loosely typed holder to UserSuggestionsCarousel.Holder and forwards unbind and visibility-state
 * calls to the parent. equals compares title, users, four listeners and whether a visibility
 * callback is present, and hashCode folds in those same values, so equal models hash alike.
 */
package com.lanvitia.lib.feed_ui.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import holder.BaseEpoxyHolder;

/**
 * Declared final, so these overrides fix holder typing and identity for the user carousel.
 */
public final class UserSuggestionsModel extends UserSuggestionsCarousel implements GeneratedModel {
    /**
     * All three unbind overloads cast to UserSuggestionsCarousel.Holder and call the typed parent
     * method. A foreign holder throws ClassCastException.
     */
    @Override
    public final void unbind(Object object) {
        super.unbind((UserSuggestionsCarousel.Holder) object);
    }

    /**
     * Visibility state overloads narrow the holder and pass the state int through unchanged.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (UserSuggestionsCarousel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((UserSuggestionsCarousel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (UserSuggestionsCarousel.Holder) holder);
    }

    @Override
    public final void unbind(BaseEpoxyHolder holder) {
        super.unbind((UserSuggestionsCarousel.Holder) holder);
    }

    /**
     * Checks in order: the same instance, then the class, then parent equality, then each field,
     * stopping at the first mismatch.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof UserSuggestionsModel))
            return false;
        if (!super.equals(o))
            return false;
        UserSuggestionsModel that = (UserSuggestionsModel) o;
        // Uses a null-tolerant test where two nulls are equal and a null against a value is not.
        // users equality comes from the collection's own equals.
        if (this.title != null ? !this.title.equals(that.title) : that.title != null)
            return false;
        if (this.users != null ? !this.users.equals(that.users) : that.users != null)
            return false;
        // The four listeners compare through their own equals. A listener type with identity
        // equality makes each rebuilt model unequal.
        if (this.onUserClick != null ? !this.onUserClick.equals(that.onUserClick) : that.onUserClick != null)
            return false;
        if (this.onUserMenuClick != null ? !this.onUserMenuClick.equals(that.onUserMenuClick) : that.onUserMenuClick != null)
            return false;
        if (this.onUserFollowClick != null ? !this.onUserFollowClick.equals(that.onUserFollowClick) : that.onUserFollowClick != null)
            return false;
        if (this.onUserDismiss != null ? !this.onUserDismiss.equals(that.onUserDismiss) : that.onUserDismiss != null)
            return false;
        // Only the presence of visibilityCallback counts, consistent with its 1-or-0 hash term.
        if ((this.visibilityCallback == null) != (that.visibilityCallback == null))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 and adds each value, in the same order equals checks them.
        int result = super.hashCode();
        // four slots that always hash as 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (users != null ? users.hashCode() : 0);
        result = 31 * result + (onUserClick != null ? onUserClick.hashCode() : 0);
        result = 31 * result + (onUserMenuClick != null ? onUserMenuClick.hashCode() : 0);
        result = 31 * result + (onUserFollowClick != null ? onUserFollowClick.hashCode() : 0);
        result = 31 * result + (onUserDismiss != null ? onUserDismiss.hashCode() : 0);
        result = 31 * result + (visibilityCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints only title and users, followed by the parent's string. The listeners are not
        // shown.
        return "UserSuggestions_{" +
                "title=" + title +
                ", users=" + users +
                "}" + super.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (UserSuggestionsCarousel.Holder) object);
    }

    /**
     * Ignores parent and returns a new empty holder on each call.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new UserSuggestionsCarousel.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        // only checks the holder type
        UserSuggestionsCarousel.Holder usersHolder = (UserSuggestionsCarousel.Holder) holder;
    }

    /**
     * The pre-bind and post-bind hooks consist of the cast alone, so a wrong holder type fails
     * here with ClassCastException.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        UserSuggestionsCarousel.Holder holder = (UserSuggestionsCarousel.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        UserSuggestionsCarousel.Holder holder = (UserSuggestionsCarousel.Holder) object;
    }

    /**
     * Lets the parent record the id, then returns this instance so calls can chain.
     */
    @Override
    public final EpoxyModel id(long id) {

        super.id(id);
        return this;
    }

    /**
     * Only the cast runs here. The visibility figures are not forwarded.
     */
    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        UserSuggestionsCarousel.Holder holder = (UserSuggestionsCarousel.Holder) object;
    }

}
