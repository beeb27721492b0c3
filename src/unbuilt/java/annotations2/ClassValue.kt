package annotations2

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal class ClassValue(name: j30.d_2?, val type: Class<*>) : RuntimeValue(name), d30.h_2 {
    override fun b(): d30.w_2 {
        // Seen as a plain reflect Type so the generic type checks apply
        val javaType: Type = type
        return when {
            // Primitive classes are checked first, e.g. int maps to JavaPrimitiveType and not to
            // JavaClassType.
            type.isPrimitive -> JavaPrimitiveType(type)
            // Arrays such as String[] become JavaArrayType before the plain-class fallback.
            javaType is GenericArrayType || type.isArray -> JavaArrayType(type)
            javaType is WildcardType -> JavaWildcardType(javaType)
            else -> JavaClassType(type)
        }
    }
}
