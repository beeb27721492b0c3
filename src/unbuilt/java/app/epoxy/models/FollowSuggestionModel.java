/*
 * Epoxy model for a follow suggestion, drawn with view_follow_suggestion_profile and carrying
 * name, photo URL, bio and three click listeners for profile, follow and remove. equals and
 * hashCode cover the same six fields plus the presence of the visibility callback, in the same
 * order, so Epoxy's diffing rebinds only changed suggestions. Holder-typed overloads cast the
 * framework's generic holder to FollowSuggestionHolder before delegating to
 * FollowSuggestionModelBase, and createNewHolder builds that holder.
 */
package app.epoxy.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;

import java.util.Objects;

import app.feed.TextHashUtils;
import holders.BaseEpoxyHolder;

public final class FollowSuggestionModel extends FollowSuggestionModelBase implements e0_2 {
    /**
     * Each unbind and visibility overload narrows to FollowSuggestionHolder; passing another
     * holder type throws ClassCastException.
     */
    @Override
    public final void unbind(Object object) {
        super.unbind((FollowSuggestionHolder) object);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (FollowSuggestionHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((FollowSuggestionHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, BaseEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (FollowSuggestionHolder) holder);
    }

    @Override
    public final void unbind(BaseEpoxyHolder holder) {
        super.unbind((FollowSuggestionHolder) holder);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FollowSuggestionModel)) {
            return false;
        }
        // Parent fields must match before the suggestion's own fields are compared.
        if (!super.equals(object)) {
            return false;
        }
        final FollowSuggestionModel other = (FollowSuggestionModel)object;
        Objects.requireNonNull(other);
        // Text fields use null-safe equality: both null is equal, one null is not, otherwise
        // String.equals compares content.
        final String name = this.name;
        if(name == null) {
            if(other.name != null) {
                return false;
            }
        }
        else if(!name.equals(other.name)) {
            return false;
        }
        final String photoUrl = this.photoUrl;
        if(photoUrl == null) {
            if(other.photoUrl != null) {
                return false;
            }
        }
        else if(!photoUrl.equals(other.photoUrl)) {
            return false;
        }
        final String bio = this.bio;
        if(bio == null) {
            if(other.bio != null) {
                return false;
            }
        }
        else if(!bio.equals(other.bio)) {
            return false;
        }
        // The three listeners are compared by their own equals, which is identity when not
        // overridden; creating new listener objects on each build therefore makes every rebuilt
        // suggestion unequal and forces a rebind.
        final android.view.View.OnClickListener profileClickListener = this.profileClickListener;
        if(profileClickListener == null) {
            if(other.profileClickListener != null) {
                return false;
            }
        }
        else if(!profileClickListener.equals(other.profileClickListener)) {
            return false;
        }
        final android.view.View.OnClickListener followClickListener = this.followClickListener;
        if(followClickListener == null) {
            if(other.followClickListener != null) {
                return false;
            }
        }
        else if(!followClickListener.equals(other.followClickListener)) {
            return false;
        }
        final android.view.View.OnClickListener removeClickListener = this.removeClickListener;
        if(removeClickListener == null) {
            if(other.removeClickListener != null) {
                return false;
            }
        }
        else if(!removeClickListener.equals(other.removeClickListener)) {
            return false;
        }
        // Only the presence of visibilityCallback is compared, so swapping one non-null callback
        // for another keeps the models equal.
        return (this.visibilityCallback == null) == (other.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        // The mixHash result seeds the chain; each of the six fields is added and the running
        // value multiplied by 31, wrapping on int overflow.
        final int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        final String name = this.name;
        int result = (mixHash + (name != null ? name.hashCode() : 0)) * 31;
        final String photoUrl = this.photoUrl;
        result = (result + (photoUrl != null ? photoUrl.hashCode() : 0)) * 31;
        final String bio = this.bio;
        result = (result + (bio != null ? bio.hashCode() : 0)) * 31;
        final View.OnClickListener profileClickListener = this.profileClickListener;
        result = (result + (profileClickListener != null ? profileClickListener.hashCode() : 0)) * 31;
        final View.OnClickListener followClickListener = this.followClickListener;
        result = (result + (followClickListener != null ? followClickListener.hashCode() : 0)) * 31;
        final View.OnClickListener removeClickListener = this.removeClickListener;
        // Worked example: with seed M, all six fields null and a visibility callback set, six
        // multiplications by 31 give M·887503681 + 1, taken modulo 2^32.
        return (result + (removeClickListener != null ? removeClickListener.hashCode() : 0)) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Labels match the field names here; visibilityCallback is not printed and the parent's
        // string follows the closing brace.
        final StringBuilder stringBuilder = new StringBuilder("FollowSuggestion_{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", photoUrl=");
        stringBuilder.append(this.photoUrl);
        stringBuilder.append(", bio=");
        stringBuilder.append(this.bio);
        stringBuilder.append(", profileClickListener=");
        stringBuilder.append(this.profileClickListener);
        stringBuilder.append(", followClickListener=");
        stringBuilder.append(this.followClickListener);
        stringBuilder.append(", removeClickListener=");
        stringBuilder.append(this.removeClickListener);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, final Object object) {
        super.onVisibilityStateChanged(visibilityState, (FollowSuggestionHolder) object);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Builds the holder type every cast in this class assumes.
        return new FollowSuggestionHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        FollowSuggestionHolder holder = (FollowSuggestionHolder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        FollowSuggestionHolder holder = (FollowSuggestionHolder) object;
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        FollowSuggestionHolder holder = (FollowSuggestionHolder) object;
    }

    @Override
    public final int getDefaultLayout() {
        // Default layout inflated for this model when none is set explicitly.
        return com.lanvitia.app.R.layout.view_follow_suggestion_profile;
    }

    @Override
    public final EpoxyModel<FollowSuggestionHolder> id(long j) {
        // Forwards the id to the parent and returns this model for chaining.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final Object object) {
        FollowSuggestionHolder holder = (FollowSuggestionHolder) object;
    }
}
