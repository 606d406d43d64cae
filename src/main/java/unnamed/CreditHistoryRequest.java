/*
 * Server request that passes its outcome to an optional callback. Success passes the response
 * payload with a null error. Failure passes a null payload with an error that carries the status
 * code and a prefixed message. Requests are never retried, and after clearCallback the results
 * reach no one.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class CreditHistoryRequest extends ServerRequest {
    public Branch.Callback callback;

    public CreditHistoryRequest(String action, JSONObject post, Context context) {
        super(action, post, context);
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public void handleFailure(int statusCode, String message) {
        if (this.callback != null) {
            String error = "Trouble retrieving user credit history. " + message;
            this.callback.onResult(null, new BranchError(error, statusCode));
        }
    }

    @Override
    public void clearCallback() {
        this.callback = null;
    }

    @Override
    public void onRequestSucceeded(ServerResponse resp, Branch branch) {
        if (this.callback != null) {
            this.callback.onResult(resp.getPayload(), null);
        }
    }
}
