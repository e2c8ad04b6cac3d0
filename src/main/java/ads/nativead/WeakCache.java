/*
 * Holds one static WeakHashMap, shared by all users, whose keys are held weakly.
 */
package ads.nativead;

import java.util.WeakHashMap;

public abstract class WeakCache {

    public static final WeakHashMap cache = new WeakHashMap<>();
}
