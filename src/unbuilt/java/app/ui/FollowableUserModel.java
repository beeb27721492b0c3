/*
 * Epoxy list model for a user row with follow controls, built on FollowableUserBase. Chainable
 * setters fill in the user, bio, follow state, flags and listeners, each calling r() before
 * writing and returning this. The holder overloads cast to FollowableUserBase.Holder and pass the
 * call to the superclass. equals and hashCode also cover fields with no setter in this class,
 * among them followsMeStatus, onToggle, socialProof, hideBio, showUserName,
 * showRemoveUserAffordance and onRemoveClick. A change to any of them makes two models unequal.
 */
package app.ui;

import app.di.FrameworkMediaDrmFactory;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.feed.server.SocialProof;
import com.lanvitia.android.user.model.User;

import following.FollowingStatus;
import hashing.HashUtils;
import holders.ViewBindingHolder;

public final class FollowableUserModel
extends FollowableUserBase
implements e0_2 {
    /**
     * As with every v and z overload here, the holder is cast to FollowableUserBase.Holder and
     * passed to the superclass method of the same name.
     */
    public void v(int n2, r_2 holder) {
        super.v(n2, (FollowableUserBase.Holder)holder);
    }

    public void z(r_2 holder) {
        super.z((FollowableUserBase.Holder)holder);
    }

    public void v(int n2, ViewBindingHolder holder) {
        super.v(n2, (FollowableUserBase.Holder)holder);
    }

    public void z(ViewBindingHolder holder) {
        super.z((FollowableUserBase.Holder)holder);
    }

    /**
     * setCompactMode and setShowFollowButton take no argument and can only switch their flag on.
     * No method in this class switches either one back off.
     */
    public FollowableUserModel setCompactMode() {
        this.r();
        this.compactMode = true;
        return this;
    }

    public FollowableUserModel setBlocked(boolean bl2) {
        this.r();
        this.blocked = bl2;
        return this;
    }

    public FollowableUserModel setClickListener(View.OnClickListener onClickListener) {
        this.r();
        this.clickListener = onClickListener;
        return this;
    }

    public FollowableUserModel setFollowClickListener(View.OnClickListener onClickListener) {
        this.r();
        this.followClickListener = onClickListener;
        return this;
    }

    /**
     * followingStatus is compared with equals, so a new status object equal to the old one does
     * not make the models differ.
     */
    public FollowableUserModel setFollowingStatus(FollowingStatus followingStatus) {
        this.r();
        this.followingStatus = followingStatus;
        return this;
    }

    public FollowableUserModel setFollowsMe(boolean bl2) {
        this.r();
        this.followsMe = bl2;
        return this;
    }

    /**
     * Only whether this callback is null matters to equals and hashCode, so two different non-null
     * callbacks compare equal.
     */
    public FollowableUserModel setOnBindCallback(a20.a_2<q10.j_2> onBindCallback) {
        this.r();
        this.onBindCallback = onBindCallback;
        return this;
    }

    public FollowableUserModel setSelf(boolean bl2) {
        this.r();
        this.self = bl2;
        return this;
    }

    public FollowableUserModel setShowFollowButton() {
        this.r();
        this.showFollowButton = true;
        return this;
    }

    public FollowableUserModel setUser(User user) {
        this.r();
        this.user = user;
        return this;
    }

    public FollowableUserModel setUserBio(String string2) {
        this.r();
        this.userBio = string2;
        return this;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FollowableUserModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        FollowableUserModel followableUserModel = (FollowableUserModel)object;
        // Checks run in the same field order that hashCode folds them, starting with
        // showFollowButton and ending with user, userBio and clickListener.
        if (this.showFollowButton != followableUserModel.showFollowButton) {
            return false;
        }
        FollowingStatus followingStatus = this.followingStatus;
        if (followingStatus != null ? !followingStatus.equals(followableUserModel.followingStatus) : followableUserModel.followingStatus != null) {
            return false;
        }
        FollowingStatus followingStatus2 = this.followsMeStatus;
        if (followingStatus2 != null ? !followingStatus2.equals(followableUserModel.followsMeStatus) : followableUserModel.followsMeStatus != null) {
            return false;
        }
        if (this.followsMe != followableUserModel.followsMe) {
            return false;
        }
        View.OnClickListener onClickListener = this.followClickListener;
        if (onClickListener != null ? !onClickListener.equals(followableUserModel.followClickListener) : followableUserModel.followClickListener != null) {
            return false;
        }
        a20.l_2<? super Boolean, q10.j_2> onToggle = this.onToggle;
        if (onToggle != null ? !onToggle.equals(followableUserModel.onToggle) : followableUserModel.onToggle != null) {
            return false;
        }
        SocialProof socialProof = this.socialProof;
        if (socialProof != null ? !socialProof.equals(followableUserModel.socialProof) : followableUserModel.socialProof != null) {
            return false;
        }
        if (this.blocked != followableUserModel.blocked) {
            return false;
        }
        if (this.self != followableUserModel.self) {
            return false;
        }
        if (this.hideBio != followableUserModel.hideBio) {
            return false;
        }
        if (this.showUserName != followableUserModel.showUserName) {
            return false;
        }
        if (this.compactMode != followableUserModel.compactMode) {
            return false;
        }
        if (this.showRemoveUserAffordance != followableUserModel.showRemoveUserAffordance) {
            return false;
        }
        // ClickDispatcher kind 0 invokes this onRemoveClick callback. Here it is compared with
        // equals, while the bind callback below is compared only by presence.
        a20.a_2<q10.j_2> onRemoveClick = this.onRemoveClick;
        if (onRemoveClick != null ? !onRemoveClick.equals(followableUserModel.onRemoveClick) : followableUserModel.onRemoveClick != null) {
            return false;
        }
        if (this.onBindCallback == null != (followableUserModel.onBindCallback == null)) {
            return false;
        }
        User user = this.user;
        if (user != null ? !user.equals(followableUserModel.user) : followableUserModel.user != null) {
            return false;
        }
        String string2 = this.userBio;
        if (string2 != null ? !string2.equals(followableUserModel.userBio) : followableUserModel.userBio != null) {
            return false;
        }
        View.OnClickListener onClickListener2 = this.clickListener;
        if (onClickListener2 != null ? !onClickListener2.equals(followableUserModel.clickListener) : followableUserModel.clickListener != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The seed from HashUtils.combine gets showFollowButton added as 1 or 0 before the first
        // multiply by 31. Every later field adds its hash (0 for null) and multiplies by 31,
        // wrapping on int overflow. Example: seed 0 with showFollowButton true and a null
        // followingStatus gives n2 = 31 and n3 = 961.
        int n2 = (HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.showFollowButton ? 1 : 0)) * 31;
        FollowingStatus followingStatus = this.followingStatus;
        int n3 = (n2 + (followingStatus != null ? followingStatus.hashCode() : 0)) * 31;
        FollowingStatus followingStatus2 = this.followsMeStatus;
        int n4 = ((n3 + (followingStatus2 != null ? followingStatus2.hashCode() : 0)) * 31 + (this.followsMe ? 1 : 0)) * 31;
        View.OnClickListener onClickListener = this.followClickListener;
        int n5 = (n4 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        a20.l_2<? super Boolean, q10.j_2> onToggle = this.onToggle;
        int n6 = (n5 + (onToggle != null ? onToggle.hashCode() : 0)) * 31;
        SocialProof socialProof = this.socialProof;
        // Six booleans are folded in one expression, each as 1 or 0, in the order blocked, self,
        // hideBio, showUserName, compactMode, showRemoveUserAffordance.
        int n7 = (((((((n6 + (socialProof != null ? socialProof.hashCode() : 0)) * 31 + (this.blocked ? 1 : 0)) * 31 + (this.self ? 1 : 0)) * 31 + (this.hideBio ? 1 : 0))
                * 31 + (this.showUserName ? 1 : 0)) * 31 + (this.compactMode ? 1 : 0)) * 31 + (this.showRemoveUserAffordance ? 1 : 0)) * 31;
        a20.a_2<q10.j_2> onRemoveClick = this.onRemoveClick;
        // The bind callback adds 1 when set and 0 when null, matching the presence-only check in
        // equals.
        int n8 = ((n7 + (onRemoveClick != null ? onRemoveClick.hashCode() : 0)) * 31 + (this.onBindCallback != null ? 1 : 0)) * 31;
        User user = this.user;
        int n9 = (n8 + (user != null ? user.hashCode() : 0)) * 31;
        String string2 = this.userBio;
        int n10 = (n9 + (string2 != null ? string2.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.clickListener;
        // The trailing + 0 is a constant term, so the last step only multiplies the clickListener
        // sum by 31.
        return (n10 + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31 + 0;
    }

    public void v(int n2, Object object) {
        super.v(n2, (FollowableUserBase.Holder)object);
    }

    public void z(Object object) {
        super.z((FollowableUserBase.Holder)object);
    }

    /**
     * Returns this model itself once the superclass call is done.
     */
    public t_2 l(long l2) {
        super.l(l2);
        return this;
    }

    /**
     * H, u, a and b are empty, so calling them on this model does nothing.
     */
    public void H(r_2 holder) {
    }

    public void u(float f, float f2, int n2, int n3, Object object) {
    }

    public void a(Object object, int n2) {
    }

    public void b(Object object, int n2) {
    }

    public String toString() {
        // longClickListener always prints as null because a literal null is appended. onToggle,
        // onRemoveClick and the bind callback are not printed at all.
        return FrameworkMediaDrmFactory.stringBuilderOf("FollowableListUser_{showFollowButton=").append(this.showFollowButton).append(", followingStatus=").append(this.followingStatus)
                .append(", followsMeStatus=").append(this.followsMeStatus).append(", followsMe=").append(this.followsMe)
                .append(", followClickListener=").append(this.followClickListener).append(", socialProof=").append(this.socialProof).append(", blocked=")
                .append(this.blocked).append(", self=").append(this.self).append(", hideBio=").append(this.hideBio).append(", showUserName=")
                .append(this.showUserName).append(", compactMode=").append(this.compactMode).append(", showRemoveUserAffordance=").append(this.showRemoveUserAffordance)
                .append(", user=").append(this.user).append(", userBio=").append(this.userBio).append(", clickListener=").append(this.clickListener)
                .append(", longClickListener=").append((Object) null).append("}").append(super.toString()).toString();
    }

    /**
     * Ignores the parent and returns a new FollowableUserBase.Holder, the type the casting
     * overloads expect.
     */
    public r_2 E(ViewParent parent2) {
        return new FollowableUserBase.Holder();
    }
}
