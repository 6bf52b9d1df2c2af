/*
 * Rebuilds PackageItem objects by handing the Parcel to their Parcel constructor, and allocates
 * PackageItem arrays of the given size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PackageItemCreator implements Parcelable.Creator<PackageItem>
{
    @Override
    public PackageItem createFromParcel(Parcel in) {
        return new PackageItem(in);
    }

    @Override
    public PackageItem[] newArray(int size) {
        return new PackageItem[size];
    }
}
