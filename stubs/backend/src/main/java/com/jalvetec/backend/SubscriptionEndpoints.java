package com.jalvetec.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvetec.backend.BackendServer.Request;
import com.jalvetec.backend.BackendServer.Response;

import java.io.IOException;

/**
 * Stand-in for the backend's subscription endpoints: the plans on offer (seed/products.json, with the
 * field names the app's Product reads). A plan is purchased for the caller when the caller's user holds
 * its productIdentifier in "purchases"; nothing here adds one (purchases are verified by the store, which
 * is not here).
 */
final class SubscriptionEndpoints {
    private final Store store;
    private final JsonArray products;

    private SubscriptionEndpoints(Store store, JsonArray products) {
        this.store = store;
        this.products = products;
    }

    static void register(BackendServer server) throws IOException {
        SubscriptionEndpoints endpoints = new SubscriptionEndpoints(server.store,
                new JsonParser().parse(BackendServer.seed("products.json")).getAsJsonArray());
        server.route("GET", "subscription/products", endpoints::products);
    }

    private Response products(Request request) {
        JsonObject user = store.userForToken(request.header("X-Api-Token"));
        if (user == null) return Response.error(401, "Unauthorized");
        JsonArray purchases;
        synchronized (store) {
            purchases = user.has("purchases") ? user.getAsJsonArray("purchases").deepCopy() : new JsonArray();
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            product.addProperty("isPurchased", purchases.contains(product.get("productIdentifier")));
            answer.add(product);
        }
        JsonObject body = new JsonObject();
        body.add("products", answer);
        return Response.ok(body);
    }
}
