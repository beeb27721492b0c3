/*
 * Epoxy list model for a game row on top of BaseChannelGameModel, adding value equality, hashing,
 * toString and a holder factory. equals and hashCode both cover bannerImageUrl, name, subtitle,
 * onClickListener, the boxed selected flag and whether a visibility callback is set. Every unbind
 * and visibility overload casts to BaseChannelGameHolder and hands off to the parent; the other
 * Epoxy hooks are empty.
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

public final class ChannelGameModel_ extends BaseChannelGameModel implements GeneratedModel {

    /**
     * This overload and the ones below cast to BaseChannelGameHolder, so a holder of another type
     * fails with ClassCastException.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((BaseChannelGameModel.BaseChannelGameHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i, (BaseChannelGameModel.BaseChannelGameHolder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((BaseChannelGameModel.BaseChannelGameHolder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (BaseChannelGameModel.BaseChannelGameHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((BaseChannelGameModel.BaseChannelGameHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelGameModel_)) {
            return false;
        }
        // Parent equality is checked before any field of this class.
        if (!super.equals(obj)) {
            return false;
        }
        ChannelGameModel_ channelGameModel_ = (ChannelGameModel_) obj;
        String str = this.bannerImageUrl;
        if (str == null ? channelGameModel_.bannerImageUrl != null : !str.equals(channelGameModel_.bannerImageUrl)) {
            return false;
        }
        String str2 = this.name;
        if (str2 == null ? channelGameModel_.name != null : !str2.equals(channelGameModel_.name)) {
            return false;
        }
        String str3 = this.subtitle;
        if (str3 == null ? channelGameModel_.subtitle != null : !str3.equals(channelGameModel_.subtitle)) {
            return false;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        if (onClickListener == null ? channelGameModel_.onClickListener != null : !onClickListener.equals(channelGameModel_.onClickListener)) {
            return false;
        }
        // selected is a Boolean, so null, false and true are three distinct states, and null
        // equals only null.
        Boolean bool = this.selected;
        if (bool == null ? channelGameModel_.selected != null : !bool.equals(channelGameModel_.selected)) {
            return false;
        }
        // Only whether a callback is set takes part in equality.
        return (this.visibilityCallback == null) == (channelGameModel_.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        // The parent hash seeds the fold; each field then adds its hash, 0 for null, and the
        // running sum is multiplied by 31.
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int i = 0;
        int i2 = 0;
        String str = this.bannerImageUrl;
        int hashCode = (mixHash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.subtitle;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.onClickListener;
        int hashCode4 = (hashCode3 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, while null contributes 0, which
        // keeps the three states apart in the hash.
        Boolean bool = this.selected;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        int i3 = (hashCode4 + i2) * 31;
        // A set callback adds 1 and none adds 0, mirroring the presence-only check in equals.
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        // Prints each field under its own name, then appends the parent's string after the closing
        // brace.
        return new StringBuilder("ChannelGameModel_{bannerImageUrl=").append(this.bannerImageUrl).append(", name=").append(this.name)
                .append(", subtitle=").append(this.subtitle).append(", onClickListener=").append(this.onClickListener).append(", selected=").append(this.selected)
                .append("}").append(super.toString()).toString();
    }

    /**
     * Returns a new holder on each call; the parent view is not consulted.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new BaseChannelGameModel.BaseChannelGameHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
    }

    /**
     * Delegates to the parent and returns this model.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * The pre-bind, post-bind, attach and visibility-changed hooks of this class have empty
     * bodies.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
    }

    /**
     * Untyped overload with the same cast and delegation.
     */
    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (BaseChannelGameModel.BaseChannelGameHolder) obj);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
    }
}
