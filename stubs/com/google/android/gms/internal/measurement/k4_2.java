// Stand-in for the Play services measurement class whose simple name tags TelemetryData.
package com.google.android.gms.internal.measurement;

public final class k4_2 {
}
