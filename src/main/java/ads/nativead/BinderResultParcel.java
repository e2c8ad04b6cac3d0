/*
 * Safe-parcelable pairing an enabled flag with a binder; writeToParcel writes the flag as field 1
 * and the binder as field 2 inside one object opened by beginObject and closed by finishObject.
 */
package ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcelwriting.ParcelWriter;

public final class BinderResultParcel extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<BinderResultParcel> CREATOR = new ParcelCreator(15);
    /** Whether or not it's enabled. */
    public final boolean enabled;
    public final IBinder binder;

    public BinderResultParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int r = ParcelWriter.beginObject(out, 20293);
        // The flag is stored as a 4-byte int after its header: 1 for true, 0 for false.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeBinder(out, 2, binder);
        ParcelWriter.finishObject(out, r);
    }
}
