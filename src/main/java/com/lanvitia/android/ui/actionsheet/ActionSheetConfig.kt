package com.lanvitia.android.ui.actionsheet

/**
 * What an [ActionSheetBuilder] built, handed to the [ActionSheetFragment] that shows it. The sheet
 * is selectable when one of its actions shows as picked.
 */
class ActionSheetConfig(builder: ActionSheetBuilder) {
    val title: String? = builder.title
    val description: String? = builder.message
    val cancelable: Boolean = builder.cancelable
    val onCancel: () -> Unit = builder.onCancel
    val actions: List<Action> = builder.actions.toList()
    val selectable: Boolean = actions.any { it.isSelected }
}
