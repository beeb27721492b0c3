/*
 * Epoxy model for a user row that shows presence and a name, built on UserItemBaseModel. Its state
 * covers a user, the minutes since last activity, a click listener, a text badge, a green badge,
 * an icon badge resource and a content description. It creates the row's holder and defines
 * equality, hashing and text over those seven fields plus whether a callback is set, so diffing
 * rebinds the row whenever any displayed value or listener changes. Every holder-taking override
 * casts to UserItemHolder and forwards to the base model, and another holder type throws
 * ClassCastException.
 */
package app.feed.items;

import android.view.View;
import android.view.ViewParent;

import base.BaseHolder;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.lanvitia.android.user.model.User;

import app.feed.TextHashUtils;

import java.util.Objects;

public final class UserItemWithPresenceAndNameModel extends UserItemBaseModel implements com.airbnb.epoxy.e0_2 {
    /**
     * The Object, EpoxyHolder and BaseHolder overloads of unbind share one path: cast to
     * UserItemHolder, then run the base unbind.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((UserItemBaseModel.UserItemHolder) obj);
    }

    /**
     * The visibility-state overloads cast the holder the same way and pass the state value
     * through.
     */
    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (UserItemBaseModel.UserItemHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((UserItemBaseModel.UserItemHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseHolder holder) {
        super.onVisibilityStateChanged(i, (UserItemBaseModel.UserItemHolder) holder);
    }

    @Override
    public final void unbind(BaseHolder holder) {
        super.unbind((UserItemBaseModel.UserItemHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserItemWithPresenceAndNameModel)) {
            return false;
        }
        // Inherited state is compared before any of this row's fields.
        if (!super.equals(obj)) {
            return false;
        }
        UserItemWithPresenceAndNameModel userItemWithPresenceAndNameModel = (UserItemWithPresenceAndNameModel) obj;
        Objects.requireNonNull(userItemWithPresenceAndNameModel);
        // Each field uses a null-safe test: both null is equal, exactly one null is not, and
        // otherwise the field's own equals decides.
        User user = this.user;
        if (user != null) {
            if (!user.equals(userItemWithPresenceAndNameModel.user)) {
                return false;
            }
        } else if (userItemWithPresenceAndNameModel.user != null) {
            return false;
        }
        // lastActiveMinutes is a boxed Integer, so null and 0 are different values. Integer.equals
        // compares the numbers, so 5 equals 5 regardless of instance.
        Integer lastActiveMinutes = this.lastActiveMinutes;
        if (lastActiveMinutes != null) {
            if (!lastActiveMinutes.equals(userItemWithPresenceAndNameModel.lastActiveMinutes)) {
                return false;
            }
        } else if (userItemWithPresenceAndNameModel.lastActiveMinutes != null) {
            return false;
        }
        // Unless the listener overrides equals this is identity, so a new listener for the same
        // user makes the rows differ.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            if (!clickListener.equals(userItemWithPresenceAndNameModel.clickListener)) {
                return false;
            }
        } else if (userItemWithPresenceAndNameModel.clickListener != null) {
            return false;
        }
        String textBadgeText = this.textBadgeText;
        if (textBadgeText != null) {
            if (!textBadgeText.equals(userItemWithPresenceAndNameModel.textBadgeText)) {
                return false;
            }
        } else if (userItemWithPresenceAndNameModel.textBadgeText != null) {
            return false;
        }
        // A String and a non-String CharSequence holding the same characters compare unequal,
        // because String.equals accepts only another String.
        CharSequence greenBadgeText = this.greenBadgeText;
        if (greenBadgeText != null) {
            if (!greenBadgeText.equals(userItemWithPresenceAndNameModel.greenBadgeText)) {
                return false;
            }
        } else if (userItemWithPresenceAndNameModel.greenBadgeText != null) {
            return false;
        }
        // iconBadgeRes is a boxed Integer, so null is distinct from every number, including 0.
        Integer iconBadgeRes = this.iconBadgeRes;
        if (iconBadgeRes != null) {
            if (!iconBadgeRes.equals(userItemWithPresenceAndNameModel.iconBadgeRes)) {
                return false;
            }
        } else if (userItemWithPresenceAndNameModel.iconBadgeRes != null) {
            return false;
        }
        String contentDescription = this.contentDescription;
        if (contentDescription != null) {
            if (!contentDescription.equals(userItemWithPresenceAndNameModel.contentDescription)) {
                return false;
            }
        } else if (userItemWithPresenceAndNameModel.contentDescription != null) {
            return false;
        }
        // the callback is compared by presence only
        boolean noCallback = this.callback == null;
        if (noCallback != (userItemWithPresenceAndNameModel.callback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows the field order of equals, starting from the base hash mixed through
        // mixHash. Each field then applies (result + h) * 31, with null contributing 0.
        int result = (TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.user != null ? this.user.hashCode() : 0)) * 31;
        Integer lastActiveMinutes = this.lastActiveMinutes;
        result = (result + (lastActiveMinutes != null ? lastActiveMinutes.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
        String textBadgeText = this.textBadgeText;
        result = (result + (textBadgeText != null ? textBadgeText.hashCode() : 0)) * 31;
        CharSequence greenBadgeText = this.greenBadgeText;
        // The badge text's own hashCode is used, which for a String depends only on its
        // characters.
        result = (result + (greenBadgeText != null ? greenBadgeText.hashCode() : 0)) * 31;
        Integer iconBadgeRes = this.iconBadgeRes;
        result = (result + (iconBadgeRes != null ? iconBadgeRes.hashCode() : 0)) * 31;
        String contentDescription = this.contentDescription;
        // The final term is 1 with a callback and 0 without, keeping the hash consistent with
        // equals. Int overflow wraps silently.
        return (result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text shows every compared field except the callback, followed by the base model's
        // text.
        StringBuilder builder = new StringBuilder("UserItemWithPresenceAndName_{user=");
        builder.append(this.user);
        builder.append(", lastActiveMinutes=");
        builder.append(this.lastActiveMinutes);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append(", textBadgeText=");
        builder.append(this.textBadgeText);
        builder.append(", greenBadgeText=");
        // The cast selects append(Object), which writes String.valueOf of the badge text, or
        // "null" when it is unset.
        builder.append((Object) this.greenBadgeText);
        builder.append(", iconBadgeRes=");
        builder.append(this.iconBadgeRes);
        builder.append(", contentDescription=");
        builder.append(this.contentDescription);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (UserItemBaseModel.UserItemHolder) obj);
    }

    /**
     * The view parent is unused, and each call returns a new holder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new UserItemBaseModel.UserItemHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        UserItemBaseModel.UserItemHolder userItemHolder = (UserItemBaseModel.UserItemHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        UserItemBaseModel.UserItemHolder userItemHolder = (UserItemBaseModel.UserItemHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        UserItemBaseModel.UserItemHolder userItemHolder = (UserItemBaseModel.UserItemHolder) obj;
    }

    /**
     * Sets the id through the base model and returns this instance for chaining.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        UserItemBaseModel.UserItemHolder userItemHolder = (UserItemBaseModel.UserItemHolder) obj;
    }
}
