package app.ui.banner

import com.airbnb.epoxy.r_2
import kotlinx.coroutines.JobSupport

/**
 * Each controller instance builds its own scope when it is constructed.
 */
abstract class BaseCoroutineController : r_2() {
  // Coroutine scope owned by this controller
  val scope: f60.e_2 = aj.a_2.f((ay.b_2.a() as JobSupport) + f60.k_2.a) as f60.e_2
}
