/*
 * Builds a driver profile from a server JSON object and passes it between screens as a Parcelable.
 * The JSON constructor reads keys in a fixed order and stops at the first missing one, so which
 * fields get filled depends on how far it got. The parcel constructor and writeToParcel must
 * handle the same fields in the same order, and DriverCreator calls the parcel constructor when
 * Android rebuilds the object. Getters return the stored values directly, with no copying and no
 * defaults.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Driver profile parsed from server JSON and passed between screens as a Parcelable. Like
 * Vehicle, list fields start empty, so a list that parsing never reaches stays an empty list.
 */
public class Driver implements Parcelable {
    // Carried through parcels only; never filled from JSON
    private String extraValue;
    /**
     * Every scalar field is a String holding the server's value as text, dates such as dob and the
     * expiry fields included, so no format check or parsing happens here.
     */
    private String aadhar;
    private String aadharImage;
    private ArrayList<DocumentImage> aadharImages = new ArrayList<>();
    private ArrayList<DocumentImage> addressProofCurImages = new ArrayList<>();
    private String badgeNumber;
    private String dob;
    private String empId;
    private String firstName;
    private ArrayList<DocumentImage> addressProofPerImages = new ArrayList<>();
    private String city;
    private String cityName;
    private String gender;
    private String isActive;
    private String lastName;
    private ArrayList<DocumentImage> licenceImages = new ArrayList<>();
    private String licenceExpiry;
    private String licenceNo;
    private String opFirstName;
    private String opLastName;
    private String opProfileImage;
    private String opTaluka;
    private String opTown;
    private String ownerId;
    private String panNumber;
    private String permanentAddress;
    private String pic;
    private ArrayList<DocumentImage> policeVerificationDocs = new ArrayList<>();
    private String policeVerificationExpiry;

    private String pincode;
    private String profId;
    private String profRegId;
    private String regEmail;
    private String regId;
    private String regMobile;
    private String state;
    private String stateName;

    private String talukaName;
    private String status;
    private String presentAddress;
    // Carried through parcels only; never filled from JSON
    private String extraIdValue;

