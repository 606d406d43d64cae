/*
 * Room-backed local store for social invites, using the database's prayerCategoryDao and a count
 * kept in preferences. Reads return observable results by id or by type. saveInvites calls
 * updateStatus for a type and inserts the fetched invites in one transaction. advanceCounter stops
 * counting once any SENT invite exists.
 */
package unnamed

import androidx.room.withTransaction
import com.jalvetec.app.data.base.AppDatabase

internal class SocialLocalData(
    private val database: AppDatabase,
    private val repositoryPreferences: PreferencesRepository,
) : InviteDataSource {
    override suspend fun insert(invite: SocialInvite) = database.prayerCategoryDao.insert(invite)
    override suspend fun update(invite: SocialInvite) = database.prayerCategoryDao.update(invite)
    /**
     * The invite is looked up first, so an unknown id deletes nothing.
     */
    override suspend fun delete(id: Long) {
        findInvite(id)?.let { database.prayerCategoryDao.delete(it) }
    }

    override fun advanceCounter(): Boolean {
        if (hasSent()) {
            return false
        }

        // The incremented count is stored before the check. For example, a stored 3 becomes 4, and
        // 4 is passed to isPowerOf with 2.
        val count = repositoryPreferences.moodCheckerCount + 1
        repositoryPreferences.moodCheckerCount = count

        return isPowerOf(count, 2)
    }

    private fun hasSent(): Boolean {
        val sent = database.prayerCategoryDao.existsByType(InviteType.SENT)
        return sent
    }

    override fun getInvite(id: Long) = database.prayerCategoryDao.observeById(id)
    override suspend fun findInvite(id: Long) = database.prayerCategoryDao.fetchById(id)

    override fun getInvitesByType(type: InviteType) = database.prayerCategoryDao.observeByType(type)

    override suspend fun saveInvites(invites: List<SocialInvite>, type: InviteType) {
        // Deleting the type's rows and inserting the fetched ones commit together. updateStatus
        // still runs when invites is empty.
        database.withTransaction {
            val dao = database.prayerCategoryDao
            dao.updateStatus(type)

            if (invites.isNotEmpty()) {
                // The list is spread into the DAO's vararg insert.
                dao.insert(*invites.toTypedArray())
            }
        }
    }
}
