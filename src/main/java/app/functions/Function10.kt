package app.functions


/** A function with 10 parameters. */
interface Function10<A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, R> : Function<R>
