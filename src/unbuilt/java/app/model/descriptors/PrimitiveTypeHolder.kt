/*
 * A type descriptor tied to one of the Kotlin builtins PrimitiveType values.
 */
package app.model.descriptors

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

interface PrimitiveTypeHolder: TypeDescriptor {
    fun getType(): PrimitiveType
}
