package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Vehicle from a parcel through its Parcel constructor; used as Vehicle.CREATOR.
 */
final class VehicleCreator implements Parcelable.Creator<Vehicle> {
    @Override // android.os.Parcelable.Creator
    public Vehicle createFromParcel(Parcel parcel) {
        return new Vehicle(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Vehicle[] newArray(int i) {
        return new Vehicle[i];
    }
}
