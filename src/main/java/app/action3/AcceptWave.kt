/*
 * Action for accepting a wave; the waving user's name may be null.
 */
package app.action3

import viewmodel.Action
data class AcceptWave(
    val userId: Int,
    val waveId: String,
    val wavingUserName: String?
) : Action
