/*
 * Epoxy list model for an explanatory row, extending ExplanatoryModel with ExplanatoryHolder as
 * its holder. Each typed unbind and onVisibilityStateChanged overload casts its holder to
 * ExplanatoryHolder and passes it to the superclass, so a holder of another type throws a
 * ClassCastException. Only the click listener and the presence of the visibility callback add to
 * equals and hashCode beyond the superclass state. Epoxy uses that pair to tell whether the row
 * changed.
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

public final class ExplanatoryListItemModel extends ExplanatoryModel implements GeneratedModel {
    @Override
    public final void unbind(Object obj) {
        super.unbind((ExplanatoryHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i, (ExplanatoryHolder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((ExplanatoryHolder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (ExplanatoryHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((ExplanatoryHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for other classes or differing superclass state, so the field checks run
        // only on comparable models.
        if (!(obj instanceof ExplanatoryListItemModel) || !super.equals(obj)) {
            return false;
        }
        ExplanatoryListItemModel explanatoryListItemModel = (ExplanatoryListItemModel) obj;
        Objects.requireNonNull(explanatoryListItemModel);
        View.OnClickListener onClickListener = this.clickListener;
        // Both listeners null counts as a match, one null does not, and otherwise the listener's
        // own equals decides.
        if (onClickListener == null ? explanatoryListItemModel.clickListener != null : !onClickListener.equals(explanatoryListItemModel.clickListener)) {
            return false;
        }
        // Models whose callbacks differ but are both set still compare equal here.
        return (this.visibilityCallback == null) == (explanatoryListItemModel.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        View.OnClickListener onClickListener = this.clickListener;
        // Kept consistent with equals: given mixHash result M and no callback, a listener with
        // hash L yields (M plus L) times 31, and a set callback adds 1.
        return (this.visibilityCallback != null ? 1 : 0) + ((TextHashUtils.mixHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31) + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Only the click listener is printed, followed by the superclass's own text.
        return new StringBuilder("ExploreEvneBexExplanatoryListItem_{clickListener=").append(this.clickListener)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (ExplanatoryHolder) obj);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Allocates a new holder on each call.
        return new ExplanatoryHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        ExplanatoryHolder explanatoryHolder = (ExplanatoryHolder) epoxyHolder;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Delegates the id to the superclass and returns this for chaining.
        super.id(j);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        final ExplanatoryHolder explanatoryHolder = (ExplanatoryHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        final ExplanatoryHolder explanatoryHolder = (ExplanatoryHolder) obj;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        final ExplanatoryHolder explanatoryHolder = (ExplanatoryHolder) obj;
    }
}
