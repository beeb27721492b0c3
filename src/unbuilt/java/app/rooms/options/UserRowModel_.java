/*
 * Epoxy list model for a user row on top of BaseUserRowModel, with value equality, hashing,
 * toString and a holder factory. equals and hashCode both read user, selected, onClickListener and
 * whether a visibility callback is set. The unbind and visibility overloads cast to
 * BaseUserRowHolder and forward to the parent; the remaining hooks are empty.
 */
package app.rooms.options;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;
import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.user.model.User;

public final class UserRowModel_ extends BaseUserRowModel implements GeneratedModel {

    /**
     * Every overload here and below casts to BaseUserRowHolder; another holder type throws
     * ClassCastException.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((BaseUserRowModel.BaseUserRowHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i, (BaseUserRowModel.BaseUserRowHolder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((BaseUserRowModel.BaseUserRowHolder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (BaseUserRowModel.BaseUserRowHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((BaseUserRowModel.BaseUserRowHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserRowModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UserRowModel_ userRowModel_ = (UserRowModel_) obj;
        User user2 = this.user;
        // User equality follows User.equals, and two null users count as equal.
        if (user2 == null ? userRowModel_.user != null : !user2.equals(userRowModel_.user)) {
            return false;
        }
        // selected is a primitive boolean and is compared directly.
        if (this.selected != userRowModel_.selected) {
            return false;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        if (onClickListener == null ? userRowModel_.onClickListener != null : !onClickListener.equals(userRowModel_.onClickListener)) {
            return false;
        }
        // Only whether a callback is set takes part in equality.
        return (this.visibilityCallback == null) == (userRowModel_.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int i = 0;
        User user2 = this.user;
        // selected folds in as 1 or 0; e.g. with user null and selected true this gives ((mixHash
        // * 31) + 1) * 31.
        int hashCode = (((mixHash + (user2 != null ? user2.hashCode() : 0)) * 31) + (this.selected ? 1 : 0)) * 31;
        View.OnClickListener onClickListener = this.onClickListener;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        }
        // Adds 1 for a set callback and 0 otherwise, since equals only checks presence.
        return ((hashCode + i) * 31) + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserRow_{user=").append(this.user).append(", selected=").append(this.selected)
                .append(", onClickListener=").append(this.onClickListener).append("}").append(super.toString()).toString();
    }

    /**
     * Builds a new, empty holder on each call; the parent view is unused.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new BaseUserRowModel.BaseUserRowHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
    }

    /**
     * Forwards the id to the parent and returns this model.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * The bind, attach and visibility-changed hooks here do nothing.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (BaseUserRowModel.BaseUserRowHolder) obj);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
    }
}
