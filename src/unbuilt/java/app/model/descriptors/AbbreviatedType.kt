/*
 * A type descriptor that may be an abbreviation and can supply its expanded type.
 */
package app.model.descriptors

interface AbbreviatedType: TypeDescriptor {
    fun isAbbreviated(): Boolean
    fun getExpandedType(): TypeDescriptor
}
