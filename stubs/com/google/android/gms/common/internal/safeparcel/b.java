// Stand-in for a Google Play services client class: the safe-parcel reader of the format that d
// writes. Each read takes the field's length from the parcel, so a field reads null when its body
// is empty and ends where its length says.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class b {
    private b() {
    }

    /** Reads an object's header; returns the position where its fields end. */
    public static int a(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != d.OBJECT) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        return fieldEnd(parcel);
    }

    public static void p(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Object ends at " + parcel.dataPosition() + ", expected " + end);
        }
    }

    /** Skips a field that the creator does not know. */
    public static void b(Parcel parcel, int header) {
        parcel.setDataPosition(fieldEnd(parcel));
    }

    public static int d(Parcel parcel, int header) {
        int end = fieldEnd(parcel);
        return at(parcel, end, parcel.readInt());
    }

    public static long e(Parcel parcel, int header) {
        int end = fieldEnd(parcel);
        return at(parcel, end, parcel.readLong());
    }

    public static String g(Parcel parcel, int header) {
        int end = fieldEnd(parcel);
        return at(parcel, end, end == parcel.dataPosition() ? null : parcel.readString());
    }

    public static byte[] j(Parcel parcel, int header) {
        int end = fieldEnd(parcel);
        return at(parcel, end, end == parcel.dataPosition() ? null : parcel.createByteArray());
    }

    public static <T> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel);
        return at(parcel, end, end == parcel.dataPosition() ? null : creator.createFromParcel(parcel));
    }

    public static <T> T[] b(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel);
        return at(parcel, end, end == parcel.dataPosition() ? null : parcel.createTypedArray(creator));
    }

    /** Reads a field's length; returns the position where its body ends. */
    private static int fieldEnd(Parcel parcel) {
        return parcel.readInt() + parcel.dataPosition();
    }

    /** Moves to the field's end, past anything of it that was not read, and returns value. */
    private static <T> T at(Parcel parcel, int end, T value) {
        parcel.setDataPosition(end);
        return value;
    }
}
