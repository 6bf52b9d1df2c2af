/*
 * Rebuilds DocumentImage objects by passing the Parcel to their Parcel constructor, and allocates
 * DocumentImage arrays of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DocumentImageCreator implements Parcelable.Creator<DocumentImage>
{
    @Override
    public DocumentImage createFromParcel(Parcel in) {
        return new DocumentImage(in);
    }

    @Override
    public DocumentImage[] newArray(int size) {
        return new DocumentImage[size];
    }
}
