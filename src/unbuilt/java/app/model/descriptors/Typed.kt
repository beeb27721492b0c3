/*
 * A named element whose type is exposed as a TypeDescriptor property.
 */
package app.model.descriptors

interface Typed: Named {
    val type: TypeDescriptor
}