    /**
     * Required keys are read with getString and getJSONArray, which throw when a key is missing.
     * The exception is only printed, so fields after the failing key may be left null. All five
     * document lists come after the strings, so any missing string key also leaves them empty.
     */
    public Driver(JSONObject jsonObject) {
        try {
            // Logs only the driver's reg_id, never the profile's personal fields.
            Log.d("Response", "DriverPOJO: " + jsonObject.optString("reg_id"));
            // Each getString throws JSONException on a missing key, which jumps straight to the
            // catch. For example, if prof_gender is absent, regId through presentAddress are kept,
            // while gender and every field assigned after it stay null.
            this.regId = "" + jsonObject.getString("reg_id");
            this.regMobile = "" + jsonObject.getString("reg_mobile");
            this.regEmail = "" + jsonObject.getString("reg_email");
            this.profId = "" + jsonObject.getString("prof_id");
            this.firstName = "" + jsonObject.getString("prof_first_name");
            this.lastName = "" + jsonObject.getString("prof_last_name");
            this.permanentAddress = "" + jsonObject.getString("prof_permanent_address");
            this.presentAddress = "" + jsonObject.getString("prof_present_address");
            this.gender = "" + jsonObject.getString("prof_gender");
            this.dob = "" + jsonObject.getString("prof_dob");
            this.licenceNo = "" + jsonObject.getString("prof_driving_tr_licence_no");
            this.licenceExpiry = "" + jsonObject.getString("prof_driving_licence_expiry_date");
            this.badgeNumber = "" + jsonObject.getString("prof_badge_number");
            this.pic = "" + jsonObject.getString("prof_pic");
            this.aadhar = "" + jsonObject.getString("prof_aadhar");
            // The key prof_aadhar_image feeds both aadharImage here, read as text, and
            // aadharImages further down, read as an array.
            this.aadharImage = "" + jsonObject.getString("prof_aadhar_image");
            this.panNumber = "" + jsonObject.getString("prof_pan_number");
            this.status = "" + jsonObject.getString("prof_status");
            this.isActive = "" + jsonObject.getString("prof_is_active");
            this.profRegId = "" + jsonObject.getString("prof_reg_id");
            this.ownerId = "" + jsonObject.getString("prof_owner_id");
            this.empId = "" + jsonObject.getString("prof_emp_id");
            this.opFirstName = "" + jsonObject.getString("op_first_name");
            this.opLastName = "" + jsonObject.getString("op_last_name");
            this.opProfileImage = "" + jsonObject.getString("op_profile_image");
            this.city = "" + jsonObject.getString("prof_city");
            this.state = "" + jsonObject.getString("prof_state");
            this.cityName = "" + jsonObject.getString("city_name");
            this.stateName = "" + jsonObject.getString("state_name");
            this.pincode = "" + jsonObject.getString("prof_pincode");
            this.opTown = "" + jsonObject.getString("op_town");
            this.opTaluka = "" + jsonObject.getString("op_taluka");
            this.policeVerificationExpiry = "" + jsonObject.getString("prof_police_verification_expiry_date");
            // taluka_name is the only optional key in this block: when it is missing, talukaName
            // stays null and parsing goes on to the image arrays instead of stopping.
            if (jsonObject.has("taluka_name")) {
                this.talukaName = "" + jsonObject.getString("taluka_name");
            }
            // Each list is replaced by a fresh empty list before its array is read. If the array
            // key is missing, this field keeps that empty list and the lists after it keep their
            // initial empty value.
            this.licenceImages = new ArrayList<>();
            JSONArray licences = jsonObject.getJSONArray("prof_tr_licence_image");
            for (int i = 0; i < licences.length(); i++) {
                // Elements become DocumentImage objects in array order, index 0 first.
                // getJSONObject throws for any element that is not an object, which keeps the
                // entries added so far and ends the parse.
                this.licenceImages.add(new DocumentImage(licences.getJSONObject(i)));
            }
            this.addressProofCurImages = new ArrayList<>();
            JSONArray currentAddressProofs = jsonObject.getJSONArray("prof_addressproof_cur_image");
            for (int i = 0; i < currentAddressProofs.length(); i++) {
                this.addressProofCurImages.add(new DocumentImage(currentAddressProofs.getJSONObject(i)));
            }
            this.addressProofPerImages = new ArrayList<>();
            JSONArray permanentAddressProofs = jsonObject.getJSONArray("prof_addressproof_per_image");
            for (int i = 0; i < permanentAddressProofs.length(); i++) {
                this.addressProofPerImages.add(new DocumentImage(permanentAddressProofs.getJSONObject(i)));
            }
            this.policeVerificationDocs = new ArrayList<>();
            // A missing police_verification_doc_image key makes this getString throw before the
            // list is read. Only the reg_id log at the top uses optString, which returns a default
            // instead of throwing.
            Log.d("Response", "DriverPOJO: " + jsonObject.getString("police_verification_doc_image"));
            JSONArray policeVerifications = jsonObject.getJSONArray("police_verification_doc_image");
            for (int i = 0; i < policeVerifications.length(); i++) {
                this.policeVerificationDocs.add(new DocumentImage(policeVerifications.getJSONObject(i)));
            }
            this.aadharImages = new ArrayList<>();
            Log.d("Response", "DriverPOJOprof_aadhar_image : " + jsonObject.getString("prof_aadhar_image"));
            JSONArray aadhars = jsonObject.getJSONArray("prof_aadhar_image");
            for (int i = 0; i < aadhars.length(); i++) {
                this.aadharImages.add(new DocumentImage(aadhars.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // Nothing is rethrown and no success flag is kept, so callers can only infer how far
            // parsing got from which fields are null. For example, a null regMobile means parsing
            // stopped at reg_id or reg_mobile.
            e.printStackTrace();
        }
    }

    /**
     * String getters return null for any key the JSON constructor did not reach. There are no
     * getters for regId, profId, status, isActive, empId, extraValue or extraIdValue, which stay
     * inside the object and its parcel.
     */
    public String getState() {
        return state;
    }

    /**
     * List getters return the stored list itself, which is empty when parsing stopped before that
     * list was reached.
     */
    public ArrayList<DocumentImage> getLicenceImages() {
        return licenceImages;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPoliceVerificationExpiry() {
        return policeVerificationExpiry;
    }

    public String getRegEmail() {
        return regEmail;
    }

    public String getRegMobile() {
        return regMobile;
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * Null when the JSON lacked taluka_name, because no default is assigned in that case.
     */
    public String getTalukaName() {
        return talukaName;
    }

    /**
     * Holds the entries parsed from the prof_aadhar_image array, while getAadharImage returns that
     * same key read as text.
     */
    public ArrayList<DocumentImage> getAadharImages() {
        return aadharImages;
    }

    public String getCityName() {
        return cityName;
    }

    public String getOpFirstName() {
        return opFirstName;
    }

    public String getOpLastName() {
        return opLastName;
    }

    public String getOpProfileImage() {
        return opProfileImage;
    }

    public String getOpTaluka() {
        return opTaluka;
    }

    public String getOpTown() {
        return opTown;
    }

    public ArrayList<DocumentImage> getPoliceVerificationDocs() {
        return policeVerificationDocs;
    }

    public String getAadhar() {
        return aadhar;
    }

    public String getAadharImage() {
        return aadharImage;
    }

    public ArrayList<DocumentImage> getAddressProofCurImages() {
        return addressProofCurImages;
    }

    public ArrayList<DocumentImage> getAddressProofPerImages() {
        return addressProofPerImages;
    }

    public String getBadgeNumber() {
        return badgeNumber;
    }

    public String getCity() {
        return city;
    }

    public String getDob() {
        return dob;
    }

    public String getLicenceExpiry() {
        return licenceExpiry;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public String getPic() {
        return pic;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public String getProfRegId() {
        return profRegId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
     * keys, so swapping two reads, say pic and licenceImages, would put every later value into the
     * wrong field. A new field must be added at the same position in both methods.
     */
    protected Driver(Parcel parcel) {
        this.extraValue = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.cityName = parcel.readString();
        this.stateName = parcel.readString();
        this.regId = parcel.readString();
        this.regMobile = parcel.readString();
        this.regEmail = parcel.readString();
        this.profId = parcel.readString();
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.permanentAddress = parcel.readString();
        this.presentAddress = parcel.readString();
        this.gender = parcel.readString();
        this.dob = parcel.readString();
        this.licenceNo = parcel.readString();
        this.licenceExpiry = parcel.readString();
        this.badgeNumber = parcel.readString();
        this.pic = parcel.readString();
        // createTypedArrayList builds a new list through DocumentImage.CREATOR, or returns null if
        // a null list was written. The JSON path never leaves these lists null.
        this.licenceImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.policeVerificationDocs = parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.aadharImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.aadhar = parcel.readString();
        this.aadharImage = parcel.readString();
        // extraIdValue sits between aadharImage and panNumber in both methods, not next to
        // extraValue, which comes first.
        this.extraIdValue = parcel.readString();
        this.panNumber = parcel.readString();
        this.addressProofCurImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.addressProofPerImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.status = parcel.readString();
        this.isActive = parcel.readString();
        this.profRegId = parcel.readString();
        this.ownerId = parcel.readString();
        this.empId = parcel.readString();
        this.opFirstName = parcel.readString();
        this.opLastName = parcel.readString();
        this.opProfileImage = parcel.readString();
        this.pincode = parcel.readString();
        this.talukaName = parcel.readString();
        this.opTown = parcel.readString();
        this.opTaluka = parcel.readString();
        this.policeVerificationExpiry = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero flags, because the parcel holds only strings and typed lists and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes extraValue first and policeVerificationExpiry last. This sequence is the whole
        // wire format the parcel constructor depends on.
        parcel.writeString(this.extraValue);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.cityName);
        parcel.writeString(this.stateName);
        parcel.writeString(this.regId);
        parcel.writeString(this.regMobile);
        parcel.writeString(this.regEmail);
        parcel.writeString(this.profId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.permanentAddress);
        parcel.writeString(this.presentAddress);
        parcel.writeString(this.gender);
        parcel.writeString(this.dob);
        parcel.writeString(this.licenceNo);
        parcel.writeString(this.licenceExpiry);
        parcel.writeString(this.badgeNumber);
        parcel.writeString(this.pic);
        // writeTypedList writes the list's size and then each DocumentImage through that class's
        // own writeToParcel, so DocumentImage's parcel layout is nested inside this one.
        parcel.writeTypedList(this.licenceImages);
        parcel.writeTypedList(this.policeVerificationDocs);
        parcel.writeTypedList(this.aadharImages);
        parcel.writeString(this.aadhar);
        parcel.writeString(this.aadharImage);
        parcel.writeString(this.extraIdValue);
        parcel.writeString(this.panNumber);
        parcel.writeTypedList(this.addressProofCurImages);
        parcel.writeTypedList(this.addressProofPerImages);
        parcel.writeString(this.status);
        parcel.writeString(this.isActive);
        parcel.writeString(this.profRegId);
        parcel.writeString(this.ownerId);
        parcel.writeString(this.empId);
        parcel.writeString(this.opFirstName);
        parcel.writeString(this.opLastName);
        parcel.writeString(this.opProfileImage);
        parcel.writeString(this.pincode);
        parcel.writeString(this.talukaName);
        parcel.writeString(this.opTown);
        parcel.writeString(this.opTaluka);
        parcel.writeString(this.policeVerificationExpiry);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Driver objects, for example
     * from Intent extras or a parcelled list.
     */
    public static final Parcelable.Creator<Driver> CREATOR = new DriverCreator();
}
