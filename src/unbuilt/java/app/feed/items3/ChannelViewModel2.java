/*
 * Concrete channel-row model that adds a holder factory, fluent setters and value semantics on top
 * of ChannelViewModelBase. Callers configure it by chaining the setters, each of which calls r()
 * before writing its inherited field and then returns this. E supplies a
 * ChannelViewModelBase.Holder, and the v and z overloads cast whatever holder they get to that
 * class before forwarding to the superclass. equals, hashCode and toString walk the same 24 fields
 * in the same order, and equals and hashCode also count whether baseAttribute is set. Any field
 * added to one of equals or hashCode must be added to the other.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import com.lanvitia.android.data.models.local.channel.AudienceType;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.social_club.EvneBexInChannel;
import com.lanvitia.android.user.model.UserInRoom;

import java.util.List;
import java.util.Objects;

import app.di.FrameworkMediaDrmFactory;
import hashing.HashUtils;
import viewholder.BaseHolder;

public final class ChannelViewModel2 extends ChannelViewModelBase implements com.airbnb.epoxy.e0_2 {

    @Override
    public final com.airbnb.epoxy.r_2 E(ViewParent viewParent) {
        // Returns a fresh holder per call; the casts in every other override assume exactly this
        // class.
        return new ChannelViewModelBase.Holder();
    }

    @Override
    public final void H(com.airbnb.epoxy.r_2 epoxyHolder) {
        // Casting is the entire body here and in a, b and u, so they accept null or an object of
        // the holder class and throw ClassCastException for anything else.
        ChannelViewModelBase.Holder holder = (ChannelViewModelBase.Holder) epoxyHolder;
    }

    @Override
    public final void a(Object obj, int i) {
        ChannelViewModelBase.Holder holder = (ChannelViewModelBase.Holder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        ChannelViewModelBase.Holder holder = (ChannelViewModelBase.Holder) obj;
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // The superclass handles the id, and returning this keeps chained calls on the same
        // instance.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ChannelViewModelBase.Holder holder = (ChannelViewModelBase.Holder) obj;
    }

    /**
     * Every setter here has the same shape: r() first, then a plain field write, then this for
     * chaining. All fourteen keep r() ahead of the write, and a new setter should follow the same
     * order.
     */
    public final ChannelViewModel2 setAdditionalInfo(String additionalInfo) {
        r();
        this.additionalInfo = additionalInfo;
        return this;
    }

    public final ChannelViewModel2 setAudienceType(AudienceType audienceType) {
        r();
        this.audienceType = audienceType;
        return this;
    }

    /**
     * Listener fields take part in equals through the listener's own equals. For a listener class
     * that does not override equals, that means identity, so passing a new listener instance on
     * each rebuild makes otherwise identical models compare unequal.
     */
    public final ChannelViewModel2 setClickListener(View.OnClickListener listener) {
        r();
        this.clickListener = listener;
        return this;
    }

    public final ChannelViewModel2 setClub(Club club) {
        r();
        this.club = club;
        return this;
    }

    public final ChannelViewModel2 setContentDescription(String contentDescription) {
        r();
        this.contentDescription = contentDescription;
        return this;
    }

    public final ChannelViewModel2 setGameId(String gameId) {
        r();
        this.gameId = gameId;
        return this;
    }

    /**
     * The list reference is stored as given. Later changes the caller makes to that list show up
     * in this model, in equals and in hashCode.
     */
    public final ChannelViewModel2 setMemberNames(List<? extends UserInRoom> memberNames) {
        r();
        this.memberNames = memberNames;
        return this;
    }

    public final ChannelViewModel2 setModerator1(UserInRoom moderator1) {
        r();
        this.moderator1 = moderator1;
        return this;
    }

    public final ChannelViewModel2 setModerator2(UserInRoom moderator2) {
        r();
        this.moderator2 = moderator2;
        return this;
    }

    public final ChannelViewModel2 setOverflowMenuClickListener(View.OnClickListener listener) {
        r();
        this.overflowMenuClickListener = listener;
        return this;
    }

    /**
     * The parameter is a primitive boolean, so this setter never stores null.
     */
    public final ChannelViewModel2 setShowOverflowMenu(boolean showOverflowMenu) {
        r();
        this.showOverflowMenu = showOverflowMenu;
        return this;
    }

    public final ChannelViewModel2 setStatsAll(String statsAll) {
        r();
        this.statsAll = statsAll;
        return this;
    }

    public final ChannelViewModel2 setStatsSpeakers(String statsSpeakers) {
        r();
        this.statsSpeakers = statsSpeakers;
        return this;
    }

    public final ChannelViewModel2 setTopic(String topic) {
        r();
        this.topic = topic;
        return this;
    }

    @Override
    public final void v(int i, Object obj) {
        // Narrows to ChannelViewModelBase.Holder and forwards. The r_2 and BaseHolder overloads
        // below do the same, so every static holder type reaches the superclass with the concrete
        // class.
        super.v(i, (ChannelViewModelBase.Holder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ChannelViewModelBase.Holder) obj);
    }

    @Override
    public final void v(int i, com.airbnb.epoxy.r_2 holder) {
        super.v(i, (ChannelViewModelBase.Holder) holder);
    }

    @Override
    public final void z(com.airbnb.epoxy.r_2 holder) {
        super.z((ChannelViewModelBase.Holder) holder);
    }

    @Override
    public final void v(int i, BaseHolder holder) {
        super.v(i, (ChannelViewModelBase.Holder) holder);
    }

    @Override
    public final void z(BaseHolder holder) {
        super.z((ChannelViewModelBase.Holder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelViewModel2)) {
            return false;
        }
        // Base-class state is checked before any field of this model, and a mismatch there returns
        // false at once.
        if (!super.equals(obj)) {
            return false;
        }
        ChannelViewModel2 channelViewModel2 = (ChannelViewModel2) obj;
        Objects.requireNonNull(channelViewModel2);
        String topic = this.topic;
        // Each reference field uses the same null-safe test. Two nulls are equal and a single null
        // is unequal; otherwise the field's own equals decides.
        if (topic == null ? channelViewModel2.topic != null : !topic.equals(channelViewModel2.topic)) {
            return false;
        }
        String statsSpeakers = this.statsSpeakers;
        if (statsSpeakers == null ? channelViewModel2.statsSpeakers != null : !statsSpeakers.equals(channelViewModel2.statsSpeakers)) {
            return false;
        }
        String statsAll = this.statsAll;
        if (statsAll == null ? channelViewModel2.statsAll != null : !statsAll.equals(channelViewModel2.statsAll)) {
            return false;
        }
        UserInRoom moderator1 = this.moderator1;
        if (moderator1 == null ? channelViewModel2.moderator1 != null : !moderator1.equals(channelViewModel2.moderator1)) {
            return false;
        }
        UserInRoom moderator2 = this.moderator2;
        if (moderator2 == null ? channelViewModel2.moderator2 != null : !moderator2.equals(channelViewModel2.moderator2)) {
            return false;
        }
        List<? extends UserInRoom> memberNames = this.memberNames;
        // List equality goes element by element in order, so the same members in a different order
        // make the models unequal.
        if (memberNames == null ? channelViewModel2.memberNames != null : !memberNames.equals(channelViewModel2.memberNames)) {
            return false;
        }
        AudienceType audienceType = this.audienceType;
        if (audienceType == null ? channelViewModel2.audienceType != null : !audienceType.equals(channelViewModel2.audienceType)) {
            return false;
        }
        String gameId = this.gameId;
        if (gameId == null ? channelViewModel2.gameId != null : !gameId.equals(channelViewModel2.gameId)) {
            return false;
        }
        EvneBexInChannel evneBex = this.evneBex;
        if (evneBex == null ? channelViewModel2.evneBex != null : !evneBex.equals(channelViewModel2.evneBex)) {
            return false;
        }
        Club club = this.club;
        if (club == null ? channelViewModel2.club != null : !club.equals(channelViewModel2.club)) {
            return false;
        }
        // highlightClub, nuxIsHighlighted, showOverflowMenu, showSaveButton and saved compare with
        // != here, and hashCode counts them as 1 or 0 rather than through a hash method.
        if (this.highlightClub != channelViewModel2.highlightClub) {
            return false;
        }
        String contentDescription = this.contentDescription;
        if (contentDescription == null ? channelViewModel2.contentDescription != null : !contentDescription.equals(channelViewModel2.contentDescription)) {
            return false;
        }
        if (this.nuxIsHighlighted != channelViewModel2.nuxIsHighlighted) {
            return false;
        }
        String nuxTitle = this.nuxTitle;
        if (nuxTitle == null ? channelViewModel2.nuxTitle != null : !nuxTitle.equals(channelViewModel2.nuxTitle)) {
            return false;
        }
        Boolean nuxShowMuteFooter = this.nuxShowMuteFooter;
        // nuxShowMuteFooter is a Boolean object, so null is distinct from false here. In hashCode,
        // null adds 0 while Boolean.FALSE adds 1237 and Boolean.TRUE adds 1231.
        if (nuxShowMuteFooter == null ? channelViewModel2.nuxShowMuteFooter != null : !nuxShowMuteFooter.equals(channelViewModel2.nuxShowMuteFooter)) {
            return false;
        }
        if (this.showOverflowMenu != channelViewModel2.showOverflowMenu) {
            return false;
        }
        if (this.showSaveButton != channelViewModel2.showSaveButton) {
            return false;
        }
        if (this.saved != channelViewModel2.saved) {
            return false;
        }
        String additionalInfo = this.additionalInfo;
        if (additionalInfo == null ? channelViewModel2.additionalInfo != null : !additionalInfo.equals(channelViewModel2.additionalInfo)) {
            return false;
        }
        View.OnClickListener saveReplayClickListener = this.saveReplayClickListener;
        if (saveReplayClickListener == null ? channelViewModel2.saveReplayClickListener != null : !saveReplayClickListener.equals(channelViewModel2.saveReplayClickListener)) {
            return false;
        }
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener == null ? channelViewModel2.clickListener != null : !clickListener.equals(channelViewModel2.clickListener)) {
            return false;
        }
        View.OnClickListener overflowMenuClickListener = this.overflowMenuClickListener;
        if (overflowMenuClickListener == null ? channelViewModel2.overflowMenuClickListener != null : !overflowMenuClickListener.equals(channelViewModel2.overflowMenuClickListener)) {
            return false;
        }
        View.OnLongClickListener longClickListener = this.longClickListener;
        if (longClickListener == null ? channelViewModel2.longClickListener != null : !longClickListener.equals(channelViewModel2.longClickListener)) {
            return false;
        }
        Integer customTopRootMargin = this.customTopRootMargin;
        // customTopRootMargin is an Integer, so null and 0 are different values here. In hashCode
        // both add 0, so they collide there, which the equals contract allows.
        if (customTopRootMargin == null ? channelViewModel2.customTopRootMargin != null : !customTopRootMargin.equals(channelViewModel2.customTopRootMargin)) {
            return false;
        }
        // Only whether baseAttribute is set matters, matching the final +1 or +0 in hashCode.
        return (this.baseAttribute == null) == (channelViewModel2.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        // HashUtils.combine receives the superclass hash, and its result is the starting value.
        // Every later step adds one field's hash, with 0 for null, and multiplies by 31.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String topic = this.topic;
        result = (result + (topic != null ? topic.hashCode() : 0)) * 31;
        String statsSpeakers = this.statsSpeakers;
        result = (result + (statsSpeakers != null ? statsSpeakers.hashCode() : 0)) * 31;
        String statsAll = this.statsAll;
        result = (result + (statsAll != null ? statsAll.hashCode() : 0)) * 31;
        UserInRoom moderator1 = this.moderator1;
        result = (result + (moderator1 != null ? moderator1.hashCode() : 0)) * 31;
        UserInRoom moderator2 = this.moderator2;
        result = (result + (moderator2 != null ? moderator2.hashCode() : 0)) * 31;
        List<? extends UserInRoom> memberNames = this.memberNames;
        result = (result + (memberNames != null ? memberNames.hashCode() : 0)) * 31;
        AudienceType audienceType = this.audienceType;
        result = (result + (audienceType != null ? audienceType.hashCode() : 0)) * 31;
        String gameId = this.gameId;
        result = (result + (gameId != null ? gameId.hashCode() : 0)) * 31;
        EvneBexInChannel evneBex = this.evneBex;
        result = (result + (evneBex != null ? evneBex.hashCode() : 0)) * 31;
        Club club = this.club;
        // Two fields in one statement. With club null and highlightClub true, a running value R
        // becomes ((R+0)*31+1)*31 = 961R+31.
        result = ((result + (club != null ? club.hashCode() : 0)) * 31 + (this.highlightClub ? 1 : 0)) * 31;
        String contentDescription = this.contentDescription;
        result = ((result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31 + (this.nuxIsHighlighted ? 1 : 0)) * 31;
        String nuxTitle = this.nuxTitle;
        result = (result + (nuxTitle != null ? nuxTitle.hashCode() : 0)) * 31;
        Boolean nuxShowMuteFooter = this.nuxShowMuteFooter;
        // Four fields in one statement. With nuxShowMuteFooter null, showOverflowMenu true,
        // showSaveButton false and saved true, R becomes ((((R*31)+1)*31+0)*31+1)*31 =
        // 923521R+29822, wrapping on int overflow.
        result = ((((((result + (nuxShowMuteFooter != null ? nuxShowMuteFooter.hashCode() : 0)) * 31) + (this.showOverflowMenu ? 1 : 0)) * 31) + (this.showSaveButton ? 1 : 0)) * 31 + (this.saved ? 1 : 0)) * 31;
        String additionalInfo = this.additionalInfo;
        result = (result + (additionalInfo != null ? additionalInfo.hashCode() : 0)) * 31;
        View.OnClickListener saveReplayClickListener = this.saveReplayClickListener;
        result = (result + (saveReplayClickListener != null ? saveReplayClickListener.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
        View.OnClickListener overflowMenuClickListener = this.overflowMenuClickListener;
        result = (result + (overflowMenuClickListener != null ? overflowMenuClickListener.hashCode() : 0)) * 31;
        View.OnLongClickListener longClickListener = this.longClickListener;
        result = (result + (longClickListener != null ? longClickListener.hashCode() : 0)) * 31;
        Integer customTopRootMargin = this.customTopRootMargin;
        // The last data field is followed by the baseAttribute presence bit, added without a
        // further multiply, since equals compares only that presence.
        return ((result + (customTopRootMargin != null ? customTopRootMargin.hashCode() : 0)) * 31) + (this.baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the same fields in the same order as equals, leaving out only baseAttribute; null
        // fields print as null.
        StringBuilder builder = FrameworkMediaDrmFactory.newStringBuilder("ChannelView_{topic=");
        builder.append(this.topic);
        builder.append(", statsSpeakers=");
        builder.append(this.statsSpeakers);
        builder.append(", statsAll=");
        builder.append(this.statsAll);
        builder.append(", moderator1=");
        builder.append(this.moderator1);
        builder.append(", moderator2=");
        builder.append(this.moderator2);
        builder.append(", memberNames=");
        builder.append(this.memberNames);
        builder.append(", audienceType=");
        builder.append(this.audienceType);
        builder.append(", gameId=");
        builder.append(this.gameId);
        builder.append(", evneBex=");
        builder.append(this.evneBex);
        builder.append(", club=");
        builder.append(this.club);
        builder.append(", highlightClub=");
        builder.append(this.highlightClub);
        builder.append(", contentDescription=");
        builder.append(this.contentDescription);
        builder.append(", nuxIsHighlighted=");
        builder.append(this.nuxIsHighlighted);
        builder.append(", nuxTitle=");
        builder.append(this.nuxTitle);
        builder.append(", nuxShowMuteFooter=");
        builder.append(this.nuxShowMuteFooter);
        builder.append(", showOverflowMenu=");
        builder.append(this.showOverflowMenu);
        builder.append(", showSaveButton=");
        builder.append(this.showSaveButton);
        builder.append(", saved=");
        builder.append(this.saved);
        builder.append(", additionalInfo=");
        builder.append(this.additionalInfo);
        builder.append(", saveReplayClickListener=");
        builder.append(this.saveReplayClickListener);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append(", overflowMenuClickListener=");
        builder.append(this.overflowMenuClickListener);
        builder.append(", longClickListener=");
        builder.append(this.longClickListener);
        builder.append(", customTopRootMargin=");
        builder.append(this.customTopRootMargin);
        builder.append("}");
        // The superclass text is appended after the closing brace, outside the braces that hold
        // this model's fields.
        builder.append(super.toString());
        return builder.toString();
    }
}
