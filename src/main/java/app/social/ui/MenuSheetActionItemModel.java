/*
 * Epoxy model for one row of a bottom-sheet action menu. Chained setters store the icon resource,
 * icon tint, text, text colour and click listener, each after calling onMutation. equals, hashCode
 * and toString cover all five values plus whether a visibility callback is set, so a change to any
 * of them marks the row for rebinding. A fresh MenuActionSheetHolder is created for each view, and
 * the visibility, attach and bind hooks either defer to the parent or are empty.
 */
package app.social.ui;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;


import java.util.Objects;

public final class MenuSheetActionItemModel extends MenuSheetActionItem implements GeneratedModel<MenuSheetActionItem.MenuActionSheetHolder> {

    @Override
    public final void onVisibilityStateChanged(int i, MenuSheetActionItem.MenuActionSheetHolder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final MenuSheetActionItem.MenuActionSheetHolder createNewHolder(ViewParent viewParent) {
        return new MenuSheetActionItem.MenuActionSheetHolder();
    }

    /**
     * Setter names differ from the fields they fill: icon sets iconRes, iconColor sets iconTint
     * and text sets title.
     */
    public final MenuSheetActionItemModel icon(Integer num) {
        onMutation();
        this.iconRes = num;
        return this;
    }

    public final MenuSheetActionItemModel iconColor(Integer num) {
        onMutation();
        this.iconTint = num;
        return this;
    }

    public final MenuSheetActionItemModel onClickListener(View.OnClickListener listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }

    public final MenuSheetActionItemModel text(String str) {
        onMutation();
        this.title = str;
        return this;
    }

    public final MenuSheetActionItemModel textColor(Integer num) {
        onMutation();
        this.textColor = num;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MenuSheetActionItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MenuSheetActionItemModel menuSheetActionItemModel = (MenuSheetActionItemModel) obj;
        Objects.requireNonNull(menuSheetActionItemModel);
        View.OnClickListener onClickListener = this.clickListener;
        // The click listener is compared through its own equals. A new listener instance on each
        // build makes otherwise identical rows unequal, unless its class overrides equals.
        if (onClickListener == null ? menuSheetActionItemModel.clickListener != null : !onClickListener.equals(menuSheetActionItemModel.clickListener)) {
            return false;
        }
        Integer num = this.iconRes;
        if (num == null ? menuSheetActionItemModel.iconRes != null : !num.equals(menuSheetActionItemModel.iconRes)) {
            return false;
        }
        Integer num2 = this.iconTint;
        if (num2 == null ? menuSheetActionItemModel.iconTint != null : !num2.equals(menuSheetActionItemModel.iconTint)) {
            return false;
        }
        Integer num3 = this.textColor;
        if (num3 == null ? menuSheetActionItemModel.textColor != null : !num3.equals(menuSheetActionItemModel.textColor)) {
            return false;
        }
        String str = this.title;
        if (str == null ? menuSheetActionItemModel.title != null : !str.equals(menuSheetActionItemModel.title)) {
            return false;
        }
        // As in the field checks, nulls match only nulls. The visibility callback counts only by
        // being present or absent.
        return !(getVisibilityCallback() == null) == (!(menuSheetActionItemModel.getVisibilityCallback() == null));
    }

    @Override
    public final int hashCode() {
        // Here the parent hash is multiplied by 31 nine times. Five zero slots are added first,
        // then the listener, icon and tint hashes in turn; nulls add 0 and int overflow simply
        // wraps.
        int hashCode = ((((((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.clickListener != null ? this.clickListener.hashCode() : 0)) * 31) + (this.iconRes != null ? this.iconRes.hashCode() : 0)) * 31) + (this.iconTint != null ? this.iconTint.hashCode() : 0)) * 31;
        Integer num = this.textColor;
        int i = 0;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.title;
        if (str != null) {
            i = str.hashCode();
        }
        // Two more multiply-by-31 steps fold in textColor and title, then 1 is added when a
        // visibility callback exists. With every field null and no callback, the result is the
        // parent hash multiplied by 31 eleven times.
        return ((hashCode2 + i) * 31) + (getVisibilityCallback() != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel<MenuSheetActionItem.MenuActionSheetHolder> id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final String toString() {
        // The selected entry is always printed as false, and the fields appear under their setter
        // names rather than their field names.
        StringBuilder builder = new StringBuilder("MenuSheetActionItem_{selected=");
        builder.append(false);
        builder.append(", onClickListener=");
        builder.append(this.clickListener);
        builder.append(", icon=");
        builder.append(this.iconRes);
        builder.append(", iconColor=");
        builder.append(this.iconTint);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(", text=");
        builder.append(this.title);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, MenuSheetActionItem.MenuActionSheetHolder obj) {
    }

    @Override
    public final void unbind(MenuSheetActionItem.MenuActionSheetHolder obj) {
        super.unbind(obj);
    }

    @Override
    public final void onViewAttachedToWindow(MenuSheetActionItem.MenuActionSheetHolder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, MenuSheetActionItem.MenuActionSheetHolder obj, int i) {
    }

    @Override
    public final void handlePostBind(MenuSheetActionItem.MenuActionSheetHolder obj, int i) {
    }
}
