/*
 * A classifiable parameter with a type, a default-value flag and an operation that marks it
 * vararg.
 */
package app.model.descriptors

interface ValueParameter: Classifiable {
    fun hasDefaultValue(): Boolean
    fun markVararg()
    fun getType(): TypeDescriptor
}
