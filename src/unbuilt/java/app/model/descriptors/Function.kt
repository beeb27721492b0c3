/*
 * A classifiable, type-parameterized declaration exposing its parameters, suspend flag and return
 * type.
 */
package app.model.descriptors

interface Function: Classifiable, TypeParameterized {
    fun getFunctionParameters(): List<Variable>
    fun getIsSuspend(): Boolean
    fun getReturnType(): TypeDescriptor
}
