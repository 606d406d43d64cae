package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the backend's mood and check-up endpoints: emotions (seed/mood-emotions.json), the
 * verses for an emotion (seed/mood-verses.json), mood answers stored per user and the stats computed
 * from them, check-up questions (seed/mood-checkup.json), the answers stored per user and the report
 * and message computed from them; the home feed's daily response (seed/home-suggestions.json, its
 * flags computed from the stored answers, its start-here course named by id and given as the catalogue gives it).
 */
final class MoodEndpoints {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Store store;
    private final JsonArray emotions;
    private final JsonArray verses;
    private final JsonArray questions;
    private final JsonObject suggestions;
    /** userId -> recommendation ids marked passed. */
    private final Map<Long, java.util.Set<Long>> passed = new LinkedHashMap<>();
    /** userId -> answers as sent, each with the "date" (epoch ms) they arrived. */
    private final Map<Long, List<JsonObject>> moodAnswers = new LinkedHashMap<>();
    /** userId -> questionId -> chosen option value. */
    private final Map<Long, Map<Long, Integer>> checkUps = new LinkedHashMap<>();

    private MoodEndpoints(Store store) throws IOException {
        this.store = store;
        emotions = new JsonParser().parse(BackendServer.seed("mood-emotions.json")).getAsJsonArray();
        verses = new JsonParser().parse(BackendServer.seed("mood-verses.json")).getAsJsonArray();
        questions = new JsonParser().parse(BackendServer.seed("mood-checkup.json")).getAsJsonArray();
        suggestions = new JsonParser().parse(BackendServer.seed("home-suggestions.json")).getAsJsonObject();
    }

    static void register(BackendServer server) throws IOException {
        MoodEndpoints mood = new MoodEndpoints(server.store);
        server.route("GET", "mood/emotions", r -> Response.ok(field("emotions", mood.emotionsWithVerses(server.mediaUrl()))));
        server.route("GET", "mood/emotions/{id}/verses", r -> Response.ok(field("verses", mood.versesFor(Long.parseLong(r.pathParams.get("id"))))));
        server.route("POST", "mood/answers", r -> mood.authorized(r, id -> mood.storeAnswers(id, r.json())));
        server.route("GET", "mood/stats", r -> mood.authorized(r, id -> mood.stats(id, Integer.parseInt(r.query.getOrDefault("period", "7")))));
        server.route("GET", "checkup/questions", r -> Response.ok(mood.questions));
        server.route("GET", "suggestions/daily", r -> mood.authorized(r, id -> Response.ok(mood.daily(id, server.meditations))));
        server.route("POST", "suggestions/{id}/pass", r -> mood.authorized(r, id -> mood.pass(id, Long.parseLong(r.pathParams.get("id")))));
        server.route("POST", "checkup/answers", r -> mood.authorized(r, id -> mood.storeCheckUp(id, r.json())));
        server.route("GET", "checkup/report", r -> mood.authorized(r, id -> Response.ok(mood.report(id))));
        server.route("GET", "checkup/passed-count", r -> {
            JsonObject count = new JsonObject();
            synchronized (mood) {
                count.addProperty("count", mood.checkUps.size());
            }
            return Response.ok(count);
        });
    }

    private interface UserHandler {
        Response handle(long userId) throws IOException;
    }

    private Response authorized(Request request, UserHandler handler) throws IOException {
        Long id;
        synchronized (store) {
            id = store.tokens.get(request.header("X-Api-Token"));
        }
        if (id == null) return Response.error(401, "Unauthorized");
        synchronized (this) {
            return handler.handle(id);
        }
    }

