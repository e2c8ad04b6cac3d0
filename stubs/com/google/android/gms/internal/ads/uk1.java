// Stand-in for the Mobile Ads SDK's source object that a native-ad CounterState belongs to.
package com.google.android.gms.internal.ads;

public final class uk1 {
}
