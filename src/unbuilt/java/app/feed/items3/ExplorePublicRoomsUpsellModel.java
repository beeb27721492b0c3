/*
 * Adds value equality, hashing and a readable string to the explore-rooms upsell row model,
 * covering title, subtitle, button, emojis and click listener on top of the parent's state. Each
 * holder-typed callback narrows its argument to ExploreRoomsUpsellModel.Holder and forwards it to
 * the parent, and new holders come from createNewHolder. Epoxy compares models through equals and
 * hashCode to decide whether a row changed, so a field that affects rendering must be added to
 * both. The pre-bind, post-bind, attach and visibility hooks only cast, which throws
 * ClassCastException for a holder of the wrong type.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;
import java.util.Objects;

import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;
import text.StringBuilders;

public final class ExplorePublicRoomsUpsellModel extends ExploreRoomsUpsellModel implements GeneratedModel {

    /**
     * The EpoxyHolder, ViewHolderBase and Object overloads all cast and reach the same parent
     * method, whichever signature the framework picks.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ExploreRoomsUpsellModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ExploreRoomsUpsellModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ViewHolderBase holder) {
        super.onVisibilityStateChanged(visibilityState, (ExploreRoomsUpsellModel.Holder) holder);
    }

    @Override
    public final void unbind(ViewHolderBase holder) {
        super.unbind((ExploreRoomsUpsellModel.Holder) holder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Beyond the type test, the parent's own equals must also pass before the fields here are
        // compared.
        if (!(obj instanceof ExplorePublicRoomsUpsellModel) || !super.equals(obj)) {
            return false;
        }
        // Cannot throw here, because the instanceof test above already excluded null.
        Objects.requireNonNull((ExplorePublicRoomsUpsellModel) obj);
        String title = this.title;
        if (title == null ? ((ExplorePublicRoomsUpsellModel) obj).title != null : !title.equals(((ExplorePublicRoomsUpsellModel) obj).title)) {
            return false;
        }
        String subtitle = this.subtitle;
        if (subtitle == null ? ((ExplorePublicRoomsUpsellModel) obj).subtitle != null : !subtitle.equals(((ExplorePublicRoomsUpsellModel) obj).subtitle)) {
            return false;
        }
        String button = this.button;
        if (button == null ? ((ExplorePublicRoomsUpsellModel) obj).button != null : !button.equals(((ExplorePublicRoomsUpsellModel) obj).button)) {
            return false;
        }
        List<String> emojis = this.emojis;
        if (emojis == null ? ((ExplorePublicRoomsUpsellModel) obj).emojis != null : !emojis.equals(((ExplorePublicRoomsUpsellModel) obj).emojis)) {
            return false;
        }
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener == null ? ((ExplorePublicRoomsUpsellModel) obj).clickListener != null : !clickListener.equals(((ExplorePublicRoomsUpsellModel) obj).clickListener)) {
            return false;
        }
        // The callback is compared only by whether it is present, so swapping one non-null
        // callback for another leaves the models equal.
        return (this.callback == null ? 1 : 0) == (((ExplorePublicRoomsUpsellModel) obj).callback == null ? 1 : 0);
    }

    @Override
    public int hashCode() {
        // Starts from the parent hash combined through HashUtils.combine with fixed constants;
        // each field is then added, null counting as 0, and the sum multiplied by 31.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String button = this.button;
        result = (result + (button != null ? button.hashCode() : 0)) * 31;
        List<String> emojis = this.emojis;
        result = (result + (emojis != null ? emojis.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        // The callback adds 1 or 0, matching the presence-only test in equals so that equal models
        // always hash alike.
        return (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in the same order as equals, leaves out the callback, and ends with the
        // parent's string.
        StringBuilder builder = StringBuilders.of("ExplorePublicRoomsUpsell_{title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", button=");
        builder.append(this.button);
        builder.append(", emojis=");
        builder.append(this.emojis);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (ExploreRoomsUpsellModel.Holder) holder);
    }

    @Override
    public final void unbind(Object holder) {
        super.unbind((ExploreRoomsUpsellModel.Holder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Returns a fresh holder on each call; the framework owns it from then on.
        return new ExploreRoomsUpsellModel.Holder();
    }

    /**
     * Only the cast runs, so the hook does nothing except reject a holder of the wrong type.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        ExploreRoomsUpsellModel.Holder typedHolder = (ExploreRoomsUpsellModel.Holder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        ExploreRoomsUpsellModel.Holder typedHolder = (ExploreRoomsUpsellModel.Holder) holder;
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        ExploreRoomsUpsellModel.Holder typedHolder = (ExploreRoomsUpsellModel.Holder) holder;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Sets the id through the parent and returns this same instance so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
        ExploreRoomsUpsellModel.Holder typedHolder = (ExploreRoomsUpsellModel.Holder) holder;
    }
}
