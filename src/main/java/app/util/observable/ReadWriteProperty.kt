/*
 * Declares the operator pair that Kotlin's by delegation calls on reads and writes.
 */
package app.util.observable

import kotlin.reflect.KProperty

interface ReadWriteProperty<T, V> {
    operator fun getValue(thisRef: T, property: KProperty<*>) : V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
