/*
 * Adds value equality, hashing and holder plumbing to TopicComposeSmallItemBase, keyed on title,
 * clickListener and whether spanSizeOverride is set, plus the superclass state. F supplies a new
 * TopicComposeSmallHolder. Every v and A overload narrows its argument to that holder type before
 * delegating to the superclass, so a holder of any other type fails with ClassCastException.
 */
package app.topics.ui;

import android.view.View;
import android.view.ViewParent;

import app.epoxy.BaseHolder;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

public final class TopicComposeSmallItemModel extends TopicComposeSmallItemBase implements e0_2 {
    /**
     * Returns false at the first mismatch: wrong type, then superclass state, then title and
     * clickListener compared null-safely, then spanSizeOverride presence.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TopicComposeSmallItemModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TopicComposeSmallItemModel topicComposeSmallItemModel = (TopicComposeSmallItemModel) other;
        Objects.requireNonNull(topicComposeSmallItemModel);
        String str = this.title;
        if (str == null) {
            if (topicComposeSmallItemModel.title != null) {
                return false;
            }
        } else if (!str.equals(topicComposeSmallItemModel.title)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null) {
            if (topicComposeSmallItemModel.clickListener != null) {
                return false;
            }
        } else if (!onClickListener.equals(topicComposeSmallItemModel.clickListener)) {
            return false;
        }
        // Compares only whether each side has an override. Differing non-null values are treated
        // as equal.
        if ((this.spanSizeOverride == null) != (topicComposeSmallItemModel.spanSizeOverride == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields that equals checks, each step multiplying by 31. With title "" and no
     * listener or override, the result is (base + 0)*31*31, because the empty string hashes to 0.
     * Setting spanSizeOverride adds 1 to that.
     */
    @Override
    public final int hashCode() {
        int base = TextHashUtils.combineHashes(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int i = 0;
        int hashCode = (base + (str != null ? str.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        }
        return ((hashCode + i) * 31) + (this.spanSizeOverride != null ? 1 : 0);
    }

    /**
     * Output is "TopicComposeSmallItem_{title=..., clickListener=...}" followed by the superclass
     * string. spanSizeOverride does not appear.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TopicComposeSmallItem_{title=");
        builder.append(this.title);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * The parent is not used. Each call creates a separate holder.
     */
    @Override
    public final r_2 F(ViewParent parent) {
        return new TopicComposeSmallItemBase.TopicComposeSmallHolder();
    }

    /**
     * Besides the cast nothing happens, so a holder of the wrong type throws ClassCastException.
     * a, b and u follow the same pattern.
     */
    @Override
    public final void I(r_2 holder) {
        TopicComposeSmallItemBase.TopicComposeSmallHolder holder2 = (TopicComposeSmallItemBase.TopicComposeSmallHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicComposeSmallItemBase.TopicComposeSmallHolder holder = (TopicComposeSmallItemBase.TopicComposeSmallHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicComposeSmallItemBase.TopicComposeSmallHolder holder = (TopicComposeSmallItemBase.TopicComposeSmallHolder) obj;
    }

    /**
     * Forwards j to the superclass, then returns this as t_2 so calls can be chained.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicComposeSmallItemBase.TopicComposeSmallHolder holder = (TopicComposeSmallItemBase.TopicComposeSmallHolder) obj;
    }

    /**
     * The r_2, BaseHolder and Object variants of v and A all cast to TopicComposeSmallHolder
     * first, so the superclass always receives that exact type.
     */
    @Override
    public final void v(int i, r_2 rVar) {
        super.v(i, (TopicComposeSmallItemBase.TopicComposeSmallHolder) rVar);
    }

    @Override
    public final void A(r_2 rVar) {
        super.A((TopicComposeSmallItemBase.TopicComposeSmallHolder) rVar);
    }

    @Override
    public final void v(int i, BaseHolder baseHolder) {
        super.v(i, (TopicComposeSmallItemBase.TopicComposeSmallHolder) baseHolder);
    }

    @Override
    public final void A(BaseHolder baseHolder) {
        super.A((TopicComposeSmallItemBase.TopicComposeSmallHolder) baseHolder);
    }

    @Override
    public final void A(Object obj) {
        super.A((TopicComposeSmallItemBase.TopicComposeSmallHolder) obj);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicComposeSmallItemBase.TopicComposeSmallHolder) obj);
    }
}
