package factory

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory

/**
 * The factory a view model's companion delegates to, naming the view model's class. Until the app's
 * DI graph hands out the view-model factories (app/di *ViewModelFactory), creation and the initial
 * state are Mavericks' defaults.
 */
class ClassReference<VM : MavericksViewModel<S>, S : MavericksState>(val viewModelClass: Class<out VM>) :
    MavericksViewModelFactory<VM, S>
