package app.functions


/** A function with seven parameters. */
interface Function7<A1, A2, A3, A4, A5, A6, A7, R> : Function<R>
