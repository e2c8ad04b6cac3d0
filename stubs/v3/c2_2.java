// Stands in for the Mobile Ads SDK's request data that the builder fills (shrunk name).
package v3;

public final class c2_2 {
    public int l;
}
