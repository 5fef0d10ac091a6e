/*
 * Returns the calling thread's ThreadLocalRandom on each call, so every thread gets its own
 * generator and nothing is stored here.
 */
package app.random.threadlocal

import app.random.source.AbstractRandomSource
import java.util.Random

class CurrentThreadRandomSource : AbstractRandomSource() {
    override fun getRandom(): Random {
        return java.util.concurrent.ThreadLocalRandom.current()
    }
}
