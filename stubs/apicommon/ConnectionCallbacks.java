// Stand-in for Play services' ConnectionCallbacks.
package apicommon;

import serviceclient.ServiceClient;

public interface ConnectionCallbacks {
    void onConnected(ServiceClient client);
}
