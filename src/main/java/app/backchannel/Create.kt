/*
 * An Action carrying one SourceLocation, compared by value as a data class.
 */
package app.backchannel

import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

data class Create(val source: SourceLocation) : Action
