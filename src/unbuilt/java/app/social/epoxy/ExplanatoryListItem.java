/*
 * Describes an explanatory list row for Epoxy whose only compared value is a click listener
 * inherited from BaseExplanatoryListItem. The unbind and onVisibilityStateChanged overloads cast
 * their holder to ExplanatoryListHolder, the type createNewHolder builds, and forward it to the
 * base class. equals and hashCode look only at the listener and at whether visibilityCallback is
 * set, so the model differs only when one of those changes.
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

public final class ExplanatoryListItem extends BaseExplanatoryListItem implements GeneratedModel {
    /**
     * Each overload casts to ExplanatoryListHolder, so an object of any other type throws
     * ClassCastException.
     */
    @Override
    public final void unbind(Object holder) {
        super.unbind((BaseExplanatoryListItem.ExplanatoryListHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (BaseExplanatoryListItem.ExplanatoryListHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((BaseExplanatoryListItem.ExplanatoryListHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(visibilityState, (BaseExplanatoryListItem.ExplanatoryListHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((BaseExplanatoryListItem.ExplanatoryListHolder) baseCoroutineController);
    }

    /**
     * The listener uses a null-safe equals, so a new listener that is not equal to the old one
     * makes the models differ. visibilityCallback counts only as set or unset.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean callbackIsNull;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExplanatoryListItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ExplanatoryListItem explanatoryListItem = (ExplanatoryListItem) obj;
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null ? explanatoryListItem.clickListener != null : !onClickListener.equals(explanatoryListItem.clickListener)) {
            return false;
        }
        if (this.visibilityCallback == null) {
            callbackIsNull = true;
        } else {
            callbackIsNull = false;
        }
        if (callbackIsNull != (explanatoryListItem.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Example: if the base value is 10, the listener is null and a visibility callback is set, the
     * result is (10 + 0) * 31 + 1 = 311. Equal models always hash alike because the same two
     * inputs feed both methods.
     */
    @Override
    public final int hashCode() {
        int listenerHash;
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            listenerHash = onClickListener.hashCode();
        } else {
            listenerHash = 0;
        }
        return (result + listenerHash) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    /**
     * Only the click listener is printed, followed by the base model's string.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExplanatoryListItem_{clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (BaseExplanatoryListItem.ExplanatoryListHolder) holder);
    }

    /**
     * The parent is ignored, and each call returns a new holder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new BaseExplanatoryListItem.ExplanatoryListHolder();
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
