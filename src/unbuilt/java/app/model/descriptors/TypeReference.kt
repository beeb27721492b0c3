/*
 * A type descriptor for a used type: its classifier, type arguments, nullability, abbreviation and
 * rendered name.
 */
package app.model.descriptors

interface TypeReference: TypeDescriptor {
    fun getAbbreviation(): String
    fun getArguments(): List<TypeDescriptor>
    fun getClassifier(): Member
    fun isNullable(): Boolean
    fun getRenderedName(): String
}
