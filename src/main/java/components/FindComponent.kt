package components

import dagger.hilt.EntryPoints

/** The entry point [entryPoint] of the component this holder (a component manager or handler) gives. */
fun <T : Any> Any.findComponent(entryPoint: Class<T>): T = EntryPoints.get(this, entryPoint)
