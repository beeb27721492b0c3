/*
 * Search-result topic model that fixes the holder type to TopicSearchItemHolder, casts each bind
 * and unbind call before forwarding it to the parent, and gives value equality, a matching hash
 * and a debug string over title, subtitle, description, following flag, click callback and whether
 * a visibility callback is set. The debug labels are shifted relative to the field names, so log
 * output must be read with that mapping in mind.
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

public final class TopicSearchItem extends TopicSearchItemModel implements e0_2 {
    /**
     * Each v and z overload casts to TopicSearchItemHolder before calling the parent; any other
     * holder type throws ClassCastException.
     */
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (TopicSearchItemModel.TopicSearchItemHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((TopicSearchItemModel.TopicSearchItemHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (TopicSearchItemModel.TopicSearchItemHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((TopicSearchItemModel.TopicSearchItemHolder) viewHolderBase);
    }

    /**
     * After the parent's check, the three strings and the click callback must be equal, with null
     * matching only null, and isFollowing must match; the visibility callback is compared only by
     * being set or not.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicSearchItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicSearchItem topicSearchItem = (TopicSearchItem) obj;
        Objects.requireNonNull(topicSearchItem);
        String str = this.title;
        if (str == null ? topicSearchItem.title != null : !str.equals(topicSearchItem.title)) {
            return false;
        }
        String str2 = this.subtitle;
        if (str2 == null ? topicSearchItem.subtitle != null : !str2.equals(topicSearchItem.subtitle)) {
            return false;
        }
        String str3 = this.description;
        if (str3 == null ? topicSearchItem.description != null : !str3.equals(topicSearchItem.description)) {
            return false;
        }
        if (this.isFollowing != topicSearchItem.isFollowing) {
            return false;
        }
        a20.a_2<q10.j_2> clickAction = this.onClickCallback;
        if (clickAction == null ? topicSearchItem.onClickCallback != null : !clickAction.equals(topicSearchItem.onClickCallback)) {
            return false;
        }
        return (this.visibilityCallback == null) == (topicSearchItem.visibilityCallback == null);
    }

    /**
     * Adds each field's hash, 0 for null and 1 or 0 for isFollowing, and multiplies by 31, in
     * equals order. The trailing + 0 after the following flag adds nothing. For example, with the
     * combined value h and every field null or false, the sum is h * 28629151, plus 1 if a
     * visibility callback is set.
     */
    @Override
    public final int hashCode() {
        int hashCode = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.subtitle;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode4 = ((((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.isFollowing ? 1 : 0)) * 31) + 0;
        a20.a_2<q10.j_2> clickAction = this.onClickCallback;
        int hashCode5 = (hashCode4 + (clickAction != null ? clickAction.hashCode() : 0)) * 31;
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // The emoji label prints title, the title label prints subtitle, and the subtitle label
        // prints description; the click and visibility callbacks are not printed.
        StringBuilder builder = AppVersion.builder("TopicSearchItem_{emoji=");
        builder.append(this.title);
        builder.append(", title=");
        builder.append(this.subtitle);
        builder.append(", subtitle=");
        builder.append(this.description);
        builder.append(", following=");
        builder.append(this.isFollowing);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (TopicSearchItemModel.TopicSearchItemHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((TopicSearchItemModel.TopicSearchItemHolder) obj);
    }

    /**
     * Returns a new holder on every call and ignores the parent view.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new TopicSearchItemModel.TopicSearchItemHolder();
    }

    /**
     * Only casts; a, b and u below do likewise and nothing else.
     */
    @Override
    public final void H(r_2 holder) {
        TopicSearchItemModel.TopicSearchItemHolder topicSearchItemHolder = (TopicSearchItemModel.TopicSearchItemHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        TopicSearchItemModel.TopicSearchItemHolder topicSearchItemHolder = (TopicSearchItemModel.TopicSearchItemHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        TopicSearchItemModel.TopicSearchItemHolder topicSearchItemHolder = (TopicSearchItemModel.TopicSearchItemHolder) obj;
    }

    /**
     * Sets the id through the parent and returns this item itself.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        TopicSearchItemModel.TopicSearchItemHolder topicSearchItemHolder = (TopicSearchItemModel.TopicSearchItemHolder) obj;
    }
}
