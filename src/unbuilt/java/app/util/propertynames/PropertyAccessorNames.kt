/*
 * Derives JVM accessor names from Kotlin property names, keeping an is prefix only when it is
 * followed by a character that is not lowercase.
 */
package app.util.propertynames

import id.NavigationUtils

object PropertyAccessorNames {
    @JvmField
    val JVM_FIELD_CLASS_ID_NAME = j30.b_2("kotlin.jvm.JvmField")

    init {
        j30.a_2.l(j30.b_2("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"))
    }

    /**
     * For example, isValid gives true, while is and island give false.
     */
    @JvmStatic
    fun startsWithIsPrefix(name: String) = name.startsWith("is") && name.length != 2 && name[2] !in 'a'..'z'

    @JvmStatic
    fun toGetterName(propertyName: String) =
        if (startsWithIsPrefix(propertyName)) propertyName else "get" + NavigationUtils.capitalize(propertyName)

    /**
     * For example, toSetterName("isValid") gives setValid.
     */
    @JvmStatic
    fun toSetterName(name: String) =
        "set" + if (startsWithIsPrefix(name)) name.substring(2) else NavigationUtils.capitalize(name)
}
