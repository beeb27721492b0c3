package com.lanvitia.android.extensions

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.tabs.TabLayout

/** Builds the list's models only while [fragment] has its view (the room's sheets). */
fun EpoxyRecyclerView.safeBuildModelsWith(fragment: Fragment, buildModels: EpoxyController.() -> Unit) =
    withModels(fragment, buildModels)

/** Runs [action] with each tab that becomes selected. */
fun TabLayout.onTabSelected(action: (TabLayout.Tab?) -> Unit) =
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = action(tab)
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    })
