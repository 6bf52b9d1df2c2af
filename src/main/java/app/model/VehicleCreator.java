/*
 * Lets Android rebuild Vehicle objects through Vehicle's Parcel constructor and create correctly
 * sized Vehicle arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VehicleCreator implements Parcelable.Creator<Vehicle> {
    @Override
    public Vehicle createFromParcel(Parcel parcel) {
        return new Vehicle(parcel);
    }

    @Override
    public Vehicle[] newArray(int size) {
        return new Vehicle[size];
    }
}
