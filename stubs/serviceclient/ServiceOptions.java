// Stand-in for Play services' TelemetryLoggingOptions: the API name sent to the service.
package serviceclient;

import apiclient.ApiOptions;

public final class ServiceOptions extends ApiOptions {
    public String api;
}
