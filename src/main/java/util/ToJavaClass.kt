package util

import kotlin.reflect.KClass

/** The Java class of a Kotlin class (what `kClass.java` compiles to), as the room's view-model keys and factories call it. */
fun <T : Any> toJavaClass(kClass: KClass<T>): Class<T> = kClass.java
