/*
 * Waits delayMillis, then sets isLoungeEntryCoolDown to true through SetLoungeEntryCoolDownState.
 */
package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.delay

internal suspend fun runLoungeEntryCoolDownTimer(delayMillis:Long, model:LiveControlModel){

	delay(delayMillis)

	model.setState(SetLoungeEntryCoolDownState)
}
