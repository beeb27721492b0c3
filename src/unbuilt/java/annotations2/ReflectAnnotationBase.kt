/*
 * Abstract base that ReflectAnnotation extends, and it declares no members.
 */
package annotations2

abstract class ReflectAnnotationBase : d30.l_2
