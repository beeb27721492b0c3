/*
 * Epoxy list model for one event option row on top of EventOptionModel, adding value equality,
 * hashing, a readable toString and a holder factory. equals and hashCode read the same fields:
 * title, clubName, iconResId, iconUrl, startTime, clickListener and whether a visibility callback
 * is set. Every unbind and visibility overload casts to EventOptionHolder and forwards to the
 * parent, createNewHolder returns that type, and the other Epoxy hooks are empty.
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

import java.time.OffsetDateTime;

public final class ChannelEventOptionModel_ extends EventOptionModel implements GeneratedModel {

    /**
     * This overload and the others below cast to EventOptionHolder; any other holder type throws
     * ClassCastException.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((EventOptionModel.EventOptionHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i, (EventOptionModel.EventOptionHolder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((EventOptionModel.EventOptionHolder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (EventOptionModel.EventOptionHolder) baseCoroutineController);
    }

    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((EventOptionModel.EventOptionHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelEventOptionModel_)) {
            return false;
        }
        // The parent's equals must pass before any field of this class is compared.
        if (!super.equals(obj)) {
            return false;
        }
        ChannelEventOptionModel_ channelEventOptionModel_ = (ChannelEventOptionModel_) obj;
        String str = this.title;
        if (str == null ? channelEventOptionModel_.title != null : !str.equals(channelEventOptionModel_.title)) {
            return false;
        }
        String str2 = this.clubName;
        if (str2 == null ? channelEventOptionModel_.clubName != null : !str2.equals(channelEventOptionModel_.clubName)) {
            return false;
        }
        // iconResId is a primitive int and is compared directly.
        if (this.iconResId != channelEventOptionModel_.iconResId) {
            return false;
        }
        String str3 = this.iconUrl;
        if (str3 == null ? channelEventOptionModel_.iconUrl != null : !str3.equals(channelEventOptionModel_.iconUrl)) {
            return false;
        }
        // OffsetDateTime.equals compares both the local date-time and the offset, so one instant
        // written with offsets +00:00 and +01:00 counts as different here.
        OffsetDateTime offsetDateTime = this.startTime;
        if (offsetDateTime == null ? channelEventOptionModel_.startTime != null : !offsetDateTime.equals(channelEventOptionModel_.startTime)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null ? channelEventOptionModel_.clickListener != null : !onClickListener.equals(channelEventOptionModel_.clickListener)) {
            return false;
        }
        // Only whether a callback is set takes part in equality.
        return (this.visibilityCallback == null) == (channelEventOptionModel_.visibilityCallback == null);
    }

    /**
     * Fields are folded in the order that equals checks them, each adding its hash (0 for null)
     * before the sum is multiplied by 31.
     */
    @Override
    public final int hashCode() {
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        int i = 0;
        int hashCode = (mixHash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.clubName;
        // Two steps in one line: clubName is added and the sum multiplied by 31, then iconResId is
        // added and the sum multiplied by 31 again.
        int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.iconResId) * 31;
        String str3 = this.iconUrl;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        OffsetDateTime offsetDateTime = this.startTime;
        int hashCode4 = (hashCode3 + (offsetDateTime != null ? offsetDateTime.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        }
        // Ends with 1 for a set callback and 0 otherwise; e.g. with clickListener null and no
        // callback the result is hashCode4 * 31.
        return ((hashCode4 + i) * 31) + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // startTime prints under the label timeStart and iconResId as iconRes; the callback is not
        // printed, and the parent's text follows the brace.
        return new StringBuilder("ChannelEventOption_{title=").append(this.title).append(", clubName=").append(this.clubName)
                .append(", iconRes=").append(this.iconResId).append(", iconUrl=").append(this.iconUrl).append(", timeStart=").append(this.startTime)
                .append(", optionClickListener=").append(this.clickListener).append("}").append(super.toString()).toString();
    }

    /**
     * The parent view is not used; each call builds a new holder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new EventOptionModel.EventOptionHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
    }

    /**
     * Passes the id to the parent and returns this model.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * The bind, attach and visibility-change hooks in this class have empty bodies.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
    }

    /**
     * Untyped overload, using the same cast before delegating.
     */
    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (EventOptionModel.EventOptionHolder) obj);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
    }
}
