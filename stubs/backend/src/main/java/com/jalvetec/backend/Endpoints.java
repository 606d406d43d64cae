package com.jalvetec.backend;

/** Registers the endpoints of every area on the server. */
final class Endpoints {
    private Endpoints() {
    }

    static void registerAll(BackendServer server) {
    }
}
