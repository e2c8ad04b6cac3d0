// Stands in for the Mobile Ads SDK's parcel of a RequestConfiguration (shrunk name).
package v3;

public final class v2_2 {
    public final int a;
    public final int b;

    public v2_2(ads.RequestConfiguration configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
