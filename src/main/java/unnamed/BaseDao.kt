package unnamed

/** What every DAO of the app can do with its entity. */
interface BaseDao<T> {
    /** Writes the rows; each DAO's impl says what a clashing key does. */
    fun insert(vararg items: T)
}
