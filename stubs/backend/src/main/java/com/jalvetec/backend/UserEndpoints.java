/*
 * Loads the users from users.json into Store.users when the routes are registered, and every user
 * route then works on that shared map. Any route that needs a caller goes through authorized,
 * which finds the user by X-Api-Token and runs the handler while holding the Store lock, so the
 * handlers change the user JsonObjects in place. Temporary registration, login, Facebook sign-in
 * and sign-up each issue a new token and reply through answer, which returns data.profile and
 * data.user, both the user without its PRIVATE fields plus apiToken. A temporary user is reused
 * for each x-uuid device, and sign-up turns the caller's temporary user into a registered one
 * instead of creating another.
 */
package com.jalvetec.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the backend's user endpoints: temporary registration, profile, sign-in, sign-up,
 * password, referral code, logout, push token and ad id. Users live in {@link Store#users} (seeded
 * from seed/users.json) with the field names the app's UserProfile reads; "password" and the
 * other fields in {@link #PRIVATE} are kept but never answered.
 */
final class UserEndpoints {
    private static final Set<String> PRIVATE = Set.of("password", "deviceId", "pushToken", "adId", "referredBy",
            "passwordResetRequests", "verificationEmailsSent", "facebookToken");
    /** Profile fields a user may save. */
    private static final Set<String> EDITABLE = Set.of("email", "firstName", "lastName", "country", "cityPlaceId",
            "cityName", "latitude", "longitude", "attendChurch", "churchName", "churchWebsite", "birthday", "gender", "goal");

    private final Store store;

    private UserEndpoints(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) throws IOException {
        UserEndpoints users = new UserEndpoints(server.store);
        for (JsonElement seeded : new JsonParser().parse(BackendServer.seed("users.json")).getAsJsonArray()) {
            JsonObject user = seeded.getAsJsonObject();
            server.store.users.put(user.get("userId").getAsLong(), user);
        }
        server.route("POST", "user/temporary", users::registerTemporary);
        server.route("GET", "user/profile", r -> users.authorized(r, u -> users.answer(u, r.header("X-Api-Token"))));
        server.route("POST", "user/profile", r -> users.authorized(r, u -> users.saveFields(u, r)));
        server.route("POST", "user/photo", r -> users.authorized(r, u -> {
            if (r.body == null || !r.body.contains("name=\"photo\"")) return Response.error(400, "photo required");
            u.addProperty("avatar", "media/avatar-" + u.get("userId").getAsLong() + ".jpg");
            return users.answer(u, r.header("X-Api-Token"));
        }));
        server.route("POST", "user/login", users::login);
        server.route("POST", "user/facebook", users::facebook);
        server.route("POST", "user/register", users::signUp);
        server.route("POST", "user/email-availability", r -> users.findByEmail(r.param("email")) != null
                ? Response.error(400, "Email already registered") : Response.ok(new JsonObject()));
        server.route("POST", "user/reset-password", users::resetPassword);
        server.route("POST", "user/resend-verification", r -> users.authorized(r, u -> {
            if (u.get("isConfirmed").getAsBoolean()) return Response.error(400, "Account already verified");
            users.count(u, "verificationEmailsSent");
            return Response.ok(new JsonObject());
        }));
        server.route("POST", "user/referral-code", r -> users.authorized(r, u -> users.referralCode(u, r.param("promocode"), r.header("X-Api-Token"))));
        server.route("POST", "user/logout", r -> users.authorized(r, u -> {
            synchronized (users.store) {
                users.store.tokens.remove(r.header("X-Api-Token"));
            }
            return Response.ok(new JsonObject());
        }));
        server.route("POST", "user/push-token", r -> users.authorized(r, u -> users.store(u, "pushToken", r.param("token"))));
        server.route("POST", "user/ad-id", r -> users.authorized(r, u -> users.store(u, "adId", r.param("adId"))));
    }

    private interface UserHandler {
        Response handle(JsonObject user) throws IOException;
    }

    /** Runs the handler for the user the X-Api-Token names; 401 without one. */
    private Response authorized(Request request, UserHandler handler) throws IOException {
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        if (user == null) return Response.error(401, "Unauthorized");
        synchronized (store) {
            return handler.handle(user);
        }
    }

    /** A temporary user for the device that the x-uuid header names: the same one on every call from that device. */
    private Response registerTemporary(Request request) {
        String device = request.header("x-uuid");
        if (device == null || device.isEmpty()) return Response.error(400, "x-uuid header required");
        synchronized (store) {
            JsonObject user = null;
            for (JsonObject u : store.users.values()) {
                if (u.get("isTemporary").getAsBoolean() && u.has("deviceId") && device.equals(u.get("deviceId").getAsString())) user = u;
            }
            if (user == null) {
                user = newUser(true);
                user.addProperty("deviceId", device);
            }
            return answer(user, store.issueToken(user.get("userId").getAsLong()));
        }
    }

    private Response login(Request request) {
        JsonObject user = findByEmail(request.param("email"));
        String password = request.param("password");
        if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
            return Response.error(400, "Wrong email or password");
        }
        synchronized (store) {
            return answer(user, store.issueToken(user.get("userId").getAsLong()));
        }
    }

    /** Facebook sign-in: the user who signed in with this token before, else a new registered user holding it. */
    private Response facebook(Request request) {
        String token = request.param("token");
        if (token == null || token.isEmpty()) return Response.error(400, "token required");
        synchronized (store) {
            JsonObject user = null;
            for (JsonObject u : store.users.values()) {
                if (u.has("facebookToken") && token.equals(u.get("facebookToken").getAsString())) user = u;
            }
            if (user == null) {
                user = newUser(false);
                user.addProperty("facebookToken", token);
                user.addProperty("isConfirmed", true);
            }
            return answer(user, store.issueToken(user.get("userId").getAsLong()));
        }
    }

    /** Turns the caller's temporary user (if any) into a registered one, else creates a user. */
    private Response signUp(Request request) {
        String email = request.param("email");
        String password = request.param("password");
        if (email == null || !email.contains("@")) return Response.error(400, "Invalid email");
        if (password == null || password.length() < 6) return Response.error(400, "Password too short");
        if (findByEmail(email) != null) return Response.error(400, "Email already registered");
        synchronized (store) {
            JsonObject user = store.userForToken(request.header("X-Api-Token"));
            if (user == null || !user.get("isTemporary").getAsBoolean()) user = newUser(false);
            user.addProperty("isTemporary", false);
            user.addProperty("email", email);
            user.addProperty("password", password);
            for (String field : new String[]{"firstName", "lastName"}) {
                String value = request.param(field);
                if (value != null) user.addProperty(field, value);
            }
            return answer(user, store.issueToken(user.get("userId").getAsLong()));
        }
    }

    private Response resetPassword(Request request) {
        JsonObject user = findByEmail(request.param("email"));
        if (user == null) return Response.error(404, "User not found");
        synchronized (store) {
            count(user, "passwordResetRequests");
        }
        return Response.ok(new JsonObject());
    }

    /** Saves the editable fields sent; a new `password` needs the right `oldPassword`. */
    private Response saveFields(JsonObject user, Request request) {
        String password = request.param("password");
        if (password != null) {
            String old = request.param("oldPassword");
            if (old == null || !user.has("password") || !old.equals(user.get("password").getAsString())) {
                return Response.error(400, "Old password is incorrect");
            }
            if (password.length() < 6) return Response.error(400, "Password too short");
            user.addProperty("password", password);
        }
        String email = request.param("email");
        JsonObject other = findByEmail(email);
        if (other != null && other != user) return Response.error(400, "Email already registered");
        for (String field : EDITABLE) {
            String value = request.param(field);
            if (value != null) user.addProperty(field, value);
        }
        return answer(user, request.header("X-Api-Token"));
    }

    /** Another user's referral code: kept as who referred this user; answers the code and the profile. */
    private Response referralCode(JsonObject user, String code, String token) {
        if (user.has("referredBy")) return Response.error(400, "Referral code already used");
        for (JsonObject other : store.users.values()) {
            if (other != user && other.has("referralCode") && other.get("referralCode").getAsString().equalsIgnoreCase(code == null ? "" : code)) {
                user.addProperty("referredBy", other.get("userId").getAsLong());
                JsonObject payload = new JsonObject();
                payload.addProperty("code", code);
                payload.add("profile", profile(user, token));
                JsonObject data = envelope(user, token);
                data.add("payload", payload);
                JsonObject body = new JsonObject();
                body.add("data", data);
                return Response.ok(body);
            }
        }
        return Response.error(400, "Invalid referral code");
    }

    private Response store(JsonObject user, String field, String value) {
        if (value == null || value.isEmpty()) return Response.error(400, field + " required");
        user.addProperty(field, value);
        return Response.ok(new JsonObject());
    }

    private JsonObject newUser(boolean temporary) {
        long id = store.nextId();
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("uuid", UUID.randomUUID().toString());
        user.addProperty("isTemporary", temporary);
        user.addProperty("firstName", "");   // the app's user table holds names as NOT NULL
        user.addProperty("lastName", "");
        user.addProperty("isConfirmed", false);
        user.addProperty("isPaid", false);
        user.addProperty("trialStatus", "default");
        user.addProperty("referralCode", "J" + id);
        user.addProperty("createdAt", java.time.Instant.now().toString());
        store.users.put(id, user);
        return user;
    }

    private JsonObject findByEmail(String email) {
        if (email == null) return null;
        synchronized (store) {
            for (JsonObject user : store.users.values()) {
                if (user.has("email") && !user.get("email").isJsonNull() && user.get("email").getAsString().equalsIgnoreCase(email)) return user;
            }
        }
        return null;
    }

    private void count(JsonObject user, String field) {
        user.addProperty(field, (user.has(field) ? user.get(field).getAsInt() : 0) + 1);
    }

    /** The user as the app reads it, without the private fields; apiToken is the caller's token (the app stores it from every answer). */
    private JsonObject profile(JsonObject user, String token) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!PRIVATE.contains(e.getKey())) out.add(e.getKey(), e.getValue());
        }
        if (token != null) out.addProperty("apiToken", token);
        return out;
    }

    /** `{"profile": P, "user": P + {"profile": P}}`: the callers read the user through either name. */
    private JsonObject envelope(JsonObject user, String token) {
        JsonObject profile = profile(user, token);
        JsonObject asUser = profile.deepCopy();
        asUser.add("profile", profile);
        JsonObject data = new JsonObject();
        data.add("profile", profile);
        data.add("user", asUser);
        return data;
    }

    private Response answer(JsonObject user, String token) {
        JsonObject body = new JsonObject();
        body.add("data", envelope(user, token));
        return Response.ok(body);
    }
}
