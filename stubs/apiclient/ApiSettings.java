// Stand-in for Play services' GoogleApi.Settings.
package apiclient;

public final class ApiSettings {
}
