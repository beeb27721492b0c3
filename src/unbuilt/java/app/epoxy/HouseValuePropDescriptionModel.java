/*
 * Epoxy model for a house value proposition row holding a title, a description and an emoji. They
 * are set through chained setters that each call r() before writing and return this. equals and
 * hashCode compare the three strings plus whether boundCallback is set, after the superclass
 * checks, so Epoxy rebinds the row only when one of them changes. The holder overrides cast to
 * Holder before delegating to the superclass.
 */
package app.epoxy;

import android.view.ViewParent;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;

import holder.BaseHolder;

public final class HouseValuePropDescriptionModel extends BaseHouseValuePropDescriptionModel implements e0_2 {

    @Override
    public final void unbind(Object o) {
        super.unbind((Holder) o);
    }

    @Override
    public final void onVisibilityStateChanged(int i2, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i2, (Holder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((Holder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i2, BaseHolder baseHolder) {
        super.onVisibilityStateChanged(i2, (Holder) baseHolder);
    }

    @Override
    public final void unbind(BaseHolder baseHolder) {
        super.unbind((Holder) baseHolder);
    }

    public final HouseValuePropDescriptionModel setDescription(String str) {
        // Null is accepted, and it compares equal only to another null description.
        r();
        this.description = str;
        return this;
    }

    public final HouseValuePropDescriptionModel setEmoji(String str) {
        r();
        this.emoji = str;
        return this;
    }

    public final HouseValuePropDescriptionModel setTitle(String str) {
        r();
        this.title = str;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HouseValuePropDescriptionModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        HouseValuePropDescriptionModel houseValuePropDescriptionModel = (HouseValuePropDescriptionModel) other;
        String str = this.title;
        if (str != null ? !str.equals(houseValuePropDescriptionModel.title) : houseValuePropDescriptionModel.title != null) {
            return false;
        }
        String str2 = this.description;
        if (str2 != null ? !str2.equals(houseValuePropDescriptionModel.description) : houseValuePropDescriptionModel.description != null) {
            return false;
        }
        String str3 = this.emoji;
        if (str3 != null) {
            if (!str3.equals(houseValuePropDescriptionModel.emoji)) {
                return false;
            }
        } else if (houseValuePropDescriptionModel.emoji != null) {
            return false;
        }
        // Only whether a bound callback is set counts, not which callback it is.
        return (this.boundCallback == null) == (houseValuePropDescriptionModel.boundCallback == null);
    }

    @Override
    public final int hashCode() {
        // Each string adds its hashCode, or 0 when null, before the multiplication by 31. For
        // example, with title "a" (hash 97), the next value is (c + 97) * 31, where c comes from
        // combine.
        int iHashCode = TextHashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.emoji;
        // The last term adds 1 when a bound callback is set and 0 otherwise, matching equals.
        return (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31 + (this.boundCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The label reads HouseValuePropDescriptionItem_ rather than the class name, and
        // boundCallback is left out of the string.
        StringBuilder sbR = new StringBuilder("HouseValuePropDescriptionItem_{title=");
        sbR.append(this.title);
        sbR.append(", description=");
        sbR.append(this.description);
        sbR.append(", emoji=");
        sbR.append(this.emoji);
        sbR.append("}");
        sbR.append(super.toString());
        return sbR.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i2, Object o) {
        super.onVisibilityStateChanged(i2, (Holder) o);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Returns a fresh Holder, which the holder-typed overrides cast back to.
        return new Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        Holder holder = (Holder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i2) {
        // These hooks only cast to Holder, so they do nothing beyond failing on a wrong holder
        // type.
        Holder holder = (Holder) o;
    }

    @Override
    public final void handlePostBind(Object o, int i2) {
        Holder holder = (Holder) o;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f2, float f3, int i, int i2, Object o) {
        Holder holder = (Holder) o;
    }
}