    private static JsonObject field(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    /** The emotions, each with its recommended verses. */
    private JsonArray emotionsWithVerses(String media) {
        JsonArray result = new JsonArray();
        for (JsonElement emotion : emotions) {
            JsonObject copy = emotion.getAsJsonObject().deepCopy();
            if (copy.get("soundUrl").isJsonPrimitive()) copy.addProperty("soundUrl", media + copy.get("soundUrl").getAsString());
            copy.add("verses", versesFor(copy.get("emotionId").getAsLong()));
            result.add(copy);
        }
        return result;
    }

    /**
     * The daily response: the seed's sections; moodRequired while the user sent no mood answers
     * today, checkUpRequired until a check-up was sent; a section is read once marked passed.
     */
    private JsonObject daily(long userId, MeditationEndpoints catalogue) {
        JsonObject daily = suggestions.deepCopy();
        if (daily.get("startHereCourse").isJsonPrimitive()) {
            daily.add("startHereCourse", catalogue.course(daily.get("startHereCourse").getAsLong(), userId));
        }
        long today = System.currentTimeMillis() / DAY;
        daily.addProperty("moodRequired", moodAnswers.getOrDefault(userId, List.of()).stream().noneMatch(a -> a.get("date").getAsLong() / DAY == today));
        daily.addProperty("checkUpRequired", !checkUps.containsKey(userId));
        for (String section : new String[]{"bibleVerses", "meditations"}) {
            if (!daily.has(section) || daily.get(section).isJsonNull()) continue;
            JsonObject note = daily.getAsJsonObject(section);
            boolean done = passed.getOrDefault(userId, java.util.Set.of()).contains(note.get("id").getAsLong());
            note.addProperty("isRead", done);
            note.addProperty("isCompleted", done);
        }
        return daily;
    }

    private Response pass(long userId, long recommendationId) {
        passed.computeIfAbsent(userId, k -> new java.util.HashSet<>()).add(recommendationId);
        return Response.ok(new JsonObject());
    }

    private JsonArray versesFor(long emotionId) {
        for (JsonElement entry : verses) {
            if (entry.getAsJsonObject().get("emotionId").getAsLong() == emotionId) {
                return entry.getAsJsonObject().getAsJsonArray("verses");
            }
        }
        return new JsonArray();
    }

    /** Stores the answers; "soulSeed" is true for the first answers of the day (a new seed grows). */
    private Response storeAnswers(long userId, JsonObject answers) {
        if (answers == null || !answers.has("emotions")) return Response.error(400, "emotions required");
        long now = System.currentTimeMillis();
        List<JsonObject> stored = moodAnswers.computeIfAbsent(userId, k -> new ArrayList<>());
        boolean firstToday = stored.stream().noneMatch(a -> a.get("date").getAsLong() / DAY == now / DAY);
        JsonObject entry = answers.deepCopy();
        entry.addProperty("date", now);
        stored.add(entry);
        JsonObject result = new JsonObject();
        result.addProperty("soulSeed", firstToday);
        return Response.ok(result);
    }

    /**
     * Stats of the last {@code period} days from the stored answers: per day and orientation
     * (0 self, 1 other, 2 god) the mean score; per emotion its share of all chosen emotions.
     */
    private Response stats(long userId, int period) {
        long since = (System.currentTimeMillis() / DAY - period + 1) * DAY;
        String[] keys = {"self", "other", "god"};
        TreeMap<Long, double[][]> days = new TreeMap<>();
        Map<Long, Integer> emotionCounts = new LinkedHashMap<>();
        int chosen = 0;
        int checks = 0;
        for (JsonObject answer : moodAnswers.getOrDefault(userId, List.of())) {
            long date = answer.get("date").getAsLong();
            if (date < since) continue;
            checks++;
            double[][] sums = days.computeIfAbsent(date / DAY * DAY, d -> new double[3][2]);
            for (int i = 0; i < keys.length; i++) {
                JsonElement score = answer.get(keys[i]);
                if (score != null && !score.isJsonNull()) {
                    sums[i][0] += score.getAsDouble();
                    sums[i][1]++;
                }
            }
            for (JsonElement emotion : answer.getAsJsonArray("emotions")) {
                emotionCounts.merge(emotion.getAsJsonObject().get("emotionId").getAsLong(), 1, Integer::sum);
                chosen++;
            }
        }
        JsonArray chart = new JsonArray();
        days.forEach((day, sums) -> {
            for (int i = 0; i < sums.length; i++) {
                if (sums[i][1] == 0) continue;
                JsonObject point = new JsonObject();
                point.addProperty("date", day);
                point.addProperty("orientation", i);
                point.addProperty("value", sums[i][0] / sums[i][1]);
                chart.add(point);
            }
        });
        JsonArray emotionShares = new JsonArray();
        for (Map.Entry<Long, Integer> e : emotionCounts.entrySet()) {
            JsonObject share = new JsonObject();
            share.addProperty("daysInPeriod", period);
            share.addProperty("emotionId", e.getKey());
            share.addProperty("value", (double) e.getValue() / chosen);
            emotionShares.add(share);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("daysInPeriod", period);
        summary.addProperty("moodChecker", checks);
        JsonObject result = new JsonObject();
        result.add("summary", summary);
        result.add("chart", field("items", chart));
        result.add("emotions", emotionShares);
        return Response.ok(result);
    }

    /** Stores one option per question; the message follows the mean score (inverted questions count reversed). */
    private Response storeCheckUp(long userId, JsonObject request) {
        JsonArray answers = request == null ? null : request.getAsJsonArray("answers");
        if (answers == null) return Response.error(400, "answers required");
        Map<Long, Integer> chosen = new LinkedHashMap<>();
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            long questionId = answer.get("questionId").getAsLong();
            // The app names an option by its place in its question (check_up_option has no id column), so the seed's option ids are those places.
            long optionId = answer.get("optionId").getAsLong();
            for (JsonElement q : questions) {
                JsonObject question = q.getAsJsonObject();
                if (question.get("id").getAsLong() != questionId) continue;
                JsonArray options = question.getAsJsonArray("options");
                for (JsonElement o : options) {
                    if (o.getAsJsonObject().get("id").getAsLong() != optionId) continue;
                    int value = o.getAsJsonObject().get("value").getAsInt();
                    chosen.put(questionId, question.get("inverted").getAsBoolean() ? options.size() + 1 - value : value);
                }
            }
        }
        if (chosen.isEmpty()) return Response.error(400, "no valid answers");
        checkUps.put(userId, chosen);
        synchronized (store) {
            store.users.get(userId).addProperty("checkUpPassed", true);   // the profile tells the check-up passed
        }
        return Response.ok(report(userId));
    }

    private JsonObject report(long userId) {
        Map<Long, Integer> chosen = checkUps.get(userId);
        JsonObject report = new JsonObject();
        if (chosen == null) {
            report.add("reportUrl", null);
            return report;
        }
        double mean = chosen.values().stream().mapToInt(Integer::intValue).average().orElse(0);
        report.addProperty("message", mean >= 2.5 ? "Your soul is flourishing" : mean >= 1.5 ? "Your soul is growing" : "Your soul needs rest");
        report.addProperty("reportUrl", "https://jalvetec.example/checkup/report/" + userId);
        return report;
    }
}
