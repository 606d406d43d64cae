package unnamed

/**
 * The account actions of the FAQ screen (ViewModelFaq calls them on its profile repository: they
 * belong on RepositoryProfile / ProfileDataContract.Repository once that is in the build, beside
 * clearSession()).
 */
class RepositoryAccount(private val remote: AccountRemoteDataSource) {
    /** Throws the backend's refusal as an HttpException (ErrorResult reads its message). */
    suspend fun deleteAccount() {
        val response = remote.deleteAccount()
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }

    fun requestProfile() = remote.requestProfile()
}
