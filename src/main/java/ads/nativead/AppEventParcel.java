/*
 * Safe-parcelable holding an enabled flag, an optional app-event listener and a second binder. The
 * constructor turns the incoming listener binder into an AppEventListener: it reuses a
 * same-process object registered under the listener descriptor, and otherwise wraps the binder in
 * a proxy. writeToParcel writes the flag and both binders back out as fields 1 to 3 of one object.
 */
package ads.nativead;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import appevents.AppEventHelper;
import appevents.AppEventListener;
import appevents.AppEventListenerProxy;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcelwriting.ParcelWriter;

public final class AppEventParcel extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(16);

    /** Whether or not it's enabled. */
    public final boolean enabled;

    /**
     * Null only when the constructor received a null listener binder.
     */
    public final AppEventListener listener;
    public final IBinder binder;

    public AppEventParcel(boolean enabled, IBinder listenerBinder, IBinder binder) {
        this.enabled = enabled;
        AppEventListener listener = null;
        if (listenerBinder != null) {
            int version = AppEventHelper.version;
            // queryLocalInterface returns an object only for a binder in this process registered
            // with this descriptor; a remote binder gets an AppEventListenerProxy, so listener is
            // non-null whenever listenerBinder is.
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AppEventListener) {
                listener = (AppEventListener) queryLocalInterface;
            } else {
                listener = new AppEventListenerProxy(listenerBinder);
            }
        }
        this.listener = listener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by beginObject is handed to finishObject, and all three fields are
        // written between the two calls.
        int r = ParcelWriter.beginObject(out, 20293);
        // Field 1 is written by hand as a header with id 1 and size 4, then the int: 1 for true, 0
        // for false.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(enabled ? 1 : 0);
        AppEventListener eventListener = this.listener;
        // A null listener writes a null binder, which matches a parcel built from a null listener
        // binder.
        ParcelWriter.writeBinder(out, 2, eventListener == null ? null : eventListener.asBinder());
        ParcelWriter.writeBinder(out, 3, binder);
        ParcelWriter.finishObject(out, r);
    }
}
