/*
 * Epoxy row model for a user who can be added: it supplies the row's holder and layout and defines
 * value equality, so Epoxy can tell when a row needs rebinding. equals and hashCode cover the same
 * fields in the same order: add method, added, loading, add-click listener, user, bio and click
 * listener. Both then fold in only whether a long-click listener is set, so two models that differ
 * only in which long-click listener they hold count as equal. The bind and visibility hooks either
 * pass through to the parent or do nothing.
 */
package com.lanvitia.android.ui.clubs.invites;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.user.model.User;

import java.util.Objects;

import hashing.HashUtils;

public final class AddableListUserModel extends AddableListUser implements GeneratedModel<AddableListUser.Holder> {
    @Override
    public final AddableListUser.Holder createNewHolder(ViewParent viewParent) {
        return new AddableListUser.Holder();
    }

    @Override
    public final int getDefaultLayout() {
        return com.lanvitia.app.R.layout.addable_list_user;
    }

    @Override
    public final EpoxyModel id(long modelId) {
        // Returns this model after the parent records the id, so the call can be chained.
        super.id(modelId);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AddableListUserModel)) {
            return false;
        }
        // Parent state is compared first, and a mismatch there ends the check before any field of
        // this class is read.
        if (!super.equals(o)) {
            return false;
        }
        AddableListUserModel that = (AddableListUserModel) o;
        Objects.requireNonNull(that);
        // Each reference field is compared null-safely: two nulls match, while a null against a
        // value does not.
        if (this.addMethod != null ? !this.addMethod.equals(that.addMethod) : that.addMethod != null) {
            return false;
        }
        if (this.added != that.added) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        if (this.addClickListener != null ? !this.addClickListener.equals(that.addClickListener) : that.addClickListener != null) {
            return false;
        }
        if (this.user != null ? !this.user.equals(that.user) : that.user != null) {
            return false;
        }
        if (this.userBio != null ? !this.userBio.equals(that.userBio) : that.userBio != null) {
            return false;
        }
        if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        // Only the presence of a long-click listener is compared.
        return (this.longClickListener == null) == (that.longClickListener == null);
    }

    @Override
    public final int hashCode() {
        int addMethodHash;
        int loadingBit;
        int addClickHash;
        // Starts from the parent's hash mixed through HashUtils.hash. Each later step adds one
        // field's hash to the running value and multiplies by 31, so changing the field order
        // changes the result.
        int hash = HashUtils.hash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        AddableListUser.AddMethod method = this.addMethod;
        int userHash = 0;
        if (method != null) {
            addMethodHash = method.hashCode();
        } else {
            addMethodHash = 0;
        }
        // Booleans contribute 1 or 0. For example, with running value h, a null add method and
        // added true, this yields ((h + 0) * 31 + 1) * 31.
        int withAdded = (((hash + addMethodHash) * 31) + (this.added ? 1 : 0)) * 31;
        if (this.loading) {
            loadingBit = 1;
        } else {
            loadingBit = 0;
        }
        int withLoading = (withAdded + loadingBit) * 31;
        View.OnClickListener onClickListener = this.addClickListener;
        if (onClickListener != null) {
            addClickHash = onClickListener.hashCode();
        } else {
            addClickHash = 0;
        }
        int withAddClick = (withLoading + addClickHash) * 31;
        User currentUser = this.user;
        if (currentUser != null) {
            userHash = currentUser.hashCode();
        }
        int withUser = (withAddClick + userHash) * 31;
        String bio = this.userBio;
        int withUserBio = (withUser + (bio != null ? bio.hashCode() : 0)) * 31;
        View.OnClickListener itemClickListener = this.clickListener;
        // The trailing + 0 and * 31 add one more zero-valued slot, so the long-click term becomes
        // the last +1 or +0.
        int withClickListener = ((withUserBio + (itemClickListener != null ? itemClickListener.hashCode() : 0)) * 31 + 0) * 31;
        // This mirrors equals by using only the presence of the long-click listener, so models
        // that are equal also hash alike.
        return withClickListener + (this.longClickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The fields are listed first, and the parent's own string follows the closing brace.
        sb.append("AddableListUser_{");
        sb.append("addMethod=");
        sb.append(this.addMethod);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", addClickListener=");
        sb.append(this.addClickListener);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", userBio=");
        sb.append(this.userBio);
        sb.append(", clickListener=");
        sb.append(this.clickListener);
        sb.append(", longClickListener=");
        sb.append((Object) null);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void unbind(AddableListUser.Holder holder) {
        // Unbind and visibility-state changes are forwarded to the parent, while the remaining
        // hooks below do nothing.
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, AddableListUser.Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public final void onViewAttachedToWindow(AddableListUser.Holder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, AddableListUser.Holder holder, int i) {
    }

    @Override
    public final void handlePostBind(AddableListUser.Holder holder, int i) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, AddableListUser.Holder holder) {
    }
}
