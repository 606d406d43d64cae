package unnamed;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for a Call: one method for a thrown failure, one for a response.
 */
public interface ApiCallback<T> {
    void onFailure(Call<T> call, Throwable throwable);

    void onResponse(Call<T> call, Response<T> response);
}
