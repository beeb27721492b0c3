/*
 * Epoxy model for a club shown on a profile, drawn with view_club_in_profile and carrying name,
 * avatar URL, admin and leader flags, subtitle, two click listeners and join button state. equals
 * and hashCode walk the same fields in the same order so Epoxy's diffing treats unchanged models
 * as equal and skips rebinding them. Holder-typed overloads cast the framework's generic holder to
 * ClubInProfileHolder before delegating to ClubInProfileModelBase, and createNewHolder creates
 * that holder.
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

public final class ClubInProfileModel extends ClubInProfileModelBase implements e0_2 {
    /**
     * Every unbind and visibility overload funnels into the parent with a ClubInProfileHolder; any
     * other holder type fails with ClassCastException at the cast.
     */
    @Override
    public final void unbind(Object object) {
        super.unbind((ClubInProfileHolder) object);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ClubInProfileHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ClubInProfileHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, BaseEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ClubInProfileHolder) holder);
    }

    @Override
    public final void unbind(BaseEpoxyHolder holder) {
        super.unbind((ClubInProfileHolder) holder);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClubInProfileModel)) {
            return false;
        }
        // Parent state is compared before the profile fields, so a difference there alone makes
        // the models unequal.
        if (!super.equals(object)) {
            return false;
        }
        final ClubInProfileModel other = (ClubInProfileModel)object;
        Objects.requireNonNull(other);
        // Each nullable field uses the same null-safe pattern: both null passes, one null fails,
        // otherwise the field's equals decides.
        final String name = this.name;
        if(name == null) {
            if(other.name != null) {
                return false;
            }
        }
        else if(!name.equals(other.name)) {
            return false;
        }
        final String avatarUrl = this.avatarUrl;
        if(avatarUrl == null) {
            if(other.avatarUrl != null) {
                return false;
            }
        }
        else if(!avatarUrl.equals(other.avatarUrl)) {
            return false;
        }
        if(this.isClubAdmin != other.isClubAdmin) {
            return false;
        }
        if(this.isClubLeader != other.isClubLeader) {
            return false;
        }
        final String subtitle = this.subtitle;
        if(subtitle == null) {
            if(other.subtitle != null) {
                return false;
            }
        }
        else if(!subtitle.equals(other.subtitle)) {
            return false;
        }
        // Both listeners count toward equality; listeners that do not override equals compare by
        // identity, so recreating them on every build produces unequal models and a rebind each
        // time.
        final android.view.View.OnClickListener onClick = this.onClick;
        if(onClick == null) {
            if(other.onClick != null) {
                return false;
            }
        }
        else if(!onClick.equals(other.onClick)) {
            return false;
        }
        final android.view.View.OnClickListener onJoinClick = this.onJoinClick;
        if(onJoinClick == null) {
            if(other.onJoinClick != null) {
                return false;
            }
        }
        else if(!onJoinClick.equals(other.onJoinClick)) {
            return false;
        }
        if(this.showJoinButton != other.showJoinButton) {
            return false;
        }
        final String joinButtonText = this.joinButtonText;
        if (joinButtonText == null ? other.joinButtonText != null : !joinButtonText.equals(other.joinButtonText)) {
            return false;
        }
        // Only the presence of visibilityCallback matters, so two different non-null callbacks
        // still leave the models equal.
        return (this.visibilityCallback == null) == (other.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        // The mixHash result starts the chain, and each field is then added and multiplied by 31,
        // wrapping on int overflow.
        final int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        final String name = this.name;
        int result = (mixHash + (name != null ? name.hashCode() : 0)) * 31;
        final String avatarUrl = this.avatarUrl;
        // Worked example: from running value R with avatarUrl null and both isClubAdmin and
        // isClubLeader true, this line gives ((R·31 + 1)·31 + 1)·31 = 29791·R + 992.
        result = (((result + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31 + (this.isClubAdmin ? 1 : 0)) * 31 + (this.isClubLeader ? 1 : 0)) * 31;
        final String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        final View.OnClickListener onClick = this.onClick;
        result = (result + (onClick != null ? onClick.hashCode() : 0)) * 31;
        final View.OnClickListener onJoinClick = this.onJoinClick;
        // onJoinClick is folded in before showJoinButton, the same order equals uses; reordering
        // these steps changes every hash value but not equality.
        result = ((result + (onJoinClick != null ? onJoinClick.hashCode() : 0)) * 31 + (this.showJoinButton ? 1 : 0)) * 31;
        final String joinButtonText = this.joinButtonText;
        // The callback contributes 1 when set and 0 otherwise, consistent with equals comparing
        // only its presence.
        return (result + (joinButtonText != null ? joinButtonText.hashCode() : 0)) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Labels are not field names: avatarUrl prints as photoUrl, isClubAdmin and isClubLeader
        // as clubAdmin and clubLeader, onJoinClick as joinButtonClickListener and joinButtonText
        // as joinClubText. visibilityCallback is left out and the parent's text follows the
        // closing brace.
        final StringBuilder stringBuilder = new StringBuilder("ClubInProfile_{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", photoUrl=");
        stringBuilder.append(this.avatarUrl);
        stringBuilder.append(", clubAdmin=");
        stringBuilder.append(this.isClubAdmin);
        stringBuilder.append(", clubLeader=");
        stringBuilder.append(this.isClubLeader);
        stringBuilder.append(", subtitle=");
        stringBuilder.append(this.subtitle);
        stringBuilder.append(", clickListener=");
        stringBuilder.append(this.onClick);
        stringBuilder.append(", joinButtonClickListener=");
        stringBuilder.append(this.onJoinClick);
        stringBuilder.append(", joinClubEnabled=");
        stringBuilder.append(this.showJoinButton);
        stringBuilder.append(", joinClubText=");
        stringBuilder.append(this.joinButtonText);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, final Object object) {
        super.onVisibilityStateChanged(visibilityState, (ClubInProfileHolder) object);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Supplies the holder type that all casts in this class assume.
        return new ClubInProfileHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        ClubInProfileHolder holder = (ClubInProfileHolder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        ClubInProfileHolder holder = (ClubInProfileHolder) object;
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        ClubInProfileHolder holder = (ClubInProfileHolder) object;
    }

    @Override
    public final int getDefaultLayout() {
        // Default layout inflated for this model when no other layout is set.
        return com.lanvitia.app.R.layout.view_club_in_profile;
    }

    @Override
    public final EpoxyModel<ClubInProfileHolder> id(long j) {
        // Delegates the id to the parent and returns this model for chaining.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final Object object) {
        ClubInProfileHolder holder = (ClubInProfileHolder) object;
    }
}
