/*
 * Epoxy model for a selectable user row, extending BaseSelectableUserModel. Its A and v overloads
 * cast any holder to BaseSelectableUserModel.Holder before calling the base class, and F creates
 * that holder. Chainable setters change user, selected and clickListener. equals and hashCode
 * cover those fields plus enableOnSelected and whether a visibility callback is set, and toString
 * prints all of them except the callback.
 */
package app.clubhouse.ui;

import android.view.View;
import android.view.ViewParent;

import com.lanvitia.android.user.model.User;

import app.feed.TextHashUtils;
import holders.BaseEpoxyHolder;

import java.util.Objects;

public final class SelectableUserModel extends BaseSelectableUserModel implements com.airbnb.epoxy.e0_2 {
    @Override
    public final void A(Object obj) {
        super.A((BaseSelectableUserModel.Holder) obj);
    }

    @Override
    public final void v(int visibilityState, com.airbnb.epoxy.r_2 holder) {
        super.v(visibilityState, (BaseSelectableUserModel.Holder) holder);
    }

    @Override
    public final void A(com.airbnb.epoxy.r_2 holder) {
        super.A((BaseSelectableUserModel.Holder) holder);
    }

    @Override
    public final void v(int visibilityState, BaseEpoxyHolder holder) {
        super.v(visibilityState, (BaseSelectableUserModel.Holder) holder);
    }

    @Override
    public final void A(BaseEpoxyHolder holder) {
        super.A((BaseSelectableUserModel.Holder) holder);
    }

    /**
     * Each setter calls r() before assigning its field and returns this, so calls chain, as in
     * model.setUser(u).setSelected(true).
     */
    public final SelectableUserModel setClickListener(View.OnClickListener onClickListener) {
        r();
        this.clickListener = onClickListener;
        return this;
    }

    /**
     * The selected flag takes part in equals and hashCode, so the same user with a different
     * selection counts as a different model.
     */
    public final SelectableUserModel setSelected(boolean z) {
        r();
        this.selected = z;
        return this;
    }

    public final SelectableUserModel setUser(User user) {
        r();
        this.user = user;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SelectableUserModel)) {
            return false;
        }
        // Base-class state is compared first, and only then are the user and flags checked.
        if (!super.equals(obj)) {
            return false;
        }
        SelectableUserModel selectableUserModel = (SelectableUserModel) obj;
        Objects.requireNonNull(selectableUserModel);
        // A null user equals only another null user; otherwise User.equals decides.
        User user2 = this.user;
        if (user2 != null) {
            if (!user2.equals(selectableUserModel.user)) {
                return false;
            }
        } else if (selectableUserModel.user != null) {
            return false;
        }
        if (this.selected != selectableUserModel.selected) {
            return false;
        }
        // enableOnSelected has no setter here but still takes part in equality.
        if (this.enableOnSelected != selectableUserModel.enableOnSelected) {
            return false;
        }
        // Listeners compare with their own equals, so two distinct listener instances differ
        // unless the listener class overrides equals.
        View.OnClickListener onClickListener2 = this.clickListener;
        if (onClickListener2 != null) {
            if (!onClickListener2.equals(selectableUserModel.clickListener)) {
                return false;
            }
        } else if (selectableUserModel.clickListener != null) {
            return false;
        }
        // Only whether a visibility callback is set counts here, matching the 0 or 1 it adds in
        // hashCode.
        return (this.visibilityCallback == null) == (selectableUserModel.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        User user2 = this.user;
        // Worked example: a base hash m with a null user, both flags false, a null listener and no
        // callback gives m times 31^4 = 923521, wrapping on overflow. Setting only selected to
        // true adds 29791 (31^3).
        int hashCode = ((((mixHash + (user2 != null ? user2.hashCode() : 0)) * 31) + (this.selected ? 1 : 0)) * 31 + (this.enableOnSelected ? 1 : 0)) * 31;
        View.OnClickListener onClickListener2 = this.clickListener;
        return ((hashCode + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The visibility callback is left out, and the base toString follows the closing brace.
        StringBuilder builder = new StringBuilder("SelectableUser_{user=");
        builder.append(this.user);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", enableOnSelected=");
        builder.append(this.enableOnSelected);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int visibilityState, Object obj) {
        super.v(visibilityState, (BaseSelectableUserModel.Holder) obj);
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(ViewParent parent) {
        // Creates the holder type that every cast in this class expects.
        return new BaseSelectableUserModel.Holder();
    }

    @Override
    public final void I(com.airbnb.epoxy.r_2 holder) {
        BaseSelectableUserModel.Holder userHolder = (BaseSelectableUserModel.Holder) holder;
    }

    @Override
    public final void a(Object obj, int position) {
        BaseSelectableUserModel.Holder userHolder = (BaseSelectableUserModel.Holder) obj;
    }

    @Override
    public final void b(Object obj, int position) {
        BaseSelectableUserModel.Holder userHolder = (BaseSelectableUserModel.Holder) obj;
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // Sets the id on the base model and returns this model for chaining.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        BaseSelectableUserModel.Holder userHolder = (BaseSelectableUserModel.Holder) obj;
    }
}
