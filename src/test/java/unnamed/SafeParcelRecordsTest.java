/*
 * Checks that the records BlobBatch, BlobRecord, HolderRecord, NameRecord and TokenRecord survive
 * a write and read through their CREATORs. A second test checks that readers skip field ids they
 * do not use and leave absent fields at their defaults. roundTrip writes a record and reads it
 * back with read, which asserts the parcel was consumed to its end. It then compares the
 * marshalled bytes of the original and the copy, so a field that is written but lost or misplaced
 * on reading fails the test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelRecordsTest {

    /**
     * Serialises a record into a fresh parcel and returns its raw bytes; two records marshal alike
     * only when they write identical data.
     */
    static byte[] marshall(Parcelable record) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** Reads back what write wrote, checking that the creator read it to its end. */
    static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        parcel.setDataPosition(0);
        T record = creator.createFromParcel(parcel);
        // A creator that stops before the last written byte leaves the position short of the size
        // and fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return record;
    }

    static <T extends Parcelable> T roundTrip(T record, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        T copy = read(parcel, creator);
        // Byte equality covers every written field at once, including those the tests never assert
        // on, such as NameRecord's.
        assertArrayEquals(marshall(record), marshall(copy));
        return copy;
    }

    @Test
    public void eachRecordComesBackEqualThroughItsCreator() {
        // The second entry has a null label, a null payload and zero flags, so nulls are exercised
        // next to a filled entry.
        BlobBatch batch = roundTrip(new BlobBatch(42L, new BlobRecord[]{
                new BlobRecord("label", new byte[]{1, 2, 3}, 7), new BlobRecord(null, null, 0)}), BlobBatch.CREATOR);
        assertEquals(42L, batch.timestamp);
        assertEquals("label", batch.entries[0].label);
        assertArrayEquals(new byte[]{1, 2, 3}, batch.entries[0].payload);
        assertEquals(7, batch.entries[0].flags);
        assertNull(batch.entries[1].label);
        assertNull(batch.entries[1].payload);

        assertEquals("title", roundTrip(new HolderRecord("title", DataHolder.empty(5)), HolderRecord.CREATOR).getTitle());
        assertNull(roundTrip(new HolderRecord(null, null), HolderRecord.CREATOR).getHolder());

        roundTrip(new NameRecord("name"), NameRecord.CREATOR);
        roundTrip(new TokenRecord("token"), TokenRecord.CREATOR);
        assertArrayEquals(marshall(new TokenRecord(null)), marshall(roundTrip(new TokenRecord(null), TokenRecord.CREATOR)));
    }

    @Test
    public void unknownFieldsAreSkippedAndMissingOnesReadAsDefaults() {
        Parcel parcel = Parcel.obtain();
        // Writes ids 9 and 8 around id 2 by hand. The assertions show that only the label is kept,
        // so read must step over the other two. Payload and flags are never written and keep null
        // and 0.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeString(parcel, 2, "label", false);
        SafeParcelWriter.writeLong(parcel, 8, 123456789L);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        BlobRecord record = read(parcel, BlobRecord.CREATOR);
        assertEquals("label", record.label);
        assertNull(record.payload);
        assertEquals(0, record.flags);

        parcel = Parcel.obtain();
        // An object header with no fields at all reads as timestamp 0 and null entries.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
        BlobBatch batch = read(parcel, BlobBatch.CREATOR);
        assertEquals(0L, batch.timestamp);
        assertNull(batch.entries);
    }
}
