/*
 * Mutable box for one nullable value of type T, which starts as null.
 */
package app.types.checker

class Holder<T> {
    var value: T? = null
}
