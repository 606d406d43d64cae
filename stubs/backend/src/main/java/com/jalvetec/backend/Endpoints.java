package com.jalvetec.backend;

import java.io.IOException;

/** Registers the endpoints of every area on the server. */
final class Endpoints {
    private Endpoints() {
    }

    static void registerAll(BackendServer server) throws IOException {
        UserEndpoints.register(server);
        MoodEndpoints.register(server);
        SubscriptionEndpoints.register(server);
        DwellEndpoints.register(server);
        SocialEndpoints.register(server);
        AccountEndpoints.register(server);
        MeditationEndpoints.register(server);
        BibleEndpoints.register(server);
        JournalEndpoints.register(server);
        ProfileEndpoints.register(server);
        ReminderEndpoints.register(server);
        SettingsEndpoints.register(server);
        BackgroundEndpoints.register(server);
    }
}
