/*
 * A Callable2 element with a name, a type and a flag telling var from val.
 */
package app.model.descriptors

interface Variable: Callable2 {
    fun isVar(): Boolean
    fun getName(): z40.d_2
    fun getType(): TypeDescriptor
}
