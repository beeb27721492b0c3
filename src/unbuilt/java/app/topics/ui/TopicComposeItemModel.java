/*
 * Gives TopicComposeItemBase value semantics and holder plumbing. Equality and hashing cover the
 * superclass state plus title, clickListener and whether spanSizeOverride is set, so two instances
 * built from the same data compare equal. F builds a fresh TopicComposeHolder. The v and A
 * overloads narrow whatever holder they receive to TopicComposeHolder before passing it to the
 * superclass, so any other holder type throws ClassCastException.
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

public final class TopicComposeItemModel extends TopicComposeItemBase implements e0_2 {
    /**
     * Field checks run only after the type check and the superclass check pass. title and
     * clickListener are compared with null-safe equals, so two nulls match.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TopicComposeItemModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TopicComposeItemModel topicComposeItemModel = (TopicComposeItemModel) other;
        Objects.requireNonNull(topicComposeItemModel);
        String str = this.title;
        if (str == null) {
            if (topicComposeItemModel.title != null) {
                return false;
            }
        } else if (!str.equals(topicComposeItemModel.title)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null) {
            if (topicComposeItemModel.clickListener != null) {
                return false;
            }
        } else if (!onClickListener.equals(topicComposeItemModel.clickListener)) {
            return false;
        }
        // Only whether spanSizeOverride is set counts, not its value. Two models with different
        // non-null overrides still compare equal.
        if ((this.spanSizeOverride == null) != (topicComposeItemModel.spanSizeOverride == null)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals, so equal models hash alike. With title, clickListener and
     * spanSizeOverride all null the result is base*31*31, and a set spanSizeOverride adds 1.
     * Overflow just wraps around.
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
     * Prints title and clickListener, then appends the superclass string. spanSizeOverride is not
     * shown.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TopicComposeItem_{title=");
        builder.append(this.title);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final r_2 F(ViewParent parent) {
        return new TopicComposeItemBase.TopicComposeHolder();
    }

    /**
     * The cast is the only effect, so a holder of another type throws ClassCastException. a, b and
     * u below work the same way.
     */
    @Override
    public final void I(r_2 holder) {
        TopicComposeItemBase.TopicComposeHolder holder2 = (TopicComposeItemBase.TopicComposeHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicComposeItemBase.TopicComposeHolder holder = (TopicComposeItemBase.TopicComposeHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicComposeItemBase.TopicComposeHolder holder = (TopicComposeItemBase.TopicComposeHolder) obj;
    }

    /**
     * Passes j to the superclass and returns this instance, typed as t_2, so calls can be chained.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicComposeItemBase.TopicComposeHolder holder = (TopicComposeItemBase.TopicComposeHolder) obj;
    }

    /**
     * This and the next five overrides accept the holder as r_2, BaseHolder or Object. Each one
     * narrows it to TopicComposeHolder and then calls the superclass method of the same name.
     */
    @Override
    public final void v(int i, r_2 rVar) {
        super.v(i, (TopicComposeItemBase.TopicComposeHolder) rVar);
    }

    @Override
    public final void A(r_2 rVar) {
        super.A((TopicComposeItemBase.TopicComposeHolder) rVar);
    }

    @Override
    public final void v(int i, BaseHolder baseHolder) {
        super.v(i, (TopicComposeItemBase.TopicComposeHolder) baseHolder);
    }

    @Override
    public final void A(BaseHolder baseHolder) {
        super.A((TopicComposeItemBase.TopicComposeHolder) baseHolder);
    }

    @Override
    public final void A(Object obj) {
        super.A((TopicComposeItemBase.TopicComposeHolder) obj);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicComposeItemBase.TopicComposeHolder) obj);
    }
}
