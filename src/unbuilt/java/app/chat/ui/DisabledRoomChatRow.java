/*
 * Concrete row model for a disabled chat row, adding holder casts, value equality, hashing and a
 * text form on top of ChatDisabledRowModel. Each v and z overload, whatever its parameter type,
 * casts the holder to ChatDisabledRowHolder and passes it to the superclass, so a holder of any
 * other type fails with ClassCastException. E creates a fresh holder, and equals and hashCode read
 * the same fields.
 */
package app.chat.ui;

import hashing.HashUtils;
import app.ui.handlers.ViewHolderBase;
import text.StringBuilders;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

public final class DisabledRoomChatRow extends ChatDisabledRowModel implements e0_2 {

    @Override
    public final void v(int i2, r_2 holder) {
        super.v(i2, (ChatDisabledRowModel.ChatDisabledRowHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((ChatDisabledRowModel.ChatDisabledRowHolder) holder);
    }

    @Override
    public final void v(int i2, ViewHolderBase viewHolderBase) {
        super.v(i2, (ChatDisabledRowModel.ChatDisabledRowHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((ChatDisabledRowModel.ChatDisabledRowHolder) viewHolderBase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DisabledRoomChatRow)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DisabledRoomChatRow disabledRoomChatRow = (DisabledRoomChatRow) obj;
        // Besides superclass state, rows match on fullHeight and on whether a callback is set; two
        // different non-null callbacks still count as equal.
        return this.fullHeight == disabledRoomChatRow.fullHeight && (this.callback == null) == (disabledRoomChatRow.callback == null);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: if combineHash gives 0, fullHeight true and a callback set yield (0 + 1)
        // * 31 + 1 = 32.
        return (HashUtils.combineHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.fullHeight ? 1 : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text form shows fullHeight only, then the superclass text; the callback is left out.
        StringBuilder builder = StringBuilders.newBuilder("RoomChatDisabledRow_{fullHeight=");
        builder.append(this.fullHeight);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int i2, Object obj) {
        super.v(i2, (ChatDisabledRowModel.ChatDisabledRowHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ChatDisabledRowModel.ChatDisabledRowHolder) obj);
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        return new ChatDisabledRowModel.ChatDisabledRowHolder();
    }

    @Override
    public final void H(r_2 holder) {
    }

    @Override
    public final void a(Object obj, int i2) {
    }

    @Override
    public final void b(Object obj, int i2) {
    }

    @Override
    public final t_2 l(long j) {
        // Whatever super.l returns is dropped and this row is returned, so the result keeps this
        // row's type.
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i2, int i3, Object obj) {
    }
}
