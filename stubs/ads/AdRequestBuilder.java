// Stands in for the Mobile Ads SDK's AdRequest builder (kind 8 is the request builder).
package ads;

import v3.c2_2;

public final class AdRequestBuilder {
    public final c2_2 b = new c2_2();

    public AdRequestBuilder(int kind) {
    }
}
