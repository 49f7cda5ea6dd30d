package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** The stand-in's endpoints for reports and self-tests (module_report): report binding, lists, details, advice, questionnaire results. */
class Reports {
    private final JsonObject catalogue;
    private final Accounts accounts;

    Reports(JsonObject catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    void register(Map<String, BackendStandIn.Route> routes) {
    }
}
