package util

/** Something that can tell how many items it holds (TextHashUtils.appendSize). */
interface SizedCollection {
    fun size(): Int
}
