/*
 * Concrete list-row model for a switch setting, built on SwitchSettingRowModel. It provides
 * chained setters for title, description, checked and enabled state, and the check-change
 * callback. It also defines value-based equality, hashing and a debug string over those fields,
 * and it creates the row's view holder. The v and z overloads narrow the holder argument to the
 * switch holder and forward to the parent. The remaining hooks only cast their argument.
 */
package app.clubhouse.models;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;

import java.util.Objects;

import a20.Function1;
import q10.Unit;
import hashing.HashUtils;

public final class SwitchRowModel extends SwitchSettingRowModel implements e0_2 {
    /**
     * Each overload casts to the switch holder and delegates to the parent; a holder of any other
     * type throws ClassCastException.
     */
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (SwitchSettingRowModel.SwitchSettingRowHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((SwitchSettingRowModel.SwitchSettingRowHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (SwitchSettingRowModel.SwitchSettingRowHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((SwitchSettingRowModel.SwitchSettingRowHolder) viewHolderBase);
    }

    /**
     * Every setter calls r() before it writes its field, then returns this, so calls such as
     * setTitle(t).setChecked(true) can chain.
     */
    public final SwitchRowModel setChecked(boolean checked) {
        r();
        this.checked = checked;
        return this;
    }

    public final SwitchRowModel setDescription(String description) {
        r();
        this.description = description;
        return this;
    }

    public final SwitchRowModel setEnabled(boolean enabled) {
        r();
        this.enabled = enabled;
        return this;
    }

    public final SwitchRowModel setOnCheckedChange(Function1<? super Boolean, Unit> onCheckedChange) {
        r();
        this.onCheckedChange = onCheckedChange;
        return this;
    }

    public final SwitchRowModel setTitle(String title) {
        r();
        this.title = title;
        return this;
    }

    /**
     * Only casts the holder; no further work is done here.
     */
    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        SwitchSettingRowModel.SwitchSettingRowHolder switchSettingRowHolder = (SwitchSettingRowModel.SwitchSettingRowHolder) obj;
    }

    @Override
    public final void H(r_2 holder) {
        SwitchSettingRowModel.SwitchSettingRowHolder switchSettingRowHolder = (SwitchSettingRowModel.SwitchSettingRowHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        SwitchSettingRowModel.SwitchSettingRowHolder switchSettingRowHolder = (SwitchSettingRowModel.SwitchSettingRowHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        SwitchSettingRowModel.SwitchSettingRowHolder switchSettingRowHolder = (SwitchSettingRowModel.SwitchSettingRowHolder) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SwitchRowModel) || !super.equals(obj)) {
            return false;
        }
        SwitchRowModel switchRowModel = (SwitchRowModel) obj;
        Objects.requireNonNull(switchRowModel);
        String title = this.title;
        if (title == null ? switchRowModel.title != null : !title.equals(switchRowModel.title)) {
            return false;
        }
        String description = this.description;
        if (description == null ? switchRowModel.description != null : !description.equals(switchRowModel.description)) {
            return false;
        }
        // The checked and enabled flags are primitives, so they are compared directly rather than
        // through equals.
        if (this.checked != switchRowModel.checked || this.enabled != switchRowModel.enabled) {
            return false;
        }
        Function1<? super Boolean, Unit> onCheckedChange = this.onCheckedChange;
        if (onCheckedChange == null ? switchRowModel.onCheckedChange != null : !onCheckedChange.equals(switchRowModel.onCheckedChange)) {
            return false;
        }
        // The click listener is compared only by whether it is set, not by identity or value;
        // hashCode matches this with its 1-or-0 flag.
        return (this.clickListener == null) == (switchRowModel.clickListener == null);
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        return new SwitchSettingRowModel.SwitchSettingRowHolder();
    }

    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final int hashCode() {
        // After the combine call, each field folds in as (hash + fieldHash) * 31, with null and
        // false counting as 0 and int overflow wrapping. For example, if result is 1, both strings
        // and the callback are null, both flags are false and there is no listener, the result is
        // 31^5 = 28629151.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String title = this.title;
        int hashCode = (((result + (title != null ? title.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31;
        // flag starts at 1 and drops to 0 when no click listener is set, so the last term adds 1
        // only when a listener exists.
        int flag = 1;
        int i3 = (((((hashCode + (this.checked ? 1 : 0)) * 31) + (this.enabled ? 1 : 0)) * 31) + (this.onCheckedChange != null ? this.onCheckedChange.hashCode() : 0)) * 31;
        if (this.clickListener == null) {
            flag = 0;
        }
        return i3 + flag;
    }

    @Override
    public final String toString() {
        // The label differs from the class name; the callback and the click listener are left out
        // of the string.
        StringBuilder newBuilderWithString = FrameworkMediaDrmFactory.newBuilderWithString("SwitchSettingRow_{title=");
        newBuilderWithString.append(this.title);
        newBuilderWithString.append(", description=");
        newBuilderWithString.append(this.description);
        newBuilderWithString.append(", checked=");
        newBuilderWithString.append(this.checked);
        newBuilderWithString.append(", enabled=");
        newBuilderWithString.append(this.enabled);
        newBuilderWithString.append("}");
        newBuilderWithString.append(super.toString());
        return newBuilderWithString.toString();
    }

    /**
     * These Object-typed overloads follow the same cast-and-delegate pattern as the typed
     * overloads above.
     */
    @Override
    public final void v(int i, Object obj) {
        super.v(i, (SwitchSettingRowModel.SwitchSettingRowHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((SwitchSettingRowModel.SwitchSettingRowHolder) obj);
    }
}
