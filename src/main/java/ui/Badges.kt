package ui

import android.view.View
import badge.TabBadgeHelper
import com.lanvitia.app.R

/** The hallway header's badges, drawn as the main tabs draw theirs. */
fun View.setBadgeCount(count: Int) = TabBadgeHelper.showCount(this, count, R.xml.badge_style_main_tab)

fun View.setBadgeDot() = TabBadgeHelper.showDot(this, R.xml.badge_style_main_tab, false)
