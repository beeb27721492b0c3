/*
 * Pairs a digit string with the radix it is written in.
 */
package app.numeric

data class NumberWithRadix(val number: String, val radix: Int)
