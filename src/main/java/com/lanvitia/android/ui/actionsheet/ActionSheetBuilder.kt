/*
 * Holds sheet settings and a list of Action objects configured by lambdas; the alias properties
 * and methods write the same state.
 */
package com.lanvitia.android.ui.actionsheet

@Suppress("unused")
class ActionSheetBuilder {
    var title: String? = null
    var message: String? = null
    var cancelable = false
    var onCancel: () -> Unit = {}
    /**
     * Delegates to onCancel, so assigning either one replaces the single shared callback.
     */
    var onDismiss: () -> Unit by this::onCancel
    var showCancel: Boolean by this::cancelable

    val actions = mutableListOf<Action>()

    /**
     * Applies the block to a new Action, then appends it, returning the list's add result.
     */
    fun addAction(block: Action.() -> Unit) = actions.add(Action().apply(block))

    fun action(block: Action.() -> Unit) = addAction(block)

    fun addItem(block: Action.() -> Unit) = addAction(block)
}
