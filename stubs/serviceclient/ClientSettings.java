// Stand-in for Play services' ClientSettings.
package serviceclient;

public final class ClientSettings {
}
