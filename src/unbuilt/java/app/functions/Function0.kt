package app.functions

import g30.c_2

/** A function with no parameters. */
fun interface Function0<R> : c_2<R> {
     /**
      * As the single abstract method, this lets a lambda become a Function0.
      */
     operator fun invoke(): R
}
