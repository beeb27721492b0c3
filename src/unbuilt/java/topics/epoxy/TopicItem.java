/*
 * Concrete topic model for lists that fixes the holder type to TopicHolder, casts bind and unbind
 * calls before forwarding them to the parent, and gives the model value equality, a matching hash
 * and a debug string. The compared state is the title, the selected flag, the isSelected and
 * onClick functions, and whether a visibility callback is set. The selected flag is compared
 * directly, while the two functions are compared with their own equals.
 */
package topics.epoxy;

import app.AppVersion;
import app.ui.handlers.ViewHolderBase;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

import hashing.HashUtils;

public final class TopicItem extends TopicModelBase implements e0_2 {
    /**
     * All v and z overloads cast to TopicHolder before forwarding, so a holder of another type
     * throws ClassCastException.
     */
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (TopicModelBase.TopicHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((TopicModelBase.TopicHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (TopicModelBase.TopicHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((TopicModelBase.TopicHolder) viewHolderBase);
    }

    /**
     * Fails fast on the parent's fields, then compares title, the selected flag, isSelected and
     * onClick, each null matching only null; the visibility callback counts only by whether it is
     * set.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicItem topicItem = (TopicItem) obj;
        Objects.requireNonNull(topicItem);
        String str = this.title;
        if (str == null ? topicItem.title != null : !str.equals(topicItem.title)) {
            return false;
        }
        if (this.selected != topicItem.selected) {
            return false;
        }
        a20.a_2<Boolean> selectedCheck = this.isSelected;
        if (selectedCheck == null ? topicItem.isSelected != null : !selectedCheck.equals(topicItem.isSelected)) {
            return false;
        }
        a20.a_2<q10.j_2> clickAction = this.onClick;
        if (clickAction == null ? topicItem.onClick != null : !clickAction.equals(topicItem.onClick)) {
            return false;
        }
        return (this.visibilityCallback == null) == (topicItem.visibilityCallback == null);
    }

    /**
     * Accumulates in equals order, adding each field's hash (0 for null, 1 or 0 for selected) and
     * multiplying by 31. For example, a null title with selected true gives h * 961 + 31 after the
     * second step, where h is the combined value; a set visibility callback adds a final 1.
     */
    @Override
    public final int hashCode() {
        int hashCode = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int i = 0;
        int hashCode2 = (((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.selected ? 1 : 0)) * 31;
        a20.a_2<Boolean> selectedCheck = this.isSelected;
        int hashCode3 = (hashCode2 + (selectedCheck != null ? selectedCheck.hashCode() : 0)) * 31;
        a20.a_2<q10.j_2> clickAction = this.onClick;
        int hashCode4 = (hashCode3 + (clickAction != null ? clickAction.hashCode() : 0)) * 31;
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Only title and selected are printed; the functions and callback are left out, and the
        // parent's string follows the brace.
        StringBuilder builder = AppVersion.builder("TopicItem_{title=");
        builder.append(this.title);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicModelBase.TopicHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((TopicModelBase.TopicHolder) obj);
    }

    /**
     * A new TopicHolder is created per call without looking at the parent view.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new TopicModelBase.TopicHolder();
    }

    /**
     * Only casts; a, b and u below do the same and nothing more.
     */
    @Override
    public final void H(r_2 holder) {
        TopicModelBase.TopicHolder topicHolder = (TopicModelBase.TopicHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicModelBase.TopicHolder topicHolder = (TopicModelBase.TopicHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicModelBase.TopicHolder topicHolder = (TopicModelBase.TopicHolder) obj;
    }

    /**
     * Forwards the id, then returns this item itself.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicModelBase.TopicHolder topicHolder = (TopicModelBase.TopicHolder) obj;
    }
}
