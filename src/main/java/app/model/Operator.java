/*
 * Models an operator account: identity and contact data, present and permanent addresses,
 * adharCardNumber and panCardNumber, bank details, and lists of DocumentImage entries for each
 * document type. An instance is built either from a JSON object or from a Parcel written by
 * writeToParcel. The JSON constructor reads its keys in a fixed sequence inside one try block. The
 * Parcel path depends on writeToParcel and the protected Parcel constructor handling the same
 * fields in the same order. CREATOR routes unparcelling to OperatorCreator, which calls that
 * constructor, and the getters hand back stored values and lists without copying.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Operator implements Parcelable
{
    private String firstName;
    private String lastName;
    private String regId;
    private String email;
    private String mobile;
    private String type;
    private String otp;
    private String otpVerified;
    private String notificationToken;
    private String operatorId;
    private String presentAddress;
    /**
     * Image lists start as empty lists, so on the JSON path each list getter returns a non-null
     * list even when parsing stops before that list's key is reached.
     */
    private ArrayList<DocumentImage> presentAddressImages = new ArrayList<>();
    private String permanentAddress;
    private ArrayList<DocumentImage> permanentAddressImages = new ArrayList<>();
    private String adharCardNumber;
    private ArrayList<DocumentImage> adharCardImages = new ArrayList<>();
    private ArrayList<DocumentImage> bankImages = new ArrayList<>();
    private String panCardNumber;
    private String shopName;
    private String commission;
    private ArrayList<DocumentImage> panCardImages = new ArrayList<>();
    private String state;
    private String city;
    private String cityName;
    private String stateName;
    private String dob;
    private String gender;
    private String profileImage;
    private String isActive;
    /**
     * Read from the op_reg_id key, so it is kept apart from regId, which comes from reg_id.
     */
    private String regIdOp;
    private String createdBy;
    private String pincode;
    private String ifscCode;
    private String branch;
    private String accountName;
    private String accountNumber;
    private String bankName;
    private String taluka;
    private String town;
    private String amount;
    private String paymentMode;
    private String talukaName;

    /**
     * Required keys use getString, which throws JSONException when the key is absent. The first
     * such failure jumps to the catch, and every field assigned after it keeps its default. For
     * example, a payload lacking op_city still sets regId through state, but leaves city, cityName
     * and every later field null and the image lists empty.
     */
    public Operator(JSONObject jsonObject)
    {
        try
        {
            regId = jsonObject.getString("reg_id");
            firstName = jsonObject.getString("op_first_name");
            lastName = jsonObject.getString("op_last_name");
            mobile = jsonObject.getString("reg_mobile");
            email = jsonObject.getString("reg_email");
            type = jsonObject.getString("reg_type");
            otp = jsonObject.getString("reg_otp");
            otpVerified = jsonObject.getString("reg_otp_verified");
            notificationToken = jsonObject.getString("reg_notification_token");
            operatorId = jsonObject.getString("op_id");
            presentAddress = jsonObject.getString("op_present_address");
            permanentAddress = jsonObject.getString("op_permanent_address");
            adharCardNumber = jsonObject.getString("op_adhar_card_number");
            panCardNumber = jsonObject.getString("op_pan_card_number");
            // Keys checked with has() are optional: when absent, the field stays null rather than
            // aborting the rest of the parse.
            if (jsonObject.has("op_shop_name"))
            {
                shopName = jsonObject.getString("op_shop_name");
            }
            if (jsonObject.has("op_commission"))
            {
                commission = jsonObject.getString("op_commission");
            }
            state = jsonObject.getString("op_state");
            city = jsonObject.getString("op_city");
            // city_name and state_name lack the op_ prefix but are still required; a missing one
            // aborts parsing like any required op_ key.
            cityName = ""+jsonObject.getString("city_name");
            stateName = ""+jsonObject.getString("state_name");
            dob = jsonObject.getString("op_dob");
            gender = jsonObject.getString("op_gender");
            profileImage = jsonObject.getString("op_profile_image");
            isActive = jsonObject.getString("op_is_active");
            regIdOp = jsonObject.getString("op_reg_id");
            createdBy = jsonObject.getString("op_created_by");
            pincode = jsonObject.getString("op_pincode");
            ifscCode = jsonObject.getString("op_ifsc_code");
            branch = jsonObject.getString("op_branch");
            accountName = jsonObject.getString("op_account_name");
            accountNumber = jsonObject.getString("op_account_number");
            bankName = jsonObject.getString("op_bank_name");
            // Same optional pattern: taluka, town, amount, paymentMode and talukaName are null
            // whenever the payload omits their key.
            if (jsonObject.has("op_taluka"))
            {
                taluka = jsonObject.getString("op_taluka");
            }
            if (jsonObject.has("op_town"))
            {
                town = jsonObject.getString("op_town");
            }
            if (jsonObject.has("op_amount"))
            {
                amount = jsonObject.getString("op_amount");
            }
            if (jsonObject.has("op_payment_mode"))
            {
                paymentMode = jsonObject.getString("op_payment_mode");
            }
            if (jsonObject.has("taluka_name"))
            {
                talukaName = jsonObject.getString("taluka_name");
            }

            // Each list is replaced with a fresh one before filling. The four document arrays here
            // are required, because getJSONArray throws if the key is missing or is not an array.
            // An array holding two objects yields a list of two DocumentImage entries, built in
            // array order.
            presentAddressImages = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("op_present_address_image");
            for (int i=0; i<jsonArray.length(); i++)
            {
                presentAddressImages.add(new DocumentImage(jsonArray.getJSONObject(i)));
            }
            permanentAddressImages = new ArrayList<>();
            jsonArray = jsonObject.getJSONArray("op_permanent_address_image");
            for (int i=0; i<jsonArray.length(); i++)
            {
                permanentAddressImages.add(new DocumentImage(jsonArray.getJSONObject(i)));
            }
            adharCardImages = new ArrayList<>();
            jsonArray = jsonObject.getJSONArray("op_adhar_card_image");
            for (int i=0; i<jsonArray.length(); i++)
            {
                adharCardImages.add(new DocumentImage(jsonArray.getJSONObject(i)));
            }
            panCardImages = new ArrayList<>();
            jsonArray = jsonObject.getJSONArray("op_pan_card_image");
            for (int i=0; i<jsonArray.length(); i++)
            {
                panCardImages.add(new DocumentImage(jsonArray.getJSONObject(i)));
            }
            bankImages = new ArrayList<>();
            // Unlike the four arrays above, the bank image array is optional, so an absent key
            // leaves bankImages empty instead of ending the parse.
            if (jsonObject.has("op_doc_bank_image")) {
                jsonArray = jsonObject.getJSONArray("op_doc_bank_image");
                for (int i = 0; i < jsonArray.length(); i++) {
                    bankImages.add(new DocumentImage(jsonArray.getJSONObject(i)));
                }
            }
        }
        catch (JSONException e)
        {
            // The exception is only printed and the constructor still returns, so callers receive
            // a partly filled Operator with no signal that parsing stopped early.
            e.printStackTrace();
        }
    }

    public String getTaluka() {
        return taluka;
    }

    public String getTown() {
        return town;
    }

    public String getEmail()
    {
        return email;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getRegId()
    {
        return regId;
    }

    public String getLastName()
    {
        return lastName;
    }

    public String getMobile()
    {
        return mobile;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTalukaName() {
        return talukaName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * Operator's list too.
     */
    public ArrayList<DocumentImage> getAdharCardImages()
    {
        return adharCardImages;
    }

    public String getAdharCardNumber()
    {
        return adharCardNumber;
    }

    public String getCity()
    {
        return city;
    }

    /**
     * Returns 0 because no field holds a file descriptor; only strings and typed lists are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format. The Parcel constructor reads by position, so adding,
     * removing or moving a field in one method without the same change in the other shifts every
     * later read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(cityName);
        parcel.writeString(stateName);
        parcel.writeString(state);
        parcel.writeString(city);
        parcel.writeString(regId);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(mobile);
        parcel.writeString(email);
        parcel.writeString(type);
        parcel.writeString(otp);
        parcel.writeString(otpVerified);
        parcel.writeString(notificationToken);
        parcel.writeString(operatorId);
        parcel.writeString(presentAddress);
        // writeTypedList writes the list size and then each DocumentImage through its own
        // writeToParcel; a null list is written as -1.
        parcel.writeTypedList(presentAddressImages);
        parcel.writeString(permanentAddress);
        parcel.writeTypedList(permanentAddressImages);
        parcel.writeString(adharCardNumber);
        parcel.writeTypedList(adharCardImages);
        // bankImages sits between adharCardImages and panCardNumber, and the Parcel constructor
        // reads it at that same position.
        parcel.writeTypedList(bankImages);
        parcel.writeString(panCardNumber);
        parcel.writeString(shopName);
        parcel.writeString(commission);
        parcel.writeTypedList(panCardImages);
        parcel.writeString(dob);
        parcel.writeString(gender);
        parcel.writeString(profileImage);
        parcel.writeString(isActive);
        parcel.writeString(regIdOp);
        parcel.writeString(createdBy);
        parcel.writeString(pincode);
        parcel.writeString(ifscCode);
        parcel.writeString(branch);
        parcel.writeString(accountName);
        parcel.writeString(accountNumber);
        parcel.writeString(bankName);
        parcel.writeString(taluka);
        parcel.writeString(town);
        parcel.writeString(amount);
        parcel.writeString(paymentMode);
        parcel.writeString(talukaName);
    }

    /**
     * Mirror of writeToParcel, reached through OperatorCreator when Android unparcels an Operator;
     * each read must match the write at the same position.
     */
    protected Operator(Parcel parcel)
    {
        cityName = parcel.readString();
        stateName = parcel.readString();
        state = parcel.readString();
        city = parcel.readString();
        regId = parcel.readString();
        firstName = parcel.readString();
        lastName = parcel.readString();
        mobile = parcel.readString();
        email = parcel.readString();
        type = parcel.readString();
        otp = parcel.readString();
        otpVerified = parcel.readString();
        notificationToken = parcel.readString();
        operatorId = parcel.readString();
        presentAddress = parcel.readString();
        // createTypedArrayList uses DocumentImage.CREATOR to rebuild each element, and returns
        // null where a null list was written. After unparcelling, a list field can therefore be
        // null, even though the JSON path never leaves one null.
        presentAddressImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        permanentAddress = parcel.readString();
        permanentAddressImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        adharCardNumber = parcel.readString();
        adharCardImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        bankImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        panCardNumber = parcel.readString();
        shopName = parcel.readString();
        commission = parcel.readString();
        panCardImages = parcel.createTypedArrayList(DocumentImage.CREATOR);
        dob = parcel.readString();
        gender = parcel.readString();
        profileImage = parcel.readString();
        isActive = parcel.readString();
        regIdOp = parcel.readString();
        createdBy = parcel.readString();
        pincode = parcel.readString();
        ifscCode = parcel.readString();
        branch = parcel.readString();
        accountName = parcel.readString();
        accountNumber = parcel.readString();
        bankName = parcel.readString();
        taluka = parcel.readString();
        town = parcel.readString();
        amount = parcel.readString();
        paymentMode = parcel.readString();
        talukaName = parcel.readString();
    }

    public String getCommission()
    {
        return commission;
    }

    public String getDob()
    {
        return dob;
    }
    
    public String getGender()
    {
        return gender;
    }

    public ArrayList<DocumentImage> getPanCardImages()
    {
        return panCardImages;
    }

    public String getPanCardNumber()
    {
        return panCardNumber;
    }

    public String getPermanentAddress()
    {
        return permanentAddress;
    }

    public ArrayList<DocumentImage> getPermanentAddressImages()
    {
        return permanentAddressImages;
    }

    public String getPresentAddress()
    {
        return presentAddress;
    }

    public ArrayList<DocumentImage> getPresentAddressImages()
    {
        return presentAddressImages;
    }

    public String getProfileImage()
    {
        return profileImage;
    }

    public String getRegIdOp()
    {
        return regIdOp;
    }

    public String getShopName()
    {
        return shopName;
    }

    public String getState()
    {
        return state;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }

    public ArrayList<DocumentImage> getBankImages() {
        return bankImages;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPincode() {
        return pincode;
    }


    /**
     * Android looks up this static field by the name CREATOR when unparcelling; OperatorCreator
     * then calls the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Operator> CREATOR = new OperatorCreator();
}
