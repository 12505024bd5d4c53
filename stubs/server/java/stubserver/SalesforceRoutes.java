// Stand-in for the app's backend, for local runs and tests: what the Salesforce SOS session needs of
// the Live Agent REST API beyond SalesforceLiveAgentRoutes - ending a live-agent session (DELETE
// System/SessionId/{key}), after which its key is unknown to the other routes.
package stubserver;

final class SalesforceRoutes {

    private SalesforceRoutes() {
    }

    static void register(Router router) {
        router.add("DELETE", "/chat/rest/System/SessionId/{key}", call -> {
            if (call.state.liveAgentSessions.remove(call.var("key")) == null) {
                throw new Router.Fail(404, Json.obj("message", "Unknown session key"));
            }
            return Router.text("OK");
        });
    }
}
