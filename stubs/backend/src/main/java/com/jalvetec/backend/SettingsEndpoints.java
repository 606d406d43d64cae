package com.jalvetec.backend;

import com.google.gson.JsonObject;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the backend's user-settings endpoints (the app's SettingsRemoteDataSource): per signed-in
 * user the notifications flag and the device's time zone. A user who never saved any has notifications on.
 */
public final class SettingsEndpoints {
    /** Per user id. */
    public final Map<Long, JsonObject> settings = new LinkedHashMap<>();

    private SettingsEndpoints() {
    }

    static void register(BackendServer server) {
        SettingsEndpoints endpoints = new SettingsEndpoints();
        server.settings = endpoints;
        Store store = server.store;
        server.route("GET", "user/settings", r -> endpoints.answer(store, r, null));
        server.route("PUT", "user/settings", r -> endpoints.answer(store, r, r.json()));
    }

    /** The user's settings, after storing [update] when one is given. */
    private synchronized Response answer(Store store, Request request, JsonObject update) {
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        if (user == null) return Response.error(401, "Unauthorized");
        JsonObject saved = settingsOf(user.get("userId").getAsLong());
        if (update != null) {
            if (!update.has("isNotificationsEnabled")) return Response.error(422, "isNotificationsEnabled is required");
            saved.addProperty("isNotificationsEnabled", update.get("isNotificationsEnabled").getAsBoolean());
            if (update.has("timeZone")) saved.addProperty("timeZone", update.get("timeZone").getAsString());
        }
        return Response.ok(saved);
    }

    public synchronized JsonObject settingsOf(long userId) {
        return settings.computeIfAbsent(userId, id -> {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("isNotificationsEnabled", true);
            return fresh;
        });
    }
}
