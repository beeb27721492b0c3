/*
 * Anything carrying a name of type z40.d_2, exposed as a read-only property.
 */
package app.model.descriptors

interface Named {
    val name: z40.d_2
}
