/*
 * Holds a nullable Boolean state flow that stays null until a value is assigned.
 */
package app.flowstate

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder {

    val state = MutableStateFlow<Boolean?>(null)

}
