/*
 * Immutable link in a chain of t_2 values, where a null next ends the chain.
 */
package app.types.checker

import q50.t_2

class TypeNode(val type: t_2, val next: TypeNode?)
