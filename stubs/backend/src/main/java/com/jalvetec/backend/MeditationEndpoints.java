package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's meditation endpoints: categories with their courses, one course with
 * its meditations, favourites, passed marks and ratings (kept per user, each meditation given with the user's rating), the media files of
 * seed/media, and the dwell listens the player reports. Courses and meditations come from
 * seed/meditations.json; `favorite`, `locked`, `passed` and the urls are computed for the user the
 * X-Api-Token names (a chargeable meditation is locked for a user who has not paid).
 */
final class MeditationEndpoints {
    private final BackendServer server;
    private final JsonArray categories;
    private final JsonArray homeCategories;
    private final Map<Long, JsonObject> courses = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> favorites = new HashMap<>();
    private final Map<Long, Set<Long>> passed = new HashMap<>();
    final Map<Long, Map<Long, Integer>> ratings = new HashMap<>();
    final Map<Long, Map<Long, Integer>> dwellListens = new HashMap<>();

    private MeditationEndpoints(BackendServer server) throws IOException {
        this.server = server;
        JsonObject seed = new JsonParser().parse(BackendServer.seed("meditations.json")).getAsJsonObject();
        categories = seed.getAsJsonArray("categories");
        homeCategories = new JsonParser().parse(BackendServer.seed("home-categories.json")).getAsJsonArray();
        for (JsonElement course : seed.getAsJsonArray("courses")) {
            courses.put(course.getAsJsonObject().get("id").getAsLong(), course.getAsJsonObject());
        }
    }

    static void register(BackendServer server) throws IOException {
        MeditationEndpoints m = new MeditationEndpoints(server);
        server.meditations = m;
        server.route("GET", "meditations/categories", r -> m.authorized(r, m::categories));
        server.route("GET", "home/categories", r -> m.authorized(r, m::homeCategories));
        server.route("GET", "meditations/course/{id}", r -> m.authorized(r, u -> {
            JsonObject course = m.courses.get(Long.parseLong(r.pathParams.get("id")));
            if (course == null) return Response.error(404, "Course not found");
            JsonObject data = new JsonObject();
            data.add("course", m.course(course, u));
            return m.data(data);
        }));
        server.route("POST", "meditations/favorites", r -> m.authorized(r, u -> {
            Set<Long> set = m.favorites.computeIfAbsent(u, k -> new LinkedHashSet<>());
            for (JsonElement id : r.json().getAsJsonArray("ids")) {
                if (!set.remove(id.getAsLong())) set.add(id.getAsLong());
            }
            return Response.ok(new JsonObject());
        }));
        server.route("POST", "meditations/passed", r -> m.authorized(r, u -> {
            for (JsonElement id : r.json().getAsJsonArray("ids")) {
                if (m.meditation(id.getAsLong()) == null) return Response.error(404, "Meditation not found");
                m.passed.computeIfAbsent(u, k -> new LinkedHashSet<>()).add(id.getAsLong());
            }
            return Response.ok(new JsonObject());
        }));
        server.route("POST", "meditations/{id}/rate", r -> m.authorized(r, u -> {
            long id = Long.parseLong(r.pathParams.get("id"));
            int rating = Integer.parseInt(r.param("rating"));
            if (m.meditation(id) == null) return Response.error(404, "Meditation not found");
            if (rating < 1 || rating > 5) return Response.error(400, "Rating must be 1 to 5");
            m.ratings.computeIfAbsent(u, k -> new HashMap<>()).put(id, rating);
            return Response.ok(new JsonObject());
        }));
        // dwells/{id}/listen and media/{name} are DwellEndpoints'
    }

    private interface UserHandler {
        Response handle(long userId) throws IOException;
    }

    private Response authorized(Request request, UserHandler handler) throws IOException {
        JsonObject user = server.store.userForToken(request.header("X-Api-Token"));
        if (user == null) return Response.error(401, "Unauthorized");
        synchronized (this) {
            return handler.handle(user.get("userId").getAsLong());
        }
    }

    /** The home feed's categories (seed/home-categories.json), each listed course id given as that course for this user. */
    private Response homeCategories(long userId) {
        JsonArray list = new JsonArray();
        for (JsonElement c : homeCategories) {
            JsonObject entry = c.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement id : entry.getAsJsonArray("courses")) items.add(course(courses.get(id.getAsLong()), userId));
            entry.add("courses", items);
            list.add(entry);
        }
        return Response.ok(list);
    }

    private Response categories(long userId) {
        JsonArray list = new JsonArray();
        for (JsonElement c : categories) {
            JsonObject category = c.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement id : category.getAsJsonArray("courses")) items.add(course(courses.get(id.getAsLong()), userId));
            category.remove("courses");
            category.add("meditationCourses", items);
            list.add(category);
        }
        JsonObject data = new JsonObject();
        data.add("categories", list);
        return data(data);
    }

    /** Course {@code id} as the catalogue gives it to this user, or null. */
    synchronized JsonObject course(long id, long userId) {
        JsonObject seed = courses.get(id);
        return seed == null ? null : course(seed, userId);
    }

    /** A course as the app reads it (ResponseMeditationCourse), for this user. */
    synchronized JsonObject course(JsonObject seed, long userId) {
        boolean paid = isPaid(userId);
        Set<Long> done = passed.getOrDefault(userId, Set.of());
        JsonObject course = seed.deepCopy();
        JsonArray meditations = new JsonArray();
        JsonArray passedPositions = new JsonArray();
        boolean allLocked = true;
        int count = 0;
        for (JsonElement e : seed.getAsJsonArray("meditations")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            boolean locked = m.get("isChargeable").getAsBoolean() && !paid;
            boolean isPassed = done.contains(m.get("id").getAsLong());
            allLocked &= locked;
            m.addProperty("locked", locked);
            m.addProperty("passed", isPassed);
            m.addProperty("rating", ratings.getOrDefault(userId, Map.of()).get(m.get("id").getAsLong()));
            m.addProperty("url", server.mediaUrl() + "media/" + m.remove("file").getAsString());
            if (isPassed) passedPositions.add(m.get("position").getAsInt() - 1);
            meditations.add(m);
            count++;
        }
        for (String image : new String[]{"thumbnail", "thumbnailFeatured", "playerImage", "screenImage", "backgroundImage"}) {
            if (course.has(image) && !(course.get(image) instanceof JsonNull)) course.addProperty(image, server.url() + course.get(image).getAsString());
        }
        course.add("meditations", meditations);
        course.addProperty("meditationsCount", count);
        course.add("meditationsPassedArray", passedPositions);
        course.addProperty("passed", count == 0 ? 0 : passedPositions.size() * 100 / count);
        course.addProperty("locked", allLocked);
        course.addProperty("favorite", favorites.getOrDefault(userId, Set.of()).contains(seed.get("id").getAsLong()));
        return course;
    }

    private JsonObject meditation(long id) {
        for (JsonObject course : courses.values()) {
            for (JsonElement m : course.getAsJsonArray("meditations")) {
                if (m.getAsJsonObject().get("id").getAsLong() == id) return m.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean isPaid(long userId) {
        synchronized (server.store) {
            JsonObject user = server.store.users.get(userId);
            return user != null && user.has("isPaid") && user.get("isPaid").getAsBoolean();
        }
    }

    private Response data(JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Response.ok(body);
    }
}
