/*
 * An annotated element that reports its abstract, external and final flags and a visibility value.
 */
package app.model.descriptors

interface Modifiable : Annotated {
    fun isAbstract(): Boolean
    fun isExternal(): Boolean
    fun isFinal(): Boolean
    fun getVisibility(): e40.l0_2
}
