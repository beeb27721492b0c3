package app.functions


/** A function with no parameters. */
fun interface Function0<R> : Function<R> {
     /**
      * As the single abstract method, this lets a lambda become a Function0.
      */
     operator fun invoke(): R
}
