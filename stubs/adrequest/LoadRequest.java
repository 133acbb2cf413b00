// Stand-in for the ads SDK's ad request.
package adrequest;

import options.RequestOptions;

public final class LoadRequest {
    public final RequestOptions options;

    public LoadRequest(RequestOptions options) {
        this.options = options;
    }
}
