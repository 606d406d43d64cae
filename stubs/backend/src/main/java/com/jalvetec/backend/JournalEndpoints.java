package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's journal endpoints (the app's JournalNoteApi): each writer's notes
 * (the user of X-Api-Token, else the device of x-uuid), created, edited, deleted one by one or in
 * one batch after being offline. A note is answered as the app's Record: {"remote": {id, title,
 * entry, created, moodCheckerId}, "refs": null}.
 */
final class JournalEndpoints {
    private final Store store;
    /** Per writer, by note id. */
    final Map<String, Map<Long, JsonObject>> notes = new LinkedHashMap<>();

    private JournalEndpoints(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        JournalEndpoints journal = new JournalEndpoints(server.store);
        server.route("GET", "journal-notes", r -> Response.ok(journal.list(r)));
        server.route("POST", "journal-note/new", r -> Response.ok(journal.create(r, r.json())));
        server.route("PUT", "journal-note/{id}/edit", r -> journal.edit(r, Long.parseLong(r.pathParams.get("id")), r.json().get("entry").getAsString()));
        server.route("DELETE", "journal-note/{id}/delete", r -> journal.delete(r, Long.parseLong(r.pathParams.get("id"))));
        server.route("POST", "journal-note/update", journal::update);
    }

    private synchronized Map<Long, JsonObject> of(Request request) {
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        String writer = user != null ? "user:" + user.get("userId").getAsLong() : "device:" + request.header("x-uuid");
        return notes.computeIfAbsent(writer, k -> new LinkedHashMap<>());
    }

    private static JsonObject record(JsonObject note) {
        JsonObject record = new JsonObject();
        record.add("remote", note);
        return record;
    }

    private synchronized JsonArray list(Request request) {
        JsonArray out = new JsonArray();
        List<JsonObject> sorted = new ArrayList<>(of(request).values());
        sorted.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
        for (JsonObject note : sorted) out.add(record(note));
        return out;
    }

    private synchronized JsonObject create(Request request, JsonObject body) {
        JsonObject note = new JsonObject();
        long id = store.nextId();
        note.addProperty("id", id);
        note.add("title", body.get("title"));
        note.add("entry", body.get("entry"));
        note.addProperty("created", Instant.now().toString());
        of(request).put(id, note);
        return record(note);
    }

    private synchronized Response edit(Request request, long id, String entry) {
        JsonObject note = of(request).get(id);
        if (note == null) return Response.error(404, "No such note");
        note.addProperty("entry", entry);
        return Response.ok(record(note));
    }

    private synchronized Response delete(Request request, long id) {
        if (of(request).remove(id) == null) return Response.error(404, "No such note");
        return Response.ok(new JsonObject());
    }

    /** The offline batch: new notes, edits and deletes; answers every note the writer now has. */
    private synchronized Response update(Request request) {
        JsonObject body = request.json();
        Map<Long, JsonObject> mine = of(request);
        for (JsonElement e : body.getAsJsonArray("localEntries")) create(request, e.getAsJsonObject());
        for (JsonElement e : body.getAsJsonArray("remoteEdits")) {
            JsonObject note = mine.get(e.getAsJsonObject().get("id").getAsLong());
            if (note != null) note.add("entry", e.getAsJsonObject().get("entry"));
        }
        for (JsonElement e : body.getAsJsonArray("deleteIds")) mine.remove(e.getAsLong());
        JsonObject out = new JsonObject();
        out.add("notes", list(request));
        return Response.ok(out);
    }
}
