package unnamed

import kotlin.reflect.KProperty

/**
 * A value built by [initializer] on its first read, used as a property delegate (`by LazyFactory { }`)
 * or read from Java with [getValue].
 */
class ComponentHolderDelegate<T>(initializer: () -> T) {
    private val value by lazy(initializer)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}

/** Makes the lazy delegates through which the app reaches its components and repositories. */
object LazyFactory {
    val instance: LazyFactory get() = this

    fun <T> create(initializer: () -> T) = ComponentHolderDelegate(initializer)

    operator fun <T> invoke(initializer: () -> T) = create(initializer)

    fun <T> lazyDelegate(initializer: () -> T) = create(initializer)

    fun <T> lazyComponent(initializer: () -> T) = create(initializer)
}
