package unnamed

import java.io.File
import java.util.Date

/** What the profile editor holds beside the form: the picked city and church, gender, birthday, photo, church answer. */
class EditorState {
    var city: City? = null
    var church: Church? = null
    var gender: Gender? = null
    var birthday: Date? = null
    var profileImage: File? = null
    var goToChurch: GoToChurchTarget = GoToChurchTarget.SKIP

    /** The answer to "do you attend a church". */
    enum class GoToChurchTarget(val key: String) { YES("yes"), NO("no"), SKIP("skip") }
}
