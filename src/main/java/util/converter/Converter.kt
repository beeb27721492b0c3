/*
 * Two-way conversion contract: toFirst maps Type2 to Type1, and toSecond maps back.
 */
package util.converter

interface Converter<Type1, Type2> {

    fun toFirst(value: Type2): Type1

    fun toSecond(value: Type1): Type2
}
