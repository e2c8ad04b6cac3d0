// Stands in for the Mobile Ads SDK's mediation adapter creator (shrunk name).
package com.google.android.gms.internal.ads;

public final class ul {
}
