package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** The stand-in's endpoints for the home tab and its screens (module_health): solar term, news, season tips, weather. */
class Health {
    private final JsonObject catalogue;
    private final Accounts accounts;

    Health(JsonObject catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    void register(Map<String, BackendStandIn.Route> routes) {
    }
}
