/*
 * A named element that also exposes a getter and a property name alongside its name.
 */
package app.model.descriptors

interface Property: Named {
    fun getGetter(): z40.a_2
    fun getPropertyName(): z40.d_2
}
