/*
 * Holds one package row from the server as six strings, built either from a JSON object or from a
 * Parcel, so it can travel in Intent extras between screens. The JSON constructor and the parcel
 * pair are separate entry points. writeToParcel and the parcel constructor must keep the same
 * field order, and Android uses CREATOR to rebuild the object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A package offered for one segment in one city: seg_pkg_id (what a car subscribes to), ps_id,
 * ps_name, ps_allowed_trips, seg_pkg_amount and segment_name. Missing keys read as "".
 */
public class PackageItem implements Parcelable
{
    private String segPkgId;
    private String packageId;
    private String packageName;
    /**
     * Trip count and amount stay as the raw strings the server sent; nothing here parses them as
     * numbers.
     */
    private String allowedTrips;
    private String amount;
    private String segmentName;

    public PackageItem(JSONObject jsonObject)
    {
        segPkgId = jsonObject.optString("seg_pkg_id");
        packageId = jsonObject.optString("ps_id");
        packageName = jsonObject.optString("ps_name");
        allowedTrips = jsonObject.optString("ps_allowed_trips");
        amount = jsonObject.optString("seg_pkg_amount");
        segmentName = jsonObject.optString("segment_name");
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected PackageItem(Parcel parcel)
    {
        segPkgId = parcel.readString();
        packageId = parcel.readString();
        packageName = parcel.readString();
        allowedTrips = parcel.readString();
        amount = parcel.readString();
        segmentName = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the parcel constructor's reads one for one, so a new field
        // goes at the same position in both.
        parcel.writeString(segPkgId);
        parcel.writeString(packageId);
        parcel.writeString(packageName);
        parcel.writeString(allowedTrips);
        parcel.writeString(amount);
        parcel.writeString(segmentName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSegPkgId()
    {
        return segPkgId;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public String getAllowedTrips()
    {
        return allowedTrips;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getSegmentName()
    {
        return segmentName;
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<PackageItem> CREATOR = new PackageItemCreator();
}
