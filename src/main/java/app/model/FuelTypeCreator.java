/*
 * Lets Android rebuild FuelType objects through FuelType's Parcel constructor and create correctly
 * sized FuelType arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FuelTypeCreator implements Parcelable.Creator<FuelType> {
    @Override
    public FuelType createFromParcel(Parcel parcel) {
        return new FuelType(parcel);
    }

    @Override
    public FuelType[] newArray(int size) {
        return new FuelType[size];
    }
}
