/*
 * List-item model for one action-sheet entry, built on ActionItemBase. Its holder-taking overloads
 * cast the holder to ActionItemBase.Holder and forward the call to the superclass. equals and
 * hashCode both cover the superclass state, the action, the selected flag and the click listener.
 * For the callback they use only whether it is set, so two models with different non-null
 * callbacks count as equal. E creates a fresh holder, and several other overrides have empty
 * bodies.
 */
package app.actionsheet;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.ui.actionsheet.Action;

import holder.BaseEpoxyHolder;
import hashing.HashUtils;

public final class ActionItemModel extends ActionItemBase implements e0_2 {
    @Override
    public final void v(int state, r_2 holder) {
        // Each v and z overload casts the same way, so a holder of any other type throws
        // ClassCastException.
        super.v(state, (ActionItemBase.Holder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((ActionItemBase.Holder) holder);
    }

    @Override
    public final void v(int state, BaseEpoxyHolder holder) {
        super.v(state, (ActionItemBase.Holder) holder);
    }

    @Override
    public final void z(BaseEpoxyHolder holder) {
        super.z((ActionItemBase.Holder) holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ActionItemModel other = (ActionItemModel) o;
        // The comparison is null-safe: two null actions match, but a null action against a
        // non-null one does not.
        if (action != null ? !action.equals(other.action) : other.action != null) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        // The listener is compared with its own equals, so a listener class that doesn't override
        // it only matches the same instance.
        if (onClickListener != null ? !onClickListener.equals(other.onClickListener) : other.onClickListener != null) {
            return false;
        }
        // Only the presence of the callback takes part in equality.
        return (callback == null) == (other.callback == null);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Action action = this.action;
        // Fields are folded in the same order equals checks them, with multiplier 31. Example: if
        // result is 0, the action is null and selected is true, then (0 + 0) * 31 + 1 = 1, and
        // times 31 gives 31.
        int partial = ((result + (action != null ? action.hashCode() : 0)) * 31 + (selected ? 1 : 0)) * 31;
        View.OnClickListener onClickListener = this.onClickListener;
        // The callback adds just 1 or 0, so models that equals treats as equal also get the same
        // hash.
        return (partial + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31 + (callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The callback is left out of the text, and the superclass text is appended after the
        // closing brace.
        return new StringBuilder("ActionItem_{action=").append(action).append(", selected=").append(selected)
                .append(", onClickListener=").append(onClickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public final void v(int state, Object holder) {
        super.v(state, (ActionItemBase.Holder) holder);
    }

    @Override
    public final void z(Object holder) {
        super.z((ActionItemBase.Holder) holder);
    }

    @Override
    public final r_2 E(ViewParent parent) {
        // A new holder is created on every call; the parent argument is ignored.
        return new ActionItemBase.Holder();
    }

    @Override
    public final void H(r_2 holder) {
    }

    @Override
    public final void a(Object holder, int position) {
    }

    @Override
    public final void b(Object holder, int position) {
    }

    @Override
    public final t_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void u(float heightFraction, float widthFraction, int height, int width, Object holder) {
    }
}
