/*
 * Shares a single key made by g1.c_2 from "ResolutionAnchorProvider".
 */
package app.descriptors

object ResolutionAnchorKeys {
    @JvmField
    val ANCHOR_KEY = g1.c_2("ResolutionAnchorProvider")
}
