package app.concurrency

/**
 * An abstract node in a heap. It references the heap and keeps track of its index in the heap (-1 when not in any heap)
 */
interface HeapNode {
    /**
     * Set by the heap on add and cleared to null on removal.
     */
    var heap: ThreadSafeHeap<*>?
    var index: Int
}
