/*
 * Describes a text-input row for Epoxy, using a hint and a textChangedListener inherited from
 * ClubTextInputModel. The unbind overloads cast their holder to ClubTextInputHolder and forward it
 * to the base class. The three onVisibilityStateChanged overloads pass the state and the cast
 * holder to the base class's clearText. equals and hashCode cover the listener, the hint and
 * whether visibilityCallback is set.
 */
package club.tormerix;

import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import g30.j_2;

import app.functions.l_2;

import util.HashCodes;

public final class ClubTextInputItem extends ClubTextInputModel implements GeneratedModel {
    @Override
    public final void unbind(Object holder) {
        super.unbind((ClubTextInputModel.ClubTextInputHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.clearText(visibilityState, (ClubTextInputModel.ClubTextInputHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ClubTextInputModel.ClubTextInputHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseCoroutineController baseCoroutineController) {
        super.clearText(visibilityState, (ClubTextInputModel.ClubTextInputHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((ClubTextInputModel.ClubTextInputHolder) baseCoroutineController);
    }

    /**
     * Stops at the first field that differs. The listener and hint use a null-safe equals, so a
     * listener object that is not equal to the previous one marks the model as changed.
     * visibilityCallback counts only by nullness.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean callbackIsNull;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClubTextInputItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ClubTextInputItem clubTextInputItem = (ClubTextInputItem) obj;
        l_2<? super String, j_2> textChangedListener = this.textChangedListener;
        if (textChangedListener == null ? clubTextInputItem.textChangedListener != null : !textChangedListener.equals(clubTextInputItem.textChangedListener)) {
            return false;
        }
        String hint = this.hint;
        if (hint == null ? clubTextInputItem.hint != null : !hint.equals(clubTextInputItem.hint)) {
            return false;
        }
        if (this.visibilityCallback == null) {
            callbackIsNull = true;
        } else {
            callbackIsNull = false;
        }
        if (callbackIsNull != (clubTextInputItem.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals, adding 0 for each null field and multiplying by 31 between steps. Example:
     * running value R, a null listener, a hint of "a" (hash 97) and no callback give ((R + 0) * 31
     * + 97) * 31 + 0.
     */
    @Override
    public final int hashCode() {
        int listenerHash;
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        l_2<? super String, j_2> textChangedListener = this.textChangedListener;
        int hintHash = 0;
        if (textChangedListener != null) {
            listenerHash = textChangedListener.hashCode();
        } else {
            listenerHash = 0;
        }
        result = (result + listenerHash) * 31;
        String hint = this.hint;
        if (hint != null) {
            hintHash = hint.hashCode();
        }
        return (result + hintHash) * 31 + (this.visibilityCallback != null ? 1 : 0);
    }

    /**
     * Only the hint is printed; the listener and callback are left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClubTextInputItem_{hint=");
        builder.append(this.hint);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.clearText(visibilityState, (ClubTextInputModel.ClubTextInputHolder) holder);
    }

    /**
     * The parent is ignored, and each call returns a new ClubTextInputHolder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ClubTextInputModel.ClubTextInputHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
    }

    /**
     * The pre-bind, post-bind, attach and visibility-percentage hooks are empty.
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
