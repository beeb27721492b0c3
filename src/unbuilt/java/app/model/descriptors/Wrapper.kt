/*
 * A type descriptor that wraps another and returns the inner one through unwrap.
 */
package app.model.descriptors

interface Wrapper: TypeDescriptor {
    fun unwrap(): TypeDescriptor
}
