// Stand-in for Play services' Api.ClientKey: identifies the client of an API.
package apis;

public final class ClientKey {
}
