/*
 * Epoxy model that adds value equality, hashing and a debug string to UserPresenceModel over seven
 * fields: user, lastActiveMinutes, clickListener, the three badge values and contentDescription,
 * plus whether a listener is set. Holder callbacks go to the superclass after a cast to
 * UserPresenceModel.Holder, the type E creates. equals and hashCode walk these fields in the same
 * order, and toString prints all seven. A field added to equals must also be folded into hashCode,
 * or equal models could hash differently.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.user.model.User;
import hashing.HashUtils;
import text.StringBuilders;

import java.util.Objects;

// package: app.feed.items3

public final class UserItemWithPresenceAndNameModel extends UserPresenceModel implements e0_2 {
    /**
     * Each v and z overload casts to UserPresenceModel.Holder before calling up, so another holder
     * class throws ClassCastException.
     */
    @Override
    public final void v(int i, r_2 epoxyHolder) {
        super.v(i, (UserPresenceModel.Holder) epoxyHolder);
    }
    @Override
    public final void z(r_2 epoxyHolder) {
        super.z((UserPresenceModel.Holder) epoxyHolder);
    }
    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (UserPresenceModel.Holder) viewHolderBase);
    }
    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((UserPresenceModel.Holder) viewHolderBase);
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserItemWithPresenceAndNameModel)) {
            return false;
        }
        // Fields are compared only once super.equals has agreed. Each of the seven must then be
        // null on both sides or equal.
        if (super.equals(obj)) {
            UserItemWithPresenceAndNameModel userItemWithPresenceAndNameModel = (UserItemWithPresenceAndNameModel) obj;
            Objects.requireNonNull(userItemWithPresenceAndNameModel);
            User user = this.user;
            if (user == null ? userItemWithPresenceAndNameModel.user != null : !user.equals(userItemWithPresenceAndNameModel.user)) {
                return false;
            }
            Integer lastActiveMinutes = this.lastActiveMinutes;
            // lastActiveMinutes and iconBadgeRes are boxed Integers compared with equals, so two
            // separately boxed 5 values still match, and null matches only null.
            if (lastActiveMinutes == null ? userItemWithPresenceAndNameModel.lastActiveMinutes != null : !lastActiveMinutes.equals(userItemWithPresenceAndNameModel.lastActiveMinutes)) {
                return false;
            }
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener == null ? userItemWithPresenceAndNameModel.clickListener != null : !onClickListener.equals(userItemWithPresenceAndNameModel.clickListener)) {
                return false;
            }
            String textBadgeText = this.textBadgeText;
            if (textBadgeText == null ? userItemWithPresenceAndNameModel.textBadgeText != null : !textBadgeText.equals(userItemWithPresenceAndNameModel.textBadgeText)) {
                return false;
            }
            CharSequence greenBadgeText = this.greenBadgeText;
            // greenBadgeText is a CharSequence, so equality follows its runtime class: a String
            // and a StringBuilder holding the same characters are not equal.
            if (greenBadgeText == null ? userItemWithPresenceAndNameModel.greenBadgeText != null : !greenBadgeText.equals(userItemWithPresenceAndNameModel.greenBadgeText)) {
                return false;
            }
            Integer iconBadgeRes = this.iconBadgeRes;
            if (iconBadgeRes == null ? userItemWithPresenceAndNameModel.iconBadgeRes != null : !iconBadgeRes.equals(userItemWithPresenceAndNameModel.iconBadgeRes)) {
                return false;
            }
            String contentDescription = this.contentDescription;
            if (contentDescription == null ? userItemWithPresenceAndNameModel.contentDescription != null : !contentDescription.equals(userItemWithPresenceAndNameModel.contentDescription)) {
                return false;
            }
            // Only listener presence is compared, not the listener object.
            return (this.listener == null) == (userItemWithPresenceAndNameModel.listener == null);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        User user = this.user;
        // i is reused as the contentDescription hash and stays 0 when that field is null.
        int i = 0;
        // Seven (acc + h) * 31 steps follow the combined base value, in the order user,
        // lastActiveMinutes, clickListener, textBadgeText, greenBadgeText, iconBadgeRes,
        // contentDescription. For lastActiveMinutes = 5 the step adds Integer.hashCode, which is 5
        // itself. int overflow wraps silently.
        int hashCode = (result + (user != null ? user.hashCode() : 0)) * 31;
        Integer lastActiveMinutes = this.lastActiveMinutes;
        int hashCode2 = (hashCode + (lastActiveMinutes != null ? lastActiveMinutes.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        int hashCode3 = (hashCode2 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        String textBadgeText = this.textBadgeText;
        int hashCode4 = (hashCode3 + (textBadgeText != null ? textBadgeText.hashCode() : 0)) * 31;
        CharSequence greenBadgeText = this.greenBadgeText;
        int hashCode5 = (hashCode4 + (greenBadgeText != null ? greenBadgeText.hashCode() : 0)) * 31;
        Integer iconBadgeRes = this.iconBadgeRes;
        int hashCode6 = (hashCode5 + (iconBadgeRes != null ? iconBadgeRes.hashCode() : 0)) * 31;
        String contentDescription = this.contentDescription;
        if (contentDescription != null) {
            i = contentDescription.hashCode();
        }
        return ((hashCode6 + i) * 31) + (this.listener != null ? 1 : 0);
    }
    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("UserItemWithPresenceAndName_{user=");
        sb.append(this.user);
        sb.append(", lastActiveMinutes=");
        sb.append(this.lastActiveMinutes);
        sb.append(", clickListener=");
        sb.append(this.clickListener);
        sb.append(", textBadgeText=");
        sb.append(this.textBadgeText);
        sb.append(", greenBadgeText=");
        // The (Object) cast picks the append(Object) overload, which prints through
        // String.valueOf, so a null greenBadgeText prints as null.
        sb.append((Object) this.greenBadgeText);
        sb.append(", iconBadgeRes=");
        sb.append(this.iconBadgeRes);
        sb.append(", contentDescription=");
        sb.append(this.contentDescription);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
    @Override
    public final void v(int i, Object obj) {
        super.v(i, (UserPresenceModel.Holder) obj);
    }
    @Override
    public final void z(Object obj) {
        super.z((UserPresenceModel.Holder) obj);
    }
    @Override
    public final r_2 E(ViewParent viewParent) {
        // Builds a new UserPresenceModel.Holder per call; the parent is not used.
        return new UserPresenceModel.Holder();
    }
    @Override
    public final void H(r_2 epoxyHolder) {
        UserPresenceModel.Holder holder = (UserPresenceModel.Holder) epoxyHolder;
    }
    @Override
    public final void a(Object obj, int i) {
        UserPresenceModel.Holder holder = (UserPresenceModel.Holder) obj;
    }
    @Override
    public final void b(Object obj, int i) {
        UserPresenceModel.Holder holder = (UserPresenceModel.Holder) obj;
    }
    @Override
    public final t_2 l(long j) {
        // Returns this instance once the superclass call completes.
        super.l(j);
        return this;
    }
    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        UserPresenceModel.Holder holder = (UserPresenceModel.Holder) obj;
    }
}
