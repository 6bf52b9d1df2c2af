package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Despite its name, this creator builds EnquiryItem objects from a parcel, not segments.
 */
final class SegmentCreator implements Parcelable.Creator<EnquiryItem> {
    @Override // android.os.Parcelable.Creator
    public EnquiryItem createFromParcel(Parcel parcel) {
        return new EnquiryItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public EnquiryItem[] newArray(int i) {
        return new EnquiryItem[i];
    }
}
