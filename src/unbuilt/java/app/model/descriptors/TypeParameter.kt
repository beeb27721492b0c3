/*
 * A Member that represents a type parameter and lists its upper-bound type references.
 */
package app.model.descriptors

interface TypeParameter: Member {
    fun getUpperBounds(): Collection<TypeReference>
}
