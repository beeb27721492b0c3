/*
 * Describes an empty-wall row for Epoxy, built from a click listener, a loading flag and a title
 * inherited from BaseEmptyWallItem. The unbind and onVisibilityStateChanged overloads cast their
 * holder to EmptyWallHolder, the type createNewHolder builds, and pass it to the base class.
 * equals and hashCode cover the listener, the loading flag, the title and whether a visibility
 * callback is set. Epoxy compares these values to decide whether a row must be rebound. The
 * pre-bind, post-bind, attach and visibility-percentage hooks do nothing.
 */
package app.social.epoxy;

import android.view.View;
import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import util.HashCodes;

public final class EmptyWallItem extends BaseEmptyWallItem implements GeneratedModel {
    /**
     * Each overload casts to EmptyWallHolder, so an object of any other type throws
     * ClassCastException; callers must pass holders this model created.
     */
    @Override
    public final void unbind(Object holder) {
        super.unbind((BaseEmptyWallItem.EmptyWallHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (BaseEmptyWallItem.EmptyWallHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((BaseEmptyWallItem.EmptyWallHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(visibilityState, (BaseEmptyWallItem.EmptyWallHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((BaseEmptyWallItem.EmptyWallHolder) baseCoroutineController);
    }

    /**
     * Returns false at the first field that differs. The listener and title use a null-safe
     * equals, so two nulls match. visibilityCallback counts only as set or unset, so replacing one
     * non-null callback with another leaves the models equal, and Epoxy does not rebind for that
     * change alone.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean callbackIsNull;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyWallItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyWallItem emptyWallItem = (EmptyWallItem) obj;
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null ? emptyWallItem.clickListener != null : !onClickListener.equals(emptyWallItem.clickListener)) {
            return false;
        }
        if (this.loading != emptyWallItem.loading) {
            return false;
        }
        CharSequence charSequence = this.title;
        // A String title compares by content. Other CharSequence types use their own equals, and a
        // StringBuilder, for instance, compares by identity.
        if (charSequence == null ? emptyWallItem.title != null : !charSequence.equals(emptyWallItem.title)) {
            return false;
        }
        if (this.visibilityCallback == null) {
            callbackIsNull = true;
        } else {
            callbackIsNull = false;
        }
        if (callbackIsNull != (emptyWallItem.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals, with visibilityCallback folded in as 1 when set and 0 when
     * null, so equal models always hash alike. Example of the last step: combined 100, a null
     * title and a set callback give (100 + 0) * 31 + 1 = 3101.
     */
    @Override
    public final int hashCode() {
        int listenerHash;
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        View.OnClickListener onClickListener = this.clickListener;
        int titleHash = 0;
        if (onClickListener != null) {
            listenerHash = onClickListener.hashCode();
        } else {
            listenerHash = 0;
        }
        int combined = androidx.appcompat.widget.t0_2.a((result + listenerHash) * 31, this.loading ? 1 : 0, 31, 0, 31);
        CharSequence charSequence = this.title;
        if (charSequence != null) {
            titleHash = charSequence.hashCode();
        }
        return (combined + titleHash) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmptyWallItem_{clickListener=");
        builder.append(this.clickListener);
        builder.append(", loading=");
        builder.append(this.loading);
        // The textColor entry always prints null because no field feeds it, and the visibility
        // callback is not printed at all.
        builder.append(", textColor=");
        builder.append((Object) null);
        builder.append(", title=");
        builder.append((Object) this.title);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (BaseEmptyWallItem.EmptyWallHolder) holder);
    }

    /**
     * The parent is ignored, and each call returns a new holder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new BaseEmptyWallItem.EmptyWallHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
    }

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
