/*
 * Gives TopicSearchItemBase value equality, hashing and holder plumbing for a search result row.
 * Equality and the hash cover superclass state plus emoji, title, subtitle, following, onClick and
 * whether spanSizeOverride is set. F creates a new TopicSearchItemHolder. Each v and A overload
 * narrows its argument to that holder before delegating, so a holder of another type throws
 * ClassCastException.
 */
package app.topics.ui;

import android.view.ViewParent;

import app.epoxy.BaseHolder;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

public final class TopicSearchItemModel extends TopicSearchItemBase implements e0_2 {
    /**
     * After the type and superclass checks, the three strings are compared null-safely in order:
     * emoji, title, subtitle. Then following is compared by value and onClick through its own
     * equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TopicSearchItemModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TopicSearchItemModel topicSearchItemModel = (TopicSearchItemModel) other;
        Objects.requireNonNull(topicSearchItemModel);
        String str = this.emoji;
        if (str == null) {
            if (topicSearchItemModel.emoji != null) {
                return false;
            }
        } else if (!str.equals(topicSearchItemModel.emoji)) {
            return false;
        }
        String str2 = this.title;
        if (str2 == null) {
            if (topicSearchItemModel.title != null) {
                return false;
            }
        } else if (!str2.equals(topicSearchItemModel.title)) {
            return false;
        }
        String str3 = this.subtitle;
        if (str3 == null) {
            if (topicSearchItemModel.subtitle != null) {
                return false;
            }
        } else if (!str3.equals(topicSearchItemModel.subtitle)) {
            return false;
        }
        if (this.following != topicSearchItemModel.following) {
            return false;
        }
        q30.a_2<g30.j_2> function0 = this.onClick;
        if (function0 == null) {
            if (topicSearchItemModel.onClick != null) {
                return false;
            }
        } else if (!function0.equals(topicSearchItemModel.onClick)) {
            return false;
        }
        // Only presence counts here. Two models carrying different non-null overrides still
        // compare equal.
        if ((this.spanSizeOverride == null) != (topicSearchItemModel.spanSizeOverride == null)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the same fields as equals, multiplying by 31 after each. With following true and
     * every other field null, the result is base*31^5 + 31^2, so following alone shifts the hash
     * by 961. Overflow wraps around.
     */
    @Override
    public final int hashCode() {
        int base = TextHashUtils.combineHashes(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.emoji;
        int i = 0;
        int hashCode = (base + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.subtitle;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.following ? 1 : 0)) * 31;
        q30.a_2<g30.j_2> function0 = this.onClick;
        if (function0 != null) {
            i = function0.hashCode();
        }
        return ((hashCode3 + i) * 31) + (this.spanSizeOverride != null ? 1 : 0);
    }

    /**
     * Lists emoji, title, subtitle and following, then the superclass string. onClick and
     * spanSizeOverride are omitted.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TopicSearchItem_{emoji=");
        builder.append(this.emoji);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", following=");
        builder.append(this.following);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * The parent is unused. Each call returns a fresh holder.
     */
    @Override
    public final r_2 F(ViewParent parent) {
        return new TopicSearchItemBase.TopicSearchItemHolder();
    }

    /**
     * The cast is the only effect, so a holder of another type throws ClassCastException. The a, b
     * and u hooks below do likewise.
     */
    @Override
    public final void I(r_2 holder) {
        TopicSearchItemBase.TopicSearchItemHolder holder2 = (TopicSearchItemBase.TopicSearchItemHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicSearchItemBase.TopicSearchItemHolder holder = (TopicSearchItemBase.TopicSearchItemHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicSearchItemBase.TopicSearchItemHolder holder = (TopicSearchItemBase.TopicSearchItemHolder) obj;
    }

    /**
     * Passes j up to the superclass and returns this as t_2 so calls can be chained.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicSearchItemBase.TopicSearchItemHolder holder = (TopicSearchItemBase.TopicSearchItemHolder) obj;
    }

    /**
     * This and the next five overrides accept the holder as r_2, BaseHolder or Object. Each casts
     * it to TopicSearchItemHolder and calls the superclass method of the same name.
     */
    @Override
    public final void v(int i, r_2 rVar) {
        super.v(i, (TopicSearchItemBase.TopicSearchItemHolder) rVar);
    }

    @Override
    public final void A(r_2 rVar) {
        super.A((TopicSearchItemBase.TopicSearchItemHolder) rVar);
    }

    @Override
    public final void v(int i, BaseHolder baseHolder) {
        super.v(i, (TopicSearchItemBase.TopicSearchItemHolder) baseHolder);
    }

    @Override
    public final void A(BaseHolder baseHolder) {
        super.A((TopicSearchItemBase.TopicSearchItemHolder) baseHolder);
    }

    @Override
    public final void A(Object obj) {
        super.A((TopicSearchItemBase.TopicSearchItemHolder) obj);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicSearchItemBase.TopicSearchItemHolder) obj);
    }
}
