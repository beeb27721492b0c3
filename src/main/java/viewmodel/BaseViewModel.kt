package viewmodel

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The app's one base for Mavericks view models: screens hand it [Action]s, which subclasses read
 * from [actions]; it hands screens one-off [BannerEvent]s through [events].
 */
abstract class BaseViewModel<S : MavericksState>(initialState: S) : MavericksViewModel<S>(initialState) {
    private val actionFlow = MutableSharedFlow<Action>(extraBufferCapacity = 64)
    private val eventChannel = Channel<BannerEvent>(Channel.BUFFERED)

    val actions: SharedFlow<Action> = actionFlow
    val events: Flow<BannerEvent> = eventChannel.receiveAsFlow()

    fun processAction(action: Action) {
        viewModelScope.launch { actionFlow.emit(action) }
    }

    fun dispatch(action: Action) = processAction(action)

    fun onAction(action: Action) = processAction(action)

    fun processIntent(action: Action) = processAction(action)

    fun submit(action: Action) = processAction(action)

    fun sendEvent(event: BannerEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    fun postEvent(event: BannerEvent) = sendEvent(event)

    fun sendEffect(event: BannerEvent) = sendEvent(event)

    fun setEvent(event: BannerEvent) = sendEvent(event)
}
