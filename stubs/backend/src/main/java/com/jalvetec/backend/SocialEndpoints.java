package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the backend's social invite endpoints. A user creates invites (at most {@link #LIMIT}),
 * each with a key that the share link carries; whoever opens the invite by its key becomes its
 * recipient and may accept it. Invites are answered with the field names the app's ReminderRecord
 * reads: id, key, status (PENDING / ACCEPT), userName, user (the other person).
 */
final class SocialEndpoints {
    static final int LIMIT = 5;

    private final Store store;
    /** invite id -> {id, key, status, name, senderId, recipientId?, notificationsEnabled?} */
    private final Map<Long, JsonObject> invites = new LinkedHashMap<>();
    /** user id -> how many times the user shared a mood */
    private final Map<Long, Integer> moodShares = new LinkedHashMap<>();

    private SocialEndpoints(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        SocialEndpoints social = new SocialEndpoints(server.store);
        server.route("POST", "social/invites", r -> social.authorized(r, u -> social.create(u, r.param("name"))));
        server.route("GET", "social/invites/sent", r -> social.authorized(r, u -> social.list(u, "senderId")));
        server.route("GET", "social/invites/received", r -> social.authorized(r, u -> social.list(u, "recipientId")));
        server.route("GET", "social/invite/{key}", r -> social.authorized(r, u -> social.open(u, r.pathParams.get("key"))));
        server.route("POST", "social/invite/{id}/accept", r -> social.authorized(r, u -> social.accept(u, r)));
        server.route("DELETE", "social/invite/{id}", r -> social.authorized(r, u -> social.delete(u, r.pathParams.get("id"))));
        server.route("DELETE", "social/notification/{id}", r -> social.authorized(r, u -> Response.ok(new JsonObject())));
        server.route("POST", "social/share-mood", r -> social.authorized(r, u -> {
            social.moodShares.merge(id(u), 1, Integer::sum);
            return Response.ok(new JsonObject());
        }));
    }

    private interface UserHandler {
        Response handle(JsonObject user);
    }

    private Response authorized(Request request, UserHandler handler) {
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        if (user == null) return Response.error(401, "Unauthorized");
        synchronized (store) {
            return handler.handle(user);
        }
    }

    private Response create(JsonObject user, String name) {
        if (name == null || name.trim().isEmpty()) return Response.error(400, "Name required");
        long sent = invites.values().stream().filter(i -> i.get("senderId").getAsLong() == id(user)).count();
        if (sent >= LIMIT) return Response.error(400, "Invite limit reached");
        JsonObject invite = new JsonObject();
        invite.addProperty("id", store.nextId());
        invite.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
        invite.addProperty("status", "PENDING");
        invite.addProperty("name", name.trim());
        invite.addProperty("senderId", id(user));
        invites.put(invite.get("id").getAsLong(), invite);
        return Response.ok(view(invite, user));
    }

    /** The caller's invites on one side: "senderId" (sent) or "recipientId" (received). */
    private Response list(JsonObject user, String side) {
        JsonArray answer = new JsonArray();
        for (JsonObject invite : invites.values()) {
            if (invite.has(side) && invite.get(side).getAsLong() == id(user)) answer.add(view(invite, user));
        }
        return Response.ok(answer);
    }

    /** The invite a share link names; the first other user to open it becomes its recipient. */
    private Response open(JsonObject user, String key) {
        for (JsonObject invite : invites.values()) {
            if (!invite.get("key").getAsString().equals(key)) continue;
            if (invite.get("senderId").getAsLong() == id(user)) return Response.error(400, "This is your own invite");
            if (invite.has("recipientId") && invite.get("recipientId").getAsLong() != id(user)) {
                return Response.error(400, "Invite already used");
            }
            invite.addProperty("recipientId", id(user));
            return Response.ok(view(invite, user));
        }
        return Response.error(404, "Invite not found");
    }

    private Response accept(JsonObject user, Request request) {
        JsonObject invite = find(request.pathParams.get("id"));
        if (invite == null || !invite.has("recipientId") || invite.get("recipientId").getAsLong() != id(user)) {
            return Response.error(404, "Invite not found");
        }
        invite.addProperty("status", "ACCEPT");
        invite.addProperty("notificationsEnabled", Boolean.parseBoolean(request.param("notificationsEnabled")));
        return Response.ok(view(invite, user));
    }

    /** The sender or the recipient may delete an invite. */
    private Response delete(JsonObject user, String inviteId) {
        JsonObject invite = find(inviteId);
        boolean mine = invite != null && (invite.get("senderId").getAsLong() == id(user)
                || invite.has("recipientId") && invite.get("recipientId").getAsLong() == id(user));
        if (!mine) return Response.error(404, "Invite not found");
        invites.remove(invite.get("id").getAsLong());
        return Response.ok(new JsonObject());
    }

    private JsonObject find(String inviteId) {
        try {
            return invites.get(Long.parseLong(inviteId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The invite as [viewer] sees it: the other person is the recipient (sender's view) or the sender. */
    private JsonObject view(JsonObject invite, JsonObject viewer) {
        boolean sender = invite.get("senderId").getAsLong() == id(viewer);
        JsonObject other = sender ? (invite.has("recipientId") ? store.users.get(invite.get("recipientId").getAsLong()) : null)
                : store.users.get(invite.get("senderId").getAsLong());
        JsonObject out = new JsonObject();
        out.add("id", invite.get("id"));
        out.add("key", invite.get("key"));
        out.add("status", invite.get("status"));
        String otherName = other != null && other.has("firstName") ? other.get("firstName").getAsString() : null;
        out.addProperty("userName", sender ? invite.get("name").getAsString() : otherName != null ? otherName : "");
        if (other != null) {
            JsonObject person = new JsonObject();
            person.add("userId", other.get("userId"));
            for (String field : new String[]{"firstName", "lastName", "avatar", "email"}) {
                if (other.has(field)) person.add(field, other.get(field));
            }
            out.add("user", person);
        }
        return out;
    }

    private static long id(JsonObject user) {
        return user.get("userId").getAsLong();
    }
}
