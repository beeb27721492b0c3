/*
 * Epoxy-style model for an explanatory list row built on EvneBexExplanatoryListItemModel, adding
 * equality, hashing, holder creation and a debug string. Every overload of v and z casts its
 * holder to ExplanatoryListItemHolder before delegating to the superclass, so any other holder
 * type throws ClassCastException. Apart from superclass state, identity comes only from the click
 * listener, compared with equals, and from whether boundListener is set; hashCode mixes in the
 * same two values so models that are equal hash the same.
 */
package app.fendalin;

import android.view.View;
import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;
import app.util.text.StringBuilderHelper;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;

import java.util.Objects;

public final class ExplanatoryListModel extends EvneBexExplanatoryListItemModel implements e0_2 {
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) viewHolderBase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExplanatoryListModel)) {
            return false;
        }
        // The superclass comparison runs first and can end the check before the listener is looked
        // at.
        if (!super.equals(obj)) {
            return false;
        }
        ExplanatoryListModel explanatoryListModel = (ExplanatoryListModel) obj;
        Objects.requireNonNull(explanatoryListModel);
        View.OnClickListener onClickListener = this.clickListener;
        // Null-safe: two nulls match; otherwise the listener's equals decides, which for a
        // listener without its own equals means it must be the same object.
        if (onClickListener == null ? explanatoryListModel.clickListener != null : !onClickListener.equals(explanatoryListModel.clickListener)) {
            return false;
        }
        // Only the presence of the visibility listener is compared.
        if ((this.boundListener == null) != (explanatoryListModel.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // The superclass hash, passed through HashUtils.combine with fixed 31 and 0 arguments, is
        // the starting value.
        int a = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        } else {
            i = 0;
        }
        // With that start at a, a null click listener and a set boundListener, the result is (a +
        // 0) * 31 + 1 = 31a + 1.
        return ((a + i) * 31) + (this.boundListener != null ? 1 : 0);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) obj);
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long j) {
        // Runs the base l, then returns this instance for chaining.
        super.l(j);
        return this;
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        // A new holder is made on each call; the parent is not used.
        return new EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder();
    }

    /**
     * a, b, u and H only cast to ExplanatoryListItemHolder and then return, so the only failure
     * they can show is ClassCastException for a wrong type.
     */
    @Override
    public final void a(Object obj, int i) {
        EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder explanatoryListItemHolder = (EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder explanatoryListItemHolder = (EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) obj;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder explanatoryListItemHolder = (EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) obj;
    }

    @Override
    public final void H(r_2 holder) {
        EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder explanatoryListItemHolder = (EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder) holder;
    }

    @Override
    public final String toString() {
        // Only the click listener is listed before the superclass's own string; boundListener does
        // not appear.
        StringBuilder d0 = StringBuilderHelper.create("ExplanatoryListItem_{clickListener=");
        d0.append(this.clickListener);
        d0.append("}");
        d0.append(super.toString());
        return d0.toString();
    }
}
