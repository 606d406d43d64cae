/*
 * Builds a main-thread coroutine dispatcher backed by a Handler that is asynchronous where the
 * platform allows it. createHandler chooses by API level: on 28 and above it calls createAsync
 * through reflection, on 16 to 27 it uses the constructor taking (Looper, Callback, boolean)
 * through reflection, and otherwise it returns a plain Handler.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * runCatching swallows any reflection or dispatcher failure and leaves mainHandler null, so
 * callers must handle null.
 */
@kotlin.jvm.JvmField
public val mainHandler: HandlerDispatcher? = runCatching {
    createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
public fun createHandler(looper: Looper, async: Boolean): Handler {
    // An async Handler is attempted only when async is true and the API level is at least 16; in
    // every other case the plain Handler at the end is returned.
    if (async && Build.VERSION.SDK_INT >= 16) {
        if (Build.VERSION.SDK_INT >= 28) {
            // Handler.createAsync is looked up reflectively on API 28 and above
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // createAsync is static, so null is the receiver; an exception thrown inside it
            // arrives wrapped in InvocationTargetException.
            val invoke = createAsyncMethod.invoke(null, looper)
            return invoke as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignored: NoSuchMethodException) {
                // Without the async constructor, fall back to a plain handler
                return Handler(looper)
            }
            // Passes a null callback and true as the async flag.
            val result = constructor.newInstance(looper, null, true)
            return result
        }
    }
    return Handler(looper)
}
