/*
 * Adapts ChannelInSearchBaseModel to Epoxy's generated-model contract for a channel row. Each
 * holder-typed override casts the holder Epoxy passes to ChannelInSearchBaseModel.Holder and
 * delegates to the base class, and createNewHolder supplies that holder type. equals and hashCode
 * compare the name, topic, stats, moderator, audience, game, extra-info and click-listener fields,
 * plus whether a callback is set. Epoxy's diffing relies on these two methods. The attach, bind
 * and visibility-changed hooks only cast their argument and do nothing else.
 */
package ui.explore.models;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.t0_2;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.channel.AudienceType;
import com.lanvitia.android.user.model.UserInRoom;

import java.util.Objects;

import hashing.HashCodes;

import holders.BindingHolder;

import text.Appenders;

public final class ChannelInSearchModel extends ChannelInSearchBaseModel implements GeneratedModel {
    /**
     * Each unbind and onVisibilityStateChanged overload casts to ChannelInSearchBaseModel.Holder,
     * so any other holder type throws ClassCastException.
     */
    @Override
    public final void unbind(Object o) {
        super.unbind((ChannelInSearchBaseModel.Holder) o);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (ChannelInSearchBaseModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ChannelInSearchBaseModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BindingHolder holder) {
        super.onVisibilityStateChanged(i, (ChannelInSearchBaseModel.Holder) holder);
    }

    @Override
    public final void unbind(BindingHolder holder) {
        super.unbind((ChannelInSearchBaseModel.Holder) holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelInSearchModel)) {
            return false;
        }
        // Base-class state is compared first. A mismatch there returns false before any field
        // below is read.
        if (!super.equals(o)) {
            return false;
        }
        ChannelInSearchModel other = (ChannelInSearchModel) o;
        Objects.requireNonNull(other);
        String clubName = this.clubName;
        // Each field check counts two nulls as equal and a null against a non-null as unequal.
        // Non-null values use their own equals.
        if (clubName != null ? !clubName.equals(other.clubName) : other.clubName != null) {
            return false;
        }
        String evneBexName = this.evneBexName;
        if (evneBexName != null ? !evneBexName.equals(other.evneBexName) : other.evneBexName != null) {
            return false;
        }
        String topic = this.topic;
        if (topic != null ? !topic.equals(other.topic) : other.topic != null) {
            return false;
        }
        String statsSpeakers = this.statsSpeakers;
        if (statsSpeakers != null ? !statsSpeakers.equals(other.statsSpeakers) : other.statsSpeakers != null) {
            return false;
        }
        String statsAll = this.statsAll;
        if (statsAll != null ? !statsAll.equals(other.statsAll) : other.statsAll != null) {
            return false;
        }
        UserInRoom moderator1 = this.moderator1;
        if (moderator1 != null ? !moderator1.equals(other.moderator1) : other.moderator1 != null) {
            return false;
        }
        UserInRoom moderator2 = this.moderator2;
        if (moderator2 != null ? !moderator2.equals(other.moderator2) : other.moderator2 != null) {
            return false;
        }
        AudienceType audienceType = this.audienceType;
        if (audienceType != null ? !audienceType.equals(other.audienceType) : other.audienceType != null) {
            return false;
        }
        String gameId = this.gameId;
        if (gameId != null ? !gameId.equals(other.gameId) : other.gameId != null) {
            return false;
        }
        String additionalInfo = this.additionalInfo;
        if (additionalInfo != null ? !additionalInfo.equals(other.additionalInfo) : other.additionalInfo != null) {
            return false;
        }
        // Listeners compare with equals, so two separately created listener instances differ
        // unless their class overrides equals. A fresh lambda on every build therefore makes
        // models unequal.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null ? !clickListener.equals(other.clickListener) : other.clickListener != null) {
            return false;
        }
        // The callback only counts by whether it is set.
        return (callback == null ? 1 : 0) == (other.callback == null ? 1 : 0);
    }

    /**
     * Must stay consistent with equals: every field that equals reads is mixed in here, with null
     * contributing 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        int i = 0;
        // Starts from the base hash, folded by HashCodes.combine with the constant arguments
        // shown. Models that are equal in the base class therefore begin from the same value.
        int result = HashCodes.combine(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String clubName = this.clubName;
        // Each step adds the field's hash, or 0 for null, and multiplies by 31. For example, with
        // result 2 and clubName null, h1 is (2 + 0) * 31 = 62.
        int h1 = (result + (clubName != null ? clubName.hashCode() : 0)) * 31;
        String evneBexName = this.evneBexName;
        int h2 = (h1 + (evneBexName != null ? evneBexName.hashCode() : 0)) * 31;
        String topic = this.topic;
        int h3 = (h2 + (topic != null ? topic.hashCode() : 0)) * 31;
        String statsSpeakers = this.statsSpeakers;
        int h4 = (h3 + (statsSpeakers != null ? statsSpeakers.hashCode() : 0)) * 31;
        String statsAll = this.statsAll;
        int h5 = (h4 + (statsAll != null ? statsAll.hashCode() : 0)) * 31;
        UserInRoom moderator1 = this.moderator1;
        int h6 = (h5 + (moderator1 != null ? moderator1.hashCode() : 0)) * 31;
        UserInRoom moderator2 = this.moderator2;
        int h7 = (h6 + (moderator2 != null ? moderator2.hashCode() : 0)) * 31;
        AudienceType audienceType = this.audienceType;
        int h8 = (h7 + (audienceType != null ? audienceType.hashCode() : 0)) * 31;
        String gameId = this.gameId;
        // gameId is mixed through t0_2.a with extra constant arguments, instead of the inline
        // add-and-multiply used for the other fields.
        int h9 = t0_2.a(h8, gameId != null ? gameId.hashCode() : 0, 31, 0, 31);
        String additionalInfo = this.additionalInfo;
        int h10 = (h9 + (additionalInfo != null ? additionalInfo.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        // The callback adds only 1 or 0, matching equals, which looks only at whether a callback
        // is set.
        return (h10 + (clickListener != null ? clickListener.hashCode() : 0)) * 31 + (callback != null ? 1 : i);
    }

    /**
     * Lists the fields in a fixed order, then appends the base class's own string.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChannelInSearch_{clubName=");
        builder.append(clubName);
        builder.append(", evneBexName=");
        builder.append(evneBexName);
        builder.append(", topic=");
        builder.append(topic);
        builder.append(", statsSpeakers=");
        builder.append(statsSpeakers);
        builder.append(", statsAll=");
        builder.append(statsAll);
        builder.append(", moderator1=");
        builder.append(moderator1);
        builder.append(", moderator2=");
        builder.append(moderator2);
        builder.append(", audienceType=");
        builder.append(audienceType);
        builder.append(", gameId=");
        // Appenders.appendAll is handed the builder, gameId, the contentDescription label, null
        // and the additionalInfo label. The next append supplies the additionalInfo value.
        Appenders.appendAll(builder, gameId, ", contentDescription=", null, ", additionalInfo=");
        return builder.append(additionalInfo).append(", clickListener=").append(clickListener).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object o) {
        super.onVisibilityStateChanged(i, (ChannelInSearchBaseModel.Holder) o);
    }

    /**
     * Epoxy calls this for each new view. The parent is not consulted.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ChannelInSearchBaseModel.Holder();
    }

    /**
     * This hook and the following ones only cast their argument, so a wrong holder type still
     * throws when they run.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        ChannelInSearchBaseModel.Holder holder = (ChannelInSearchBaseModel.Holder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
        ChannelInSearchBaseModel.Holder holder = (ChannelInSearchBaseModel.Holder) o;
    }

    @Override
    public final void handlePostBind(Object o, int i) {
        ChannelInSearchBaseModel.Holder holder = (ChannelInSearchBaseModel.Holder) o;
    }

    /**
     * Epoxy inflates this layout for the model unless another layout is set.
     */
    @Override
    public final int getDefaultLayout() {
        return com.lanvitia.app.R.layout.explore_channel;
    }

    /**
     * Sets the id through the base class and returns this model, so calls can be chained.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, Object o) {
        ChannelInSearchBaseModel.Holder holder = (ChannelInSearchBaseModel.Holder) o;
    }
}
