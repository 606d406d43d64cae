package com.jalvetec.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** What the backend stand-in holds while it runs: users, their API tokens, and what they sent. */
public final class Store {
    private final AtomicLong ids = new AtomicLong(1000);
    /** user id -> user (JSON as the app reads it, plus "password") */
    public final Map<Long, JsonObject> users = new LinkedHashMap<>();
    /** API token -> user id */
    public final Map<String, Long> tokens = new LinkedHashMap<>();
    /** user id -> the dwell ids the user has as favorites */
    public final Map<Long, java.util.Set<Long>> dwellFavorites = new LinkedHashMap<>();
    /** user id -> dwell id -> listens reported */
    public final Map<Long, Map<Long, Integer>> dwellListens = new LinkedHashMap<>();

    public synchronized long nextId() {
        return ids.incrementAndGet();
    }

    /** Creates a token for the user and returns it. */
    public synchronized String issueToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The user that the X-Api-Token header names, or null. */
    public synchronized JsonObject userForToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }
}
