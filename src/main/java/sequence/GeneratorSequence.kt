/*
 * Lazily builds a sequence whose first element comes from upstream and each later one from
 * getNextValue applied to the previous element, ending at the first null. For example, upstream
 * giving 1 and a step returning it + 1 while below 3 yields 1, 2, 3.
 */
package sequence

class GeneratorSequence<T : Any>(
    private val upstream: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    /**
     * Each iterator() call starts again at state -2, so upstream runs once more for every new
     * iteration.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: not started, -1: next value pending, 0: finished, 1: value ready
        private var state = -2
        private var acc: T? = null

        private fun computeNext() {
            val result = if (state == -2) upstream() else getNextValue(acc!!)
            acc = result
            state = result?.let { 1 } ?: 0
        }

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            // Setting state to -1 makes the next hasNext or next compute the successor, while
            // repeated hasNext calls in state 1 reuse the ready value.
            return acc.also {
                state = -1
            }!!
        }

        override fun hasNext(): Boolean {
            if (state < 0) computeNext()
            return state == 1
        }
    }
}
