/*
 * Concrete model over ClubSuggestionsBaseModel that holds a title, a list of clubs and five
 * a20.l_2 listeners taking a Club. Every holder-taking override first casts its argument to
 * ClubSuggestionsHolder, so a holder of another type throws ClassCastException. After the cast,
 * the v and z overloads forward to the base class, while H, a, b and u stop. equals and hashCode
 * cover the seven fields plus whether visibilityCallback is set, and toString shows only title and
 * clubs.
 */
package com.lanvitia.lib.feed_ui.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.club.Club;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import text.StringBuilders;

import java.util.List;

public final class ClubSuggestionsModel extends ClubSuggestionsBaseModel implements e0_2 {
    /**
     * The r_2, ViewHolderBase and Object overloads of v all end in the same base call, so
     * behaviour changes belong in the base class, not in one overload.
     */
    @Override
    public final void v(int position, r_2 holder) {
        super.v(position, (ClubSuggestionsBaseModel.ClubSuggestionsHolder) holder);
    }

    @Override
    public final void v(int position, ViewHolderBase holder) {
        super.v(position, (ClubSuggestionsBaseModel.ClubSuggestionsHolder) holder);
    }

    /**
     * The z overloads follow the same pattern: cast, then forward, with nothing added here.
     */
    @Override
    public final void z(r_2 holder) {
        super.z((ClubSuggestionsBaseModel.ClubSuggestionsHolder) holder);
    }

    @Override
    public final void z(ViewHolderBase holder) {
        super.z((ClubSuggestionsBaseModel.ClubSuggestionsHolder) holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ClubSuggestionsModel)) {
            return false;
        }
        // Base equality is checked first, so a difference there returns false before any field
        // below is compared.
        if (!super.equals(other)) {
            return false;
        }
        ClubSuggestionsModel that = (ClubSuggestionsModel) other;
        String str = this.title;
        if (str == null ? that.title != null : !str.equals(that.title)) {
            return false;
        }
        // List.equals compares element by element in order, so the same clubs in a different order
        // make the models differ, and an empty list never matches null.
        List<? extends Club> list = this.clubs;
        if (list == null ? that.clubs != null : !list.equals(that.clubs)) {
            return false;
        }
        // Each of the five listeners is compared with its own equals, so separately created
        // listener objects without an equals override make the models unequal.
        a20.l_2<? super Club, q10.j_2> clubClickListener = this.onClubClickListener;
        if (clubClickListener == null ? that.onClubClickListener != null : !clubClickListener.equals(that.onClubClickListener)) {
            return false;
        }
        a20.l_2<? super Club, q10.j_2> avatarClickListener = this.onAvatarClickListener;
        if (avatarClickListener == null ? that.onAvatarClickListener != null : !avatarClickListener.equals(that.onAvatarClickListener)) {
            return false;
        }
        a20.l_2<? super Club, q10.j_2> joinClickListener = this.onJoinClickListener;
        if (joinClickListener == null ? that.onJoinClickListener != null : !joinClickListener.equals(that.onJoinClickListener)) {
            return false;
        }
        a20.l_2<? super Club, q10.j_2> followClickListener = this.onFollowClickListener;
        if (followClickListener == null ? that.onFollowClickListener != null : !followClickListener.equals(that.onFollowClickListener)) {
            return false;
        }
        a20.l_2<? super Club, q10.j_2> moreClickListener = this.onMoreClickListener;
        // Reversed test: a match on onMoreClickListener falls through to the callback check, and a
        // mismatch reaches return false. Only whether visibilityCallback is null counts, not which
        // callback it is.
        if (moreClickListener == null ? that.onMoreClickListener == null : moreClickListener.equals(that.onMoreClickListener)) {
            return (this.visibilityCallback == null) == (that.visibilityCallback == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, then multiplies by 31; for example, a
        // title of "ab" adds 3105 before that multiply.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        result = (result + (this.clubs != null ? this.clubs.hashCode() : 0)) * 31;
        result = (result + (this.onClubClickListener != null ? this.onClubClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onAvatarClickListener != null ? this.onAvatarClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onJoinClickListener != null ? this.onJoinClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onFollowClickListener != null ? this.onFollowClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onMoreClickListener != null ? this.onMoreClickListener.hashCode() : 0)) * 31;
        // Adds 1 for a present visibilityCallback, mirroring the presence-only check in equals.
        int i = 0;
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Only title and clubs are printed, followed by the base text; none of the five listeners
        // appears.
        return StringBuilders.create("ClubSuggestions_{title=").append(this.title).append(", clubs=").append(this.clubs)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public final void v(int position, Object holder) {
        super.v(position, (ClubSuggestionsBaseModel.ClubSuggestionsHolder) holder);
    }

    @Override
    public final void z(Object holder) {
        super.z((ClubSuggestionsBaseModel.ClubSuggestionsHolder) holder);
    }

    /**
     * Ignores viewParent; every call yields a new ClubSuggestionsHolder.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new ClubSuggestionsBaseModel.ClubSuggestionsHolder();
    }

    /**
     * H, a, b and u only cast their argument: a wrong holder type throws ClassCastException, and
     * otherwise nothing happens.
     */
    @Override
    public final void H(r_2 holder) {
        ClubSuggestionsBaseModel.ClubSuggestionsHolder clubSuggestionsHolder = (ClubSuggestionsBaseModel.ClubSuggestionsHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        ClubSuggestionsBaseModel.ClubSuggestionsHolder clubSuggestionsHolder = (ClubSuggestionsBaseModel.ClubSuggestionsHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        ClubSuggestionsBaseModel.ClubSuggestionsHolder clubSuggestionsHolder = (ClubSuggestionsBaseModel.ClubSuggestionsHolder) obj;
    }

    /**
     * Passes the value to the base l unchanged and returns this model, whatever the base call
     * yields.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ClubSuggestionsBaseModel.ClubSuggestionsHolder clubSuggestionsHolder = (ClubSuggestionsBaseModel.ClubSuggestionsHolder) obj;
    }
}
