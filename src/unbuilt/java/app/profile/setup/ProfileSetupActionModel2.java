/*
 * Describes one list row for a setup action. It carries a title, a message, a click listener and a
 * long-click listener, uses the view_profile_setup_action layout, and makes an ActionHolder in E.
 * Every override that takes a holder casts it to ActionHolder before forwarding to the superclass,
 * so another holder type raises ClassCastException. Equality, hashing and text all cover the same
 * four fields plus whether k is null, so any new field must be added to all three.
 */
package app.profile.setup;

import app.di.FrameworkMediaDrmFactory;
import app.ui.handlers.ViewHolderBase;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

import hashing.HashUtils;

public final class ProfileSetupActionModel2 extends ProfileSetupActionModel implements e0_2 {
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new ActionHolder();
    }

    @Override
    public final void H(r_2 epoxyViewHolder) {
        ActionHolder actionHolder = (ActionHolder) epoxyViewHolder;
    }

    @Override
    public final void a(Object obj, int i) {
        ActionHolder actionHolder = (ActionHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        ActionHolder actionHolder = (ActionHolder) obj;
    }

    @Override
    public final int i() {
        return com.lanvitia.app.R.layout.view_profile_setup_action;
    }

    /**
     * Passes the id to the superclass and returns this model, so callers can chain on the t_2
     * result.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ActionHolder actionHolder = (ActionHolder) obj;
    }

    /**
     * Each v and z overload, given an r_2, a ViewHolderBase or an Object, narrows to ActionHolder
     * and forwards it to the superclass.
     */
    @Override
    public final void v(int i, r_2 epoxyViewHolder) {
        super.v(i, (ActionHolder) epoxyViewHolder);
    }

    @Override
    public final void z(r_2 epoxyViewHolder) {
        super.z((ActionHolder) epoxyViewHolder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (ActionHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((ActionHolder) viewHolderBase);
    }

    /**
     * Checks identity, then class, then the superclass, then title, message, click listener and
     * long-click listener in that order, stopping at the first mismatch. A null field equals only
     * a null field, and k is compared only by null-ness, never by content.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileSetupActionModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((ProfileSetupActionModel2) obj);
        String str = this.title;
        if (str == null ? ((ProfileSetupActionModel2) obj).title != null : !str.equals(((ProfileSetupActionModel2) obj).title)) {
            return false;
        }
        String str2 = this.message;
        if (str2 == null ? ((ProfileSetupActionModel2) obj).message != null : !str2.equals(((ProfileSetupActionModel2) obj).message)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null ? ((ProfileSetupActionModel2) obj).clickListener != null : !onClickListener.equals(((ProfileSetupActionModel2) obj).clickListener)) {
            return false;
        }
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        return (onLongClickListener == null ? ((ProfileSetupActionModel2) obj).longClickListener == null : onLongClickListener.equals(((ProfileSetupActionModel2) obj).longClickListener)) && (this.k == null) == (((ProfileSetupActionModel2) obj).k == null);
    }

    /**
     * Each field is added and then the running value is multiplied by 31, ending with 1 or 0 for
     * k. For example, with title "A" (hash 65), the other fields null and k null, the value is
     * result·923521 + 60028865, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.message;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        int hashCode3 = (hashCode2 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        View.OnLongClickListener onLongClickListener = this.longClickListener;
        return ((hashCode3 + (onLongClickListener != null ? onLongClickListener.hashCode() : 0)) * 31) + (this.k != null ? 1 : 0);
    }

    /**
     * Lists the four fields in a fixed order inside braces, then appends the superclass text
     * directly after the closing brace.
     */
    @Override
    public final String toString() {
        StringBuilder newBuilderWithString = FrameworkMediaDrmFactory.newBuilderWithString("ProfileSetupAction_{title=");
        newBuilderWithString.append(this.title);
        newBuilderWithString.append(", message=");
        newBuilderWithString.append(this.message);
        newBuilderWithString.append(", clickListener=");
        newBuilderWithString.append(this.clickListener);
        newBuilderWithString.append(", longClickListener=");
        newBuilderWithString.append(this.longClickListener);
        newBuilderWithString.append("}");
        newBuilderWithString.append(super.toString());
        return newBuilderWithString.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (ActionHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ActionHolder) obj);
    }
}
