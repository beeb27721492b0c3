/*
 * A Callable2 scope that lists classes whose names pass a predicate, its owner class and its
 * nested scopes.
 */
package app.model.descriptors

interface Scope: Callable2, Annotated {
    fun filterMembers(visiblePredicate: (z40.d_2) -> Boolean): Collection<ClassDescriptor>
    fun getOwnerClass(): z40.b_2
    fun getSubScopes(): Collection<Scope>
}
