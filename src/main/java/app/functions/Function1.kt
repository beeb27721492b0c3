package app.functions


/** A function with one parameter. */
fun interface Function1<A1, R> : Function<R> {
    /**
     * This is the only abstract member, so a one-argument lambda converts to Function1.
     */
    operator fun invoke(arg1: A1): R
}
