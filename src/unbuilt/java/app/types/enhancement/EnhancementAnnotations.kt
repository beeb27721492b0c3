/*
 * Holds AnnotatedQualifier values for nullability and mutability, and wraps values as
 * QualifiedValue.
 */
package app.types.enhancement

import app.util.propertynames.PropertyNames

object EnhancementAnnotations {

    val nullabilityAnnotations =
        AnnotatedQualifier(PropertyNames.ENHANCED_NULLABILITY_ANNOTATION)

    val mutabilityAnnotations =
        AnnotatedQualifier(PropertyNames.ENHANCED_MUTABILITY_ANNOTATION)
    /**
     * The second argument is always null here.
     */
    fun <T> wrap(o: T): QualifiedValue<T> {
        return QualifiedValue<T>(o, null)
    }
}
