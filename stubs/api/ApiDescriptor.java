// Stand-in for Play services' Api: an API's name, its client builder and its client key.
package api;

public final class ApiDescriptor {
    public final String name;
    public final clientbuilders.ClientBuilder clientBuilder;
    public final Object clientKey;

    public ApiDescriptor(String name, clientbuilders.ClientBuilder clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
