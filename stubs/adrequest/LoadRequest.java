// Stand-in for the ads SDK's ad request.
package adrequest;

import options.RequestOptions;

public final class LoadRequest {
    public LoadRequest(RequestOptions options) {
    }
}
