package app.concurrency

/**
 * Binary min-heap where each node records its own array index, so a node can be removed in place
 * by index.
 */
open class ThreadSafeHeap<T>() where T : HeapNode, T : Comparable<T> {
    var heap: Array<T?>? = null // storage for the heap, resized as needed

    @Volatile
    private var _size: Int = 0

    @Synchronized
    fun add(node: T) {
        node.heap = this
        // Starts with four slots; the cast works because generic arrays are erased at runtime.
        var a = heap ?: (arrayOfNulls<HeapNode>(4) as Array<T?>).also { heap = it }
        val n = _size
        if (n >= a.size) {
            // Doubles capacity when full, for example from 4 to 8 slots on the fifth add.
            a = a.copyOf(n * 2)
            heap = a
        }
        // The size is raised before sifting so that the new slot is counted.
        _size = n + 1
        a[n] = node
        node.index = n
        siftUp(n)
    }

    /**
     * Moves the last node into the gap, then sifts it up or down, whichever direction restores
     * heap order.
     */
    @Synchronized
    fun removeAt(index: Int): T {
        var i = index
        val a = heap!!
        // After the decrement, the node to return sits at index m once the swap is done.
        val m = --_size
        if (i < m) {
            swap(i, m)
            val parent = (i - 1) / 2
            // A moved node smaller than its parent can only need to go up, never down.
            if (i > 0 && a[i]!! < a[parent]!!) {
                swap(i, (i - 1) / 2)
                siftUp(parent)
            } else {
                while (true) {
                    val left = 2 * i + 1
                    if (left >= _size) break
                    // Select the left one by default
                    var smallest = left
                    val right = left + 1
                    if (right < _size && a[right]!! < a[left]!!) {
                        // If right is smaller than left, the right one is smallest
                        smallest = right
                    }

                    // If the parent already is smaller than both its children, we are done sifting
                    if (a[i]!! <= a[smallest]!!) break

                    // Else, swap the parent with the smallest child, and continue sifting
                    swap(i, smallest)
                    i = smallest
                }
            }
        }
        // The removed node is always in the slot just past the new size.
        val o = a[_size]!!
        o.heap = null
        o.index = -1
        a[_size] = null // clean up pointer to be not leaking removed nodes
        return o
    }

    /**
     * Poll, add and removeAt lock this monitor; peek does not take it.
     */
    fun poll(): T? = synchronized(this) {
        if (_size > 0) removeAt(0) else null
    }

    /**
     * Returns null when the heap is empty or the storage array was never allocated.
     */
    fun peek(): T? = heap?.get(0)
    val isEmpty: Boolean get() = _size == 0

    // level up of the heap to preserve invariant
    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val a = heap!!
            val parent = (i - 1) / 2
            // Equal keys stop the climb, so sifting leaves ties where they are.
            if (a[parent]!! <= a[i]!!) return // done
            swap(i, parent)
            i = parent
        }
    }

    // Exchanges the two nodes
    fun swap(i: Int, j: Int) {
        val a = heap!!
        val nodeI = a[j]!!
        val nodeJ = a[i]!!
        a[i] = nodeI
        a[j] = nodeJ
        // Indices are updated together with the slots so that removeAt(node.index) stays valid.
        nodeI.index = i
        nodeJ.index = j
    }
}
