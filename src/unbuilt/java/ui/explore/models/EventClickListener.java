/*
 * Handles a click on an event row by passing the captured event and flag to the model's
 * onEventClick callback, if one is set.
 */
package ui.explore.models;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInClub;

import app.functions.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class EventClickListener implements View.OnClickListener {
    public final EventInSearchBaseModel model;
    public final EventInClub event;
    public final boolean flag;

    public EventClickListener(EventInSearchBaseModel model, EventInClub event, boolean flag) {
        this.model = model;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        EventInSearchBaseModel eventInSearchBaseModel = this.model;
        EventInClub eventInClub = this.event;
        boolean flag = this.flag;
        // A null model or event throws here, before the callback is looked up.
        Intrinsics.checkNotNullParameter(eventInSearchBaseModel, "this$0");
        Intrinsics.checkNotNullParameter(eventInClub, "$event");
        // The callback is read at click time, so later assignments to the model take effect; null
        // means the click does nothing.
        p_2 onEventClick = eventInSearchBaseModel.onEventClick;
        if (onEventClick != null) {
            onEventClick.invoke(eventInClub, flag);
        }
    }
}
