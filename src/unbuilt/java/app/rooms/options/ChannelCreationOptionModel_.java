/*
 * Epoxy list model for one creation option row, adding chainable setters, value equality and a
 * holder factory on top of CreationOptionModel. The setters write inherited fields, which equals,
 * hashCode and toString then read, so two models holding the same values compare equal. Every
 * unbind and visibility overload casts its argument to CreationOptionHolder before passing it to
 * the parent, and createNewHolder supplies that same holder type. The remaining Epoxy hooks are
 * empty.
 */
package app.rooms.options;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;
import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex;
import com.lanvitia.rooms.creation.ui.viewholder.Position;

public final class ChannelCreationOptionModel_ extends CreationOptionModel implements GeneratedModel {

    /**
     * Each setter calls r() before writing its field and returns this, so calls chain, e.g.
     * title("A").iconResId(5).position(p).
     */
    public final ChannelCreationOptionModel_ iconResId(int i) {
        r();
        this.iconResId = i;
        return this;
    }

    /**
     * Stores the listener in clickListener, the field that equals and hashCode compare.
     */
    public final ChannelCreationOptionModel_ optionClickListener(View.OnClickListener onClickListener) {
        r();
        this.clickListener = onClickListener;
        return this;
    }

    public final ChannelCreationOptionModel_ position(Position position) {
        r();
        this.position = position;
        return this;
    }

    public final ChannelCreationOptionModel_ title(String str) {
        r();
        this.title = str;
        return this;
    }

    /**
     * This overload and the others below cast to CreationOptionHolder; a holder of any other type
     * throws ClassCastException at the cast.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((CreationOptionModel.CreationOptionHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i, (CreationOptionModel.CreationOptionHolder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((CreationOptionModel.CreationOptionHolder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (CreationOptionModel.CreationOptionHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((CreationOptionModel.CreationOptionHolder) baseCoroutineController);
    }

    /**
     * Value equality: super.equals must hold first, then every option field in turn, with null
     * matching only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelCreationOptionModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelCreationOptionModel_ channelCreationOptionModel_ = (ChannelCreationOptionModel_) obj;
        String str = this.title;
        if (str == null ? channelCreationOptionModel_.title != null : !str.equals(channelCreationOptionModel_.title)) {
            return false;
        }
        if (this.iconResId != channelCreationOptionModel_.iconResId) {
            return false;
        }
        String str2 = this.iconUrl;
        if (str2 == null ? channelCreationOptionModel_.iconUrl != null : !str2.equals(channelCreationOptionModel_.iconUrl)) {
            return false;
        }
        BaseEvneBex baseEvneBex = this.evneBex;
        if (baseEvneBex == null ? channelCreationOptionModel_.evneBex != null : !baseEvneBex.equals(channelCreationOptionModel_.evneBex)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null ? channelCreationOptionModel_.clickListener != null : !onClickListener.equals(channelCreationOptionModel_.clickListener)) {
            return false;
        }
        Position position = this.position;
        if (position == null ? channelCreationOptionModel_.position != null : !position.equals(channelCreationOptionModel_.position)) {
            return false;
        }
        // count is a primitive int, so it is compared with != rather than equals.
        if (this.count != channelCreationOptionModel_.count) {
            return false;
        }
        // Only whether a callback is set takes part in equality.
        return (this.visibilityCallback == null) == (channelCreationOptionModel_.visibilityCallback == null);
    }

    /**
     * Folds in the same fields that equals reads, in the same order; int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // The fold is seeded from the parent hash, which is passed to mixHash together with fixed
        // arguments.
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int i = 0;
        // Each step adds a field's hash, 0 when null, then multiplies by 31; with title null and
        // iconResId 5 this gives (mixHash * 31 + 5) * 31.
        int hashCode = (((mixHash + (str != null ? str.hashCode() : 0)) * 31) + this.iconResId) * 31;
        String str2 = this.iconUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        BaseEvneBex baseEvneBex = this.evneBex;
        int hashCode3 = (hashCode2 + (baseEvneBex != null ? baseEvneBex.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        int hashCode4 = (hashCode3 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        Position position = this.position;
        if (position != null) {
            i = position.hashCode();
        }
        // The callback adds 1 when set and 0 when absent, matching the presence-only test in
        // equals.
        return ((((hashCode4 + i) * 31) + this.count) * 31) + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Labels differ from field names: iconResId prints as iconRes, clickListener as
        // optionClickListener and count as clubCount; the parent's text follows the closing brace.
        return new StringBuilder("ChannelCreationOption_{title=").append(this.title).append(", iconRes=").append(this.iconResId)
                .append(", iconUrl=").append(this.iconUrl).append(", evneBex=").append(this.evneBex).append(", optionClickListener=")
                .append(this.clickListener).append(", position=").append(this.position).append(", clubCount=").append(this.count).append("}")
                .append(super.toString()).toString();
    }

    /**
     * Ignores the parent view and returns a new, empty holder on each call.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new CreationOptionModel.CreationOptionHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
    }

    /**
     * Forwards the id to the parent and returns this same model.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Empty hook: nothing runs before binding, and the post-bind hook below is empty too.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
    }

    /**
     * Untyped overload, applying the same cast as the typed ones before delegating.
     */
    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (CreationOptionModel.CreationOptionHolder) obj);
    }

    /**
     * Visible percentages and pixel sizes are ignored; no work happens here.
     */
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
    }
}
