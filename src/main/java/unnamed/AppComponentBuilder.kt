package unnamed

import android.app.Application

/** Builds the app's component graph once the Application exists (see JalveTecApplication.initAppComponent). */
class AppComponentBuilder private constructor() {
    private var application: Application? = null

    fun application(application: Application) = apply { this.application = application }

    fun build() = AppComponent(checkNotNull(application) { "application not set" })

    companion object {
        @JvmStatic
        fun appComponentBuilder() = AppComponentBuilder()
    }
}
