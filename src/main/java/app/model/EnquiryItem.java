/*
 * Holds one enquiry read from the server's JSON and passed between screens as a Parcelable. The
 * JSON constructor maps each enq_ key to a String field. It keeps the follow_ups array as its JSON
 * text and follow_up_count as text. The parcel constructor and writeToParcel move the same
 * seventeen fields in one fixed order. Several fields have two getters that return the same value,
 * so either name may be used by callers.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One enquiry: the enq_* fields that the enquiry form sends, its follow-ups as the JSON text of the
 * follow_ups array and their number as follow_up_count. Missing keys read as "" ("0" for the count).
 */
public class EnquiryItem implements Parcelable
{
    private String enquiryId;
    private String ownerName;
    private String ownerMobile;
    private String alternateMobile;
    private String emailId;
    private String ownerAddress;
    private String vehicleModel;
    private String vehicleName;
    private String registrationNumber;
    private String fuelType;
    private String source;
    private String presentWork;
    private String licenceBadge;
    private String status;
    private String orderStatus;
    /**
     * The follow-ups stay as JSON text, so a caller must parse them again, for example with
     * JSONArray.
     */
    private String followUpJson;
    private String followUpCount;

    public EnquiryItem(JSONObject jsonObject)
    {
        enquiryId = jsonObject.optString("enq_id");
        ownerName = jsonObject.optString("enq_owner_name");
        ownerMobile = jsonObject.optString("enq_owner_mobile");
        alternateMobile = jsonObject.optString("enq_alternate_mobile");
        emailId = jsonObject.optString("enq_email_id");
        ownerAddress = jsonObject.optString("enq_owner_address");
        vehicleModel = jsonObject.optString("enq_vehicle_model");
        vehicleName = jsonObject.optString("enq_vehicle_name");
        registrationNumber = jsonObject.optString("enq_registration_number");
        fuelType = jsonObject.optString("enq_vehicle_fuel_type");
        source = jsonObject.optString("enq_source");
        presentWork = jsonObject.optString("enq_present_work");
        licenceBadge = jsonObject.optString("enq_tr_licence_badge");
        status = jsonObject.optString("enq_status");
        orderStatus = jsonObject.optString("enq_order_status");
        // When follow_ups is absent the text is "[]", an empty array, so a later parse sees zero
        // follow-ups instead of an empty string.
        followUpJson = jsonObject.has("follow_ups") ? jsonObject.optJSONArray("follow_ups").toString() : "[]";
        // The count is kept as text. When the key is missing the fallback is "0" rather than
        // optString's usual "".
        followUpCount = jsonObject.optString("follow_up_count", "0");
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected EnquiryItem(Parcel parcel)
    {
        // Every read follows the order in writeToParcel; one field out of place shifts all the
        // later ones.
        enquiryId = parcel.readString();
        ownerName = parcel.readString();
        ownerMobile = parcel.readString();
        alternateMobile = parcel.readString();
        emailId = parcel.readString();
        ownerAddress = parcel.readString();
        vehicleModel = parcel.readString();
        vehicleName = parcel.readString();
        registrationNumber = parcel.readString();
        fuelType = parcel.readString();
        source = parcel.readString();
        presentWork = parcel.readString();
        licenceBadge = parcel.readString();
        status = parcel.readString();
        orderStatus = parcel.readString();
        followUpJson = parcel.readString();
        followUpCount = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order runs from enq_id to follow_up_count and must match the parcel constructor
        // exactly.
        parcel.writeString(enquiryId);
        parcel.writeString(ownerName);
        parcel.writeString(ownerMobile);
        parcel.writeString(alternateMobile);
        parcel.writeString(emailId);
        parcel.writeString(ownerAddress);
        parcel.writeString(vehicleModel);
        parcel.writeString(vehicleName);
        parcel.writeString(registrationNumber);
        parcel.writeString(fuelType);
        parcel.writeString(source);
        parcel.writeString(presentWork);
        parcel.writeString(licenceBadge);
        parcel.writeString(status);
        parcel.writeString(orderStatus);
        parcel.writeString(followUpJson);
        parcel.writeString(followUpCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEnquiryId()
    {
        return enquiryId;
    }

    public String getOwnerName()
    {
        return ownerName;
    }

    public String getOwnerMobile()
    {
        return ownerMobile;
    }

    /**
     * This returns the same field as getOwnerMobile.
     */
    public String getMobile()
    {
        return ownerMobile;
    }

    public String getAlternateMobile()
    {
        return alternateMobile;
    }

    /**
     * This returns the same field as getAlternateMobile.
     */
    public String getAltMobile()
    {
        return alternateMobile;
    }

    public String getEmailId()
    {
        return emailId;
    }

    public String getOwnerAddress()
    {
        return ownerAddress;
    }

    public String getVehicleModel()
    {
        return vehicleModel;
    }

    public String getVehicleName()
    {
        return vehicleName;
    }

    public String getRegistrationNumber()
    {
        return registrationNumber;
    }

    /**
     * This returns registrationNumber, the same value as getRegistrationNumber.
     */
    public String getVehicleNumber()
    {
        return registrationNumber;
    }

    public String getFuelType()
    {
        return fuelType;
    }

    public String getSource()
    {
        return source;
    }

    /**
     * This returns the same field as getSource.
     */
    public String getEnquirySource()
    {
        return source;
    }

    public String getPresentWork()
    {
        return presentWork;
    }

    /**
     * This returns the same field as getPresentWork.
     */
    public String getVehiclePresentWork()
    {
        return presentWork;
    }

    public String getLicenceBadge()
    {
        return licenceBadge;
    }

    /**
     * This returns the enq_tr_licence_badge value, the same field as getLicenceBadge.
     */
    public String getTrLicenceType()
    {
        return licenceBadge;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * This returns the same field as getStatus. orderStatus is a separate value.
     */
    public String getEnquiryStatus()
    {
        return status;
    }

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public String getFollowUpJson()
    {
        return followUpJson;
    }

    /**
     * This returns the same JSON text as getFollowUpJson.
     */
    public String getFollowUps()
    {
        return followUpJson;
    }

    /**
     * The count is a String, for example "3". Callers that need a number must parse it.
     */
    public String getFollowUpCount()
    {
        return followUpCount;
    }

    /**
     * Android finds the Creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<EnquiryItem> CREATOR = new EnquiryItemCreator();
}
