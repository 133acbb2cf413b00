// Stand-in for Play services' Api.ClientKey: identifies the client of an API.
package androidx.fragment.app;

public final class l0_2 {
}
