// Stand-in for the Mobile Ads SDK's provider of the main-thread handler.
package mainthread;

public interface HandlerSupplier {
    Object getMainHandler();
}
