/*
 * Singleton holding one w_2 built from the fixed text KotlinTypeRefiner.
 */
package app.types.checker

import com.facebook.imagepipeline.producers.w_2

object RefinerLogger {
    val logTag = w_2("KotlinTypeRefiner")
}
