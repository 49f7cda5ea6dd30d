package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** The stand-in's endpoints for the My tab and its screens (module_user): report count, feedback, head icon, profile. */
class My {
    private final JsonObject catalogue;
    private final Accounts accounts;

    My(JsonObject catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    void register(Map<String, BackendStandIn.Route> routes) {
    }
}
