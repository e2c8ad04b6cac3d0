// Stand-in for Play services' connection callbacks (a client's connected/suspended listener).
package com.google.android.gms.common.api.internal;

public interface d_2 {
}
