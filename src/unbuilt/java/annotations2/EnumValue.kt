/*
 * Annotation value that holds one enum constant and its name.
 */
package annotations2

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

internal class EnumValue(name: j30.d_2?, val enumValue: Enum<*>) : RuntimeValue(name), d30.m_2 {
    override fun d(): j30.a_2 {
        // A constant with a body has an anonymous class that is not an enum, so the enclosing enum
        // class is taken instead.
        val enumClass: Class<*> = enumValue.javaClass.takeIf { it.isEnum } ?: enumValue.javaClass.enclosingClass
        return ReflectClassUtilKt.b(enumClass)
    }

    override fun e(): j30.d_2 = j30.d_2.h(enumValue.name)
}
