/*
 * Epoxy model for a club entry drawn with the view_club_in_grid layout, carrying name, avatar URL,
 * member count, two flags, subtitle, social proof, a join button and click listeners. Epoxy diffs
 * models with equals and hashCode to decide whether a row must rebind, so both methods cover the
 * same fields in the same order. The overloaded unbind and onVisibilityStateChanged methods accept
 * the framework's generic holder types and cast them to ClubInGridHolder before delegating to the
 * parent, and createNewHolder supplies that holder.
 */
package app.epoxy.models;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;
import com.lanvitia.android.data.models.local.feed.server.SocialProof;

import java.util.Objects;

import app.feed.TextHashUtils;
import holders.BaseEpoxyHolder;

public final class ClubInGridModel2 extends ClubInGridModel implements e0_2 {
    /**
     * Each unbind and visibility overload narrows its argument to ClubInGridHolder, so passing a
     * holder of another type throws ClassCastException instead of reaching the parent.
     */
    @Override
    public final void unbind(Object object) {
        super.unbind((ClubInGridHolder) object);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ClubInGridHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ClubInGridHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, BaseEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ClubInGridHolder) holder);
    }

    @Override
    public final void unbind(BaseEpoxyHolder holder) {
        super.unbind((ClubInGridHolder) holder);
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClubInGridModel2)) {
            return false;
        }
        // The parent's equality check runs first, so any state it compares must also match before
        // the club fields are looked at.
        if (!super.equals(object)) {
            return false;
        }
        final ClubInGridModel2 other = (ClubInGridModel2)object;
        Objects.requireNonNull(other);
        String clubName = this.clubName;
        // Strings, social proof and listeners use null-safe equality: two nulls count as equal,
        // and one null against a value does not.
        if (clubName == null ? other.clubName != null : !clubName.equals(other.clubName)) {
            return false;
        }
        final String avatarUrl = this.avatarUrl;
        if (avatarUrl == null ? other.avatarUrl != null : !avatarUrl.equals(other.avatarUrl)) {
            return false;
        }
        if (this.numMembers != other.numMembers) {
            return false;
        }
        if (this.isVerified != other.isVerified) {
            return false;
        }
        if (this.isFeatured != other.isFeatured) {
            return false;
        }
        final String subtitle = this.subtitle;
        if (subtitle == null ? other.subtitle != null : !subtitle.equals(other.subtitle)) {
            return false;
        }
        final SocialProof socialProof = this.socialProof;
        if(socialProof == null) {
            if(other.socialProof != null) {
                return false;
            }
        }
        else if(!socialProof.equals(other.socialProof)) {
            return false;
        }
        // Listeners are compared with their own equals; a listener that does not override it
        // compares by identity, so building a new listener object on every model build makes
        // otherwise identical models unequal and forces a rebind.
        final android.view.View.OnClickListener onClick = this.onClick;
        if(onClick == null) {
            if(other.onClick != null) {
                return false;
            }
        }
        else if(!onClick.equals(other.onClick)) {
            return false;
        }
        if(this.showJoinButton != other.showJoinButton) {
            return false;
        }
        final String joinButtonText = this.joinButtonText;
        if (joinButtonText == null ? other.joinButtonText != null : !joinButtonText.equals(other.joinButtonText)) {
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
        // visibilityCallback is compared only by whether it is set, so swapping one non-null
        // callback for another does not make the models differ or trigger a rebind.
        return (this.visibilityCallback == null) == (other.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        // The mixHash result seeds the chain; each later field is added and the running total
        // multiplied by 31, with int overflow wrapping silently. Fields enter in the same order
        // equals checks them.
        final int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        final String clubName = this.clubName;
        int result = (mixHash + (clubName != null ? clubName.hashCode() : 0)) * 31;
        final String avatarUrl = this.avatarUrl;
        // Worked example: with running value R, avatarUrl null, numMembers 5, isVerified true and
        // isFeatured false, this line yields 923521·R + 149916, since ((R·31 + 5)·31 + 1)·31·31
        // expands that way; booleans add 1 or 0.
        result = ((((result + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31 + this.numMembers) * 31 + (this.isVerified ? 1 : 0)) * 31 + (this.isFeatured ? 1 : 0)) * 31;
        final String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        final SocialProof socialProof = this.socialProof;
        result = (result + (socialProof != null ? socialProof.hashCode() : 0)) * 31;
        final View.OnClickListener onClick = this.onClick;
        result = ((result + (onClick != null ? onClick.hashCode() : 0)) * 31 + (this.showJoinButton ? 1 : 0)) * 31;
        final String joinButtonText = this.joinButtonText;
        result = (result + (joinButtonText != null ? joinButtonText.hashCode() : 0)) * 31;
        final View.OnClickListener onJoinClick = this.onJoinClick;
        // visibilityCallback adds only 1 or 0, matching equals, which looks only at its presence,
        // so equal models always hash alike.
        return (result + (onJoinClick != null ? onJoinClick.hashCode() : 0)) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Printed labels differ from field names: avatarUrl prints as photoUrl, numMembers as
        // membersCount, isVerified as clubAdmin, isFeatured as clubLeader and showJoinButton as
        // joinClubEnabled. visibilityCallback is not printed, and the parent's string follows the
        // closing brace.
        final StringBuilder stringBuilder = new StringBuilder("ClubInGrid_{name=");
        stringBuilder.append(this.clubName);
        stringBuilder.append(", photoUrl=");
        stringBuilder.append(this.avatarUrl);
        stringBuilder.append(", membersCount=");
        stringBuilder.append(this.numMembers);
        stringBuilder.append(", clubAdmin=");
        stringBuilder.append(this.isVerified);
        stringBuilder.append(", clubLeader=");
        stringBuilder.append(this.isFeatured);
        stringBuilder.append(", subtitle=");
        stringBuilder.append(this.subtitle);
        stringBuilder.append(", socialProof=");
        stringBuilder.append(this.socialProof);
        stringBuilder.append(", clickListener=");
        stringBuilder.append(this.onClick);
        stringBuilder.append(", joinClubEnabled=");
        stringBuilder.append(this.showJoinButton);
        stringBuilder.append(", joinClubText=");
        stringBuilder.append(this.joinButtonText);
        stringBuilder.append(", joinButtonClickListener=");
        stringBuilder.append(this.onJoinClick);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(final int visibilityState, final Object object) {
        super.onVisibilityStateChanged(visibilityState, (ClubInGridHolder) object);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Epoxy calls this when it needs a fresh holder; its type must match the ClubInGridHolder
        // casts used by every other override here.
        return new ClubInGridHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        ClubInGridHolder holder = (ClubInGridHolder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        ClubInGridHolder holder = (ClubInGridHolder) object;
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        ClubInGridHolder holder = (ClubInGridHolder) object;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout Epoxy inflates for this model unless another layout is set on it.
        return com.lanvitia.app.R.layout.view_club_in_grid;
    }

    @Override
    public final EpoxyModel<ClubInGridHolder> id(long j) {
        // Sets the id through the parent and returns this same model so builder calls can be
        // chained.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final Object object) {
        ClubInGridHolder holder = (ClubInGridHolder) object;
    }
}
