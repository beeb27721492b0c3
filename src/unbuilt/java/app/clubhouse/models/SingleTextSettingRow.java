/*
 * Concrete list-row model for a text-input setting, built on TextInputSettingRowModel. It adds
 * value-based equality, hashing and a debug string over the parent's fields, and it creates the
 * row's view holder. The v and z overloads, one for each holder parameter type, narrow the
 * argument to the text-input holder and forward to the parent's methods. Several other hooks only
 * cast their argument and do nothing more.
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

public final class SingleTextSettingRow extends TextInputSettingRowModel implements e0_2 {
    /**
     * Each overload only casts to the text-input holder and delegates to the parent, so a holder
     * of any other type fails with ClassCastException.
     */
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (TextInputSettingRowModel.TextInputSettingRowHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((TextInputSettingRowModel.TextInputSettingRowHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (TextInputSettingRowModel.TextInputSettingRowHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((TextInputSettingRowModel.TextInputSettingRowHolder) viewHolderBase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingleTextSettingRow) || !super.equals(obj)) {
            return false;
        }
        SingleTextSettingRow singleTextSettingRow = (SingleTextSettingRow) obj;
        Objects.requireNonNull(singleTextSettingRow);
        String title = this.title;
        // Each field comparison is null-safe: two null values match, and a null value never
        // matches a non-null one.
        if (title == null ? singleTextSettingRow.title != null : !title.equals(singleTextSettingRow.title)) {
            return false;
        }
        String hint = this.hint;
        if (hint == null ? singleTextSettingRow.hint != null : !hint.equals(singleTextSettingRow.hint)) {
            return false;
        }
        Function1<? super String, Unit> onTextChanged = this.onTextChanged;
        if (onTextChanged == null ? singleTextSettingRow.onTextChanged != null : !onTextChanged.equals(singleTextSettingRow.onTextChanged)) {
            return false;
        }
        Integer maxTextLength = this.maxTextLength;
        if (maxTextLength == null ? singleTextSettingRow.maxTextLength != null : !maxTextLength.equals(singleTextSettingRow.maxTextLength)) {
            return false;
        }
        // The click listener is compared only by whether it is set, so two rows with different
        // listeners but identical other fields are equal; hashCode mirrors this with a 1-or-0
        // term.
        return (this.clickListener == null) == (singleTextSettingRow.clickListener == null);
    }

    @Override
    public final int hashCode() {
        // After the combine call, each field folds in as (hash + fieldHash) * 31, with null
        // counting as 0 and int overflow wrapping. For example, if result is 1 and every field is
        // null with no listener, the value is 31^4 = 923521.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String title = this.title;
        int hashCode = (((result + (title != null ? title.hashCode() : 0)) * 31) + (this.hint != null ? this.hint.hashCode() : 0)) * 31;
        Function1<? super String, Unit> onTextChanged = this.onTextChanged;
        int hashCode2 = (hashCode + (onTextChanged != null ? onTextChanged.hashCode() : 0)) * 31;
        Integer maxTextLength = this.maxTextLength;
        // Fields are hashed in the same order and by the same rules that equals uses, so rows that
        // compare equal also hash equally.
        return (hashCode2 + (maxTextLength != null ? maxTextLength.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Only title, hint and maxTextLength are listed, followed by the parent's string; the
        // text-change callback and the click listener are left out.
        StringBuilder newBuilderWithString = FrameworkMediaDrmFactory.newBuilderWithString("SingleTextSettingRow_{title=");
        newBuilderWithString.append(this.title);
        newBuilderWithString.append(", hint=");
        newBuilderWithString.append(this.hint);
        newBuilderWithString.append(", maxTextLength=");
        newBuilderWithString.append(this.maxTextLength);
        newBuilderWithString.append("}");
        newBuilderWithString.append(super.toString());
        return newBuilderWithString.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TextInputSettingRowModel.TextInputSettingRowHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((TextInputSettingRowModel.TextInputSettingRowHolder) obj);
    }

    /**
     * A fresh holder is created on each call; nothing is cached or reused.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new TextInputSettingRowModel.TextInputSettingRowHolder();
    }

    /**
     * Only casts the holder; no further work is done here.
     */
    @Override
    public final void H(r_2 holder) {
        TextInputSettingRowModel.TextInputSettingRowHolder textInputSettingRowHolder = (TextInputSettingRowModel.TextInputSettingRowHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TextInputSettingRowModel.TextInputSettingRowHolder textInputSettingRowHolder = (TextInputSettingRowModel.TextInputSettingRowHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TextInputSettingRowModel.TextInputSettingRowHolder textInputSettingRowHolder = (TextInputSettingRowModel.TextInputSettingRowHolder) obj;
    }

    /**
     * Delegates to the parent and returns this same instance so that calls can chain.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TextInputSettingRowModel.TextInputSettingRowHolder textInputSettingRowHolder = (TextInputSettingRowModel.TextInputSettingRowHolder) obj;
    }
}
