/*
 * Carries the logged-in employee's details: it is read once from the employeeLogin JSON and can
 * then travel between screens as a Parcelable. Each field is a String kept as received, with no
 * parsing of dates or numbers. The JSON constructor and the parcel pair fill and write the same
 * eleven fields, and EmployeeDetailsCreator rebuilds instances through the parcel constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * The logged-in employee's details from the employeeLogin reply; the JSON keys are the ones
 * PrefsHelper.saveUserDetails stores them under. A missing key leaves its field empty.
 */
public class EmployeeDetails implements Parcelable
{
    private String regId;
    private String empId;
    private String regFirstName;
    private String regLastName;
    private String regMobile;
    private String regEmail;
    private String gender;
    private String dateOfBirth;
    private String empProfileImage;
    private String empPresentAddress;
    private String empPermanentAddress;

    /**
     * optString returns "" for a missing key, so after this constructor no field is null.
     */
    public EmployeeDetails(JSONObject user_details)
    {
        regId = user_details.optString("reg_id");
        empId = user_details.optString("emp_id");
        regFirstName = user_details.optString("reg_first_name");
        regLastName = user_details.optString("reg_last_name");
        regMobile = user_details.optString("reg_mobile");
        regEmail = user_details.optString("reg_email");
        gender = user_details.optString("gender");
        dateOfBirth = user_details.optString("date_of_birth");
        empProfileImage = user_details.optString("emp_profile_image");
        empPresentAddress = user_details.optString("emp_present_address");
        empPermanentAddress = user_details.optString("emp_permanent_address");
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected EmployeeDetails(Parcel parcel)
    {
        // A field added later must be read at the same place writeToParcel writes it, or every
        // later field shifts by one.
        regId = parcel.readString();
        empId = parcel.readString();
        regFirstName = parcel.readString();
        regLastName = parcel.readString();
        regMobile = parcel.readString();
        regEmail = parcel.readString();
        gender = parcel.readString();
        dateOfBirth = parcel.readString();
        empProfileImage = parcel.readString();
        empPresentAddress = parcel.readString();
        empPermanentAddress = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the only link to the parcel constructor, since nothing tags the
        // values: reg_id first, permanent address last.
        parcel.writeString(regId);
        parcel.writeString(empId);
        parcel.writeString(regFirstName);
        parcel.writeString(regLastName);
        parcel.writeString(regMobile);
        parcel.writeString(regEmail);
        parcel.writeString(gender);
        parcel.writeString(dateOfBirth);
        parcel.writeString(empProfileImage);
        parcel.writeString(empPresentAddress);
        parcel.writeString(empPermanentAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRegId() { return regId; }

    public String getEmpId() { return empId; }

    public String getRegFirstName() { return regFirstName; }

    public String getRegLastName() { return regLastName; }

    public String getRegMobile() { return regMobile; }

    public String getRegEmail() { return regEmail; }

    public String getGender() { return gender; }

    /**
     * The date of birth is the server's text, not parsed.
     */
    public String getDateOfBirth() { return dateOfBirth; }

    public String getEmpProfileImage() { return empProfileImage; }

    public String getEmpPresentAddress() { return empPresentAddress; }

    public String getEmpPermanentAddress() { return empPermanentAddress; }

    /**
     * Android finds the Creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<EmployeeDetails> CREATOR = new EmployeeDetailsCreator();
}
