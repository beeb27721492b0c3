/*
 * Concrete row model for a shared room chat message, adding to ChatSharedRowModel an optional
 * bound listener plus the holder casts, equality, hashing and text form its fields need. Unlike
 * RoomChatRow it also takes the message type and a separate long-click action into equals and
 * hashCode. v calls the bound listener, when set, before super.v; each z overload casts the holder
 * to ChatSharedRowHolder and throws ClassCastException for any other type.
 */
package app.chat.ui;

import app.ui.handlers.ViewHolderBase;
import text.StringBuilders;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.channel.ChatMessageType;
import com.lanvitia.android.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomChatSharedRow extends ChatSharedRowModel implements e0_2 {

    /**
     * Only its presence matters to equals and hashCode; v calls its a method with this row, the
     * holder and the position.
     */
    public q0_2<RoomChatSharedRow, ChatSharedRowModel.ChatSharedRowHolder> onModelBoundListener;

    @Override
    public final void z(r_2 holder) {
        super.z((ChatSharedRowModel.ChatSharedRowHolder) holder);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((ChatSharedRowModel.ChatSharedRowHolder) viewHolderBase);
    }

    /**
     * Listener first, superclass second, so the listener acts before super.v runs; a null listener
     * is skipped.
     */
    public final void v(int i2, ChatSharedRowModel.ChatSharedRowHolder chatSharedRowHolder) {
        q0_2<RoomChatSharedRow, ChatSharedRowModel.ChatSharedRowHolder> boundListener = this.onModelBoundListener;
        if (boundListener != null) {
            boundListener.a(this, chatSharedRowHolder, i2);
        }
        super.v(i2, chatSharedRowHolder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomChatSharedRow)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RoomChatSharedRow roomChatSharedRow = (RoomChatSharedRow) obj;
        // Fields are checked in the order hashCode folds them: listener presence, user, speaker,
        // moderator, message, time, message type, avatar listener, long-click action, click
        // action, callback presence.
        if ((this.onModelBoundListener == null) != (roomChatSharedRow.onModelBoundListener == null)) {
            return false;
        }
        User user = this.user;
        if (user == null ? roomChatSharedRow.user != null : !user.equals(roomChatSharedRow.user)) {
            return false;
        }
        if (this.speaker != roomChatSharedRow.speaker) {
            return false;
        }
        if (this.moderator != roomChatSharedRow.moderator) {
            return false;
        }
        CharSequence charSequence = this.message;
        if (charSequence == null ? roomChatSharedRow.message != null : !charSequence.equals(roomChatSharedRow.message)) {
            return false;
        }
        CharSequence charSequence2 = this.time;
        if (charSequence2 == null ? roomChatSharedRow.time != null : !charSequence2.equals(roomChatSharedRow.time)) {
            return false;
        }
        ChatMessageType chatMessageType = this.messageType;
        if (chatMessageType == null ? roomChatSharedRow.messageType != null : !chatMessageType.equals(roomChatSharedRow.messageType)) {
            return false;
        }
        View.OnClickListener onClickListener = this.avatarClickListener;
        if (onClickListener == null ? roomChatSharedRow.avatarClickListener != null : !onClickListener.equals(roomChatSharedRow.avatarClickListener)) {
            return false;
        }
        Function1<? super View, Unit> function1 = this.onLongClickAction;
        // Both actions use their own equals, with null matching only null; two separately created
        // action objects match only if that equals says so.
        if (function1 == null ? roomChatSharedRow.onLongClickAction != null : !function1.equals(roomChatSharedRow.onLongClickAction)) {
            return false;
        }
        Function1<? super View, Unit> function12 = this.onClickAction;
        // The click action and the callback presence are folded into one return, true only when
        // both match.
        return (function12 != null ? function12.equals(roomChatSharedRow.onClickAction) : roomChatSharedRow.onClickAction == null) && (this.callback == null) == (roomChatSharedRow.callback == null);
    }

    @Override
    public final int hashCode() {
        int i2 = super.hashCode() * 31;
        // i3 is set to 0 and never changes, so the callback contributes 1 when set and 0
        // otherwise.
        int i3 = 0;
        // a_2.d gets the partial hash built from super.hashCode with zeros, the bound listener's
        // presence, and fixed 31s and 0s; its result starts the per-field folding.
        int hash = android.support.v4.media.a_2.d(((i2 + 0) * 31 + 0) * 31,
                this.onModelBoundListener != null ? 1 : 0, 31, 0, 31);
        User user = this.user;
        // Every field adds its hash, or 1/0 for booleans, then multiplies by 31: with hash 2, user
        // null, speaker false and moderator true, i4 = ((2 * 31 + 0) * 31 + 1) * 31 = 59613.
        int i4 = (((hash + (user != null ? user.hashCode() : 0)) * 31 + (this.speaker ? 1 : 0)) * 31 + (this.moderator ? 1 : 0)) * 31;
        CharSequence charSequence = this.message;
        int i5 = (i4 + (charSequence != null ? charSequence.hashCode() : 0)) * 31;
        CharSequence charSequence2 = this.time;
        int i6 = (i5 + (charSequence2 != null ? charSequence2.hashCode() : 0)) * 31;
        ChatMessageType chatMessageType = this.messageType;
        int i7 = (i6 + (chatMessageType != null ? chatMessageType.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.avatarClickListener;
        int i8 = (i7 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        Function1<? super View, Unit> function1 = this.onLongClickAction;
        int i9 = (i8 + (function1 != null ? function1.hashCode() : 0)) * 31;
        Function1<? super View, Unit> function12 = this.onClickAction;
        // The click action's hash goes through a_2.d with fixed 31s and 0s, and the callback's
        // presence is added last, matching the final check in equals.
        return android.support.v4.media.a_2.d(i9, function12 != null ? function12.hashCode() : 0, 31, 0, 31)
                + (this.callback != null ? 1 : i3);
    }

    @Override
    public final String toString() {
        // whiteoutTheme is printed as the constant false with no field read for it, and the two
        // actions and the callback are left out.
        StringBuilder builder = StringBuilders.newBuilder("RoomChatSharedRow_{user=");
        builder.append(this.user);
        builder.append(", userIsSpeaker=");
        builder.append(this.speaker);
        builder.append(", userIsModerator=");
        builder.append(this.moderator);
        builder.append(", roomChatMessage=");
        builder.append((Object) this.message);
        builder.append(", time=");
        builder.append((Object) this.time);
        builder.append(", chatMessageType=");
        builder.append(this.messageType);
        builder.append(", userOnClickListener=");
        builder.append(this.avatarClickListener);
        builder.append(", whiteoutTheme=");
        builder.append(false);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void z(Object obj) {
        super.z((ChatSharedRowModel.ChatSharedRowHolder) obj);
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        // Each call makes a new holder; the ViewParent argument is not used.
        return new ChatSharedRowModel.ChatSharedRowHolder();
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
