/*
 * Message that carries the action sheet Action to select, typed as the view-model's Action2.
 */
package app.actionsheet

import viewmodel.Action as Action2
import com.lanvitia.android.ui.actionsheet.Action

data class SetSelected(var action: Action) : Action2
