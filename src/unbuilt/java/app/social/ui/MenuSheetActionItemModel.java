package app.social.ui;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import app.ui.banner.BaseCoroutineController;

import java.util.Objects;

/**
 * Epoxy model for one action row of the menu sheet. Holder overloads cast to MenuActionSheetHolder
 * and throw on any other type.
 */
public final class MenuSheetActionItemModel extends MenuSheetActionItem implements e0_2 {

    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (MenuSheetActionItem.MenuActionSheetHolder) holder);
    }

    @Override
    public final r_2 F(ViewParent viewParent) {
        return new MenuSheetActionItem.MenuActionSheetHolder();
    }

    public final MenuSheetActionItemModel icon(Integer num) {
        // Each setter calls r() before changing its field and returns this, so calls chain.
        r();
        this.iconRes = num;
        return this;
    }

    public final MenuSheetActionItemModel iconColor(Integer num) {
        r();
        this.iconTint = num;
        return this;
    }

    public final MenuSheetActionItemModel onClickListener(View.OnClickListener listener) {
        r();
        this.clickListener = listener;
        return this;
    }

    public final MenuSheetActionItemModel text(String str) {
        r();
        this.title = str;
        return this;
    }

    public final MenuSheetActionItemModel textColor(Integer num) {
        r();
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
        // All five fields are compared null-safely, so a different listener instance makes the
        // models unequal unless its equals says otherwise.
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
        // Only whether k is null counts, as in hashCode.
        return !(k == null) == (!(menuSheetActionItemModel.k == null));
    }

    @Override
    public final int hashCode() {
        // Each step is h*31 plus the field's hash, with null counting as 0. The five constant 0
        // terms add nothing but extra factors of 31.
        int hashCode = ((((((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.clickListener != null ? this.clickListener.hashCode() : 0)) * 31) + (this.iconRes != null ? this.iconRes.hashCode() : 0)) * 31) + (this.iconTint != null ? this.iconTint.hashCode() : 0)) * 31;
        Integer num = this.textColor;
        int i = 0;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.title;
        if (str != null) {
            i = str.hashCode();
        }
        // The k flag is added after the final *31, as 1 when k is set and 0 when it is null.
        return ((hashCode2 + i) * 31) + (k != null ? 1 : 0);
    }

    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.f("MenuSheetActionItem_{selected=");
        // selected is always printed as false.
        builder.append((boolean) false);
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
        // The superclass string follows the closing brace.
        builder.append(super.toString());
        return builder.toString();
    }

    // the holder casts below only check the type
    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        MenuSheetActionItem.MenuActionSheetHolder holder = (MenuSheetActionItem.MenuActionSheetHolder) obj;
    }

    @Override
    public final void A(Object obj) {
        super.A((MenuSheetActionItem.MenuActionSheetHolder) obj);
    }

    @Override
    public final void I(r_2 holder) {
        MenuSheetActionItem.MenuActionSheetHolder checked = (MenuSheetActionItem.MenuActionSheetHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        MenuSheetActionItem.MenuActionSheetHolder holder = (MenuSheetActionItem.MenuActionSheetHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        MenuSheetActionItem.MenuActionSheetHolder holder = (MenuSheetActionItem.MenuActionSheetHolder) obj;
    }

    @Override
    public final void A(r_2 holder) {
        super.A((MenuSheetActionItem.MenuActionSheetHolder) holder);
    }

    @Override
    public final void v(int i, BaseCoroutineController baseCoroutineController) {
        super.v(i, (MenuSheetActionItem.MenuActionSheetHolder) baseCoroutineController);
    }

    @Override
    public final void A(BaseCoroutineController baseCoroutineController) {
        super.A((MenuSheetActionItem.MenuActionSheetHolder) baseCoroutineController);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (MenuSheetActionItem.MenuActionSheetHolder) obj);
    }
}
