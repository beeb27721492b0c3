package app.functions


/** A function with five parameters. */
fun interface Function5<A1, A2, A3, A4, A5, R> : Function<R> {
    /**
     * The fun interface rule allows one abstract method, which is this one and nothing more.
     */
    operator fun invoke(arg1: A1, arg2: A2, arg3: A3, arg4: A4, arg5: A5): R
}
