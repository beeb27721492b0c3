package app.actionsheet

import com.lanvitia.android.ui.actionsheet.Action

/** A row of the sheet was tapped. */
data class ActionClicked(val action: Action) : viewmodel.Action
