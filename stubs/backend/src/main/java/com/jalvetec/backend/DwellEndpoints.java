package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's rest/sleep ("dwell") endpoints and the media files the app downloads:
 * the catalogue (seed/dwells.json; a chargeable dwell is locked for a user who has not paid, and
 * favorite is the user's own), favorite toggles, listens and the offline sync of both, which land in
 * {@link Store#dwellFavorites} and {@link Store#dwellListens}; GET media/{name} serves seed/media.
 */
final class DwellEndpoints {
    private final BackendServer server;
    private final JsonObject catalogue;

    private DwellEndpoints(BackendServer server) throws IOException {
        this.server = server;
        this.catalogue = new JsonParser().parse(BackendServer.seed("dwells.json")).getAsJsonObject();
    }

    static void register(BackendServer server) throws IOException {
        DwellEndpoints dwells = new DwellEndpoints(server);
        server.route("GET", "dwells", dwells::catalogue);
        server.route("POST", "dwells/{id}/favorite", r -> dwells.authorized(r, userId -> {
            dwells.toggleFavorite(userId, Long.parseLong(r.pathParams.get("id")));
            return Response.ok(new JsonObject());
        }));
        server.route("POST", "dwells/{id}/listen", r -> dwells.authorized(r, userId -> {
            dwells.addListens(userId, Long.parseLong(r.pathParams.get("id")), 1);
            return Response.ok(new JsonObject());
        }));
        server.route("POST", "dwells/sync", r -> dwells.authorized(r, userId -> dwells.sync(userId, r.json())));
        // the main menu's badges: how many rests and meditations the catalogues hold
        server.route("GET", "menu/updates", r -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("rests", dwells.catalogue.getAsJsonArray("dwells").size());
            int meditations = 0;
            for (com.google.gson.JsonElement course : new JsonParser().parse(BackendServer.seed("meditations.json"))
                    .getAsJsonObject().getAsJsonArray("courses")) {
                meditations += course.getAsJsonObject().getAsJsonArray("meditations").size();
            }
            counts.addProperty("meditations", meditations);
            JsonObject data = new JsonObject();
            data.add("menuItems", counts);
            return Response.ok(data);
        });
        server.route("GET", "media/{name}", DwellEndpoints::media);
    }

    private interface UserHandler {
        Response handle(long userId) throws IOException;
    }

    private Response authorized(Request request, UserHandler handler) throws IOException {
        Long userId = server.store.tokens.get(request.header("X-Api-Token"));
        if (userId == null) return Response.error(401, "Unauthorized");
        synchronized (server.store) {
            return handler.handle(userId);
        }
    }

    /** The catalogue as the user sees it; without a token, as a visitor who has not paid. */
    private Response catalogue(Request request) {
        synchronized (server.store) {
            String token = request.header("X-Api-Token");
            Long userId = token == null ? null : server.store.tokens.get(token);
            JsonObject user = userId == null ? null : server.store.users.get(userId);
            boolean paid = user != null && user.has("isPaid") && user.get("isPaid").getAsBoolean();
            Set<Long> favorites = userId == null ? Set.of() : server.store.dwellFavorites.getOrDefault(userId, Set.of());
            Map<Long, JsonObject> byId = new LinkedHashMap<>();
            for (JsonElement e : catalogue.getAsJsonArray("dwells")) {
                JsonObject dwell = e.getAsJsonObject().deepCopy();
                long id = dwell.get("id").getAsLong();
                dwell.addProperty("locked", dwell.get("isChargeable").getAsBoolean() && !paid);
                dwell.addProperty("favorite", favorites.contains(id));
                for (String field : new String[]{"url", "thumbnail", "thumbnailFeatured", "playerImage", "backgroundImage"}) {
                    dwell.addProperty(field, (field.equals("url") ? server.mediaUrl() : server.url()) + dwell.get(field).getAsString());
                }
                byId.put(id, dwell);
            }
            JsonArray categories = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("categories")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                JsonArray listed = new JsonArray();
                for (JsonElement id : category.getAsJsonArray("dwells")) listed.add(byId.get(id.getAsLong()));
                category.add("dwells", listed);
                categories.add(category);
            }
            JsonObject body = new JsonObject();
            body.add("categories", categories);
            return Response.ok(body);
        }
    }

    private void toggleFavorite(long userId, long dwellId) {
        Set<Long> favorites = server.store.dwellFavorites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (!favorites.remove(dwellId)) favorites.add(dwellId);
    }

    private void addListens(long userId, long dwellId, int count) {
        server.store.dwellListens.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(dwellId, count, Integer::sum);
    }

    /** Body {"favorites": [ids toggled offline], "listens": [{"dwellId", "count"}]}. */
    private Response sync(long userId, JsonObject body) {
        for (JsonElement id : body.getAsJsonArray("favorites")) toggleFavorite(userId, id.getAsLong());
        for (JsonElement e : body.getAsJsonArray("listens")) {
            JsonObject listen = e.getAsJsonObject();
            addListens(userId, listen.get("dwellId").getAsLong(), listen.get("count").getAsInt());
        }
        return Response.ok(new JsonObject());
    }

    /** A file of seed/media, as bytes. */
    static Response media(Request request) throws IOException {
        String name = request.pathParams.get("name");
        if (name.contains("..")) return Response.error(400, "bad name");
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed/media/" + name)) {
            if (in == null) return Response.error(404, "no media " + name);
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav"
                    : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            return new Response(200, in.readAllBytes(), type);
        }
    }
}
