package unnamed

/** The gender a user gives at sign-up; [key] is how the backend spells it. */
enum class Gender(val key: String) {
    MALE("male"),
    FEMALE("female"),
    OTHER("other");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): Gender? = values().firstOrNull { it.key == key }
    }
}
