// Stand-in for Play services' OnConnectionFailedListener.
package apicommon;

public interface ConnectionFailedListener {
    void onConnectionFailed(Exception error);
}
