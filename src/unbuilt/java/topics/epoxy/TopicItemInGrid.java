/*
 * Grid variant of the topic model that fixes the holder type to TopicGridHolder, casts each bind
 * and unbind call before forwarding it to the parent, and defines equality, hashing and a debug
 * string over title, selected flag, isSelected and onClick functions and the presence of a
 * visibility callback. Equality and hash walk the same fields in the same order, so they stay
 * consistent; a change to one needs the same change to the other.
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

public final class TopicItemInGrid extends TopicGridModelBase implements e0_2 {
    /**
     * Every v and z overload here casts to TopicGridHolder first, so passing a holder of another
     * type throws ClassCastException instead of binding.
     */
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (TopicGridModelBase.TopicGridHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((TopicGridModelBase.TopicGridHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (TopicGridModelBase.TopicGridHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((TopicGridModelBase.TopicGridHolder) viewHolderBase);
    }

    /**
     * After the parent's check, title, selected, isSelected and onClick must all match, with null
     * equal only to null. For the visibility callback, only whether one is set is compared, not
     * its identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicItemInGrid)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicItemInGrid topicItemInGrid = (TopicItemInGrid) obj;
        Objects.requireNonNull(topicItemInGrid);
        String str = this.title;
        if (str == null ? topicItemInGrid.title != null : !str.equals(topicItemInGrid.title)) {
            return false;
        }
        if (this.selected != topicItemInGrid.selected) {
            return false;
        }
        a20.a_2<Boolean> selectedCheck = this.isSelected;
        if (selectedCheck == null ? topicItemInGrid.isSelected != null : !selectedCheck.equals(topicItemInGrid.isSelected)) {
            return false;
        }
        a20.a_2<q10.j_2> clickAction = this.onClick;
        if (clickAction == null ? topicItemInGrid.onClick != null : !clickAction.equals(topicItemInGrid.onClick)) {
            return false;
        }
        return (this.visibilityCallback == null) == (topicItemInGrid.visibilityCallback == null);
    }

    /**
     * Each field adds its hash, 0 for null and 1 or 0 for selected, before a multiply by 31. With
     * the combined value h, a null title and unselected item gives h * 961 after the second step,
     * and h * 923521 after onClick is folded in; a set visibility callback then adds 1.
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
        // The printed fields are title and selected only, followed by the parent's string after
        // the brace.
        StringBuilder builder = AppVersion.builder("TopicItemInGrid_{title=");
        builder.append(this.title);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicGridModelBase.TopicGridHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((TopicGridModelBase.TopicGridHolder) obj);
    }

    /**
     * Creates a fresh grid holder on each call; the parent view is not read.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new TopicGridModelBase.TopicGridHolder();
    }

    /**
     * Casting is the only effect here, as in a, b and u.
     */
    @Override
    public final void H(r_2 holder) {
        TopicGridModelBase.TopicGridHolder topicGridHolder = (TopicGridModelBase.TopicGridHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicGridModelBase.TopicGridHolder topicGridHolder = (TopicGridModelBase.TopicGridHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicGridModelBase.TopicGridHolder topicGridHolder = (TopicGridModelBase.TopicGridHolder) obj;
    }

    /**
     * Forwards the id and returns this item, not the parent's return value.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicGridModelBase.TopicGridHolder topicGridHolder = (TopicGridModelBase.TopicGridHolder) obj;
    }
}
