/*
 * A classifiable, type-parameterized declaration that exposes only its value parameters as
 * Variables.
 */
package app.model.descriptors

interface FunctionLike: Classifiable, TypeParameterized {
    fun getValueParameters(): List<Variable>
}
