/*
 * Lets Android rebuild Segment objects through Segment's Parcel constructor and create correctly
 * sized Segment arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SegmentCreator implements Parcelable.Creator<Segment>
{
    @Override
    public Segment createFromParcel(Parcel in) {
        return new Segment(in);
    }

    @Override
    public Segment[] newArray(int size) {
        return new Segment[size];
    }
}
