// Stand-in for javax.inject's Provider, as the transport and ads SDKs use it.
package providers;

public interface ValueProvider {
    Object get();
}
