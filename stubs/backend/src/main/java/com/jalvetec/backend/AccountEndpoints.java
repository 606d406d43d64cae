package com.jalvetec.backend;

import com.google.gson.JsonObject;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

/**
 * Stand-in for the backend's account endpoints of the FAQ screen: delete my account (the user and
 * every token of it go), and request my data (counted on the user as "dataRequests"; the real
 * backend mails the data).
 */
final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("DELETE", "user/account", r -> authorized(store, r, user -> {
            long id = user.get("userId").getAsLong();
            store.users.remove(id);
            store.tokens.values().removeIf(owner -> owner == id);
            return Response.ok(new JsonObject());
        }));
        server.route("POST", "user/request-data", r -> authorized(store, r, user -> {
            user.addProperty("dataRequests", (user.has("dataRequests") ? user.get("dataRequests").getAsInt() : 0) + 1);
            return Response.ok(new JsonObject());
        }));
    }

    private interface UserHandler {
        Response handle(JsonObject user);
    }

    private static Response authorized(Store store, Request request, UserHandler handler) {
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        if (user == null) return Response.error(401, "Unauthorized");
        synchronized (store) {
            return handler.handle(user);
        }
    }
}
