/*
 * Handles the result of a logout server request. On success it copies session, identity and link
 * values from the response into d, resets three other values, and calls apply; on error it only
 * notifies the callback.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logout request: stores the session data returned by the server and resets the stored user values.
 */
public class LogoutTask extends ServerRequest {

    /**
     * Stays null unless the caller sets it; every notification is guarded by a null check.
     */
    public Branch.BranchCallback callback;

    public LogoutTask(String s, JSONObject params, Context context) {
        super(s, params, context);
    }


    /**
     * Clears the logout callback.
     */
    @Override
    public void clearCallback() {
        callback = null;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public boolean isTimeSensitive() {
        return false;
    }

    @Override
    public void onRequestError(int statusCode, String error) {
        if (callback != null) {
            // The reported error combines the fixed prefix, the server's message and its status
            // code.
            callback.onLogoutFinished(false, new BranchError("Logout error. " + error, statusCode));
        }
    }

    @Override
    public void onRequestFinished(ServerResponse resp, Branch branch) {
        try {
            // getString throws JSONException when a key is absent, which skips the remaining
            // setters and apply. The finally block still reports success to the callback.
            d.setSessionId(resp.getObject().getString(RequestKey.SessionID.getKey()));
            d.setIdentityId(resp.getObject().getString(RequestKey.IdentityID.getKey()));
            d.setLink(resp.getObject().getString(RequestKey.Link.getKey()));

            d.setDeviceToken("bnc_no_value");
            d.setUserUrl("bnc_no_value");
            d.setIdentity("bnc_no_value");

            d.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (callback != null) {
                callback.onLogoutFinished(true, null);
            }
        }
    }
}
