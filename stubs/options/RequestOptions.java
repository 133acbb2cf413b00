// Stand-in for the ads SDK's request builder options.
package options;

public final class RequestOptions {
    public RequestOptions(int flags) {
    }
}
