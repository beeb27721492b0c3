/*
 * Epoxy list model for an explore row with a title, button state, member count, description, icon
 * URL, social proof and two click listeners. It extends ExploreItemModel and uses
 * ExploreItemHolder. Every typed unbind and onVisibilityStateChanged overload casts its holder to
 * ExploreItemHolder and defers to the superclass. equals and hashCode cover all these fields by
 * value, and the visibility callback only by whether it is set, so Epoxy rebinds the row whenever
 * any of them changes.
 */
package app.evnedor.explore;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;
import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.feed.server.SocialProof;

import java.util.Objects;

public final class ClubListItemModel extends ExploreItemModel implements GeneratedModel {
    @Override
    public final void unbind(Object obj) {
        super.unbind((ExploreItemHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i, (ExploreItemHolder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((ExploreItemHolder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (ExploreItemHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((ExploreItemHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects other classes and any model whose superclass state differs, before the fields
        // are compared.
        if (!(obj instanceof ClubListItemModel) || !super.equals(obj)) {
            return false;
        }
        ClubListItemModel clubListItemModel = (ClubListItemModel) obj;
        Objects.requireNonNull(clubListItemModel);
        String str = this.title;
        // Each field check below follows one pattern: both null match, one null fails, otherwise
        // equals decides. The first mismatch returns false.
        if (str == null ? clubListItemModel.title != null : !str.equals(clubListItemModel.title)) {
            return false;
        }
        String str2 = this.buttonState;
        if (str2 == null ? clubListItemModel.buttonState != null : !str2.equals(clubListItemModel.buttonState)) {
            return false;
        }
        Integer num = this.memberCount;
        // memberCount is a boxed Integer compared with equals, so two null counts match but null
        // differs from 0.
        if (num == null ? clubListItemModel.memberCount != null : !num.equals(clubListItemModel.memberCount)) {
            return false;
        }
        String str3 = this.description;
        if (str3 == null ? clubListItemModel.description != null : !str3.equals(clubListItemModel.description)) {
            return false;
        }
        String str4 = this.iconUrl;
        if (str4 == null ? clubListItemModel.iconUrl != null : !str4.equals(clubListItemModel.iconUrl)) {
            return false;
        }
        View.OnClickListener onClickListener = this.onButtonClick;
        // Listeners use their own equals, which is identity unless overridden, so building a new
        // listener instance makes otherwise identical models unequal.
        if (onClickListener == null ? clubListItemModel.onButtonClick != null : !onClickListener.equals(clubListItemModel.onButtonClick)) {
            return false;
        }
        SocialProof socialProof = this.socialProof;
        if (socialProof == null ? clubListItemModel.socialProof != null : !socialProof.equals(clubListItemModel.socialProof)) {
            return false;
        }
        View.OnClickListener onClickListener2 = this.onItemClick;
        if (onClickListener2 == null ? clubListItemModel.onItemClick != null : !onClickListener2.equals(clubListItemModel.onItemClick)) {
            return false;
        }
        // Counts only whether each model has a visibility callback, not which callback it is.
        return (this.visibilityCallback == null) == (clubListItemModel.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        String str = this.title;
        // Fields are folded in the same order as equals, multiplying by 31 between steps, and the
        // callback adds 1 or 0 at the end. With every field null and no callback, the result is M
        // times 31 to the eighth power, wrapping on int overflow.
        int mixHash = TextHashUtils.mixHash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int hashCode2 = (mixHash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.buttonState;
        int hashCode3 = hashCode2 + (str2 != null ? str2.hashCode() : 0);
        Integer num = this.memberCount;
        int hashCode4 = ((hashCode3 * 31) + (num != null ? num.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode5 = hashCode4 + (str3 != null ? str3.hashCode() : 0);
        String str4 = this.iconUrl;
        int hashCode6 = ((hashCode5 * 31) + (str4 != null ? str4.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.onButtonClick;
        int hashCode7 = (hashCode6 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        SocialProof socialProof = this.socialProof;
        int hashCode8 = (hashCode7 + (socialProof != null ? socialProof.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.onItemClick;
        return (this.visibilityCallback != null ? 1 : 0) + ((hashCode8 + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Labels differ from field names: title prints as name, buttonState as action, memberCount
        // as numOfMembers, iconUrl as photoUrl, onButtonClick as buttonClickListener and
        // onItemClick as viewClickListener.
        StringBuilder sb = new StringBuilder("ExploreEvneBexItem_{name=");
        sb.append(this.title);
        sb.append(", action=");
        sb.append(this.buttonState);
        sb.append(", numOfMembers=");
        sb.append(this.memberCount);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", photoUrl=");
        sb.append(this.iconUrl);
        sb.append(", buttonClickListener=");
        sb.append(this.onButtonClick);
        sb.append(", socialProof=");
        sb.append(this.socialProof);
        sb.append(", viewClickListener=");
        sb.append(this.onItemClick);
        sb.append("}");
        // Superclass details follow the closing brace rather than sitting inside it.
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (ExploreItemHolder) obj);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // A fresh holder for each call.
        return new ExploreItemHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        ExploreItemHolder exploreItemHolder = (ExploreItemHolder) epoxyHolder;
    }

    /**
     * Typed twin of id(long) that returns ClubListItemModel, so chained setters keep this type.
     * Both set the same superclass id.
     */
    public final ClubListItemModel withId(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Same effect as withId, but typed as EpoxyModel to satisfy the override.
        super.id(j);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        final ExploreItemHolder exploreItemHolder = (ExploreItemHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        final ExploreItemHolder exploreItemHolder = (ExploreItemHolder) obj;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        final ExploreItemHolder exploreItemHolder = (ExploreItemHolder) obj;
    }
}
