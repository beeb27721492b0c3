/*
 * Concrete row model for a room chat message on top of ChatRowModel, comparing its user, speaker
 * and moderator flags, message text, time, avatar click listener and click action. An optional
 * bound listener is called with this row, the holder and the position before the superclass's v
 * runs. Each z overload casts its holder to ChatRowHolder and delegates, throwing
 * ClassCastException for any other holder. equals and hashCode walk the same fields in the same
 * order, so equal rows hash alike.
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
import com.lanvitia.android.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomChatRow extends ChatRowModel implements e0_2 {

    /**
     * Optional; when null, v skips it. equals and hashCode look only at whether it is set, not at
     * which listener it is.
     */
    public q0_2<RoomChatRow, ChatRowModel.ChatRowHolder> onModelBoundListener;

    @Override
    public final void z(r_2 holder) {
        super.z((ChatRowModel.ChatRowHolder) holder);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((ChatRowModel.ChatRowHolder) viewHolderBase);
    }

    /**
     * Not marked as an override; the listener runs before super.v, and any exception it throws
     * stops super.v from running.
     */
    public final void v(int i2, ChatRowModel.ChatRowHolder chatRowHolder) {
        q0_2<RoomChatRow, ChatRowModel.ChatRowHolder> boundListener = this.onModelBoundListener;
        if (boundListener != null) {
            boundListener.a(this, chatRowHolder, i2);
        }
        super.v(i2, chatRowHolder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomChatRow)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RoomChatRow roomChatRow = (RoomChatRow) obj;
        // Listeners and callbacks are compared by presence only, while user, texts, avatar
        // listener and click action use equals, with two nulls matching.
        if ((this.onModelBoundListener == null) != (roomChatRow.onModelBoundListener == null)) {
            return false;
        }
        User user = this.user;
        if (user == null ? roomChatRow.user != null : !user.equals(roomChatRow.user)) {
            return false;
        }
        if (this.speaker != roomChatRow.speaker) {
            return false;
        }
        if (this.moderator != roomChatRow.moderator) {
            return false;
        }
        CharSequence charSequence = this.message;
        if (charSequence == null ? roomChatRow.message != null : !charSequence.equals(roomChatRow.message)) {
            return false;
        }
        CharSequence charSequence2 = this.time;
        if (charSequence2 == null ? roomChatRow.time != null : !charSequence2.equals(roomChatRow.time)) {
            return false;
        }
        View.OnClickListener onClickListener = this.avatarClickListener;
        if (onClickListener == null ? roomChatRow.avatarClickListener != null : !onClickListener.equals(roomChatRow.avatarClickListener)) {
            return false;
        }
        Function1<? super View, Unit> function1 = this.onClickAction;
        // The click action test is inverted: a match goes on to the callback presence check,
        // anything else returns false.
        if (function1 == null ? roomChatRow.onClickAction == null : function1.equals(roomChatRow.onClickAction)) {
            return (this.callback == null) == (roomChatRow.callback == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The superclass hash is multiplied up by 31 with zeros added, then passed to a_2.d with
        // the bound listener's presence and more 31s and 0s.
        int hash = android.support.v4.media.a_2.d(((super.hashCode() * 31 + 0) * 31 + 0) * 31,
                this.onModelBoundListener != null ? 1 : 0, 31, 0, 31);
        User user = this.user;
        // Each further field is added then multiplied by 31, booleans as 1 or 0: if hash is 0,
        // user null, speaker true and moderator false, i2 = ((0 * 31 + 1) * 31 + 0) * 31 = 961.
        int i2 = (((hash + (user != null ? user.hashCode() : 0)) * 31 + (this.speaker ? 1 : 0)) * 31 + (this.moderator ? 1 : 0)) * 31;
        CharSequence charSequence = this.message;
        int i3 = (i2 + (charSequence != null ? charSequence.hashCode() : 0)) * 31;
        CharSequence charSequence2 = this.time;
        int i4 = (i3 + (charSequence2 != null ? charSequence2.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.avatarClickListener;
        int i5 = (i4 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        Function1<? super View, Unit> function1 = this.onClickAction;
        // Int overflow wraps silently, which is harmless for a hash; the callback adds only 1 or 0
        // at the end.
        return (i5 + (function1 != null ? function1.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text form covers the visible fields under its own labels but leaves out the bound
        // listener, click action and callback.
        StringBuilder builder = StringBuilders.newBuilder("RoomChatRow_{user=");
        builder.append(this.user);
        builder.append(", userIsSpeaker=");
        builder.append(this.speaker);
        builder.append(", userIsModerator=");
        builder.append(this.moderator);
        builder.append(", roomChatMessage=");
        builder.append((Object) this.message);
        builder.append(", time=");
        builder.append((Object) this.time);
        builder.append(", userOnClickListener=");
        builder.append(this.avatarClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void z(Object obj) {
        super.z((ChatRowModel.ChatRowHolder) obj);
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        return new ChatRowModel.ChatRowHolder();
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
