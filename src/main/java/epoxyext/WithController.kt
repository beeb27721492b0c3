package epoxyext

import com.airbnb.epoxy.EpoxyRecyclerView

/** Runs [block] on this list, whose models come from its controller (`requestModelBuild`). */
fun EpoxyRecyclerView.withController(block: (EpoxyRecyclerView) -> Unit) = block(this)

