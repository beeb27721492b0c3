package app.functions


/** A function with three parameters. */
fun interface Function3<A1, A2, A3, R> : Function<R> {
     /**
      * Being the only abstract member lets callers pass a three-argument lambda.
      */
     operator fun invoke(arg1: A1, arg2: A2, arg3: A3): R
}
