package app.di2

import app.actions.Action2
import com.lanvitia.android.data.models.local.club.Club

/**
 * Action2 carrying the club to be joined.
 */
data class Join(
    val club: Club,
) : Action2
