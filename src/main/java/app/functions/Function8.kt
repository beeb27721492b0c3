package app.functions


/** A function with eight parameters. */
interface Function8<A1, A2, A3, A4, A5, A6, A7, A8, R> : Function<R>
