package com.lanvitia.android.extensions

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/** Builds this list's rows with [build] each time the list is asked to (requestModelBuild), for [owner]'s screen. */
fun EpoxyRecyclerView.setupModels(owner: Fragment, build: EpoxyController.() -> Unit) = withModels(build)
