/*
 * Stores each received height in the delegate's affordanceHeight, overwriting the previous value.
 */
package com.lanvitia.android.ui

class TabbedClubhouseActivityDelegateOnActivityCreated3(private val delegate: TabbedClubhouseActivityDelegate) :
    suspend (Int) -> Unit {
    override suspend fun invoke(height: Int) {
        delegate.affordanceHeight.value = height
    }
}
