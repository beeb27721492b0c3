package recycler

import com.airbnb.epoxy.EpoxyRecyclerView

/** Builds this list's models with [build]. */
fun EpoxyRecyclerView.setupModels(build: (EpoxyRecyclerView) -> Unit) = build(this)
