package app.concurrency

/**
 * A wrapper to make a string look like `<string>`.
 */
class AngleWrapper(val value: String) {
    /**
     * Wraps the raw value in angle brackets, so "abc" prints as "<abc>".
     */
    override fun toString(): String = "<$value>"
}
