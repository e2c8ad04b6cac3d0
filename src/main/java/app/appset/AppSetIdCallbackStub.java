/*
 * Binder stub that receives the App Set ID reply. onTransact forwards to dispatchTransaction,
 * which checks the interface token and, for transaction code 1, reads an optional Status and an
 * optional zzc parcel. It then completes the callback's task with an AppSetIdInfo or an
 * ApiException.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface  {
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215, the last user transaction code, go to Binder's own handling first;
        // lower codes must carry this object's descriptor, or enforceInterface throws
        // SecurityException.
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int i2 = ParcelHelper.version;
            // Each nullable parcelable is preceded by an int flag, with 0 meaning absent, so the
            // Status and the zzc must be read in this order.
            Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            Parcelable.Creator<zzc> creator2 = zzc.CREATOR;
            zzc idParcel = parcel.readInt() == 0 ? null : creator2.createFromParcel(parcel);
            // The cast requires this object to be an AppSetIdCallback and throws
            // ClassCastException otherwise.
            AppSetIdCallback appSetIdCallback = (AppSetIdCallback) this;
            AppSetIdInfo appSetIdInfo = null;
            if (idParcel != null) {
                appSetIdInfo = new AppSetIdInfo(idParcel.zzb(), idParcel.zza());
            }
            int i4 = status.getStatusCode();
            TaskCompletionSource taskSource = appSetIdCallback.taskSource;
            // Status codes of zero or below count as success, and the task gets the info, which is
            // null when no zzc was sent; a positive code such as 8 fails the task with an
            // ApiException carrying that status.
            if (i4 <= 0) {
                taskSource.setResult(appSetIdInfo);
            } else {
                taskSource.setException(new ApiException(status));
            }

            return true;
        } else {
            // Other codes return false, so the transaction is reported as unhandled.
            return false;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }
}
