/*
 * Routes a view click to a callback stored on an epoxy model, chosen by kind. For kind 0, the
 * model's onEventClick receives the EventInClub payload. For any other kind, the ClubCallbacks
 * model's onClubClick receives the Club payload. The model, payload and kind are fixed at
 * construction and read only when a click arrives.
 */
package app.feed.items3;

import android.view.View;

import a20.l_2;
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder;
import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.lib.feed_ui.viewholder.EventSuggestionBaseModel;
import kotlin.jvm.internal.Intrinsics;

// package: app.feed.items3

// Shared click listener: kind 0 reports an event click, any other kind a club click.
public final class ClubClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the event case, and every other value, negative ones
     * included, takes the club case.
     */
    public final int kind;
    /**
     * The cast happens at click time, not at construction. With kind 0 this must be an
     * EventSuggestionBaseModel, and otherwise a ClubCallbacks, or onClick throws
     * ClassCastException.
     */
    public final BaseEpoxyModelWithHolder holder;
    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EventSuggestionBaseModel eventSuggestionBaseModel = (EventSuggestionBaseModel) this.holder;
                EventInClub eventInClub = (EventInClub) this.payload;
                // Both values are checked through Intrinsics.checkNotNullParameter before the callback is read.
                Intrinsics.checkNotNullParameter(eventSuggestionBaseModel, "this$0");
                Intrinsics.checkNotNullParameter(eventInClub, "$event");
                l_2 onEventClick = eventSuggestionBaseModel.onEventClick;
                // A model whose callback is unset ignores the click without error.
                if (onEventClick != null) {
                    onEventClick.invoke(eventInClub);
                    return;
                }
                return;
            default:
                ClubCallbacks clubCallbacks = (ClubCallbacks) this.holder;
                Club club = (Club) this.payload;
                Intrinsics.checkNotNullParameter(clubCallbacks, "this$0");
                Intrinsics.checkNotNullParameter(club, "$club");
                l_2 onClubClick = clubCallbacks.onClubClick;
                if (onClubClick != null) {
                    onClubClick.invoke(club);
                    return;
                }
                return;
        }
    }
    public ClubClickListener(BaseEpoxyModelWithHolder baseEpoxyModelWithHolder, Object obj, int i) {
        this.kind = i;
        this.holder = baseEpoxyModelWithHolder;
        this.payload = obj;
    }
}
