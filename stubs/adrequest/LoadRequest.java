// Stand-in for the ads SDK's ad request.
package adrequest;

import options.RequestOptions;

public final class LoadRequest {
    public final RequestOptions a;

    public LoadRequest(RequestOptions options) {
        a = options;
    }
}
