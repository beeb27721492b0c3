/*
 * Adds value equality, hashing and holder plumbing to TopicItemBase for a selectable topic. Models
 * match only when superclass state, title, selected, isEnabled, onClick and whether
 * spanSizeOverride is set agree, and hashCode folds in the same values. F returns a new
 * TopicItemHolder. The v and A overloads narrow their argument to that type before delegating to
 * the superclass, so other holder types throw ClassCastException.
 */
package app.topics.ui;

import android.view.ViewParent;

import app.epoxy.BaseHolder;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

public final class TopicItemModel extends TopicItemBase implements e0_2 {
    /**
     * Returns false at the first difference. Object fields use null-safe equals, and selected is a
     * plain boolean comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TopicItemModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TopicItemModel topicItemModel = (TopicItemModel) other;
        Objects.requireNonNull(topicItemModel);
        String str = this.title;
        if (str == null) {
            if (topicItemModel.title != null) {
                return false;
            }
        } else if (!str.equals(topicItemModel.title)) {
            return false;
        }
        if (this.selected != topicItemModel.selected) {
            return false;
        }
        q30.a_2<Boolean> function0 = this.isEnabled;
        if (function0 == null) {
            if (topicItemModel.isEnabled != null) {
                return false;
            }
        } else if (!function0.equals(topicItemModel.isEnabled)) {
            return false;
        }
        q30.a_2<g30.j_2> function02 = this.onClick;
        if (function02 == null) {
            if (topicItemModel.onClick != null) {
                return false;
            }
        } else if (!function02.equals(topicItemModel.onClick)) {
            return false;
        }
        // Any two non-null overrides count as the same. Only null versus non-null makes the models
        // differ.
        if ((this.spanSizeOverride == null) != (topicItemModel.spanSizeOverride == null)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the order of the equals checks, multiplying by 31 after each field. With title null,
     * selected false and the rest null, the result is base*31^4. A non-null spanSizeOverride then
     * adds exactly 1.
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
     * Prints "TopicItem_{title=..., selected=...}" and then the superclass string. The callbacks
     * and the span override are not shown.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TopicItem_{title=");
        builder.append(this.title);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * The parent is ignored, so every call returns a separate TopicItemHolder.
     */
    @Override
    public final r_2 F(ViewParent parent) {
        return new TopicItemBase.TopicItemHolder();
    }

    /**
     * Only the cast runs, so a wrong holder type throws ClassCastException. a, b and u below
     * behave identically.
     */
    @Override
    public final void I(r_2 holder) {
        TopicItemBase.TopicItemHolder holder2 = (TopicItemBase.TopicItemHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicItemBase.TopicItemHolder holder = (TopicItemBase.TopicItemHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicItemBase.TopicItemHolder holder = (TopicItemBase.TopicItemHolder) obj;
    }

    /**
     * Delegates j to the superclass, then returns this instance as t_2 so calls can be chained.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicItemBase.TopicItemHolder holder = (TopicItemBase.TopicItemHolder) obj;
    }

    /**
     * The r_2, BaseHolder and Object overloads of v and A all narrow to TopicItemHolder first, so
     * the superclass only ever sees that type.
     */
    @Override
    public final void v(int i, r_2 rVar) {
        super.v(i, (TopicItemBase.TopicItemHolder) rVar);
    }

    @Override
    public final void A(r_2 rVar) {
        super.A((TopicItemBase.TopicItemHolder) rVar);
    }

    @Override
    public final void v(int i, BaseHolder baseHolder) {
        super.v(i, (TopicItemBase.TopicItemHolder) baseHolder);
    }

    @Override
    public final void A(BaseHolder baseHolder) {
        super.A((TopicItemBase.TopicItemHolder) baseHolder);
    }

    @Override
    public final void A(Object obj) {
        super.A((TopicItemBase.TopicItemHolder) obj);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicItemBase.TopicItemHolder) obj);
    }
}
