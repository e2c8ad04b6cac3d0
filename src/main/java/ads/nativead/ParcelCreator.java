package ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a parcel back field by field as its writeToParcel wrote it. 15: BinderResultParcel
 * (1 enabled, 2 binder); 16: AppEventParcel (1 enabled, 2 listener binder, 3 binder). Each field
 * starts with a header: its id in the low 16 bits, its size in the high 16 bits or, when they
 * are 0xFFFF, in the next int. Unknown fields are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int which;

    public ParcelCreator(int which) {
        this.which = which;
    }

    /**
     * Example: header 0x00080001 gives size 8; header 0xFFFF0001 takes the size from the next int
     * instead.
     */
    private static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int header = in.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // end is counted from the position after the size, so the object header and its size are
        // not part of it.
        int end = readSize(in, header) + in.dataPosition();
        boolean enabled = false;
        IBinder listener = null;
        IBinder binder = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = readSize(in, field);
            int start = in.dataPosition();
            int id = field & 0xFFFF;
            if (id == 1) {
                enabled = in.readInt() != 0;
            } else if (id == 2 && which == 16) {
                listener = in.readStrongBinder();
            } else if (id == 2 || id == 3 && which == 16) {
                binder = in.readStrongBinder();
            }
            // Seeking to start + size keeps the position on the next header even when a branch
            // read less than size bytes.
            in.setDataPosition(start + size);
        }
        // Any which other than 15 builds an AppEventParcel.
        switch (which) {
            case 15:
                return new BinderResultParcel(enabled, binder);
            default:
                return new AppEventParcel(enabled, listener, binder);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (which) {
            case 15:
                return new BinderResultParcel[size];
            default:
                return new AppEventParcel[size];
        }
    }
}
