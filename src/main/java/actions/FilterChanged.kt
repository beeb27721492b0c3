package actions

import com.lanvitia.android.ui.events.EventsFilteringType
import viewmodel.Action

/** Shows the events [filteringType] picks. */
data class FilterChanged(val filteringType: EventsFilteringType) : Action
