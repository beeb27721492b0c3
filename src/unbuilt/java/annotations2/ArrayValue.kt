/*
 * Array annotation value. Its elements are wrapped without names and must be non-null.
 */
package annotations2

internal class ArrayValue(name: j30.d_2?, val values: Array<*>) : d30.e,
    RuntimeValue(name) {
    override fun c(): List<RuntimeValue> {
        return values.map { RuntimeValue.create(value = it!!, name = null) }
    }
}
