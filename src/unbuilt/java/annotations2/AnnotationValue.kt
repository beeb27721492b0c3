/*
 * Annotation value wrapping a nested annotation, which it exposes as a ReflectAnnotation.
 */
package annotations2

internal class AnnotationValue(name: j30.d_2?, val annotation: Annotation) : d30.c_2,
    RuntimeValue(name) {
    override fun a(): d30.a_2 = ReflectAnnotation(annotation)
}
