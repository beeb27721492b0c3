/*
 * Epoxy model for an upsell card with a title, subtitle, two buttons with their own click
 * listeners, an emoji list and a first-element flag, all inherited from
 * ExplorePublicRoomsUpsellBaseModel. It creates the card's holder and defines value equality,
 * hashing and text over those fields, with the callback counted only by whether it is set, so
 * Epoxy's diffing rebinds the card only when something shown or wired to it changes. Every
 * holder-taking override casts to ExplorePublicRoomsUpsellHolder and forwards to the base model,
 * and any other holder type throws ClassCastException.
 */
package app.feed.items;

import android.view.View;
import android.view.ViewParent;

import base.BaseHolder;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import app.feed.TextHashUtils;

import java.util.List;
import java.util.Objects;

public final class ExplorePublicRoomsUpsellModel extends ExplorePublicRoomsUpsellBaseModel implements com.airbnb.epoxy.e0_2 {
    /**
     * The three unbind overloads (Object, EpoxyHolder, BaseHolder) all cast to the card's holder
     * and run the same base unbind, so the entry point Epoxy uses does not matter.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) obj);
    }

    /**
     * The visibility-state overloads likewise narrow the holder and pass the state value through
     * untouched.
     */
    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseHolder holder) {
        super.onVisibilityStateChanged(i, (ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) holder);
    }

    @Override
    public final void unbind(BaseHolder holder) {
        super.unbind((ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExplorePublicRoomsUpsellModel)) {
            return false;
        }
        // Base state is compared before any card field, so a mismatch there returns false without
        // reading the card's text.
        if (!super.equals(obj)) {
            return false;
        }
        ExplorePublicRoomsUpsellModel explorePublicRoomsUpsellModel = (ExplorePublicRoomsUpsellModel) obj;
        Objects.requireNonNull(explorePublicRoomsUpsellModel);
        // Each text field uses the same null-safe test: both null is equal, one null is not, and
        // otherwise String.equals compares contents.
        String title = this.title;
        if (title != null) {
            if (!title.equals(explorePublicRoomsUpsellModel.title)) {
                return false;
            }
        } else if (explorePublicRoomsUpsellModel.title != null) {
            return false;
        }
        String subtitle = this.subtitle;
        if (subtitle != null) {
            if (!subtitle.equals(explorePublicRoomsUpsellModel.subtitle)) {
                return false;
            }
        } else if (explorePublicRoomsUpsellModel.subtitle != null) {
            return false;
        }
        String button = this.button;
        if (button != null) {
            if (!button.equals(explorePublicRoomsUpsellModel.button)) {
                return false;
            }
        } else if (explorePublicRoomsUpsellModel.button != null) {
            return false;
        }
        String secondaryButton = this.secondaryButton;
        if (secondaryButton != null) {
            if (!secondaryButton.equals(explorePublicRoomsUpsellModel.secondaryButton)) {
                return false;
            }
        } else if (explorePublicRoomsUpsellModel.secondaryButton != null) {
            return false;
        }
        // List equality is element by element in order, so the same emojis in a different order,
        // or an extra duplicate, count as a change.
        List<String> emojis = this.emojis;
        if (emojis != null) {
            if (!emojis.equals(explorePublicRoomsUpsellModel.emojis)) {
                return false;
            }
        } else if (explorePublicRoomsUpsellModel.emojis != null) {
            return false;
        }
        // The primary and secondary listeners are compared separately. Unless a listener class
        // overrides equals this is identity, so recreating either listener on each build makes the
        // models differ.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            if (!clickListener.equals(explorePublicRoomsUpsellModel.clickListener)) {
                return false;
            }
        } else if (explorePublicRoomsUpsellModel.clickListener != null) {
            return false;
        }
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        if (secondaryClickListener != null) {
            if (!secondaryClickListener.equals(explorePublicRoomsUpsellModel.secondaryClickListener)) {
                return false;
            }
        } else if (explorePublicRoomsUpsellModel.secondaryClickListener != null) {
            return false;
        }
        // isFirstElem is a boxed Boolean, so null is a third state distinct from both true and
        // false, and null against false counts as a difference.
        Boolean isFirstElem = this.isFirstElem;
        if (isFirstElem != null) {
            if (!isFirstElem.equals(explorePublicRoomsUpsellModel.isFirstElem)) {
                return false;
            }
        } else if (explorePublicRoomsUpsellModel.isFirstElem != null) {
            return false;
        }
        // the callback is compared by presence only
        return (this.callback == null) == (explorePublicRoomsUpsellModel.callback == null);
    }

    @Override
    public final int hashCode() {
        // The hash walks the fields in the same order as equals, starting from the base hash mixed
        // through mixHash. Each field then applies (result + h) * 31, with a null field
        // contributing 0. For example, if the mixed base value were 0 and every field null, every
        // step would keep 0, and a set callback alone would make the final hash 1. Int overflow
        // wraps silently, which is harmless for a hash.
        int result = (TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String button = this.button;
        result = (result + (button != null ? button.hashCode() : 0)) * 31;
        String secondaryButton = this.secondaryButton;
        result = (result + (secondaryButton != null ? secondaryButton.hashCode() : 0)) * 31;
        List<String> emojis = this.emojis;
        // List.hashCode depends on element order, matching the ordered comparison in equals.
        result = (result + (emojis != null ? emojis.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        result = (result + (secondaryClickListener != null ? secondaryClickListener.hashCode() : 0)) * 31;
        Boolean isFirstElem = this.isFirstElem;
        // The callback adds only 1 or 0, mirroring the presence-only check so that equal models
        // always hash alike.
        return ((result + (isFirstElem != null ? isFirstElem.hashCode() : 0)) * 31) + (this.callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text covers every field that equals compares except the callback, then appends the
        // base model's own text.
        StringBuilder builder = new StringBuilder("ExplorePublicRoomsUpsell_{title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", button=");
        builder.append(this.button);
        builder.append(", secondaryButton=");
        builder.append(this.secondaryButton);
        builder.append(", emojis=");
        builder.append(this.emojis);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append(", secondaryClickListener=");
        builder.append(this.secondaryClickListener);
        builder.append(", isFirstElem=");
        builder.append(this.isFirstElem);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) obj);
    }

    /**
     * The view parent is not used, and each call returns a new, empty holder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder explorePublicRoomsUpsellHolder = (ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder explorePublicRoomsUpsellHolder = (ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder explorePublicRoomsUpsellHolder = (ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) obj;
    }

    /**
     * Sets the id through the base model and returns this instance, so id calls can be chained.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder explorePublicRoomsUpsellHolder = (ExplorePublicRoomsUpsellBaseModel.ExplorePublicRoomsUpsellHolder) obj;
    }
}
