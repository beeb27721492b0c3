/*
 * Describes one list row for Epoxy. Its values are inherited from BaseEvneBexListItem: an image
 * URL, a name, a room count, a list of recent members, a click listener, a mute flag, an unread
 * count and an elevation flag. The two setters and setId return this, so a caller can chain them
 * while building the model. The unbind and onVisibilityStateChanged overloads cast to
 * EvneBexListHolder and forward to the base class. equals and hashCode read all eight values plus
 * whether visibilityCallback is set, and Epoxy relies on them to decide whether a row needs
 * rebinding.
 */
package app.social.epoxy;

import android.view.View;
import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.user.model.User;

import java.util.List;

import util.HashCodes;

public final class EvneBexListItem extends BaseEvneBexListItem implements GeneratedModel {
    @Override
    public final void unbind(Object holder) {
        // Each overload casts to EvneBexListHolder, the type createNewHolder returns. Other
        // objects throw ClassCastException.
        super.unbind((BaseEvneBexListItem.EvneBexListHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (BaseEvneBexListItem.EvneBexListHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((BaseEvneBexListItem.EvneBexListHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(visibilityState, (BaseEvneBexListItem.EvneBexListHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((BaseEvneBexListItem.EvneBexListHolder) baseCoroutineController);
    }

    /**
     * Each setter calls r() before it writes the field, then returns this for chaining. A null
     * value is stored as given, and equals and hashCode treat it as a distinct value.
     */
    public final EvneBexListItem setEvneBexImageUrl(String evneBexImageUrl) {
        r();
        this.evneBexImageUrl = evneBexImageUrl;
        return this;
    }

    public final EvneBexListItem setEvneBexName(String evneBexName) {
        r();
        this.evneBexName = evneBexName;
        return this;
    }

    /**
     * Stops at the first field that differs. The strings, the list and the listener use a
     * null-safe equals, the ints and booleans use ==, and visibilityCallback counts only as set or
     * unset. Swapping one non-null visibility callback for another therefore does not make the
     * models differ.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean callbackIsNull;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EvneBexListItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EvneBexListItem evneBexListItem = (EvneBexListItem) obj;
        String imageUrl = this.evneBexImageUrl;
        if (imageUrl == null ? evneBexListItem.evneBexImageUrl != null : !imageUrl.equals(evneBexListItem.evneBexImageUrl)) {
            return false;
        }
        String name = this.evneBexName;
        if (name == null ? evneBexListItem.evneBexName != null : !name.equals(evneBexListItem.evneBexName)) {
            return false;
        }
        if (this.numberOfRooms != evneBexListItem.numberOfRooms) {
            return false;
        }
        // List.equals compares sizes and then elements pairwise in order, using each User's
        // equals. The same members in a different order therefore count as a change and trigger a
        // rebind.
        List<? extends User> list = this.recentMembers;
        if (list == null ? evneBexListItem.recentMembers != null : !list.equals(evneBexListItem.recentMembers)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null ? evneBexListItem.clickListener != null : !onClickListener.equals(evneBexListItem.clickListener)) {
            return false;
        }
        if (this.areNotificationsMuted != evneBexListItem.areNotificationsMuted) {
            return false;
        }
        if (this.unreadCount != evneBexListItem.unreadCount) {
            return false;
        }
        if (this.elevateContents != evneBexListItem.elevateContents) {
            return false;
        }
        if (this.visibilityCallback == null) {
            callbackIsNull = true;
        } else {
            callbackIsNull = false;
        }
        if (callbackIsNull != (evneBexListItem.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field that equals reads into a running value, multiplying by 31 before each
     * addition. Null references add 0, booleans add 1 or 0, and ints are added as they are. The
     * int arithmetic wraps on overflow, which does no harm to a hash. Tail example: after the
     * listener step the running value is 0, muted is true, unreadCount is 2, elevateContents is
     * false and there is no callback. The steps give 1, then 1*31+2=33, then 33*31+0=1023, then
     * 1023*31+0=31713.
     */
    @Override
    public final int hashCode() {
        int imageUrlHash;
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String imageUrl = this.evneBexImageUrl;
        int nameHash = 0;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        } else {
            imageUrlHash = 0;
        }
        result = (result + imageUrlHash) * 31;
        String name = this.evneBexName;
        if (name != null) {
            nameHash = name.hashCode();
        }
        // numberOfRooms goes in unchanged, so a value of 3 adds exactly 3 before the next multiply
        // by 31.
        result = ((result + nameHash) * 31 + this.numberOfRooms) * 31;
        List<? extends User> list = this.recentMembers;
        int membersHash = 0;
        if (list != null) {
            membersHash = list.hashCode();
        }
        result = (result + membersHash) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        int listenerHash = 0;
        if (onClickListener != null) {
            listenerHash = onClickListener.hashCode();
        }
        return ((((result + listenerHash) * 31 + (this.areNotificationsMuted ? 1 : 0)) * 31 + this.unreadCount) * 31
                + (this.elevateContents ? 1 : 0)) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    /**
     * visibilityCallback is left out. recentMembers prints through the list's own toString, so a
     * long member list gives a long string.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EvneBexListItem_{evneBexImageUrl=");
        builder.append(this.evneBexImageUrl);
        builder.append(", evneBexName=");
        builder.append(this.evneBexName);
        builder.append(", numberOfRooms=");
        builder.append(this.numberOfRooms);
        builder.append(", recentMembers=");
        builder.append(this.recentMembers);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append(", areNotificationsMuted=");
        builder.append(this.areNotificationsMuted);
        builder.append(", unreadCount=");
        builder.append(this.unreadCount);
        builder.append(", elevateContents=");
        builder.append(this.elevateContents);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (BaseEvneBexListItem.EvneBexListHolder) holder);
    }

    /**
     * The parent is ignored, and each call returns a new EvneBexListHolder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new BaseEvneBexListItem.EvneBexListHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
    }

    /**
     * setId returns the concrete type, so chained setters keep their EvneBexListItem return.
     * id(long) returns only EpoxyModel.
     */
    public final EvneBexListItem setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * The pre-bind, post-bind, attach and visibility-percentage hooks are empty, so they add
     * nothing beyond what the base model does.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
    }
}
