/*
 * A vertical LinearLayout that inflates the invites tab bar and drives its tab layout by InviteTab
 * code. At construction it selects the tab for selectedTab. selectTab moves the selection later,
 * and setTabSelectedListener passes each selected tab's position to a callback.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lanvitia.android.extensions.onTabSelected
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.InvitesTabBarBinding
import com.lanvitia.dralerex.invite.ui.InviteTab

class InvitesTabHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Within this class it is read only at construction, so assigning it later does not move the
     * selection.
     */
    var selectedTab: InviteTab = InviteTab.CLUBHOUSE_USERS_TAB
    val binding: InvitesTabBarBinding

    init {
        inflate(context, R.layout.invites_tab_bar, this)
        binding = InvitesTabBarBinding.bind(this)

        // Setup our own Layout
        orientation = VERTICAL

        // Set selected tab based on state
        val tab = binding.tabLayout.getTabAt(selectedTab.code)
        tab?.select()
    }

    fun selectTab(invitesTab: InviteTab) {
        val tab = binding.tabLayout.getTabAt(invitesTab.code)
        tab?.select()
    }

    fun setTabSelectedListener(listener: ((Int) -> Unit)?) {
        binding.tabLayout.onTabSelected {
            // If the tab passed in is null, the callback still fires, with position 1.
            listener?.invoke(it?.position ?: 1)
        }
    }
}
