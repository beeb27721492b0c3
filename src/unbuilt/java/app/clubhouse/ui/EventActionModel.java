/*
 * Epoxy model for one event action row, built on BaseEventActionModel. Its A and v overloads take
 * holders typed as Object, r_2 or BaseEpoxyHolder, cast them to BaseEventActionModel.Holder and
 * call the base implementation, so any other holder type fails with ClassCastException. F creates
 * that holder type. equals and hashCode cover title, iconRes, disabled, hintColor, clickListener
 * and whether a visibility callback is set, and toString prints the same fields except the
 * callback.
 */
package app.clubhouse.ui;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;
import holders.BaseEpoxyHolder;

import java.util.Objects;

public final class EventActionModel extends BaseEventActionModel implements com.airbnb.epoxy.e0_2 {
    /**
     * This untyped overload and the other A and v overloads all end in the same base call once the
     * holder is cast.
     */
    @Override
    public final void A(Object obj) {
        super.A((BaseEventActionModel.Holder) obj);
    }

    @Override
    public final void v(int visibilityState, com.airbnb.epoxy.r_2 holder) {
        super.v(visibilityState, (BaseEventActionModel.Holder) holder);
    }

    @Override
    public final void A(com.airbnb.epoxy.r_2 holder) {
        super.A((BaseEventActionModel.Holder) holder);
    }

    @Override
    public final void v(int visibilityState, BaseEpoxyHolder holder) {
        super.v(visibilityState, (BaseEventActionModel.Holder) holder);
    }

    @Override
    public final void A(BaseEpoxyHolder holder) {
        super.A((BaseEventActionModel.Holder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventActionModel)) {
            return false;
        }
        // Base-class state must match before any of this model's own fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        EventActionModel other = (EventActionModel) obj;
        Objects.requireNonNull(other);
        // A nullable field matches when both sides are null or when equals holds; a null on only
        // one side makes the models differ.
        String str = this.title;
        if (str != null) {
            if (!str.equals(other.title)) {
                return false;
            }
        } else if (other.title != null) {
            return false;
        }
        Integer num = this.iconRes;
        if (num != null) {
            if (!num.equals(other.iconRes)) {
                return false;
            }
        } else if (other.iconRes != null) {
            return false;
        }
        if (this.disabled != other.disabled) {
            return false;
        }
        Integer num2 = this.hintColor;
        if (num2 != null) {
            if (!num2.equals(other.hintColor)) {
                return false;
            }
        } else if (other.hintColor != null) {
            return false;
        }
        // Listeners compare with their own equals, so two distinct listener instances differ
        // unless the listener class overrides equals.
        View.OnClickListener onClickListener2 = this.clickListener;
        if (onClickListener2 != null) {
            if (!onClickListener2.equals(other.clickListener)) {
                return false;
            }
        } else if (other.clickListener != null) {
            return false;
        }
        // Only the presence of this callback takes part in equality.
        return (this.visibilityCallback == null) == (other.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        // Starts from the base hash folded by TextHashUtils.mixHash. For each field it then
        // multiplies by 31 and adds the field's hash, using 0 for null and 1 or 0 for booleans.
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int i = 0;
        int hashCode = (mixHash + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.iconRes;
        int hashCode2 = (((hashCode + (num != null ? num.hashCode() : 0)) * 31) + (this.disabled ? 1 : 0)) * 31;
        Integer num2 = this.hintColor;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.clickListener;
        if (onClickListener2 != null) {
            i = onClickListener2.hashCode();
        }
        // Worked example: with base hash m, all nullable fields null, disabled false and no
        // callback, the result is m times 31^5 = 28629151, wrapping on int overflow. Setting
        // disabled to true adds 29791 (31^3). The callback adds only 0 or 1, which matches equals,
        // since equals looks only at whether it is set.
        return ((hashCode3 + i) * 31) + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The visibility callback is left out of the text, and the base toString follows the
        // closing brace.
        StringBuilder builder = new StringBuilder("EventAction_{title=");
        builder.append(this.title);
        builder.append(", iconRes=");
        builder.append(this.iconRes);
        builder.append(", disabled=");
        builder.append(this.disabled);
        builder.append(", hintColor=");
        builder.append(this.hintColor);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int visibilityState, Object obj) {
        super.v(visibilityState, (BaseEventActionModel.Holder) obj);
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(ViewParent parent) {
        // Creates the holder type that every cast in this class expects.
        return new BaseEventActionModel.Holder();
    }

    @Override
    public final void I(com.airbnb.epoxy.r_2 holder) {
        BaseEventActionModel.Holder eventHolder = (BaseEventActionModel.Holder) holder;
    }

    @Override
    public final void a(Object obj, int position) {
        BaseEventActionModel.Holder eventHolder = (BaseEventActionModel.Holder) obj;
    }

    @Override
    public final void b(Object obj, int position) {
        BaseEventActionModel.Holder eventHolder = (BaseEventActionModel.Holder) obj;
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // Sets the id through the base model and returns this same model so calls can chain.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        BaseEventActionModel.Holder eventHolder = (BaseEventActionModel.Holder) obj;
    }
}
