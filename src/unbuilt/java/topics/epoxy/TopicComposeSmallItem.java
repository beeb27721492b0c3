/*
 * Concrete small compose-item model that fixes the holder type to TopicComposeSmallItemHolder,
 * casts each bind and unbind call before forwarding it to the parent model, and defines value
 * equality, a matching hash and a debug string over the text, click listener and visibility
 * callback. Equality and hashing read the same fields in the same order, so any field added to one
 * must be added to the other.
 */
package topics.epoxy;

import app.AppVersion;
import app.ui.handlers.ViewHolderBase;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import java.util.Objects;

import hashing.HashUtils;

public final class TopicComposeSmallItem extends TopicComposeSmallItemModel implements e0_2 {
    /**
     * Casts to TopicComposeSmallItemHolder and binds through the parent; any other holder type
     * throws ClassCastException, as it does in every v and z overload here.
     */
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (TopicComposeSmallItemModel.TopicComposeSmallItemHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((TopicComposeSmallItemModel.TopicComposeSmallItemHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (TopicComposeSmallItemModel.TopicComposeSmallItemHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((TopicComposeSmallItemModel.TopicComposeSmallItemHolder) viewHolderBase);
    }

    /**
     * The parent's comparison must pass first; then text and click listener must be equal, with
     * null equal only to null. The visibility callback counts only by whether it is set.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicComposeSmallItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicComposeSmallItem topicComposeSmallItem = (TopicComposeSmallItem) obj;
        Objects.requireNonNull(topicComposeSmallItem);
        String str = this.text;
        if (str == null ? topicComposeSmallItem.text != null : !str.equals(topicComposeSmallItem.text)) {
            return false;
        }
        View.OnClickListener listener = this.onClickListener;
        if (listener == null ? topicComposeSmallItem.onClickListener != null : !listener.equals(topicComposeSmallItem.onClickListener)) {
            return false;
        }
        return (this.visibilityCallback == null) == (topicComposeSmallItem.visibilityCallback == null);
    }

    /**
     * Follows equals field by field: add the field hash, 0 for null, then multiply by 31. For
     * example, text "a" (hash 97) with a null listener gives (h + 97) * 961, where h is the
     * combined value, and a set visibility callback adds 1 to that.
     */
    @Override
    public final int hashCode() {
        int hashCode = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.text;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        View.OnClickListener listener = this.onClickListener;
        int hashCode3 = (hashCode2 + (listener != null ? listener.hashCode() : 0)) * 31;
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Prints the text under the label title and the listener under clickListener; the
        // visibility callback is not printed, and the parent's string is appended after the brace.
        StringBuilder builder = AppVersion.builder("TopicComposeSmallItem_{title=");
        builder.append(this.text);
        builder.append(", clickListener=");
        builder.append(this.onClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicComposeSmallItemModel.TopicComposeSmallItemHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((TopicComposeSmallItemModel.TopicComposeSmallItemHolder) obj);
    }

    /**
     * Returns a fresh holder each time; the parent view is ignored.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new TopicComposeSmallItemModel.TopicComposeSmallItemHolder();
    }

    /**
     * Only casts the holder and has no other effect.
     */
    @Override
    public final void H(r_2 holder) {
        TopicComposeSmallItemModel.TopicComposeSmallItemHolder topicComposeSmallItemHolder = (TopicComposeSmallItemModel.TopicComposeSmallItemHolder) holder;
    }

    /**
     * Like b, u and H, this method only casts its argument, which throws ClassCastException for a
     * holder of another type.
     */
    @Override
    public final void a(Object obj, int i) {
        TopicComposeSmallItemModel.TopicComposeSmallItemHolder topicComposeSmallItemHolder = (TopicComposeSmallItemModel.TopicComposeSmallItemHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicComposeSmallItemModel.TopicComposeSmallItemHolder topicComposeSmallItemHolder = (TopicComposeSmallItemModel.TopicComposeSmallItemHolder) obj;
    }

    /**
     * Sets the id through the parent, then returns this item itself rather than what the parent
     * returned.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicComposeSmallItemModel.TopicComposeSmallItemHolder topicComposeSmallItemHolder = (TopicComposeSmallItemModel.TopicComposeSmallItemHolder) obj;
    }
}
