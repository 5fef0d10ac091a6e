/*
 * Defines an abstract int source with a shared DEFAULT instance that delegates every nextInt to
 * the platform-chosen active source. Serializing DEFAULT writes a proxy object, and reading that
 * proxy back resolves to the same shared DEFAULT instance.
 */
package app.random.source

import app.platform.PlatformSupport
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int

    class DefaultRandomSource : RandomSource(), Serializable {

        object DefaultRandomSourceProxy : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = DEFAULT
        }

        private fun writeReplace(): Any = DefaultRandomSourceProxy

        override fun nextInt(): Int {
            return active.nextInt()
        }
    }

    companion object {
        @JvmField
        val DEFAULT: RandomSource = DefaultRandomSource()

        @JvmField
        val active: RandomSource = PlatformSupport.current.defaultRandomSource()

    }
}
