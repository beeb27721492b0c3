/*
 * A modifiable, named Callable2 declaration that exposes the ClassDescriptor it belongs to.
 */
package app.model.descriptors

interface Classifiable: Callable2, Modifiable, NamedDeclaration {
    val classDescriptor: ClassDescriptor
}
