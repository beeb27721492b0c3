/*
 * Action holding a Club; data-class equality and copy are based on it.
 */
package app.action3

import viewmodel.Action
import com.lanvitia.android.data.models.local.club.Club

data class Join(val club: Club) : Action
