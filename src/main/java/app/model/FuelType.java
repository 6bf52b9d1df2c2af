/*
 * Holds a fuel type's id and name, built either from two strings or from a server JSON object with
 * ft_id and ft_name, and parcelled as those two strings in that order through FuelTypeCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class FuelType implements Parcelable {

    private String ftId,ftName;

     public FuelType(String ftId,String ftName){
        this.ftId=ftId;
        this.ftName=ftName;
    }

    /**
     * A missing key is only printed, not rethrown. A missing ft_id leaves both fields null, and a
     * missing ft_name leaves only ftName null.
     */
    public FuelType(JSONObject jsonObject) {
        try {
            this.ftId = "" + jsonObject.getString("ft_id");
            this.ftName = "" + jsonObject.getString("ft_name");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected FuelType(Parcel parcel){
        this.ftId=parcel.readString();
        this.ftName=parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.ftId);
        parcel.writeString(this.ftName);

    }

    public String getFtId() {
        return ftId;
    }

    public String getFtName() {
        return ftName;
    }

    public static final Parcelable.Creator<FuelType> CREATOR = new FuelTypeCreator();

}
