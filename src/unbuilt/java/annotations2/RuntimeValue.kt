/*
 * Base for named annotation values. Its create function chooses the wrapper class from the runtime
 * type of a raw value.
 */
package annotations2

abstract class RuntimeValue(override val name: j30.d_2?) : d30.b_2 {
    companion object Factory {
        fun create(value: Any, name: j30.d_2?): RuntimeValue {
            return when {
                // isAssignableFrom also accepts enum constants with bodies. An IntArray fails the
                // Array check below and becomes a LiteralValue.
                Enum::class.java.isAssignableFrom(value.javaClass) -> EnumValue(
                    name,
                    value as Enum<*>
                )
                value is Annotation -> AnnotationValue(name, value)
                value is Array<*> -> ArrayValue(name, value)
                value is Class<*> -> ClassValue(name, value)
                else -> LiteralValue(name, value)
            }
        }
    }
}
