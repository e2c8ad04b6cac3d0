// Stand-in for Play services' Api.AbstractClientBuilder (which: the API it builds clients for).
package clientbuilders;

public final class ClientBuilder {
    public final int which;

    public ClientBuilder(int which) {
        this.which = which;
    }
}
