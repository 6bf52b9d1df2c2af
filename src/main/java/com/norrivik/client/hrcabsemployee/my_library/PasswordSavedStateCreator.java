/*
 * Parcelable.Creator for PasswordEditText.SavedState. It rebuilds the state through its parcel
 * constructor and allocates typed arrays of the requested size.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.os.Parcel;
import android.os.Parcelable;

final class PasswordSavedStateCreator implements Parcelable.Creator<PasswordEditText.SavedState> {

    @Override
    public PasswordEditText.SavedState createFromParcel(Parcel source) {
        return new PasswordEditText.SavedState(source);
    }

    @Override
    public PasswordEditText.SavedState[] newArray(int size) {
        return new PasswordEditText.SavedState[size];
    }

}
