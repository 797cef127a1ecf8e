/*
 * Reads and writes values on an Android Parcel in numbered fields, so a reader can look up a field
 * by its id. m opens a field by writing a size placeholder and the id, and finishField later
 * patches in the size once the field's data has been written. h walks those headers from position
 * toward endPosition, jumping by each stored size, until it reaches the requested id. The other
 * overrides write or read one value at the parcel's current position, so reads must follow the
 * same order and types as the writes. a creates a nested instance for the region that starts at
 * the parcel's current position.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.batch.android.h0_2;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends o2.a_2 {
    public int currentFieldId;
    public final int endPosition;
    public int markerPosition;
    public final Parcel parcel;
    public int position;
    /**
     * Maps each opened field id to the parcel offset of that field's header.
     */
    public final SparseIntArray positions;
    public final int startPosition;
    public final String indent;

    /**
     * Covers the parcel from its current position up to its data size, with an empty indent.
     */
    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new s.a_2<String, Method>(),
                new s.a_2<String, Method>(), new s.a_2<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String str, s.a_2<String, Method> arrayMap, s.a_2<String, Method> arrayMap2, s.a_2<String, Class> arrayMap3) {
        super(arrayMap, arrayMap2, arrayMap3);
        this.positions = new SparseIntArray();
        this.markerPosition = -1;
        this.currentFieldId = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.indent = str;
    }

    @Override
    public final ParcelVersionedParcel a() {
        Parcel parcel = this.parcel;
        // The child ends at this instance's end if no header has been walked yet. Otherwise it
        // ends at position, which is the end of the field that h found.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(), this.position == this.startPosition ? this.endPosition : this.position, h0_2.b(new StringBuilder(), this.indent, "  "), a, b, c);
    }

    @Override
    public final boolean e() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] f() {
        // A negative length, which o writes for a null array, reads back as null.
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        this.parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    /** Writes the size of the field opened last at its start, then returns to the current position. */
    public final void finishField() {
        int fieldId = this.markerPosition;
        if (fieldId >= 0) {
            int fieldStart = this.positions.get(fieldId);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // The stored size counts from the start of the header, so it includes the 8 header
            // bytes. A field opened at offset 40 whose data ends at 60 gets 20, and h adds that 20
            // to reach offset 60.
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final boolean h(int fieldId) {
        // Each pass reads one header (size, then id) at position and moves position past that
        // field. Returns true when the last id read equals the request, false at endPosition
        // otherwise, and false early once the last id read compares greater than the request as
        // decimal text.
        while (true) {
            int current = this.position;
            int end = this.endPosition;
            if (current >= end) {
                return this.currentFieldId == fieldId;
            }
            int lastFieldId = this.currentFieldId;
            if (lastFieldId == fieldId) {
                return true;
            }
            if (String.valueOf(lastFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Seeks explicitly because earlier value reads may have left the parcel anywhere
            // inside the previous field.
            this.parcel.setDataPosition(this.position);
            int readInt = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            this.position += readInt;
        }
    }

    @Override
    public final int i() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T j() {
        return (T) this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String k() {
        return this.parcel.readString();
    }

    @Override
    public final void n(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    /**
     * Writes -1 for null, otherwise the length followed by the bytes, which is the layout f reads
     * back.
     */
    @Override
    public final void o(byte[] bArr) {
        Parcel parcel;
        if (bArr != null) {
            parcel = this.parcel;
        } else {
            this.parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(bArr.length);
        this.parcel.writeByteArray(bArr);
    }

    @Override
    public final void p(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void q(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void r(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void s(String str) {
        this.parcel.writeString(str);
    }

    /**
     * Closes the previous field first, then records this header's offset and writes a 0 size
     * placeholder and the id for finishField to overwrite. The last field opened is sized only
     * when finishField is called again after it.
     */
    @Override
    public final void m(int fieldId) {
        finishField();
        this.markerPosition = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        q(0);
        q(fieldId);
    }
}
