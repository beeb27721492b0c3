/*
 * Epoxy model for an upsell block with a title, a button title and its click listener, and a list
 * of ExploreUpsellItem entries, all held in ExploreUpsellBaseModel. It creates the block's holder
 * and gives the model value equality, hashing and a readable text over those fields, with the
 * callback judged only by presence, so diffing can skip rebinding an unchanged block. Each
 * holder-taking override casts to ExploreUpsellHolder before calling the base model, and a holder
 * of another type throws ClassCastException.
 */
package app.feed.items;

import android.view.View;
import android.view.ViewParent;

import base.BaseHolder;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.lanvitia.android.data.models.local.feed.server.ExploreUpsellItem;

import app.feed.TextHashUtils;

import java.util.List;
import java.util.Objects;

public final class ExploreUpsellModel extends ExploreUpsellBaseModel implements com.airbnb.epoxy.e0_2 {
    /**
     * The Object, EpoxyHolder and BaseHolder unbind overloads converge on one base unbind after
     * the same cast.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((ExploreUpsellBaseModel.ExploreUpsellHolder) obj);
    }

    /**
     * The visibility-state overloads cast the holder the same way and pass the state value on
     * unchanged.
     */
    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (ExploreUpsellBaseModel.ExploreUpsellHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ExploreUpsellBaseModel.ExploreUpsellHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseHolder holder) {
        super.onVisibilityStateChanged(i, (ExploreUpsellBaseModel.ExploreUpsellHolder) holder);
    }

    @Override
    public final void unbind(BaseHolder holder) {
        super.unbind((ExploreUpsellBaseModel.ExploreUpsellHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExploreUpsellModel)) {
            return false;
        }
        // The base model's equality is checked first, and this model's fields only when that
        // passes.
        if (!super.equals(obj)) {
            return false;
        }
        ExploreUpsellModel exploreUpsellModel = (ExploreUpsellModel) obj;
        Objects.requireNonNull(exploreUpsellModel);
        // Null-safe comparison for each field: two nulls match, while one null against a value
        // does not.
        String title = this.title;
        if (title != null) {
            if (!title.equals(exploreUpsellModel.title)) {
                return false;
            }
        } else if (exploreUpsellModel.title != null) {
            return false;
        }
        String buttonTitle = this.buttonTitle;
        if (buttonTitle != null) {
            if (!buttonTitle.equals(exploreUpsellModel.buttonTitle)) {
                return false;
            }
        } else if (exploreUpsellModel.buttonTitle != null) {
            return false;
        }
        // Unless the listener overrides equals this is identity, so a newly built listener for the
        // same button makes the models unequal.
        View.OnClickListener buttonClickListener = this.buttonClickListener;
        if (buttonClickListener != null) {
            if (!buttonClickListener.equals(exploreUpsellModel.buttonClickListener)) {
                return false;
            }
        } else if (exploreUpsellModel.buttonClickListener != null) {
            return false;
        }
        // The list is compared item by item in order, relying on ExploreUpsellItem's own equals.
        // Reordered items therefore count as a change.
        List<ExploreUpsellItem> items = this.items;
        if (items != null) {
            if (!items.equals(exploreUpsellModel.items)) {
                return false;
            }
        } else if (exploreUpsellModel.items != null) {
            return false;
        }
        // the callback is compared by presence only
        return (this.callback == null) == (exploreUpsellModel.callback == null);
    }

    @Override
    public final int hashCode() {
        // The hash follows the order of equals: the base hash goes through mixHash, then title,
        // button title, listener and items are each added and the sum multiplied by 31, with a
        // null field counting as 0. The final callback term is 1 or 0, so it agrees with the
        // presence-only test. Int overflow wraps silently.
        int result = (TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        String buttonTitle = this.buttonTitle;
        result = (result + (buttonTitle != null ? buttonTitle.hashCode() : 0)) * 31;
        View.OnClickListener buttonClickListener = this.buttonClickListener;
        result = (result + (buttonClickListener != null ? buttonClickListener.hashCode() : 0)) * 31;
        List<ExploreUpsellItem> items = this.items;
        return ((result + (items != null ? items.hashCode() : 0)) * 31) + (this.callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text names the four fields and then appends the base model's text. The callback is
        // left out.
        StringBuilder builder = new StringBuilder("ExploreUpsell_{title=");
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
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (ExploreUpsellBaseModel.ExploreUpsellHolder) obj);
    }

    /**
     * The view parent is ignored, and a fresh holder is returned on every call.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new ExploreUpsellBaseModel.ExploreUpsellHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        ExploreUpsellBaseModel.ExploreUpsellHolder exploreUpsellHolder = (ExploreUpsellBaseModel.ExploreUpsellHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        ExploreUpsellBaseModel.ExploreUpsellHolder exploreUpsellHolder = (ExploreUpsellBaseModel.ExploreUpsellHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        ExploreUpsellBaseModel.ExploreUpsellHolder exploreUpsellHolder = (ExploreUpsellBaseModel.ExploreUpsellHolder) obj;
    }

    /**
     * Sets the id in the base model and returns this instance for chaining.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        ExploreUpsellBaseModel.ExploreUpsellHolder exploreUpsellHolder = (ExploreUpsellBaseModel.ExploreUpsellHolder) obj;
    }
}
