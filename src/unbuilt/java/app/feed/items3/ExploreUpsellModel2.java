/*
 * Gives the explore upsell row model value equality, hashing and a string form over title, button
 * title, button click listener and item list, layered on the parent's comparison. Every holder
 * callback casts to ExploreUpsellModel.Holder before handing off to the parent, so a holder of any
 * other type fails with ClassCastException. Epoxy relies on equals and hashCode to spot changed
 * rows, so a new field that changes what is drawn must be added to both methods, and to toString
 * for readable logs.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.feed.server.ExploreUpsellItem;

import java.util.List;
import java.util.Objects;

import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;
import text.StringBuilders;

public final class ExploreUpsellModel2 extends ExploreUpsellModel implements GeneratedModel {

    /**
     * Three overloads exist for the holder's static type, and each narrows the holder and reaches
     * the single parent implementation.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ExploreUpsellModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ExploreUpsellModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ViewHolderBase holder) {
        super.onVisibilityStateChanged(visibilityState, (ExploreUpsellModel.Holder) holder);
    }

    @Override
    public final void unbind(ViewHolderBase holder) {
        super.unbind((ExploreUpsellModel.Holder) holder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A different class, or a parent-level mismatch, ends the comparison before any field is
        // read.
        if (!(obj instanceof ExploreUpsellModel2) || !super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((ExploreUpsellModel2) obj);
        String title = this.title;
        if (title == null ? ((ExploreUpsellModel2) obj).title != null : !title.equals(((ExploreUpsellModel2) obj).title)) {
            return false;
        }
        String buttonTitle = this.buttonTitle;
        if (buttonTitle == null ? ((ExploreUpsellModel2) obj).buttonTitle != null : !buttonTitle.equals(((ExploreUpsellModel2) obj).buttonTitle)) {
            return false;
        }
        View.OnClickListener buttonClickListener = this.buttonClickListener;
        if (buttonClickListener == null ? ((ExploreUpsellModel2) obj).buttonClickListener != null : !buttonClickListener.equals(((ExploreUpsellModel2) obj).buttonClickListener)) {
            return false;
        }
        // The items list is compared with List.equals, which is element-by-element and in order,
        // so a reordered list counts as changed.
        List<ExploreUpsellItem> items = this.items;
        if (items == null ? ((ExploreUpsellModel2) obj).items != null : !items.equals(((ExploreUpsellModel2) obj).items)) {
            return false;
        }
        // Only null versus non-null matters for the callback, so replacing one callback instance
        // with another does not make the models differ.
        return (this.callback == null ? 1 : 0) == (((ExploreUpsellModel2) obj).callback == null ? 1 : 0);
    }

    @Override
    public int hashCode() {
        // The parent hash is mixed with constants through HashUtils.combine, then each field is
        // folded in as (result + fieldHash) * 31, with 0 for null.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String buttonTitle = this.buttonTitle;
        result = (result + (buttonTitle != null ? buttonTitle.hashCode() : 0)) * 31;
        View.OnClickListener buttonClickListener = this.buttonClickListener;
        result = (result + (buttonClickListener != null ? buttonClickListener.hashCode() : 0)) * 31;
        List<ExploreUpsellItem> items = this.items;
        // Ends by adding 1 for a present callback or 0 for an absent one, consistent with the
        // presence-only test in equals.
        return (result + (items != null ? items.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // The callback is left out, and the parent's description follows the closing brace.
        StringBuilder builder = StringBuilders.of("ExploreUpsell_{title=");
        builder.append(this.title);
        builder.append(", buttonTitle=");
        builder.append(this.buttonTitle);
        builder.append(", buttonClickListener=");
        builder.append(this.buttonClickListener);
        builder.append(", items=");
        builder.append(this.items);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (ExploreUpsellModel.Holder) holder);
    }

    @Override
    public final void unbind(Object holder) {
        super.unbind((ExploreUpsellModel.Holder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Each new row gets its own ExploreUpsellModel.Holder instance.
        return new ExploreUpsellModel.Holder();
    }

    /**
     * The body only casts, so apart from rejecting a wrong holder type this hook has no effect.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        ExploreUpsellModel.Holder typedHolder = (ExploreUpsellModel.Holder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        ExploreUpsellModel.Holder typedHolder = (ExploreUpsellModel.Holder) holder;
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        ExploreUpsellModel.Holder typedHolder = (ExploreUpsellModel.Holder) holder;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Routes the id to the parent and returns this instance so chained setters keep working.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
        ExploreUpsellModel.Holder typedHolder = (ExploreUpsellModel.Holder) holder;
    }
}
