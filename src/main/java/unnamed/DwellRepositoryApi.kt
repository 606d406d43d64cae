package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.dwell.db.Dwell
import retrofit2.Response

/** What the dwell screens and the player ask of the dwell data (DwellRepository). */
interface DwellRepositoryApi {
    suspend fun favoriteDwell(id: Long)

    suspend fun getDwell(id: Long): Dwell?

    fun observeDwell(id: Long): LiveData<Dwell?>

    fun observeDwells(): LiveData<List<DwellSummary>>

    suspend fun saveDwells(categories: List<ResponseDwellCategory>)

    suspend fun fetchDwells(): Response<ResponseDwells>
}
