/*
 * An annotated element that can look up an overload by call site, list its annotations and
 * validate itself.
 */
package app.model.descriptors

interface Callable2: Annotated {
    fun findOverload(callSite: z40.b_2): Declaration
    fun getAnnotations(): Collection<Declaration>
    fun validate()
}
