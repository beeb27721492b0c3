/*
 * An annotated declaration with resolve and cache-clearing operations, annotation names and an
 * owning class.
 */
package app.model.descriptors

interface Declaration: Annotated {
    val containingClass: z40.a_2
    fun resolve()
    fun clearCache()
    fun getAnnotationList(): Collection<Named>
    fun getOwner(): ClassDescriptor
}
