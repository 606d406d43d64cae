package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the backend's background catalogue (the home screen's video, sound and cover sets):
 * GET backgrounds lists seed/backgrounds.json in position order; the files are served by GET media/{name}.
 */
final class BackgroundEndpoints {
    private final JsonArray backgrounds;

    private BackgroundEndpoints() throws IOException {
        this.backgrounds = new JsonParser().parse(BackendServer.seed("backgrounds.json")).getAsJsonArray();
    }

    static void register(BackendServer server) throws IOException {
        BackgroundEndpoints endpoints = new BackgroundEndpoints();
        server.route("GET", "backgrounds", endpoints::list);
    }

    private Response list(Request request) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement element : backgrounds) sorted.add(element.getAsJsonObject());
        sorted.sort(Comparator.comparingInt(o -> o.get("position").getAsInt()));
        JsonArray items = new JsonArray();
        sorted.forEach(items::add);
        JsonObject body = new JsonObject();
        body.add("backgrounds", items);
        return Response.ok(body);
    }
}
