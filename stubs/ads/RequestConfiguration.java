// Stands in for the Mobile Ads SDK's RequestConfiguration: -1 means not set.
package ads;

public final class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
