/*
 * Epoxy model holding a UserItem and three callbacks (onItemClick, onDismissClick and
 * onFollowClick), giving value equality, hashing and a debug string over FeedUserSuggestionModel.
 * Holder callbacks reach the superclass after a cast to FeedUserSuggestionModel.Holder, which E
 * constructs. Its shape matches ClubSuggestionModel, with UserItem in place of Club and no
 * onClubClick.
 */
package app.feed.items3;

import android.view.ViewParent;

import a20.l_2;
import app.feed.items2.UserItem;
import app.ui.handlers.ViewHolderBase;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import hashing.HashUtils;
import q10.j_2;
import text.StringBuilders;

import java.util.Objects;

// package: app.feed.items3

public final class UserSuggestionModel extends FeedUserSuggestionModel implements e0_2 {
    /**
     * Casting before each v and z delegation means a holder of any other class throws
     * ClassCastException here.
     */
    @Override
    public final void v(int i, r_2 epoxyHolder) {
        super.v(i, (FeedUserSuggestionModel.Holder) epoxyHolder);
    }
    @Override
    public final void z(r_2 epoxyHolder) {
        super.z((FeedUserSuggestionModel.Holder) epoxyHolder);
    }
    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (FeedUserSuggestionModel.Holder) viewHolderBase);
    }
    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((FeedUserSuggestionModel.Holder) viewHolderBase);
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserSuggestionModel)) {
            return false;
        }
        // super.equals decides first. Then the user and the three callbacks must each be null on
        // both sides or equal by their own equals.
        if (super.equals(obj)) {
            UserSuggestionModel userSuggestionModel = (UserSuggestionModel) obj;
            Objects.requireNonNull(userSuggestionModel);
            UserItem userItem = this.user;
            if (userItem == null ? userSuggestionModel.user != null : !userItem.equals(userSuggestionModel.user)) {
                return false;
            }
            l_2<? super UserItem, j_2> onItemClick = this.onItemClick;
            if (onItemClick == null ? userSuggestionModel.onItemClick != null : !onItemClick.equals(userSuggestionModel.onItemClick)) {
                return false;
            }
            l_2<? super UserItem, j_2> onDismissClick = this.onDismissClick;
            if (onDismissClick == null ? userSuggestionModel.onDismissClick != null : !onDismissClick.equals(userSuggestionModel.onDismissClick)) {
                return false;
            }
            l_2<? super UserItem, j_2> onFollowClick = this.onFollowClick;
            if (onFollowClick == null ? userSuggestionModel.onFollowClick != null : !onFollowClick.equals(userSuggestionModel.onFollowClick)) {
                return false;
            }
            // Listeners match on presence only, so different non-null listeners still pass.
            return (this.listener == null) == (userSuggestionModel.listener == null);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        UserItem userItem = this.user;
        // Four (acc + h) * 31 steps follow the combined base: user, onItemClick, onDismissClick,
        // onFollowClick. With all four null the value is combined * 31^4, and 1 is added if a
        // listener is set.
        int hashCode = (result + (userItem != null ? userItem.hashCode() : 0)) * 31;
        l_2<? super UserItem, j_2> onItemClick = this.onItemClick;
        int hashCode2 = (hashCode + (onItemClick != null ? onItemClick.hashCode() : 0)) * 31;
        l_2<? super UserItem, j_2> onDismissClick = this.onDismissClick;
        int hashCode3 = (hashCode2 + (onDismissClick != null ? onDismissClick.hashCode() : 0)) * 31;
        l_2<? super UserItem, j_2> onFollowClick = this.onFollowClick;
        return ((hashCode3 + (onFollowClick != null ? onFollowClick.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0);
    }
    @Override
    public final String toString() {
        // Only the user is printed; the three callbacks are left out before the superclass text.
        StringBuilder sb = StringBuilders.of("UserSuggestion_{user=");
        sb.append(this.user);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
    @Override
    public final void v(int i, Object obj) {
        super.v(i, (FeedUserSuggestionModel.Holder) obj);
    }
    @Override
    public final void z(Object obj) {
        super.z((FeedUserSuggestionModel.Holder) obj);
    }
    @Override
    public final r_2 E(ViewParent viewParent) {
        // Each call yields a new FeedUserSuggestionModel.Holder and ignores the parent.
        return new FeedUserSuggestionModel.Holder();
    }
    @Override
    public final void H(r_2 epoxyHolder) {
        FeedUserSuggestionModel.Holder holder = (FeedUserSuggestionModel.Holder) epoxyHolder;
    }
    @Override
    public final void a(Object obj, int i) {
        FeedUserSuggestionModel.Holder holder = (FeedUserSuggestionModel.Holder) obj;
    }
    @Override
    public final void b(Object obj, int i) {
        FeedUserSuggestionModel.Holder holder = (FeedUserSuggestionModel.Holder) obj;
    }
    @Override
    public final t_2 l(long j) {
        // The superclass call comes first, then this model itself is returned.
        super.l(j);
        return this;
    }
    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        FeedUserSuggestionModel.Holder holder = (FeedUserSuggestionModel.Holder) obj;
    }
}
