package com.lanvitia.android.ui.actionsheet

/**
 * One row of an action sheet: its text, the colour of that text, whether it shows as picked, and
 * what a tap does (the sheet closes after the tap unless [dismissOnClick] is false).
 */
class Action {
    var title: String? = null
    var label: String? by this::title
    var text: String? by this::title // the social club member list's name for it
    var iconRes: Int? = null // the sheet's rows show no icon
    var textColor: Int? = null
    var color: Int? by this::textColor // the room's pinned-link sheet's name for it
    var iconColor: Int? = null
    var isSelected: Boolean = false
    var checked: Boolean by this::isSelected
    var onClick: (ActionSheetFragment) -> Unit = {}
    @JvmField var dismissOnClick: Boolean = true
}
