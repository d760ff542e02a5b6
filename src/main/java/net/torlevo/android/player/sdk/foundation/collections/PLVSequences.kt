/*
 * Builds push-based sequences: each stage overrides consume to forward elements into a downstream
 * sink, and nothing runs until a terminal call such as forEach or toMutableList walks the chain
 * from its source. Map, filter, drop, take and onEach stay lazy and rerun their upstream on every
 * consume. Distinct, distinctBy and sortedBy instead collect the elements as soon as they are
 * called and wrap that snapshot. Queries such as any, maxBy and firstOrNull first gather every
 * element into a list and then hand it to the Kotlin standard library, so they never stop early.
 */
package net.torlevo.android.player.sdk.foundation.collections

abstract class PLVSequences<T> {

    /**
     * Pushes each element, in order, into sink. Every call starts over from the source.
     */
    protected abstract fun consume(sink: (T) -> Unit)

    fun <R> map(mapper: (T) -> R): PLVSequences<R> {
        return object : PLVSequences<R>() {
            override fun consume(sink: (R) -> Unit) {
                this@PLVSequences.consume {
                    sink(mapper(it))
                }
            }
        }
    }

    fun <R> flatMap(mapper: (T) -> PLVSequences<R>): PLVSequences<R> {
        return object : PLVSequences<R>() {
            override fun consume(sink: (R) -> Unit) {
                this@PLVSequences.consume {
                    // Each inner sequence is pushed fully into the same sink before the next outer
                    // element is read, so inner results keep their outer order.
                    mapper(it).consume(sink)
                }
            }
        }
    }

    fun firstOrNull(): T? {
        // Collects the whole sequence before picking the head. An empty sequence gives null.
        return toMutableList().firstOrNull()
    }

    fun filter(predicate: (T) -> Boolean): PLVSequences<T> {
        return object : PLVSequences<T>() {
            override fun consume(sink: (T) -> Unit) {
                this@PLVSequences.consume {
                    if (predicate(it)) {
                        sink(it)
                    }
                }
            }
        }
    }

    fun filterNotNull(): PLVSequences<T> {
        return this.filter {
            it != null
        }
    }

    fun distinct(): PLVSequences<T> {
        // The source runs here, not when the result is consumed. LinkedHashSet keeps the
        // first-seen order, and later changes to the source are not seen.
        return wrap(this.toMutableSet())
    }

    fun <K> distinctBy(selector: (T) -> K): PLVSequences<T> {
        return wrap(this.toMutableList().distinctBy(selector))
    }

    fun drop(n: Int): PLVSequences<T> {
        return object : PLVSequences<T>() {
            override fun consume(sink: (T) -> Unit) {
                // The counter is local to each consume call, so repeated consumption drops afresh.
                // With n = 2 and elements a, b, c, only c passes, because the counter already
                // reads 2 when c arrives.
                var counter = 0
                this@PLVSequences.consume {
                    if (counter++ >= n) {
                        sink(it)
                    }
                }
            }
        }
    }

    fun take(n: Int): PLVSequences<T> {
        return object : PLVSequences<T>() {
            override fun consume(sink: (T) -> Unit) {
                var counter = 0
                this@PLVSequences.consume {
                    // Upstream is still consumed after n elements; the extra elements are only not
                    // forwarded. Any onEach above this stage still fires for every element.
                    if (counter++ < n) {
                        sink(it)
                    }
                }
            }
        }
    }

    fun onEach(consumer: (T) -> Unit): PLVSequences<T> {
        return object : PLVSequences<T>() {
            override fun consume(sink: (T) -> Unit) {
                this@PLVSequences.consume {
                    consumer(it)
                    sink(it)
                }
            }
        }
    }

    fun forEach(consumer: (T) -> Unit) {
        consume(consumer)
    }

    @JvmOverloads
    fun joinToString(separator: CharSequence = ", ", transform: (T) -> CharSequence = { it.toString() }): String {
        return this.toMutableList().joinToString(separator, transform = transform)
    }

    fun <R : Comparable<R>> sortedBy(selector: (T) -> R?): PLVSequences<T> {
        // An eager snapshot sorted stably by the standard library, with null keys placed first.
        return wrap(this.toMutableList().sortedBy(selector))
    }

    fun <R : Comparable<R>> maxBy(selector: (T) -> R): T? {
        // On ties the first maximal element wins. An empty sequence gives null.
        return this.toMutableList().maxByOrNull(selector)
    }

    fun <R : Comparable<R>> minBy(selector: (T) -> R): T? {
        return this.toMutableList().minByOrNull(selector)
    }

    fun none(predicate: (T) -> Boolean): Boolean {
        // Every element is collected before the predicate runs. For an empty sequence, none and
        // all return true.
        return this.toMutableList().none(predicate)
    }

    fun any(predicate: (T) -> Boolean): Boolean {
        return this.toMutableList().any(predicate)
    }

    fun all(predicate: (T) -> Boolean): Boolean {
        return this.toMutableList().all(predicate)
    }

    fun toMutableSet(): Set<T> {
        val set = LinkedHashSet<T>()
        this.consume {
            set.add(it)
        }
        return set
    }

    fun toMutableList(): List<T> {
        val list = ArrayList<T>()
        this.consume {
            list.add(it)
        }
        return list
    }

    companion object {

        @JvmStatic
        fun <T> just(vararg elements: T): PLVSequences<T> {
            val array = elements.toList()
            return wrap(array)
        }

        @JvmStatic
        fun <T> wrap(array: Array<T>): PLVSequences<T> {
            return wrap(array.toList())
        }

        @JvmStatic
        fun <T> wrap(iterable: Iterable<T>): PLVSequences<T> {
            return object : PLVSequences<T>() {
                override fun consume(sink: (T) -> Unit) {
                    // The iterable is walked anew on each consume.
                    iterable.forEach(sink)
                }
            }
        }

        // Emits the indices 0 until n.
        @JvmStatic
        fun <T> repeat(n: Int): PLVSequences<Int> {
            return object : PLVSequences<Int>() {
                override fun consume(sink: (Int) -> Unit) {
                    // An n of zero or below emits nothing.
                    for (i in 0 until n) {
                        sink(i)
                    }
                }
            }
        }
    }
}
