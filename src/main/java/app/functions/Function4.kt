package app.functions


/** A function with four parameters. */
fun interface Function4<A1, A2, A3, A4, R> : Function<R> {
     /**
      * This must stay the sole abstract method for lambda conversion to work.
      */
     operator fun invoke(arg1: A1, arg2: A2, arg3: A3, arg4: A4): R
}
