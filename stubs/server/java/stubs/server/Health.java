package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** The stand-in's endpoints for the home and My tabs (module_health, module_user): solar term, news, season tips, report count, feedback, head icon, weather. */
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
