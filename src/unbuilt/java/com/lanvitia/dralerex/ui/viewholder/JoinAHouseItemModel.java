/*
 * An Epoxy model that holds an expanded flag, an integer margin and a click listener.
 * setExpandedUi is its only setter here: it calls r() and then stores the flag, returning this so
 * calls can be chained. Holder callbacks are cast to JoinAHouseItem.ViewHolder and forwarded, and
 * createNewHolder makes that holder. equals and hashCode compare expandedUi, margin and
 * onClickListener by value, and visibilityCallback only by whether it is set.
 */
package com.lanvitia.dralerex.ui.viewholder;

import android.view.View;
import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public final class JoinAHouseItemModel extends JoinAHouseItem implements GeneratedModel {
    /**
     * Each unbind and onVisibilityStateChanged overload casts to JoinAHouseItem.ViewHolder before
     * calling the superclass, so another holder type throws ClassCastException.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((JoinAHouseItem.ViewHolder) obj);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((JoinAHouseItem.ViewHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (JoinAHouseItem.ViewHolder) holder);
    }

    /**
     * The BaseCoroutineController overloads accept only an argument that is also a
     * JoinAHouseItem.ViewHolder.
     */
    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((JoinAHouseItem.ViewHolder) baseCoroutineController);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (JoinAHouseItem.ViewHolder) baseCoroutineController);
    }

    /**
     * r() is called before expandedUi is written.
     */
    public final JoinAHouseItemModel setExpandedUi(boolean z) {
        r();
        this.expandedUi = z;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JoinAHouseItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        JoinAHouseItemModel joinAHouseItemModel = (JoinAHouseItemModel) obj;
        Objects.requireNonNull(joinAHouseItemModel);
        // The primitive fields are compared first with !=, and onClickListener then uses equals.
        if (this.expandedUi != joinAHouseItemModel.expandedUi) {
            return false;
        }
        if (this.margin != joinAHouseItemModel.margin) {
            return false;
        }
        View.OnClickListener listener = this.onClickListener;
        if (listener == null ? joinAHouseItemModel.onClickListener != null : !listener.equals(joinAHouseItemModel.onClickListener)) {
            return false;
        }
        // visibilityCallback counts only as set or unset, so two different non-null callbacks
        // leave equals true.
        if ((this.visibilityCallback == null) != (joinAHouseItemModel.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash adds expandedUi as 1 or 0, then margin, then the listener hash, then 1 if
        // visibilityCallback is set, multiplying by 31 between terms. Example: seed 0, expanded
        // true, margin 16, no listener or callback gives (0 + 1)*31 = 31, (31 + 16)*31 = 1457,
        // (1457 + 0)*31 + 0 = 45167.
        int i = (((TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.expandedUi ? 1 : 0)) * 31) + this.margin) * 31;
        View.OnClickListener listener = this.onClickListener;
        return ((i + (listener != null ? listener.hashCode() : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // margin prints under the label horizontalMarginDP and onClickListener under
        // buttonClickListener, followed by the superclass text.
        StringBuilder f = new StringBuilder("JoinAHouseItem_{expandedUi=");
        f.append(this.expandedUi);
        f.append(", horizontalMarginDP=");
        f.append(this.margin);
        f.append(", buttonClickListener=");
        f.append(this.onClickListener);
        f.append("}");
        sb.append(f.toString());
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (JoinAHouseItem.ViewHolder) obj);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Returns a new holder on every call and leaves viewParent unused.
        return new JoinAHouseItem.ViewHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        JoinAHouseItem.ViewHolder viewHolder = (JoinAHouseItem.ViewHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        JoinAHouseItem.ViewHolder viewHolder = (JoinAHouseItem.ViewHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        JoinAHouseItem.ViewHolder viewHolder = (JoinAHouseItem.ViewHolder) obj;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Returns this so setExpandedUi and other setters can follow in one chain.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i3, Object obj) {
        JoinAHouseItem.ViewHolder viewHolder = (JoinAHouseItem.ViewHolder) obj;
    }
}
