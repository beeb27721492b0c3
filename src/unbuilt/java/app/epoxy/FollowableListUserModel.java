/*
 * Epoxy model for a user row with follow state, built through chained setters and compared field
 * by field so Epoxy's diffing can tell whether a row must be rebound. Each setter calls r() before
 * writing its field and returns this, so the calls chain in any order. equals and hashCode cover
 * the same fields in the same order. Both treat boundCallback only by whether it is set. The
 * holder-typed overrides cast their argument to Holder and hand it to the superclass, so only
 * Holder instances may be passed to them.
 */
package app.epoxy;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;
import com.lanvitia.android.data.models.local.feed.server.SocialProof;
import com.lanvitia.android.user.model.User;

import following.FollowingStatus;
import holder.BaseHolder;

/**
 * Extends ActionHost, whose visibilityListener is also compared here. A DispatchingClickListener
 * built with selector 0 expects an ActionHost target, such as this model.
 */
public final class FollowableListUserModel extends ActionHost implements e0_2 {

    @Override
    public final void unbind(Object o) {
        super.unbind((Holder) o);
    }

    @Override
    public final void onVisibilityStateChanged(int i2, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i2, (Holder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((Holder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i2, BaseHolder baseHolder) {
        super.onVisibilityStateChanged(i2, (Holder) baseHolder);
    }

    @Override
    public final void unbind(BaseHolder baseHolder) {
        super.unbind((Holder) baseHolder);
    }

    public final FollowableListUserModel setBlocked(boolean z) {
        // r() runs before the field write in every setter here, so each change goes through it
        // first.
        r();
        this.blocked = z;
        return this;
    }

    public final FollowableListUserModel setClickListener(View.OnClickListener onClickListener) {
        r();
        this.clickListener = onClickListener;
        return this;
    }

    /**
     * Can only set compactMode to true; nothing in this class turns it back off. A row that should
     * not be compact must simply not call this.
     */
    public final FollowableListUserModel setCompactMode() {
        r();
        this.compactMode = true;
        return this;
    }

    public final FollowableListUserModel setFollowClickListener(View.OnClickListener onClickListener) {
        r();
        this.followClickListener = onClickListener;
        return this;
    }

    public final FollowableListUserModel setFollowingStatus(FollowingStatus followingStatus) {
        r();
        this.followingStatus = followingStatus;
        return this;
    }

    public final FollowableListUserModel setFollowsMe(boolean z) {
        r();
        this.followsMe = z;
        return this;
    }

    /**
     * Only whether a callback is set affects equals and hashCode. Swapping one callback for
     * another leaves the model equal to its previous build.
     */
    public final FollowableListUserModel setOnBoundCallback(q30.a_2<g30.j_2> function0) {
        r();
        this.boundCallback = function0;
        return this;
    }

    public final FollowableListUserModel setSelf(boolean z) {
        r();
        this.self = z;
        return this;
    }

    /**
     * Like setCompactMode, this can only switch its flag on.
     */
    public final FollowableListUserModel setShowFollowButton() {
        r();
        this.showFollowButton = true;
        return this;
    }

    public final FollowableListUserModel setUser(User user) {
        r();
        this.user = user;
        return this;
    }

    public final FollowableListUserModel setUserBio(String str) {
        r();
        this.userBio = str;
        return this;
    }

    /**
     * Checks identity, then type (the class is final, so instanceof means this exact class), then
     * superclass equality, then each field in turn. The first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FollowableListUserModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        FollowableListUserModel followableListUserModel = (FollowableListUserModel) other;
        if (this.showFollowButton != followableListUserModel.showFollowButton) {
            return false;
        }
        FollowingStatus followingStatus = this.followingStatus;
        if (followingStatus != null ? !followingStatus.equals(followableListUserModel.followingStatus) : followableListUserModel.followingStatus != null) {
            return false;
        }
        FollowingStatus followingStatus2 = this.followsMeStatus;
        if (followingStatus2 != null ? !followingStatus2.equals(followableListUserModel.followsMeStatus) : followableListUserModel.followsMeStatus != null) {
            return false;
        }
        if (this.followsMe != followableListUserModel.followsMe) {
            return false;
        }
        View.OnClickListener onClickListener = this.followClickListener;
        // Listeners are compared with equals, and DispatchingClickListener does not override it.
        // Two listeners built with the same target and selector therefore still make the models
        // unequal, unless the same instance is reused.
        if (onClickListener != null ? !onClickListener.equals(followableListUserModel.followClickListener) : followableListUserModel.followClickListener != null) {
            return false;
        }
        q30.l_2<? super Boolean, g30.j_2> function1 = this.visibilityListener;
        if (function1 != null ? !function1.equals(followableListUserModel.visibilityListener) : followableListUserModel.visibilityListener != null) {
            return false;
        }
        SocialProof socialProof = this.socialProof;
        if (socialProof != null ? !socialProof.equals(followableListUserModel.socialProof) : followableListUserModel.socialProof != null) {
            return false;
        }
        if (this.blocked != followableListUserModel.blocked) {
            return false;
        }
        if (this.self != followableListUserModel.self) {
            return false;
        }
        if (this.hideBio != followableListUserModel.hideBio) {
            return false;
        }
        if (this.showUserName != followableListUserModel.showUserName) {
            return false;
        }
        if (this.compactMode != followableListUserModel.compactMode) {
            return false;
        }
        if (this.showRemoveUserAffordance != followableListUserModel.showRemoveUserAffordance) {
            return false;
        }
        q30.a_2<g30.j_2> function0 = this.unboundCallback;
        if (function0 != null ? !function0.equals(followableListUserModel.unboundCallback) : followableListUserModel.unboundCallback != null) {
            return false;
        }
        // Only the nullness of boundCallback counts here, so two different callbacks compare
        // equal. This matches the 1-or-0 term in hashCode.
        if ((this.boundCallback == null) != (followableListUserModel.boundCallback == null)) {
            return false;
        }
        User user = this.user;
        if (user != null ? !user.equals(followableListUserModel.user) : followableListUserModel.user != null) {
            return false;
        }
        String str = this.userBio;
        if (str != null ? !str.equals(followableListUserModel.userBio) : followableListUserModel.userBio != null) {
            return false;
        }
        View.OnClickListener onClickListener2 = this.clickListener;
        if (onClickListener2 != null) {
            if (!onClickListener2.equals(followableListUserModel.clickListener)) {
                return false;
            }
        } else if (followableListUserModel.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1 or 0, and each null field adds 0, before the multiplication by 31.
        // For example, with showFollowButton true the first step is (c + 1) * 31, where c is the
        // value returned by combine.
        int iHashCode = (TextHashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.showFollowButton ? 1 : 0)) * 31;
        FollowingStatus followingStatus = this.followingStatus;
        int iHashCode2 = (iHashCode + (followingStatus != null ? followingStatus.hashCode() : 0)) * 31;
        FollowingStatus followingStatus2 = this.followsMeStatus;
        int iHashCode3 = ((iHashCode2 + (followingStatus2 != null ? followingStatus2.hashCode() : 0)) * 31 + (this.followsMe ? 1 : 0)) * 31;
        View.OnClickListener onClickListener = this.followClickListener;
        int iHashCode4 = (iHashCode3 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        q30.l_2<? super Boolean, g30.j_2> function1 = this.visibilityListener;
        int iHashCode5 = (iHashCode4 + (function1 != null ? function1.hashCode() : 0)) * 31;
        SocialProof socialProof = this.socialProof;
        int iHashCode6 = (((((((iHashCode5 + (socialProof != null ? socialProof.hashCode() : 0)) * 31 + (this.blocked ? 1 : 0)) * 31 + (this.self ? 1 : 0)) * 31 + (this.hideBio ? 1 : 0))
                * 31 + (this.showUserName ? 1 : 0)) * 31 + (this.compactMode ? 1 : 0)) * 31 + (this.showRemoveUserAffordance ? 1 : 0)) * 31;
        q30.a_2<g30.j_2> function0 = this.unboundCallback;
        // boundCallback contributes 1 when set and 0 when null, mirroring equals so that equal
        // models always hash alike.
        int iHashCode7 = ((iHashCode6 + (function0 != null ? function0.hashCode() : 0)) * 31 + (this.boundCallback != null ? 1 : 0)) * 31;
        User user = this.user;
        int iHashCode8 = (iHashCode7 + (user != null ? user.hashCode() : 0)) * 31;
        String str = this.userBio;
        int iHashCode9 = (iHashCode8 + (str != null ? str.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.clickListener;
        // The final step adds a constant 0, so nothing after clickListener affects the hash.
        return (iHashCode9 + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31 + 0;
    }

    @Override
    public final String toString() {
        // Prints every compared field except visibilityListener, unboundCallback and
        // boundCallback, then appends the superclass string.
        StringBuilder sbR = new StringBuilder("FollowableListUser_{showFollowButton=");
        sbR.append(this.showFollowButton);
        sbR.append(", followingStatus=");
        sbR.append(this.followingStatus);
        sbR.append(", followsMeStatus=");
        sbR.append(this.followsMeStatus);
        sbR.append(", followsMe=");
        sbR.append(this.followsMe);
        sbR.append(", followClickListener=");
        sbR.append(this.followClickListener);
        sbR.append(", socialProof=");
        sbR.append(this.socialProof);
        sbR.append(", blocked=");
        sbR.append(this.blocked);
        sbR.append(", self=");
        sbR.append(this.self);
        sbR.append(", hideBio=");
        sbR.append(this.hideBio);
        sbR.append(", showUserName=");
        sbR.append(this.showUserName);
        sbR.append(", compactMode=");
        sbR.append(this.compactMode);
        sbR.append(", showRemoveUserAffordance=");
        sbR.append(this.showRemoveUserAffordance);
        sbR.append(", user=");
        sbR.append(this.user);
        sbR.append(", userBio=");
        sbR.append(this.userBio);
        sbR.append(", clickListener=");
        sbR.append(this.clickListener);
        sbR.append(", longClickListener=");
        // longClickListener is always printed as null, whatever state the model holds.
        sbR.append((Object) null);
        sbR.append("}");
        sbR.append(super.toString());
        return sbR.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i2, Object o) {
        super.onVisibilityStateChanged(i2, (Holder) o);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Returns a fresh Holder each time; the holder-typed overrides rely on getting this type
        // back.
        return new Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        // These hooks only cast to Holder and do no other work, so a wrong holder type still fails
        // here.
        Holder holder = (Holder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i2) {
        Holder holder = (Holder) o;
    }

    @Override
    public final void handlePostBind(Object o, int i2) {
        Holder holder = (Holder) o;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f2, float f3, int i, int i2, Object o) {
        Holder holder = (Holder) o;
    }
}
