/*
 * An annotated declaration whose name is read through a getter rather than a property.
 */
package app.model.descriptors

interface NamedDeclaration: Annotated {
    fun getName(): z40.d_2
}
