// Stand-in for a Google Play services client class: the safe-parcel writer. A field is an int header
// whose low 16 bits are its id, an int with the byte length of its body, then the body; an object is
// such a field with the id OBJECT around its own fields. A null value written with omitNull false
// has an empty body. b reads this format.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class d {
    static final int OBJECT = 0x4F45;

    private d() {
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int bodyStart) {
        int bodyEnd = parcel.dataPosition();
        parcel.setDataPosition(bodyStart - 4);
        parcel.writeInt(bodyEnd - bodyStart);
        parcel.setDataPosition(bodyEnd);
    }

    /** Opens an object; returns what a(parcel, start) closes. */
    public static int a(Parcel parcel) {
        return begin(parcel, OBJECT);
    }

    public static void a(Parcel parcel, int start) {
        end(parcel, start);
    }

    public static void a(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        end(parcel, start);
    }

    public static void a(Parcel parcel, int id, long value) {
        int start = begin(parcel, id);
        parcel.writeLong(value);
        end(parcel, start);
    }

    public static void a(Parcel parcel, int id, String value, boolean omitNull) {
        if (value == null && omitNull) return;
        int start = begin(parcel, id);
        if (value != null) parcel.writeString(value);
        end(parcel, start);
    }

    public static void a(Parcel parcel, int id, byte[] value, boolean omitNull) {
        if (value == null && omitNull) return;
        int start = begin(parcel, id);
        if (value != null) parcel.writeByteArray(value);
        end(parcel, start);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean omitNull) {
        if (value == null && omitNull) return;
        int start = begin(parcel, id);
        if (value != null) value.writeToParcel(parcel, flags);
        end(parcel, start);
    }

    public static <T extends Parcelable> void a(Parcel parcel, int id, T[] value, int flags, boolean omitNull) {
        if (value == null && omitNull) return;
        int start = begin(parcel, id);
        if (value != null) parcel.writeTypedArray(value, flags);
        end(parcel, start);
    }
}
