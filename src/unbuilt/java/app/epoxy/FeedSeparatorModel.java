/*
 * Epoxy model for a feed separator whose only own state is the inherited title, so equality,
 * hashing and the debug string each combine the superclass result with that title. The holder
 * factory returns a fresh FeedSeparatorHolder. The binding and visibility callbacks only cast
 * their argument to that holder type and change nothing.
 */
package app.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import app.feed.TextHashUtils;

import java.util.Objects;

public final class FeedSeparatorModel
extends FeedSeparatorModelBase
implements e0_2 {

    /**
     * Two models are equal only when both are FeedSeparatorModel instances, the superclass
     * equality passes, and their titles match; a null title equals only another null title.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FeedSeparatorModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        FeedSeparatorModelBase feedSeparatorModelBase = (FeedSeparatorModel)object;
        Objects.requireNonNull(feedSeparatorModelBase);
        String string = super.title;
        String object2 = feedSeparatorModelBase.title;
        if (string != null ? !string.equals(object2) : object2 != null) {
            return false;
        }
        return true;
    }

    /**
     * Keeps hashCode in step with equals: any field added to equals must also feed this sum, or
     * equal models could hash differently.
     */
    @Override
    public final int hashCode() {
        int n2 = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String string = super.title;
        // A null title adds 0, so such a model hashes to the mixed superclass value alone.
        int n3 = string != null ? string.hashCode() : 0;
        return n2 + n3;
    }

    @Override
    public final String toString() {
        // For title "News" the result is FeedSeparator_{title=News} followed directly by the
        // superclass string.
        StringBuilder stringBuilder = new StringBuilder("FeedSeparator_{title=");
        stringBuilder.append(super.title);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final void A(Object object) {
        FeedSeparatorModelBase.FeedSeparatorHolder feedSeparatorHolder = (FeedSeparatorModelBase.FeedSeparatorHolder)object;
    }

    @Override
    public final r_2 F(ViewParent viewParent) {
        return new FeedSeparatorModelBase.FeedSeparatorHolder();
    }

    @Override
    public final void I(r_2 holder) {
        FeedSeparatorModelBase.FeedSeparatorHolder feedSeparatorHolder = (FeedSeparatorModelBase.FeedSeparatorHolder)holder;
    }

    @Override
    public final void v(int n2, r_2 holder) {
        FeedSeparatorModelBase.FeedSeparatorHolder feedSeparatorHolder = (FeedSeparatorModelBase.FeedSeparatorHolder)holder;
    }

    @Override
    public final void A(r_2 holder) {
        FeedSeparatorModelBase.FeedSeparatorHolder feedSeparatorHolder = (FeedSeparatorModelBase.FeedSeparatorHolder)holder;
    }

    @Override
    public final void a(Object object, int n2) {
        FeedSeparatorModelBase.FeedSeparatorHolder feedSeparatorHolder = (FeedSeparatorModelBase.FeedSeparatorHolder)object;
    }

    @Override
    public final void b(Object object, int n2) {
        FeedSeparatorModelBase.FeedSeparatorHolder feedSeparatorHolder = (FeedSeparatorModelBase.FeedSeparatorHolder)object;
    }

    /**
     * Passes the id to the superclass and returns this same object, so further calls can be
     * chained on it.
     */
    @Override
    public final t_2 l(long l2) {
        super.l(l2);
        return this;
    }

    @Override
    public final void u(float f2, float f3, int n2, int n3, Object object) {
        FeedSeparatorModelBase.FeedSeparatorHolder feedSeparatorHolder = (FeedSeparatorModelBase.FeedSeparatorHolder)object;
    }

    @Override
    public final void v(int n2, Object object) {
        FeedSeparatorModelBase.FeedSeparatorHolder feedSeparatorHolder = (FeedSeparatorModelBase.FeedSeparatorHolder)object;
    }
}
