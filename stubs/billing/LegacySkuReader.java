// Stand-in for Play Billing's reader of a legacy SkuDetails entry. The app never holds one (its legacy
// list is always empty), so the reader is given null and reads nothing.
package billing;

public final class LegacySkuReader {
    public static void read(Object skuDetails) {
    }
}
