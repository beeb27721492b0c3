/*
 * A named element that also holds an ordered list of named children.
 */
package app.model.descriptors

interface NamedContainer : Named {
    val children: List<Named>
}
