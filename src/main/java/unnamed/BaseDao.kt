package unnamed

/** What every DAO of the app can do with its entity. */
interface BaseDao<T>
