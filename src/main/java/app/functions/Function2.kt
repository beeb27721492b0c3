package app.functions


/** A function with two parameters. */
fun interface Function2<A1, A2, R> : Function<R> {
     /**
      * This is the sole abstract method, and c_2 may add none or the fun interface fails.
      */
     operator fun invoke(arg1: A1, arg2: A2): R
}
