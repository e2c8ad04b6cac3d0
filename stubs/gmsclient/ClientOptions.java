// Stand-in for Play services' ClientSettings passed to a service client.
package gmsclient;

public final class ClientOptions {
}
