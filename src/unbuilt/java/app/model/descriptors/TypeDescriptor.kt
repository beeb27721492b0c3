/*
 * The common supertype of AbbreviatedType, PrimitiveTypeHolder, TypeReference and Wrapper; it adds
 * nothing to Callable2.
 */
package app.model.descriptors

interface TypeDescriptor: Callable2
