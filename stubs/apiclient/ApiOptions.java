// Stand-in for Play services' Api.ApiOptions.
package apiclient;

public class ApiOptions {
}
