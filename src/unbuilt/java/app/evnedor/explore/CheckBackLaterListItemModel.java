/*
 * Epoxy list model for a check-back-later row, built on CheckBackLaterModel with
 * CheckBackLaterHolder as its holder. Every typed unbind and onVisibilityStateChanged overload
 * casts its holder to CheckBackLaterHolder and forwards it to the superclass, so any other holder
 * type fails with a ClassCastException. equals and hashCode compare the click listener by value
 * and the visibility callback only by whether it is set. Epoxy's diffing relies on these to decide
 * when the row must be rebound.
 */
package app.evnedor.explore;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;
import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class CheckBackLaterListItemModel extends CheckBackLaterModel implements GeneratedModel {
    @Override
    public final void unbind(Object obj) {
        super.unbind((CheckBackLaterHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i, (CheckBackLaterHolder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((CheckBackLaterHolder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (CheckBackLaterHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((CheckBackLaterHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        // A fast path for comparing a model with itself.
        if (obj == this) {
            return true;
        }
        // Requires the same concrete class and equal superclass state before the listener is
        // checked.
        if (!(obj instanceof CheckBackLaterListItemModel) || !super.equals(obj)) {
            return false;
        }
        CheckBackLaterListItemModel checkBackLaterListItemModel = (CheckBackLaterListItemModel) obj;
        Objects.requireNonNull(checkBackLaterListItemModel);
        View.OnClickListener onClickListener = this.clickListener;
        // Null-safe check: two null listeners match, and one null against one set listener does
        // not.
        if (onClickListener == null ? checkBackLaterListItemModel.clickListener != null : !onClickListener.equals(checkBackLaterListItemModel.clickListener)) {
            return false;
        }
        // Only the callback's presence counts, so two models holding different callbacks still
        // compare equal.
        return (this.visibilityCallback == null) == (checkBackLaterListItemModel.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        View.OnClickListener onClickListener = this.clickListener;
        // Mirrors equals so that equal models hash alike. With mixHash result M, a null listener
        // and a set callback, the result is M times 31 plus 1.
        return (this.visibilityCallback != null ? 1 : 0) + ((TextHashUtils.mixHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31) + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the click listener under the label buttonClickListener, then appends the
        // superclass's text after the closing brace.
        return new StringBuilder("ExploreEvneBexCheckBackLaterListItem_{buttonClickListener=").append(this.clickListener)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (CheckBackLaterHolder) obj);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Returns a new empty holder on every call.
        return new CheckBackLaterHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        CheckBackLaterHolder checkBackLaterHolder = (CheckBackLaterHolder) epoxyHolder;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Sets the id through the superclass and returns this, so builder calls can chain.
        super.id(j);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        final CheckBackLaterHolder checkBackLaterHolder = (CheckBackLaterHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        final CheckBackLaterHolder checkBackLaterHolder = (CheckBackLaterHolder) obj;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        final CheckBackLaterHolder checkBackLaterHolder = (CheckBackLaterHolder) obj;
    }
}
