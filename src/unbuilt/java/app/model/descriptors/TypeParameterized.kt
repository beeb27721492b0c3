/*
 * An annotated element that declares an ordered list of type parameters.
 */
package app.model.descriptors

interface TypeParameterized: Annotated {
    fun getTypeParameters(): List<TypeParameter>
}
