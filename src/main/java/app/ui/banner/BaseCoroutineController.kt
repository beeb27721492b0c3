/*
 * Gives Epoxy holders a coroutine scope that runs on the main thread.
 */
package app.ui.banner

import com.airbnb.epoxy.EpoxyHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
 */
abstract class BaseCoroutineController : EpoxyHolder() {
  // Coroutine scope owned by this controller
  val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
