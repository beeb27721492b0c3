/*
 * Concrete compose-item model that fixes the holder type to TopicComposeItemHolder, casts each
 * bind and unbind call before forwarding it to the parent model, and builds equality, hashing and
 * a debug string from the text, click listener and visibility callback. hashCode reads the same
 * fields as equals, so equal items hash alike.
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

public final class TopicComposeItem extends TopicComposeItemModel implements e0_2 {
    /**
     * Every v and z overload casts its argument to TopicComposeItemHolder before calling the
     * parent, so a holder of any other type throws ClassCastException.
     */
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (TopicComposeItemModel.TopicComposeItemHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((TopicComposeItemModel.TopicComposeItemHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (TopicComposeItemModel.TopicComposeItemHolder) viewHolderBase);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicComposeItemModel.TopicComposeItemHolder) obj);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((TopicComposeItemModel.TopicComposeItemHolder) viewHolderBase);
    }

    @Override
    public final void z(Object obj) {
        super.z((TopicComposeItemModel.TopicComposeItemHolder) obj);
    }

    /**
     * Equal only when the parent's fields match, text and listener are equal with null matching
     * only null, and both or neither have a visibility callback; the callback itself is never
     * compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicComposeItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicComposeItem topicComposeItem = (TopicComposeItem) obj;
        Objects.requireNonNull(topicComposeItem);
        String str = this.text;
        if (str == null ? topicComposeItem.text != null : !str.equals(topicComposeItem.text)) {
            return false;
        }
        View.OnClickListener listener = this.onClickListener;
        if (listener == null ? topicComposeItem.onClickListener != null : !listener.equals(topicComposeItem.onClickListener)) {
            return false;
        }
        return (this.visibilityCallback == null) == (topicComposeItem.visibilityCallback == null);
    }

    /**
     * Each step adds a field's hash, or 0 for null, then multiplies by 31, and a set visibility
     * callback adds 1. For example, with null text and listener the result is the combined value h
     * times 961, plus 1 if the callback is set; int overflow wraps silently.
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
        // The title label prints the text field, and the parent's string follows the closing
        // brace.
        StringBuilder builder = AppVersion.builder("TopicComposeItem_{title=");
        builder.append(this.text);
        builder.append(", clickListener=");
        builder.append(this.onClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Makes a new holder on every call and does not use the parent view.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new TopicComposeItemModel.TopicComposeItemHolder();
    }

    /**
     * Only casts its argument, so a wrong holder type throws ClassCastException; a, b and u below
     * behave the same way.
     */
    @Override
    public final void H(r_2 holder) {
        TopicComposeItemModel.TopicComposeItemHolder topicComposeItemHolder = (TopicComposeItemModel.TopicComposeItemHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicComposeItemModel.TopicComposeItemHolder topicComposeItemHolder = (TopicComposeItemModel.TopicComposeItemHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicComposeItemModel.TopicComposeItemHolder topicComposeItemHolder = (TopicComposeItemModel.TopicComposeItemHolder) obj;
    }

    /**
     * Forwards the id to the parent but returns this item, not the parent's result.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicComposeItemModel.TopicComposeItemHolder topicComposeItemHolder = (TopicComposeItemModel.TopicComposeItemHolder) obj;
    }
}
