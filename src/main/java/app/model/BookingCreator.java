package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class BookingCreator implements Parcelable.Creator<Booking>
{
    @Override
    public Booking createFromParcel(Parcel in) {
        return new Booking(in);
    }

    @Override
    public Booking[] newArray(int size) {
        return new Booking[size];
    }
}
