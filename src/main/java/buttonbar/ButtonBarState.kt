package buttonbar

import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

/**
 * State of a sheet that shows one button under its screens (ButtonBarContainerFragment): whether
 * the bar shows, its label and colour, and whether it is loading.
 */
interface ButtonBarState {
    val showLoading: Boolean
    val showButtonBar: Boolean
    val buttonBarTextResId: Int
    val buttonBarColor: Int?

    fun showButtonBar(): Boolean = showButtonBar

    fun buttonText(): Int? = buttonBarTextResId

    fun buttonColor(): Int? = buttonBarColor

    fun isLoading(): Boolean = showLoading
}

/**
 * The bar's button was tapped; the sheet's screens see it among its view model's actions.
 */
object ButtonBarClicked : Action, BannerEvent

fun BaseViewModel<*>.onButtonClicked() = processAction(ButtonBarClicked)
