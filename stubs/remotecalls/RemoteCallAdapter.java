// Stand-in for Play services' RemoteCall (the call a task API call sends to the service; which: the API method).
package remotecalls;

public final class RemoteCallAdapter {
    public final Object client;
    public final int which;

    public RemoteCallAdapter(Object client, int which) {
        this.client = client;
        this.which = which;
    }
}
