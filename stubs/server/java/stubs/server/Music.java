package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** The stand-in's endpoints for music therapy (lib_music): plans, library, favourites, knowledge, listening records. */
class Music {
    private final JsonObject catalogue;
    private final Accounts accounts;

    Music(JsonObject catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    void register(Map<String, BackendStandIn.Route> routes) {
    }
}
