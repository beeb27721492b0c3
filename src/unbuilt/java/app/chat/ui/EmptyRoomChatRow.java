/*
 * Concrete row model for an empty-room chat row showing an emoji, a title and a subtitle on top of
 * ChatEmptyRowModel. Every v and z overload casts its holder to ChatEmptyRowHolder before handing
 * it to the superclass, so a holder of another type throws ClassCastException. equals, hashCode
 * and toString all read emoji, title and subtitle; equals and hashCode also use whether a callback
 * is set.
 */
package app.chat.ui;

import hashing.HashUtils;
import app.ui.handlers.ViewHolderBase;
import text.StringBuilders;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

public final class EmptyRoomChatRow extends ChatEmptyRowModel implements e0_2 {

    @Override
    public final void v(int i2, r_2 holder) {
        super.v(i2, (ChatEmptyRowModel.ChatEmptyRowHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((ChatEmptyRowModel.ChatEmptyRowHolder) holder);
    }

    @Override
    public final void v(int i2, ViewHolderBase viewHolderBase) {
        super.v(i2, (ChatEmptyRowModel.ChatEmptyRowHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((ChatEmptyRowModel.ChatEmptyRowHolder) viewHolderBase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also makes a null argument return false before any field is read.
        if (!(obj instanceof EmptyRoomChatRow)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyRoomChatRow emptyRoomChatRow = (EmptyRoomChatRow) obj;
        CharSequence charSequence = this.emoji;
        // Each text field matches when both are null or equals holds; a String never equals a
        // CharSequence of another class, even with the same characters.
        if (charSequence == null ? emptyRoomChatRow.emoji != null : !charSequence.equals(emptyRoomChatRow.emoji)) {
            return false;
        }
        CharSequence charSequence2 = this.title;
        if (charSequence2 == null ? emptyRoomChatRow.title != null : !charSequence2.equals(emptyRoomChatRow.title)) {
            return false;
        }
        CharSequence charSequence3 = this.subtitle;
        // This test is written the other way round: a match falls through to the callback check,
        // and a mismatch reaches the final false.
        if (charSequence3 == null ? emptyRoomChatRow.subtitle == null : charSequence3.equals(emptyRoomChatRow.subtitle)) {
            return (this.callback == null) == (emptyRoomChatRow.callback == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // combineHash receives the superclass hash and a fixed run of 31s and 0s; the three texts
        // are then folded in with factor 31, null counting as 0, in the same order equals checks
        // them.
        int combineHash = HashUtils.combineHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        CharSequence charSequence = this.emoji;
        int i2 = 0;
        int hashCode = (combineHash + (charSequence != null ? charSequence.hashCode() : 0)) * 31;
        CharSequence charSequence2 = this.title;
        int hashCode2 = (hashCode + (charSequence2 != null ? charSequence2.hashCode() : 0)) * 31;
        CharSequence charSequence3 = this.subtitle;
        int hashCode3 = (hashCode2 + (charSequence3 != null ? charSequence3.hashCode() : 0)) * 31;
        // Only the presence of a callback adds to the hash, matching equals: if everything before
        // gives 0, a set callback yields 1.
        if (this.callback != null) {
            i2 = 1;
        }
        return hashCode3 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("RoomChatEmptyRow_{emoji=");
        // The cast to Object selects append(Object), which prints null for a missing value.
        builder.append((Object) this.emoji);
        builder.append(", title=");
        builder.append((Object) this.title);
        builder.append(", subtitle=");
        builder.append((Object) this.subtitle);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int i2, Object obj) {
        super.v(i2, (ChatEmptyRowModel.ChatEmptyRowHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ChatEmptyRowModel.ChatEmptyRowHolder) obj);
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        // A new holder is created on each call; the ViewParent is not read.
        return new ChatEmptyRowModel.ChatEmptyRowHolder();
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
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i2, int i3, Object obj) {
    }
}
