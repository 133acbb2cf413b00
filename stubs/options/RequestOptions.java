// Stand-in for the ads SDK's request builder options.
package options;

public final class RequestOptions {
    public final int flags;

    public RequestOptions(int flags) {
        this.flags = flags;
    }
}
