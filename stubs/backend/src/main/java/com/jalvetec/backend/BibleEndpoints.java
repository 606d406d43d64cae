package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.io.IOException;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's Bible endpoints (the app's BibleApi): categories with their books,
 * a book with its chapters, a chapter with its verses (seed/bible.json, King James text), the
 * chapters a reader passed, and the daily plan (start, passed days, stats). A reader is the user
 * the X-Api-Token names, else the device of the x-uuid header.
 */
final class BibleEndpoints {
    private final Store store;
    private final JsonObject seed;
    private final Map<Long, JsonObject> books = new LinkedHashMap<>();
    private final Map<Long, JsonObject> chapters = new LinkedHashMap<>();
    /** Per reader: passed chapter ids, passed plan days, plan start. */
    final Map<String, Set<Long>> passedChapters = new LinkedHashMap<>();
    final Map<String, Set<Long>> passedDays = new LinkedHashMap<>();
    final Map<String, String> planStarts = new LinkedHashMap<>();
    /** Serves seed/media over https (the app streams only https addresses): a chapter's audio file, when it has one. */
    private BackendServer server;

    private BibleEndpoints(Store store, JsonObject seed) {
        this.store = store;
        this.seed = seed;
        for (JsonElement b : seed.getAsJsonArray("books")) books.put(b.getAsJsonObject().get("id").getAsLong(), b.getAsJsonObject());
        for (JsonElement c : seed.getAsJsonArray("chapters")) chapters.put(c.getAsJsonObject().get("id").getAsLong(), c.getAsJsonObject());
    }

    static void register(BackendServer server) throws IOException {
        BibleEndpoints bible = new BibleEndpoints(server.store, new JsonParser().parse(BackendServer.seed("bible.json")).getAsJsonObject());
        bible.server = server;
        server.route("GET", "bible/categories", bible::categories);
        server.route("GET", "bible/book/{id}", r -> bible.book(r, Long.parseLong(r.pathParams.get("id"))));
        server.route("GET", "bible/chapter/{id}", r -> bible.chapter(r, Long.parseLong(r.pathParams.get("id"))));
        server.route("POST", "bible/chapter/{id}/passed", r -> bible.mark(r, bible.passedChapters, bible.chapters.containsKey(Long.parseLong(r.pathParams.get("id")))));
        server.route("POST", "bible/daily-plan/{id}/pass", r -> bible.mark(r, bible.passedDays, true));
        server.route("POST", "bible/daily-plan/start", bible::start);
        server.route("GET", "bible/daily-plan/stats", bible::stats);
    }

    /** The user of the X-Api-Token, else the device of x-uuid. */
    private String reader(Request request) {
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        return user != null ? "user:" + user.get("userId").getAsLong() : "device:" + request.header("x-uuid");
    }

    private synchronized Set<Long> of(Map<String, Set<Long>> map, Request request) {
        return map.computeIfAbsent(reader(request), k -> new LinkedHashSet<>());
    }

    private Response categories(Request request) {
        Set<Long> passed = of(passedChapters, request);
        JsonArray out = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject().deepCopy();
            JsonArray bookList = new JsonArray();
            for (JsonElement id : category.getAsJsonArray("books")) bookList.add(book(books.get(id.getAsLong()), passed, false));
            category.add("books", bookList);
            out.add(category);
        }
        JsonObject body = new JsonObject();
        body.add("categories", out);
        return Response.ok(body);
    }

    /** A book; passed when all its chapters are; with its chapters (no verses) when asked. */
    private JsonObject book(JsonObject seeded, Set<Long> passed, boolean withChapters) {
        JsonObject book = new JsonObject();
        book.add("id", seeded.get("id"));
        book.add("title", seeded.get("title"));
        book.add("position", seeded.get("position"));
        boolean all = true;
        JsonArray chapterList = new JsonArray();
        for (JsonElement id : seeded.getAsJsonArray("chapters")) {
            all &= passed.contains(id.getAsLong());
            JsonObject chapter = chapter(chapters.get(id.getAsLong()), seeded, passed);
            chapter.add("verses", new JsonArray());
            chapterList.add(chapter);
        }
        book.addProperty("passed", all);
        if (withChapters) book.add("chapters", chapterList);
        return book;
    }

    private Response book(Request request, long id) {
        JsonObject seeded = books.get(id);
        if (seeded == null) return Response.error(404, "No such book");
        JsonObject body = new JsonObject();
        body.add("bibleBook", book(seeded, of(passedChapters, request), true));
        return Response.ok(body);
    }

    private JsonObject chapter(JsonObject seeded, JsonObject book, Set<Long> passed) {
        long id = seeded.get("id").getAsLong();
        JsonObject chapter = new JsonObject();
        chapter.addProperty("id", id);
        chapter.addProperty("isPassed", passed.contains(id));
        chapter.add("title", seeded.get("title"));
        chapter.add("position", seeded.get("position"));
        chapter.add("bibleBook", book.get("title"));
        chapter.addProperty("type", "chapter");
        if (seeded.has("file")) chapter.addProperty("url", server.mediaUrl() + "media/" + seeded.get("file").getAsString());
        JsonArray verses = new JsonArray();
        int position = 1;
        for (JsonElement text : seeded.getAsJsonArray("verses")) {
            JsonObject verse = new JsonObject();
            verse.addProperty("id", id * 1000 + position);
            verse.add("text", text);
            verse.addProperty("language", "en");
            verse.addProperty("position", String.valueOf(position));
            verse.addProperty("location", seeded.get("title").getAsString() + ":" + position);
            verse.add("chapterTitle", seeded.get("title"));
            verses.add(verse);
            position++;
        }
        chapter.add("verses", verses);
        return chapter;
    }

    private Response chapter(Request request, long id) {
        JsonObject seeded = chapters.get(id);
        if (seeded == null) return Response.error(404, "No such chapter");
        JsonObject book = null;
        for (JsonObject b : books.values()) {
            for (JsonElement c : b.getAsJsonArray("chapters")) if (c.getAsLong() == id) book = b;
        }
        return Response.ok(chapter(seeded, book, of(passedChapters, request)));
    }

    private Response mark(Request request, Map<String, Set<Long>> map, boolean exists) {
        if (!exists) return Response.error(404, "Not found");
        long id = Long.parseLong(request.pathParams.get("id"));
        synchronized (this) {
            of(map, request).add(id);
        }
        return Response.ok(new JsonObject());
    }

    /** Starts the plan once; the user's dailyPlanStartDate is set when a user is signed in. */
    private Response start(Request request) {
        String when = Instant.now().toString();
        synchronized (this) {
            planStarts.putIfAbsent(reader(request), when);
        }
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        if (user != null) {
            synchronized (store) {
                if (!user.has("dailyPlanStartDate") || user.get("dailyPlanStartDate").isJsonNull()) user.addProperty("dailyPlanStartDate", when);
            }
        }
        return Response.ok(new JsonObject());
    }

    private synchronized Response stats(Request request) {
        String start = planStarts.get(reader(request));
        if (start == null) return Response.error(400, "Daily plan not started");
        JsonObject body = new JsonObject();
        body.add("ids", BackendServer.GSON.toJsonTree(of(passedDays, request)));
        body.addProperty("startDate", start);
        return Response.ok(body);
    }
}
