// Stand-in for the transport runtime's shared instance, set once the runtime is initialized (null before).
package transport;

public final class ProviderInstance {
    public static ProviderInstance instance;
}
