// Stands in for the Mobile Ads SDK's AdRequest builder (shrunk name; kind 8 is the request builder).
package j;

import v3.c2_2;

public final class q_2 {
    public final c2_2 b = new c2_2();

    public q_2(int kind) {
    }
}
