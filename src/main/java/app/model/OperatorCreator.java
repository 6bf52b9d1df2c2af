/*
 * Rebuilds Operator objects through Operator's protected Parcel constructor, reachable here
 * because both classes share the package.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class OperatorCreator implements Parcelable.Creator<Operator>
{
    @Override
    public Operator createFromParcel(Parcel in) {
        return new Operator(in);
    }

    @Override
    public Operator[] newArray(int size) {
        return new Operator[size];
    }
}
