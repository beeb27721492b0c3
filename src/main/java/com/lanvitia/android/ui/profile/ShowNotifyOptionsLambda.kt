/*
 * Builds an action sheet that lists every follow notification type for the profile in the given
 * state, with the current type shown as checked. Choosing an entry dispatches an update to the
 * fragment's view model, carrying the profile's user id and the chosen type.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.UpdateNotifyOptionsForUser
import kotlin.jvm.internal.Lambda

internal class ShowNotifyOptionsLambda(private val fragment: HalfProfileFragment) : Lambda<Unit>(1), Function1<HalfProfileState, Unit> {
    override fun invoke(state: HalfProfileState) {
        fragment.actionSheet {
            // userProfile may be null when no profile is loaded, and then null is passed as the
            // format argument.
            title = fragment.getString(R.string.notify_me_when, state.userProfile?.name)
            cancelable = true
            FollowNotificationType.values().forEach { type ->
                action {
                    title = fragment.getString(type.labelResId)
                    // At most one entry is checked: the one equal to the state's type. If the type
                    // matches no enum value, no entry is checked.
                    checked = state.notificationType == type
                    // The user id is forced non-null with !!, so the click throws if state.user.id
                    // is null when it fires.
                    onClick = {
                        fragment.viewModel.dispatch(
                            UpdateNotifyOptionsForUser(
                                state.user.id!!,
                                type
                            )
                        )
                    }
                }
            }
        }
    }
}
