/*
 * Supplies each thread its own Random, taken from the RandomThreadLocal field and cast on every
 * call.
 */
package app.random.source

import java.util.Random

class ThreadLocalRandomSource : AbstractRandomSource() {
    @JvmField
    val perThreadRandom = RandomThreadLocal()
    override fun getRandom(): Random = perThreadRandom.get() as Random
}
