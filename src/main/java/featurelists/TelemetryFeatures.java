/*
 * Lists CLIENT_TELEMETRY at version 1; TelemetryTest shows a call that needs version 2 failing.
 */
package featurelists;

import features.ApiFeature;

public final class TelemetryFeatures {
    public static final ApiFeature callFeature = new ApiFeature("CLIENT_TELEMETRY", 1);
    public static final ApiFeature[] apiFeatures = {callFeature};
}
