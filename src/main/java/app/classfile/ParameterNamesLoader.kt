/*
 * Contract for loading parameter names by signature, plus an implementation that always returns an
 * empty list.
 */
package app.classfile

interface ParameterNamesLoader {
    fun loadNames(signature: String): List<String>?

    object EmptyParameterNamesLoader : ParameterNamesLoader {
        override fun loadNames(signature: String) = emptyList<String>()
    }
}
