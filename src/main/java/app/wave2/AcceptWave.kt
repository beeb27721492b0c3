/*
 * Immutable Action holding a user id, user name and wave id, and data-class equality compares all
 * three.
 */
package app.wave2

import viewmodel.Action

public data class AcceptWave(val userId: Int, val userName: String, val waveId: String) :
    Action
