package com.lanvitia.android.ui.events;

import actions.DeleteEvent;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.ui.actionsheet.Action;
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder;
import com.lanvitia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The overflow menu of an event row in the events list: its hosts can delete the event.
 */
public final class EventsFragment$PagingController$addModels$1$1$2$1$4$1 implements Function1<ActionSheetBuilder, Unit> {
    public final EventInClub event;
    public final EventsFragment fragment;

    public EventsFragment$PagingController$addModels$1$1$2$1$4$1(EventInClub event, EventsFragment fragment) {
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ActionSheetBuilder sheet) {
        sheet.addAction((Action action) -> {
            action.setTitle(fragment.getString(R.string.delete_event));
            action.setOnClick(it -> {
                fragment.getViewModel().dispatch(new DeleteEvent(event));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
