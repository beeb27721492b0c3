/*
 * Epoxy model holding a club and four callbacks, adding value equality, hashing and a debug string
 * over ClubCallbacks. Each holder overload of v and z casts to ClubCallbacks.Holder and hands off
 * to the superclass, and E builds that same holder type. Because it extends ClubCallbacks, an
 * instance can be the model that ClubClickListener reads onClubClick from for non-zero kinds.
 */
package app.feed.items3;

import android.view.ViewParent;

import a20.l_2;
import app.ui.handlers.ViewHolderBase;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.club.Club;
import hashing.HashUtils;
import q10.j_2;
import text.StringBuilders;

import java.util.Objects;

// package: app.feed.items3

public final class ClubSuggestionModel extends ClubCallbacks implements e0_2 {
    /**
     * Whatever its declared parameter type, each v and z overload narrows to ClubCallbacks.Holder
     * before calling up, so a holder of another class throws ClassCastException.
     */
    @Override
    public final void v(int i, r_2 epoxyHolder) {
        super.v(i, (ClubCallbacks.Holder) epoxyHolder);
    }
    @Override
    public final void z(r_2 epoxyHolder) {
        super.z((ClubCallbacks.Holder) epoxyHolder);
    }
    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (ClubCallbacks.Holder) viewHolderBase);
    }
    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((ClubCallbacks.Holder) viewHolderBase);
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClubSuggestionModel)) {
            return false;
        }
        // Fields are checked only once super.equals agrees. After that, the club and each of the
        // four callbacks must be null on both sides or equal by their own equals.
        if (super.equals(obj)) {
            ClubSuggestionModel clubSuggestionModel = (ClubSuggestionModel) obj;
            Objects.requireNonNull(clubSuggestionModel);
            Club club = this.club;
            if (club == null ? clubSuggestionModel.club != null : !club.equals(clubSuggestionModel.club)) {
                return false;
            }
            l_2<? super Club, j_2> onItemClick = this.onItemClick;
            if (onItemClick == null ? clubSuggestionModel.onItemClick != null : !onItemClick.equals(clubSuggestionModel.onItemClick)) {
                return false;
            }
            l_2<? super Club, j_2> onDismissClick = this.onDismissClick;
            if (onDismissClick == null ? clubSuggestionModel.onDismissClick != null : !onDismissClick.equals(clubSuggestionModel.onDismissClick)) {
                return false;
            }
            l_2<? super Club, j_2> onFollowClick = this.onFollowClick;
            if (onFollowClick == null ? clubSuggestionModel.onFollowClick != null : !onFollowClick.equals(clubSuggestionModel.onFollowClick)) {
                return false;
            }
            l_2<? super Club, j_2> onClubClick = this.onClubClick;
            if (onClubClick == null ? clubSuggestionModel.onClubClick != null : !onClubClick.equals(clubSuggestionModel.onClubClick)) {
                return false;
            }
            // The listener object itself is never compared, only whether each side has one. Two
            // models with different non-null listeners can therefore still be equal.
            return (this.listener == null) == (clubSuggestionModel.listener == null);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Folds the same fields equals checks, in the same order, each step being (acc +
        // fieldHash) * 31. With club and all callbacks null, the five steps give combined * 31^5
        // in wrapping int arithmetic, and 1 is added when a listener is set.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Club club = this.club;
        int hashCode = (result + (club != null ? club.hashCode() : 0)) * 31;
        l_2<? super Club, j_2> onItemClick = this.onItemClick;
        int hashCode2 = (hashCode + (onItemClick != null ? onItemClick.hashCode() : 0)) * 31;
        l_2<? super Club, j_2> onDismissClick = this.onDismissClick;
        int hashCode3 = (hashCode2 + (onDismissClick != null ? onDismissClick.hashCode() : 0)) * 31;
        l_2<? super Club, j_2> onFollowClick = this.onFollowClick;
        int hashCode4 = (hashCode3 + (onFollowClick != null ? onFollowClick.hashCode() : 0)) * 31;
        l_2<? super Club, j_2> onClubClick = this.onClubClick;
        return ((hashCode4 + (onClubClick != null ? onClubClick.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0);
    }
    @Override
    public final String toString() {
        // Only the club is printed; the callbacks are left out, and the superclass string follows
        // the closing brace.
        StringBuilder sb = StringBuilders.of("ClubSuggestion_{club=");
        sb.append(this.club);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
    @Override
    public final void v(int i, Object obj) {
        super.v(i, (ClubCallbacks.Holder) obj);
    }
    @Override
    public final void z(Object obj) {
        super.z((ClubCallbacks.Holder) obj);
    }
    @Override
    public final r_2 E(ViewParent viewParent) {
        // Returns a new holder on every call; the parent argument is not read.
        return new ClubCallbacks.Holder();
    }
    @Override
    public final void H(r_2 epoxyHolder) {
        ClubCallbacks.Holder holder = (ClubCallbacks.Holder) epoxyHolder;
    }
    @Override
    public final void a(Object obj, int i) {
        ClubCallbacks.Holder holder = (ClubCallbacks.Holder) obj;
    }
    @Override
    public final void b(Object obj, int i) {
        ClubCallbacks.Holder holder = (ClubCallbacks.Holder) obj;
    }
    @Override
    public final t_2 l(long j) {
        // Returns this same instance after the superclass call, so chained calls stay on this
        // model.
        super.l(j);
        return this;
    }
    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ClubCallbacks.Holder holder = (ClubCallbacks.Holder) obj;
    }
}
