// Stand-in for Play services' SafeParcelWriter. Each field starts with a header int: the field id in the low 16
// bits and its size in bytes in the high 16 bits, or 0xFFFF there and the size in the next int. An object is a
// field (id 20293) of variable size that holds the others.
package parcelwriting;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelWriter {
    /** Starts a variable-size field and returns where its data begins. */
    public static int beginObject(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Ends the field begun at start, writing its size. */
    public static void finishObject(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(0xFFFF0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt((size << 16) | id);
        }
    }

    public static void writeBinder(Parcel out, int id, IBinder binder) {
        int start = beginObject(out, id);
        out.writeStrongBinder(binder);
        finishObject(out, start);
    }
}
