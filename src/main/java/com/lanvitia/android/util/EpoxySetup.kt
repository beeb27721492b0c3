package com.lanvitia.android.util

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Has the fragment's list (the first EpoxyRecyclerView in its view) build its models with
 * [block] on every requestModelBuild.
 */
fun Fragment.setupEpoxyController(block: (EpoxyController) -> Unit) {
    findEpoxyRecyclerView(requireView())?.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
        override fun buildModels(controller: EpoxyController) = block(controller)
    })
}

private fun findEpoxyRecyclerView(view: View): EpoxyRecyclerView? = when (view) {
    is EpoxyRecyclerView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEpoxyRecyclerView(view.getChildAt(it)) }
    else -> null
}
