/*
 * An Int Observer that ignores every value, for subscribing to a LiveData without reacting to what
 * it emits.
 */
package unnamed

import androidx.lifecycle.Observer

internal object NoOpIntObserver : Observer<Int> {

    override fun onChanged(t: Int?) {
        //intentionally no-op
    }
}
