/*
 * Reads the annotations declared directly on the held element. A null element gives an empty list,
 * or null for a lookup.
 */
package annotations2

import java.lang.reflect.AnnotatedElement

interface AnnotatedElementOwner : d30.d_2 {
    val element: AnnotatedElement?

    override fun b(): List<ReflectAnnotation> {
        return element?.declaredAnnotations?.let { bu.a_2.v(it) } ?: emptyList()
    }

    override fun a(fqName: j30.b_2): ReflectAnnotation? {
        return element?.declaredAnnotations?.let { bu.a_2.t(it, fqName) }
    }
}
