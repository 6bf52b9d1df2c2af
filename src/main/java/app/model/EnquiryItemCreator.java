package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel factory for EnquiryItem; it delegates to EnquiryItem's parcel constructor.
 */
final class EnquiryItemCreator implements Parcelable.Creator<EnquiryItem> {
    @Override
    public EnquiryItem createFromParcel(Parcel parcel) {
        return new EnquiryItem(parcel);
    }

    @Override
    public EnquiryItem[] newArray(int size) {
        return new EnquiryItem[size];
    }
}
