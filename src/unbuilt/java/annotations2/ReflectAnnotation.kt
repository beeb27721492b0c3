/*
 * Runtime wrapper around an annotation instance. Its a() turns each element method into a named
 * RuntimeValue.
 */
package annotations2

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

class ReflectAnnotation(
    val annotation: Annotation
) : ReflectAnnotationBase(), d30.a_2 {
    override fun a(): Collection<d30.b_2> {
        // Each declared method is invoked on the instance to read its value, and Java returns
        // these methods in no set order.
        return annotation.annotationClass.java.declaredMethods.map {
            val value = it.invoke(annotation)
            val identifier = j30.d_2.h(it.name)
            RuntimeValue.create(value, identifier)
        }
    }

    override fun d(): j30.a_2 {
        return ReflectClassUtilKt.b(annotation.annotationClass.java)
    }

    /**
     * Equality and hash both depend only on the wrapped annotation, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean = (other is ReflectAnnotation) && annotation == other.annotation
    override fun hashCode(): Int = annotation.hashCode()
    override fun t(): d30.g_2 = ReflectJavaClass(annotation.annotationClass.java)
    override fun toString(): String = "${ReflectAnnotation::class.java.name}: $annotation"
    override fun F() {}

    override fun h() {}
}
