/*
 * Rebuilds EmployeeDetails from a parcel through its parcel constructor and makes typed arrays of
 * it for Android's Parcelable handling.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class EmployeeDetailsCreator implements Parcelable.Creator<EmployeeDetails>
{
    @Override
    public EmployeeDetails createFromParcel(Parcel in) {
        return new EmployeeDetails(in);
    }

    @Override
    public EmployeeDetails[] newArray(int size) {
        return new EmployeeDetails[size];
    }
}
