/*
 * Supplies equality, hashing and holder plumbing for a selectable grid topic built on
 * TopicItemInGridBase. Two models are equal only when the superclass state, title, selected,
 * isEnabled, onClick and whether spanSizeOverride is set all agree, and the hash is built from the
 * same values. F creates a new TopicItemInGridHolder. The v and A overloads narrow their argument
 * to it before delegating, so any other holder type throws ClassCastException.
 */
package app.topics.ui;

import android.view.ViewParent;

import app.epoxy.BaseHolder;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

public final class TopicItemInGridModel extends TopicItemInGridBase implements e0_2 {
    /**
     * Checks the type and superclass state first. title is then compared null-safely, selected by
     * value, and isEnabled and onClick through their own equals, with two nulls matching.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TopicItemInGridModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TopicItemInGridModel topicItemInGridModel = (TopicItemInGridModel) other;
        Objects.requireNonNull(topicItemInGridModel);
        String str = this.title;
        if (str == null) {
            if (topicItemInGridModel.title != null) {
                return false;
            }
        } else if (!str.equals(topicItemInGridModel.title)) {
            return false;
        }
        if (this.selected != topicItemInGridModel.selected) {
            return false;
        }
        q30.a_2<Boolean> function0 = this.isEnabled;
        if (function0 == null) {
            if (topicItemInGridModel.isEnabled != null) {
                return false;
            }
        } else if (!function0.equals(topicItemInGridModel.isEnabled)) {
            return false;
        }
        q30.a_2<g30.j_2> function02 = this.onClick;
        if (function02 == null) {
            if (topicItemInGridModel.onClick != null) {
                return false;
            }
        } else if (!function02.equals(topicItemInGridModel.onClick)) {
            return false;
        }
        // Only the presence of spanSizeOverride matters, not its value.
        if ((this.spanSizeOverride == null) != (topicItemInGridModel.spanSizeOverride == null)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals. Example: title null, selected true, everything else null
     * gives base*31^4 + 31^3, so flipping selected changes the hash by 29791. Overflow wraps
     * around.
     */
    @Override
    public final int hashCode() {
        int base = TextHashUtils.combineHashes(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int i = 0;
        int hashCode = (((base + (str != null ? str.hashCode() : 0)) * 31) + (this.selected ? 1 : 0)) * 31;
        q30.a_2<Boolean> function0 = this.isEnabled;
        int hashCode2 = (hashCode + (function0 != null ? function0.hashCode() : 0)) * 31;
        q30.a_2<g30.j_2> function02 = this.onClick;
        if (function02 != null) {
            i = function02.hashCode();
        }
        return ((hashCode2 + i) * 31) + (this.spanSizeOverride != null ? 1 : 0);
    }

    /**
     * Shows only title and selected before the superclass string. isEnabled, onClick and
     * spanSizeOverride are left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TopicItemInGrid_{title=");
        builder.append(this.title);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * The parent is not used. Every call returns a new holder.
     */
    @Override
    public final r_2 F(ViewParent parent) {
        return new TopicItemInGridBase.TopicItemInGridHolder();
    }

    /**
     * The cast is the whole effect, so a holder of another type throws ClassCastException. a, b
     * and u do the same.
     */
    @Override
    public final void I(r_2 holder) {
        TopicItemInGridBase.TopicItemInGridHolder holder2 = (TopicItemInGridBase.TopicItemInGridHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicItemInGridBase.TopicItemInGridHolder holder = (TopicItemInGridBase.TopicItemInGridHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicItemInGridBase.TopicItemInGridHolder holder = (TopicItemInGridBase.TopicItemInGridHolder) obj;
    }

    /**
     * Passes j to the superclass and returns this as t_2 so calls can be chained.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicItemInGridBase.TopicItemInGridHolder holder = (TopicItemInGridBase.TopicItemInGridHolder) obj;
    }

    /**
     * This and the five overrides after it take the holder as r_2, BaseHolder or Object. Each
     * narrows it to TopicItemInGridHolder before calling the superclass.
     */
    @Override
    public final void v(int i, r_2 rVar) {
        super.v(i, (TopicItemInGridBase.TopicItemInGridHolder) rVar);
    }

    @Override
    public final void A(r_2 rVar) {
        super.A((TopicItemInGridBase.TopicItemInGridHolder) rVar);
    }

    @Override
    public final void v(int i, BaseHolder baseHolder) {
        super.v(i, (TopicItemInGridBase.TopicItemInGridHolder) baseHolder);
    }

    @Override
    public final void A(BaseHolder baseHolder) {
        super.A((TopicItemInGridBase.TopicItemInGridHolder) baseHolder);
    }

    @Override
    public final void A(Object obj) {
        super.A((TopicItemInGridBase.TopicItemInGridHolder) obj);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicItemInGridBase.TopicItemInGridHolder) obj);
    }
}
