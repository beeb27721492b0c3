/*
 * Combines Callable2 with NamedDeclaration and adds no members of its own.
 */
package app.model.descriptors

interface Member: Callable2, NamedDeclaration
