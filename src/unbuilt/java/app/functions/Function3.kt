package app.functions

import g30.c_2

/** A function with three parameters. */
fun interface Function3<A1, A2, A3, R> : c_2<R> {
     /**
      * Being the only abstract member lets callers pass a three-argument lambda.
      */
     operator fun invoke(arg1: A1, arg2: A2, arg3: A3): R
}
