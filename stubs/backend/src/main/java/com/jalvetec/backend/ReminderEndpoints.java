package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the backend's reminder endpoints (the app's UserSettingsApi): per user (X-Api-Token,
 * else the device of x-uuid) one reminder per type, saved with its weekdays (0 = Monday .. 6) and up
 * to three times (morning, afternoon, evening, each on or off), or turned off. GET reminders answers
 * every type the app knows (seed/reminder-types.json), a type never saved with everything off. Times
 * come in as "H:mm" and are answered as "hh:mm:ss a", the form Gson reads into java.sql.Time.
 */
final class ReminderEndpoints {
    private final Store store;
    private final JsonArray types;
    /** Per user, by type key. */
    final Map<String, Map<String, JsonObject>> reminders = new LinkedHashMap<>();

    private ReminderEndpoints(Store store, JsonArray types) {
        this.store = store;
        this.types = types;
    }

    static void register(BackendServer server) throws java.io.IOException {
        ReminderEndpoints endpoints = new ReminderEndpoints(server.store,
                BackendServer.GSON.fromJson(BackendServer.seed("reminder-types.json"), JsonArray.class));
        server.route("GET", "reminders", r -> Response.ok(endpoints.list(r)));
        server.route("POST", "reminders", r -> endpoints.save(r, r.json()));
        server.route("POST", "reminders/{key}/off", r -> endpoints.turnOff(r, r.pathParams.get("key")));
    }

    private synchronized Map<String, JsonObject> of(Request request) {
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        String owner = user != null ? "user:" + user.get("userId").getAsLong() : "device:" + request.header("x-uuid");
        return reminders.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    private boolean known(String key) {
        for (JsonElement type : types) {
            if (type.getAsJsonObject().get("key").getAsString().equals(key)) return true;
        }
        return false;
    }

    private synchronized JsonObject list(Request request) {
        Map<String, JsonObject> saved = of(request);
        JsonArray out = new JsonArray();
        for (JsonElement type : types) {
            JsonObject t = type.getAsJsonObject();
            String key = t.get("key").getAsString();
            out.add(saved.containsKey(key) ? answer(saved.get(key)) : off(key, t));
        }
        JsonObject body = new JsonObject();
        body.add("reminders", out);
        return body;
    }

    private synchronized Response save(Request request, JsonObject body) {
        String key = body.has("pushNotificationCategoryKey") ? body.get("pushNotificationCategoryKey").getAsString() : null;
        if (key == null || !known(key)) return Response.error(422, "unknown reminder type");
        JsonArray days = body.has("days") ? body.getAsJsonArray("days") : new JsonArray();
        for (JsonElement day : days) {
            if (day.getAsInt() < 0 || day.getAsInt() > 6) return Response.error(422, "days run from 0 to 6");
        }
        JsonObject reminder = new JsonObject();
        reminder.addProperty("pushNotificationCategoryKey", key);
        for (String period : new String[]{"morning", "afternoon", "evening"}) {
            String time = body.has(period + "Time") ? body.get(period + "Time").getAsString() : null;
            if (time == null || !time.matches("\\d{1,2}:\\d{2}")) return Response.error(422, period + "Time must be H:mm");
            reminder.addProperty(period + "Time", time);
            reminder.addProperty(period + "Enabled", body.has(period + "Enabled") && body.get(period + "Enabled").getAsBoolean());
        }
        reminder.add("days", days);
        of(request).put(key, reminder);
        return Response.ok(answer(reminder));
    }

    private synchronized Response turnOff(Request request, String key) {
        if (!known(key)) return Response.error(404, "unknown reminder type");
        JsonObject reminder = of(request).get(key);
        if (reminder != null) {
            for (String period : new String[]{"morning", "afternoon", "evening"}) reminder.addProperty(period + "Enabled", false);
            reminder.add("days", new JsonArray());
        }
        return Response.ok(reminder != null ? answer(reminder) : off(key, null));
    }

    /** A type with nothing saved: its default times, every period off, no days. */
    private JsonObject off(String key, JsonObject type) {
        if (type == null) {
            for (JsonElement t : types) if (t.getAsJsonObject().get("key").getAsString().equals(key)) type = t.getAsJsonObject();
        }
        JsonObject reminder = new JsonObject();
        reminder.addProperty("pushNotificationCategoryKey", key);
        for (String period : new String[]{"morning", "afternoon", "evening"}) {
            reminder.addProperty(period + "Time", type.get(period + "Time").getAsString());
            reminder.addProperty(period + "Enabled", false);
        }
        reminder.add("days", new JsonArray());
        return answer(reminder);
    }

    /** The reminder as the app reads it, times as "hh:mm:ss a". */
    private static JsonObject answer(JsonObject reminder) {
        JsonObject out = reminder.deepCopy();
        for (String period : new String[]{"morning", "afternoon", "evening"}) {
            String[] parts = reminder.get(period + "Time").getAsString().split(":");
            int hour = Integer.parseInt(parts[0]);
            out.addProperty(period + "Time", String.format("%02d:%s:00 %s", hour % 12 == 0 ? 12 : hour % 12, parts[1], hour < 12 ? "AM" : "PM"));
        }
        return out;
    }
}
