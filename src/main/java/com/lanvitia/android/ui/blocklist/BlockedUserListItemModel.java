/*
 * Epoxy row model for one entry in a blocked-user list. Each fluent setter calls onMutation before
 * storing its value and returns the same model, so calls can be chained. equals and hashCode cover
 * the shown fields and listeners, so a change to any of them makes Epoxy's diffing treat the row
 * as changed. The long-click listener counts only by whether it is set.
 */
package com.lanvitia.android.ui.blocklist;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.user.model.User;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockedUserListItemModel extends BlockedUserListItem implements GeneratedModel<BlockedUserListItem.BlockedUserViewHolder> {

    @Override
    public final BlockedUserViewHolder createNewHolder(ViewParent viewParent) {
        // A new holder is made on each call; the parent view is not used.
        return new BlockedUserViewHolder();
    }

    @Override
    public final BlockedUserListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final BlockedUserListItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final BlockedUserListItemModel user(User user) {
        // onMutation runs before every field write so the base EpoxyModel can check whether this
        // model may still be changed.
        onMutation();
        setUser(user);
        return this;
    }

    public final BlockedUserListItemModel username(String username) {
        onMutation();
        this.username = username;
        return this;
    }

    public final BlockedUserListItemModel isBlocked(boolean isBlocked) {
        onMutation();
        this.isBlocked = isBlocked;
        return this;
    }

    public final BlockedUserListItemModel buttonClickListener(Function0<Unit> buttonClickListener) {
        onMutation();
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public final BlockedUserListItemModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        setClickListener(clickListener);
        return this;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BlockedUserViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * These hooks do nothing for this row.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, BlockedUserViewHolder holder, int position) {
    }

    @Override
    public final void handlePostBind(BlockedUserViewHolder holder, int position) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BlockedUserViewHolder holder) {
    }

    @Override
    public final void unbind(BlockedUserViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof BlockedUserListItemModel)) {
            return false;
        }
        // The base comparison runs first, so rows that differ in anything the base class compares
        // are unequal before any row field is checked.
        if(!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull(((BlockedUserListItemModel)obj));
        // Listeners are compared with their own equals, so two distinct lambda instances count as
        // different and the row is treated as changed.
        if(this.buttonClickListener == null ? ((BlockedUserListItemModel)obj).buttonClickListener != null : !this.buttonClickListener.equals(((BlockedUserListItemModel)obj).buttonClickListener)) {
            return false;
        }
        if(this.isBlocked != ((BlockedUserListItemModel)obj).isBlocked) {
            return false;
        }
        if(!Objects.equals(getUser(), ((BlockedUserListItemModel)obj).getUser()) || !Objects.equals(this.username, ((BlockedUserListItemModel)obj).username)) {
            return false;
        }
        if(this.userBio == null ? ((BlockedUserListItemModel)obj).userBio != null : !this.userBio.equals(((BlockedUserListItemModel)obj).userBio)) {
            return false;
        }
        if(!Objects.equals(getClickListener(), ((BlockedUserListItemModel)obj).getClickListener())) {
            return false;
        }
        // Only presence is compared: rows with two different long-click listeners are equal, as
        // are rows with none.
        return (this.longClickListener == null) == (((BlockedUserListItemModel)obj).longClickListener == null);
    }

    @Override
    public final int hashCode() {
        int longClickHash = 1;
        // The base hash is first passed through TextHashUtils.mixHash. Each later step multiplies
        // by 31 and adds a field hash, so the result depends on field order.
        int result = TextHashUtils.mixHash(super.hashCode(), 0x1F, 0, 0x1F, 0, 0x1F, 0, 0x1F, 0, 0x1F);
        int buttonHash = this.buttonClickListener == null ? 0 : this.buttonClickListener.hashCode();
        int blockedPart = (((result + buttonHash) * 0x1F + (this.isBlocked ? 1 : 0)) * 0x1F + 0) * 0x1F;
        // The user and username hashes are summed before mixing. Equal rows still give equal sums,
        // and that is all equals needs.
        int userHash = Objects.hashCode(getUser()) + Objects.hashCode(this.username);
        int userPart = 0x1F * (blockedPart + userHash);
        int bioHash = this.userBio == null ? 0 : this.userBio.hashCode();
        int bioPart = 0x1F * (userPart + bioHash);
        int clickHash = Objects.hashCode(getClickListener());
        int combined = ((bioPart + clickHash) * 0x1F + 0) * 0x1F;
        // The long-click listener only contributes whether it is set
        if(this.longClickListener == null) {
            // Worked number: two rows that differ only in whether a long-click listener is set get
            // hashes exactly 1 apart.
            longClickHash = 0;
        }
        return combined + longClickHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BlockedUserListItem_{blocked=");
        // The helper receives isBlocked and a constant false, together with the labels placed
        // around them.
        TextHashUtils.appendBooleanPair(builder, this.isBlocked, ", loading=", false, ", user=");
        builder.append(getUser());
        builder.append(", userBio=");
        builder.append(this.userBio);
        builder.append(", clickListener=");
        builder.append(getClickListener());
        builder.append(", longClickListener=");
        builder.append(this.longClickListener);
        builder.append("}");
        // The base toString is appended after the closing brace.
        builder.append(super.toString());
        return builder.toString();
    }
}
