/*
 * Lets Android rebuild Driver objects through Driver's Parcel constructor and create correctly
 * sized Driver arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DriverCreator implements Parcelable.Creator<Driver> {
    @Override
    public Driver createFromParcel(Parcel parcel) {
        return new Driver(parcel);
    }

    @Override
    public Driver[] newArray(int size) {
        return new Driver[size];
    }
}
