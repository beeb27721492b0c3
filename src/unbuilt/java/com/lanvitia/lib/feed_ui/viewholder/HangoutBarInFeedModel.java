/*
 * Concrete model over HangoutBarInFeed that holds a list of HangoutBarItem, a two-argument p_2
 * listener taking a UserInStatus and a View, an a20.l_2 listener taking an EvneBexInHangoutBar,
 * and a list of ReceivedWave. Every holder-taking override first casts to HangoutBarInFeedHolder,
 * so another holder type throws ClassCastException. After the cast, the v and z overloads forward
 * to the base class, while H, a, b and u stop. equals and hashCode cover the four fields plus
 * whether visibilityCallback is set.
 */
package com.lanvitia.lib.feed_ui.viewholder;

import a20.p_2;

import app.feed.items.HangoutBarFeedItem;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import text.StringBuilders;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.feed.server.EvneBexInHangoutBar;
import com.lanvitia.android.data.models.local.user.UserInStatus;
import com.lanvitia.wave.data.models.local.ReceivedWave;

import java.util.List;

public final class HangoutBarInFeedModel extends HangoutBarInFeed implements e0_2 {
    /**
     * The three v overloads differ only in the holder's static type and reach the same base call.
     */
    @Override
    public final void v(int position, r_2 holder) {
        super.v(position, (HangoutBarInFeed.HangoutBarInFeedHolder) holder);
    }

    @Override
    public final void v(int position, ViewHolderBase holder) {
        super.v(position, (HangoutBarInFeed.HangoutBarInFeedHolder) holder);
    }

    /**
     * The z overloads mirror v: cast, then forward.
     */
    @Override
    public final void z(r_2 holder) {
        super.z((HangoutBarInFeed.HangoutBarInFeedHolder) holder);
    }

    @Override
    public final void z(ViewHolderBase holder) {
        super.z((HangoutBarInFeed.HangoutBarInFeedHolder) holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HangoutBarInFeedModel)) {
            return false;
        }
        // Base equality is checked first, so a difference there returns false before items is
        // read.
        if (!super.equals(other)) {
            return false;
        }
        HangoutBarInFeedModel that = (HangoutBarInFeedModel) other;
        // List.equals is element-wise and order-sensitive, so the same items reordered make the
        // models differ, and an empty list does not match null.
        List<? extends HangoutBarFeedItem.HangoutBarItem> list = this.items;
        if (list == null ? that.items != null : !list.equals(that.items)) {
            return false;
        }
        // Both listeners are compared with their own equals, so separately created listener
        // objects without an override never match.
        p_2<? super UserInStatus, ? super View, q10.j_2> userListener = this.userClickListener;
        if (userListener == null ? that.userClickListener != null : !userListener.equals(that.userClickListener)) {
            return false;
        }
        a20.l_2<? super EvneBexInHangoutBar, q10.j_2> evneBexListener = this.evneBexClickListener;
        if (evneBexListener == null ? that.evneBexClickListener != null : !evneBexListener.equals(that.evneBexClickListener)) {
            return false;
        }
        List<ReceivedWave> list2 = this.receivedWaves;
        // Reversed test: equal receivedWaves fall through to the callback check, and unequal ones
        // return false below. Only whether visibilityCallback is null counts.
        if (list2 == null ? that.receivedWaves == null : list2.equals(that.receivedWaves)) {
            return (this.visibilityCallback == null) == (that.visibilityCallback == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, then multiplies by 31; an empty items list
        // adds 1 under the List hashCode contract, while null adds 0.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = (result + (this.items != null ? this.items.hashCode() : 0)) * 31;
        result = (result + (this.userClickListener != null ? this.userClickListener.hashCode() : 0)) * 31;
        result = (result + (this.evneBexClickListener != null ? this.evneBexClickListener.hashCode() : 0)) * 31;
        result = (result + (this.receivedWaves != null ? this.receivedWaves.hashCode() : 0)) * 31;
        int i = 0;
        // Adds 1 for a present visibilityCallback, matching the presence-only check in equals.
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // The label hangoutBarItems prints the items field; receivedWaves follows, and both
        // listeners are left out.
        return StringBuilders.create("HangoutBarInFeed_{hangoutBarItems=").append(this.items).append(", receivedWaves=")
                .append(this.receivedWaves).append("}").append(super.toString()).toString();
    }

    @Override
    public final void v(int position, Object holder) {
        super.v(position, (HangoutBarInFeed.HangoutBarInFeedHolder) holder);
    }

    @Override
    public final void z(Object holder) {
        super.z((HangoutBarInFeed.HangoutBarInFeedHolder) holder);
    }

    /**
     * Ignores viewParent and returns a new HangoutBarInFeedHolder on every call.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new HangoutBarInFeed.HangoutBarInFeedHolder();
    }

    /**
     * H, a, b and u only cast: a wrong holder type throws ClassCastException, and otherwise
     * nothing happens.
     */
    @Override
    public final void H(r_2 holder) {
        HangoutBarInFeed.HangoutBarInFeedHolder hangoutBarInFeedHolder = (HangoutBarInFeed.HangoutBarInFeedHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        HangoutBarInFeed.HangoutBarInFeedHolder hangoutBarInFeedHolder = (HangoutBarInFeed.HangoutBarInFeedHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        HangoutBarInFeed.HangoutBarInFeedHolder hangoutBarInFeedHolder = (HangoutBarInFeed.HangoutBarInFeedHolder) obj;
    }

    /**
     * Passes the value to the base l and returns this model.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        HangoutBarInFeed.HangoutBarInFeedHolder hangoutBarInFeedHolder = (HangoutBarInFeed.HangoutBarInFeedHolder) obj;
    }
}
