package app.functions

import g30.c_2

/** A function with eight parameters. */
interface Function8<A1, A2, A3, A4, A5, A6, A7, A8, R> : c_2<R>
