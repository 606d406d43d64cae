package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvetec.backend.BackendServer.Response;

import java.io.IOException;
import java.util.Locale;

/**
 * Stand-in for the backend's place search used by the profile editor (the app's city and church
 * search): cities and churches from seed/profile-places.json, matched by the typed text.
 */
final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(BackendServer server) throws IOException {
        JsonObject places = new JsonParser().parse(BackendServer.seed("profile-places.json")).getAsJsonObject();
        JsonArray cities = places.getAsJsonArray("cities");
        JsonArray churches = places.getAsJsonArray("churches");
        // cities whose name contains the query
        server.route("GET", "places/cities", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement city : cities) {
                if (contains(city, "name", r.param("query"))) found.add(city);
            }
            JsonObject body = new JsonObject();
            body.add("cities", found);
            return Response.ok(body);
        });
        // churches of the city (placeId) whose name contains the query; with a country, of the whole country
        server.route("GET", "places/churches", r -> {
            String placeId = r.param("placeId");
            String country = r.param("country");
            if (placeId == null) return Response.error(400, "placeId required");
            JsonArray found = new JsonArray();
            for (JsonElement church : churches) {
                JsonObject c = church.getAsJsonObject();
                boolean inPlace = country != null ? country.equals(c.get("country").getAsString())
                        : placeId.equals(c.get("cityPlaceId").getAsString());
                if (inPlace && contains(c, "name", r.param("query"))) found.add(c);
            }
            JsonObject body = new JsonObject();
            body.add("churches", found);
            return Response.ok(body);
        });
    }

    private static boolean contains(JsonElement item, String field, String query) {
        String value = item.getAsJsonObject().get(field).getAsString().toLowerCase(Locale.ROOT);
        return query == null || value.contains(query.trim().toLowerCase(Locale.ROOT));
    }
}
