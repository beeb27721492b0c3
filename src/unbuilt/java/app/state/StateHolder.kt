/*
 * A SuccessAsync that also exposes an optional Function1 config.
 */
package app.state

import app.descriptors.SuccessAsync
import app.model.descriptors.Function1

interface StateHolder : SuccessAsync {
    val config: Function1?
}
