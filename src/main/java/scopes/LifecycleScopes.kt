package scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The owner's coroutine scope, cancelled when it is destroyed. */
val LifecycleOwner.coroutineScope get() = lifecycleScope
