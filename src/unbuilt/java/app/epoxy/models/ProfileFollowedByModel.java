/*
 * Epoxy model for a followed-by row on a profile, drawn with profile_followed_by and carrying a
 * list of mutual followers, a total count and a click listener. equals and hashCode compare those
 * fields plus the presence of the visibility callback, so Epoxy's diffing rebinds the row when the
 * list, the count or the listener changes. Holder-typed overloads cast the framework's generic
 * holder to FollowedByHolder before delegating to FollowedByModel, and createNewHolder creates
 * that holder.
 */
package app.epoxy.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;
import com.lanvitia.android.data.models.local.user.UserInList;

import java.util.List;
import java.util.Objects;

import app.feed.TextHashUtils;
import holders.BaseEpoxyHolder;

public final class ProfileFollowedByModel extends FollowedByModel implements e0_2 {
    /**
     * Every unbind and visibility overload requires a FollowedByHolder and throws
     * ClassCastException for any other holder.
     */
    @Override
    public final void unbind(Object object) {
        super.unbind((FollowedByHolder) object);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (FollowedByHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((FollowedByHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, BaseEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (FollowedByHolder) holder);
    }

    @Override
    public final void unbind(BaseEpoxyHolder holder) {
        super.unbind((FollowedByHolder) holder);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ProfileFollowedByModel)) {
            return false;
        }
        // The parent's check runs first, so its state must match too.
        if (!super.equals(object)) {
            return false;
        }
        final ProfileFollowedByModel other = (ProfileFollowedByModel)object;
        Objects.requireNonNull(other);
        // List equality compares elements in order, so the same followers in a different order
        // make the models unequal and cause a rebind.
        final List<UserInList> mutualFollowers = this.mutualFollowers;
        if(mutualFollowers == null) {
            if(other.mutualFollowers != null) {
                return false;
            }
        }
        else if(!mutualFollowers.equals(other.mutualFollowers)) {
            return false;
        }
        // The count is an Integer compared with equals, so equal values match even when they are
        // different boxed objects; two nulls are equal, one null is not.
        final Integer totalFollowers = this.totalFollowers;
        if(totalFollowers == null) {
            if(other.totalFollowers != null) {
                return false;
            }
        }
        else if(!totalFollowers.equals(other.totalFollowers)) {
            return false;
        }
        // A listener that does not override equals compares by identity, so a new listener object
        // on every build makes the models differ.
        final android.view.View.OnClickListener onClick = this.onClick;
        if(onClick == null) {
            if(other.onClick != null) {
                return false;
            }
        }
        else if(!onClick.equals(other.onClick)) {
            return false;
        }
        // Only whether visibilityCallback is set is compared, not which callback it is.
        return (this.visibilityCallback == null) == (other.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        // mixHash of the parent hash seeds the chain; the list hash, the count hash and the
        // listener hash are added in turn, each step multiplied by 31.
        final int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        final List<UserInList> mutualFollowers = this.mutualFollowers;
        int result = (mixHash + (mutualFollowers != null ? mutualFollowers.hashCode() : 0)) * 31;
        final Integer totalFollowers = this.totalFollowers;
        result = (result + (totalFollowers != null ? totalFollowers.hashCode() : 0)) * 31;
        final View.OnClickListener onClick = this.onClick;
        // Worked example: with running value R, onClick null and no visibility callback, the
        // result is (R + 0)·31 + 0 = 31·R, wrapping on int overflow.
        return (result + (onClick != null ? onClick.hashCode() : 0)) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // mutualFollowers prints as mutuals, totalFollowers as mutualsCount and onClick as
        // clickListener; the parent's string follows the closing brace.
        final StringBuilder stringBuilder = new StringBuilder("ProfileFollowedBy_{mutuals=");
        stringBuilder.append(this.mutualFollowers);
        stringBuilder.append(", mutualsCount=");
        stringBuilder.append(this.totalFollowers);
        stringBuilder.append(", clickListener=");
        stringBuilder.append(this.onClick);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, final Object object) {
        super.onVisibilityStateChanged(visibilityState, (FollowedByHolder) object);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Creates the holder type every cast in this class expects.
        return new FollowedByHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        FollowedByHolder holder = (FollowedByHolder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        FollowedByHolder holder = (FollowedByHolder) object;
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        FollowedByHolder holder = (FollowedByHolder) object;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout Epoxy inflates for this model unless another is set.
        return com.lanvitia.app.R.layout.profile_followed_by;
    }

    @Override
    public final EpoxyModel<FollowedByHolder> id(long j) {
        // Sets the id through the parent and returns this model so calls can be chained.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final Object object) {
        FollowedByHolder holder = (FollowedByHolder) object;
    }
}
