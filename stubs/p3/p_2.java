// Stands in for the Mobile Ads SDK's RequestConfiguration (shrunk name): -1 means not set.
package p3;

public final class p_2 {
    public int a = -1;
    public int b = -1;
}
