package app.functions


/** A function with six parameters. */
fun interface Function6<A1, A2, A3, A4, A5, A6, R> : Function<R> {
    /**
     * This is the single abstract member, so a six-argument lambda converts to Function6 directly.
     */
    operator fun invoke(arg1: A1, arg2: A2, arg3: A3, arg4: A4, arg5: A5, arg6: A6): R
}
