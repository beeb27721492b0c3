/*
 * Stores one delegated value. setValue first asks beforeChange, which allows every change by
 * default, and only on true stores the value and calls afterChange.
 */
package app.util.observable

import kotlin.reflect.KProperty

abstract class ObservableProperty<V : Any>(private var value: V) : ReadWriteProperty<Any?, V> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false result keeps the old value and skips afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    open fun beforeChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    ): Boolean = true

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>) = value
}
