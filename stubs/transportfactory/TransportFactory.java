// Stand-in for the transport runtime's event-store module factory (which: the value it makes).
package transportfactory;

public final class TransportFactory {
    public final int which;

    public TransportFactory(int which) {
        this.which = which;
    }
}
