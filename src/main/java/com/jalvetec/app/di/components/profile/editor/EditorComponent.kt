package com.jalvetec.app.di.components.profile.editor

import com.jalvetec.app.di.components.utils.ComponentBuilder
import unnamed.EditorDataContract
import unnamed.ProfileFormItems
import java.util.Calendar

/** The EditorComponent scope of the hand-written component graph (see AppComponent). */
interface EditorComponent {
    fun repository(): EditorDataContract.Repository
    fun formItems(): ProfileFormItems
    /** One calendar per editor scope, shared by the birthday pickers. */
    fun calendar(): Calendar
}
