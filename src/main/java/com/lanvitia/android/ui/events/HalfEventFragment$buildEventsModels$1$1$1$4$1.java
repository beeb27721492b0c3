package com.lanvitia.android.ui.events;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.ui.actionsheet.Action;
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder;
import com.lanvitia.app.R;

import halfevent.DeleteEventRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The menu of the event on its sheet: its hosts can delete the event.
 */
public final class HalfEventFragment$buildEventsModels$1$1$1$4$1 implements Function1<ActionSheetBuilder, Unit> {
    public final EventInClub event;
    public final HalfEventFragment fragment;

    public HalfEventFragment$buildEventsModels$1$1$1$4$1(EventInClub event, HalfEventFragment fragment) {
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ActionSheetBuilder sheet) {
        sheet.addAction((Action action) -> {
            action.setTitle(fragment.getString(R.string.delete_event));
            action.setOnClick(it -> {
                fragment.getViewModel().dispatch(new DeleteEventRequest(event));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
