// Stand-in for the Mobile Ads SDK's AdOverlayInfoParcel: what an ad overlay shows. a: the click config, b: the ad
// listener, c: the overlay listener, d: the ad's web view host, i: the click reporter, k: the overlay type,
// m: the SDK version info, u: the in-place click listener. Parcelled as its type k.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;

import adlisteners.AdListener;
import adoverlay.AdOverlayConfig;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.x60;
import parcelwriting.ParcelWriter;

public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public AdOverlayConfig a;
    public AdListener b;
    public Object c;
    public Host d;
    public Object i;
    public int k;
    public VersionInfo m;
    public x60 u;

    /** The view the overlay belongs to, and the activity showing it (f; null when none). */
    public interface Host {
        Activity f();
    }

    /** The SDK version info; d: whether the overlay runs from the client jar. */
    public static final class VersionInfo {
        public boolean d;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the overlay type is written here. The SDK's parcel writes every field.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeHeader(out, 11, 4);
        out.writeInt(k);
        ParcelWriter.finishObject(out, start);
    }
}
