// Stand-in for the ads SDK's request builder options.
package options;

public final class RequestOptions {
    public final int a;

    public RequestOptions(int flags) {
        a = flags;
    }
}
