// Stand-in for the consent SDK's provider of the process's consent information.
package consent;

public final class StateProvider {
    private final ConsentState state = new ConsentState();

    public final ConsentState get() {
        return state;
    }
}
