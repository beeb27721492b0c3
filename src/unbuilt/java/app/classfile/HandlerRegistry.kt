/*
 * Contract for adding and removing ClassHandler instances from a registry.
 */
package app.classfile

import app.source.ClassHandler

interface HandlerRegistry<T> {
    fun addHandler(handler: ClassHandler)

    fun removeHandler(handler: ClassHandler)
}
