package app.di2

import viewmodel.Action
import com.lanvitia.android.data.models.local.club.Club

/**
 * Action carrying the club to be joined.
 */
data class Join(
    val club: Club,
) : Action
