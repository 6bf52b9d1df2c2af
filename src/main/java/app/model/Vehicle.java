/*
 * Builds a vehicle record, with its document images, expiry dates and subscription payment
 * details, from a server JSON object, and carries it between screens as a Parcelable. The JSON
 * constructor reads keys in a fixed order inside one try block, so the first missing required key
 * ends parsing and leaves every later field at its initial value. A few RTO tax and NOC keys are
 * checked with has() first, so their absence does not stop parsing. The parcel constructor and
 * writeToParcel share one field order, and VehicleCreator calls the parcel constructor when
 * Android rebuilds the object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vehicle implements Parcelable {
    private String brandId;
    private String brandName;
    /**
     * Each document list starts empty. A Vehicle made by the no-argument constructor, or one whose
     * parse stopped early, therefore returns empty lists from its getters rather than null.
     */
    private ArrayList<DocumentImage> rcDocs = new ArrayList<>(), permitDocs = new ArrayList<>(), fitnessDocs = new ArrayList<>(), apDocs = new ArrayList<>(), pucDocs = new ArrayList<>(), insuranceDocs = new ArrayList<>(), nocDocs = new ArrayList<>();
    /**
     * Expiry dates are kept as the server's text. rtoTaxExpiry and nocExpiry become an empty
     * string when their keys are absent; the others have no default and stay null if parsing stops
     * before them.
     */
    private String rcExpiry,permitExpiry,fitnessExpiry,apExpiry,pucExpiry,insuranceExpiry,nocExpiry,rtoTaxExpiry;
    /**
     * Unlike the other fields this list is package-private, so classes in app.model can read or
     * replace it directly.
     */
    ArrayList<DocumentImage> rtoTaxReceipts = new ArrayList<>();
    private String engineNo,chasisNo;
    private String fuelType,fuelTankCapacity;
    private String segmentId;
    private String segmentName;
    private String address;
    private String seats;
    private String luggageLimit;
    private String vehicleStatus;
    private String vehicleModelId;
    private String vehicleModel;
    private String registrationNo;
    private String registrationDate;
    private String vehicleImage;
    private String subscribed;
    private String ftName;
    private String empId;
    private String ownerId;
    private String opFirstName;
    private String opLastName;
    private String opProfileImage;
    private String segPkgId;
    private String vehicleId;
    private String psName;
    private String psAllowedTrips;
    private String pdChequeNo;
    private String pdChequeDate;
    private String pdChequeAmount;
    private String pdPaymentStatus;
    private String psId;

    /**
     * Any JSONException is printed and swallowed, so this always returns an object, and the fields
     * set depend on where parsing stopped. For example, a missing brand_name keeps vehicleId,
     * vehicleModelId and brandId, and leaves every later string null and every list at its empty
     * start value.
     */
    public Vehicle(JSONObject jsonObject) {

        try {
            this.vehicleId = "" + jsonObject.getString("vehicle_id");
            this.vehicleModelId = "" + jsonObject.getString("vehicle_model_id");
            this.brandId = "" + jsonObject.getString("brand_id");
            this.brandName = "" + jsonObject.getString("brand_name");
            this.segmentId = "" + jsonObject.getString("segment_id");
            this.vehicleImage = "" + jsonObject.getString("vehicle_image");
            this.vehicleModel = "" + jsonObject.getString("vehicle_model");
            this.segmentName = "" + jsonObject.getString("segment_name");
            this.registrationNo = "" + jsonObject.getString("vehicle_registrationno");
            this.registrationDate = "" + jsonObject.getString("vehicle_registrationdate");
            this.chasisNo = "" + jsonObject.getString("vehicle_chasisno");
            this.engineNo = "" + jsonObject.getString("vehicle_engineno");
            this.seats = "" + jsonObject.getString("vehicle_seats");
            this.luggageLimit = "" + jsonObject.getString("vehicle_luggage_limit");
            this.fuelType = "" + jsonObject.getString("vehicle_fueltype");
            this.ftName = "" + jsonObject.getString("ft_name");
            this.fuelTankCapacity = "" + jsonObject.getString("vehicle_fueltankcapacity");
            this.address = "" + jsonObject.getString("vehicle_address");
            this.vehicleStatus = "" + jsonObject.getString("vehicle_status");
            this.ownerId = "" + jsonObject.getString("owner_id");
            this.empId = "" + jsonObject.getString("emp_id");
            this.opFirstName = "" + jsonObject.getString("op_first_name");
            this.opLastName = "" + jsonObject.getString("op_last_name");
            this.opProfileImage = "" + jsonObject.getString("op_profile_image");

            // The first six expiry keys are required. A missing one ends parsing before any
            // document list or subscription field is read.
            this.rcExpiry=""+jsonObject.getString("vehicle_doc_rc_expiry_date");
            this.permitExpiry=""+jsonObject.getString("vehicle_doc_permit_expiry_date");
            this.fitnessExpiry=""+jsonObject.getString("vehicle_doc_fitness_certi_expiry_date");
            this.apExpiry=""+jsonObject.getString("vehicle_doc_ap_certi_expiry_date");
            this.pucExpiry=""+jsonObject.getString("vehicle_doc_puc_certi_expiry_date");
            this.insuranceExpiry=""+jsonObject.getString("vehicle_doc_insurance_expiry_date");
            // has() makes these two keys optional: a missing one gives an empty string instead of
            // stopping the parse.
            this.rtoTaxExpiry=jsonObject.has("vehicle_doc_rto_tax_receipt_expiry_date")?(""+jsonObject.getString("vehicle_doc_rto_tax_receipt_expiry_date")):"";
            this.nocExpiry=jsonObject.has("vehicle_doc_noc_expiry_date")?(""+jsonObject.getString("vehicle_doc_noc_expiry_date")):"";

            // Each list is replaced by a new empty list before its array is read. If the array key
            // is missing, the field keeps that empty list and parsing ends there.
            this.rcDocs=new ArrayList<DocumentImage>();
            JSONArray rcDocsArray=jsonObject.getJSONArray("vehicle_doc_rc");
            // Elements must be JSON objects. getJSONObject throws on anything else, which keeps
            // the entries added so far and ends parsing.
            for(int i=0;i<rcDocsArray.length();i++) {
                DocumentImage documentImage = new DocumentImage(rcDocsArray.getJSONObject(i));
                this.rcDocs.add(documentImage);
            }

            this.permitDocs=new  ArrayList<DocumentImage>();
            JSONArray permitDocsArray=jsonObject.getJSONArray("vehicle_doc_permit");
            for(int i=0;i<permitDocsArray.length();i++) {
                DocumentImage documentImage = new DocumentImage(permitDocsArray.getJSONObject(i));
                this.permitDocs.add(documentImage);
            }

            this.fitnessDocs=new ArrayList<DocumentImage>();
            JSONArray fitnessDocsArray=jsonObject.getJSONArray("vehicle_doc_fitness_certi");
            for(int i=0;i<fitnessDocsArray.length();i++) {
                DocumentImage documentImage = new DocumentImage(fitnessDocsArray.getJSONObject(i));
                this.fitnessDocs.add(documentImage);
            }

            this.apDocs=new ArrayList<DocumentImage>();
            JSONArray apDocsArray=jsonObject.getJSONArray("vehicle_doc_ap_ids");
            for(int i=0;i<apDocsArray.length();i++) {
                DocumentImage documentImage = new DocumentImage(apDocsArray.getJSONObject(i));
                this.apDocs.add(documentImage);
            }

            this.pucDocs=new ArrayList<DocumentImage>();
            JSONArray pucDocsArray=jsonObject.getJSONArray("vehicle_doc_puc_ids");
            for(int i=0;i<pucDocsArray.length();i++) {
                DocumentImage documentImage = new DocumentImage(pucDocsArray.getJSONObject(i));
                this.pucDocs.add(documentImage);
            }

            this.insuranceDocs=new ArrayList<DocumentImage>();
            JSONArray insuranceDocsArray=jsonObject.getJSONArray("vehicle_doc_insurance");
            for(int i=0;i<insuranceDocsArray.length();i++) {
                // Logs each insurance element's full JSON text under the tag Insurance before it
                // becomes a DocumentImage, so that content reaches the device log.
                Log.d("Insurance","CarPOJO: " + insuranceDocsArray.getJSONObject(i));
                DocumentImage documentImage = new DocumentImage(insuranceDocsArray.getJSONObject(i));
                this.insuranceDocs.add(documentImage);
            }

            this.apDocs=new ArrayList<DocumentImage>();
            JSONArray apDocsArray2=jsonObject.getJSONArray("vehicle_doc_ap_ids");
            for(int i=0;i<apDocsArray2.length();i++) {
                DocumentImage documentImage = new DocumentImage(apDocsArray2.getJSONObject(i));
                this.apDocs.add(documentImage);
            }

            this.pucDocs=new ArrayList<DocumentImage>();
            JSONArray pucDocsArray2=jsonObject.getJSONArray("vehicle_doc_puc_ids");
            for(int i=0;i<pucDocsArray2.length();i++) {
                DocumentImage documentImage = new DocumentImage(pucDocsArray2.getJSONObject(i));
                this.pucDocs.add(documentImage);
            }

            // Unlike vehicle_doc_noc_expiry_date, the vehicle_doc_noc array is required. Without
            // it parsing ends here, leaving rtoTaxReceipts empty and the subscription and package
            // fields null.
            this.nocDocs=new ArrayList<DocumentImage>();
            JSONArray nocDocsArray=jsonObject.getJSONArray("vehicle_doc_noc");
            for(int i=0;i<nocDocsArray.length();i++) {
                DocumentImage documentImage = new DocumentImage(nocDocsArray.getJSONObject(i));
                this.nocDocs.add(documentImage);
            }

            this.rtoTaxReceipts=new ArrayList<>();
            // The RTO tax receipt array is optional: without the key the list stays empty and
            // parsing continues to the subscription fields.
            if(jsonObject.has("vehicle_doc_rto_tax_receipt")) {

                JSONArray rtoTaxReceiptsArray = jsonObject.getJSONArray("vehicle_doc_rto_tax_receipt");
                for (int i = 0; i < rtoTaxReceiptsArray.length(); i++) {
                    DocumentImage documentImage = new DocumentImage(rtoTaxReceiptsArray.getJSONObject(i));
                    this.rtoTaxReceipts.add(documentImage);
                }

            }

            // The subscription, payment and package keys come last, so they are filled only when
            // every earlier required key and array was present. For example, a response without
            // vehicle_doc_insurance leaves subscribed through segPkgId null.
            this.subscribed = "" + jsonObject.getString("vehicle_is_subscribed");
            this.psName = "" + jsonObject.getString("ps_name");
            this.psAllowedTrips = "" + jsonObject.getString("ps_allowed_trips");
            this.pdChequeNo = "" + jsonObject.getString("pd_cheque_no");
            this.pdChequeDate = "" + jsonObject.getString("pd_cheque_date");
            this.pdChequeAmount = "" + jsonObject.getString("pd_cheque_amount");
            this.pdPaymentStatus = "" + jsonObject.getString("pd_payment_status");
            this.psId = "" + jsonObject.getString("ps_id");

            this.segPkgId = "" + jsonObject.getString("seg_pkg_id");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * String getters return the server text as read, or null for keys the constructor did not
     * reach. There are no getters for rcExpiry, vehicleStatus, empId, psName, psAllowedTrips,
     * pdChequeNo, pdChequeDate, pdChequeAmount, pdPaymentStatus or psId.
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public String getLuggageLimit() {
        return luggageLimit;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public String getSeats() {
        return seats;
    }

    public String getSegmentId() {
        return segmentId;
    }

    /**
     * Empty string when the JSON lacked vehicle_doc_noc_expiry_date; null if parsing stopped
     * before that key was read.
     */
    public String getNocExpiry() {
        return nocExpiry;
    }

    /**
     * Returns the stored list itself, so a change a caller makes to it shows up in this Vehicle
     * and in any later parcel of it.
     */
    public ArrayList<DocumentImage> getRtoTaxReceipts() {
        return rtoTaxReceipts;
    }

    public String getRtoTaxExpiry() {
        return rtoTaxExpiry;
    }

    /**
     * Returns the vehicle_is_subscribed text as sent. It is null whenever parsing stopped at an
     * earlier required key.
     */
    public String getSubscribed() {
        return subscribed;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getFtName() {
        return ftName;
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

    public String getOwnerId() {
        return ownerId;
    }

    public String getSegPkgId() {
        return segPkgId;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getAddress() {
        return address;
    }

    public String getChasisNo() {
        return chasisNo;
    }

    public String getApExpiry() {
        return apExpiry;
    }

    public ArrayList<DocumentImage> getApDocs() {
        return apDocs;
    }

    public ArrayList<DocumentImage> getFitnessDocs() {
        return fitnessDocs;
    }

    public String getFitnessExpiry() {
        return fitnessExpiry;
    }

    public ArrayList<DocumentImage> getInsuranceDocs() {
        return insuranceDocs;
    }

    public String getInsuranceExpiry() {
        return insuranceExpiry;
    }

    public ArrayList<DocumentImage> getNocDocs() {
        return nocDocs;
    }

    public ArrayList<DocumentImage> getPucDocs() {
        return pucDocs;
    }

    public String getPucExpiry() {
        return pucExpiry;
    }

    public ArrayList<DocumentImage> getPermitDocs() {
        return permitDocs;
    }

    public String getPermitExpiry() {
        return permitExpiry;
    }

    public ArrayList<DocumentImage> getRcDocs() {
        return rcDocs;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFuelTankCapacity() {
        return fuelTankCapacity;
    }

    public String getFuelType() {
        return fuelType;
    }

    // Parcelling

    public Vehicle(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values have no keys,
     * so any mismatch shifts every later value into the wrong field. This order mixes lists with
     * expiry strings and does not follow the JSON order.
     */
    protected Vehicle(Parcel parcel){
        this.vehicleId=parcel.readString();
        this.vehicleModelId=parcel.readString();
        this.brandId=parcel.readString();
        this.brandName=parcel.readString();
        this.segmentId=parcel.readString();
        this.vehicleImage=parcel.readString();
        this.vehicleModel=parcel.readString();
        this.segmentName=parcel.readString();
        this.registrationNo=parcel.readString();
        this.registrationDate=parcel.readString();
        this.chasisNo=parcel.readString();
        this.engineNo=parcel.readString();
        this.seats=parcel.readString();
        this.luggageLimit=parcel.readString();
        this.fuelType=parcel.readString();
        this.ftName=parcel.readString();
        this.fuelTankCapacity=parcel.readString();
        this.address=parcel.readString();

        this.rcDocs=parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.rcExpiry=parcel.readString();
        this.permitDocs=parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.permitExpiry=parcel.readString();
        this.fitnessDocs=parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.fitnessExpiry=parcel.readString();
        // insuranceDocs is parcelled just before apExpiry, while insuranceExpiry comes after
        // pucDocs. Both methods use this same order, and it must be kept when either one is
        // edited.
        this.insuranceDocs=parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.apExpiry=parcel.readString();
        this.apDocs=parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.pucExpiry=parcel.readString();
        this.pucDocs=parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.insuranceExpiry=parcel.readString();
        this.nocDocs=parcel.createTypedArrayList(DocumentImage.CREATOR);
        // vehicleStatus follows the document block here, although the JSON constructor reads it
        // with the other vehicle strings.
        this.vehicleStatus=parcel.readString();
        this.ownerId=parcel.readString();
        this.empId=parcel.readString();
        this.opFirstName=parcel.readString();
        this.opLastName=parcel.readString();
        this.opProfileImage=parcel.readString();
        this.segPkgId=parcel.readString();
        this.rtoTaxExpiry=parcel.readString();
        this.nocExpiry=parcel.readString();
        // createTypedArrayList rebuilds the list through DocumentImage.CREATOR. It returns null
        // only if a null list was written.
        this.rtoTaxReceipts=parcel.createTypedArrayList(DocumentImage.CREATOR);
        this.subscribed=parcel.readString();
        this.psName=parcel.readString();
        this.psAllowedTrips=parcel.readString();
        this.pdChequeNo=parcel.readString();
        this.pdChequeDate=parcel.readString();
        this.pdChequeAmount=parcel.readString();
        this.pdPaymentStatus=parcel.readString();
        this.psId=parcel.readString();

    }

    /**
     * Zero, because the parcel carries only strings and typed lists and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.vehicleId);
        parcel.writeString(this.vehicleModelId);
        parcel.writeString(this.brandId);
        parcel.writeString(this.brandName);
        parcel.writeString(this.segmentId);
        parcel.writeString(this.vehicleImage);
        parcel.writeString(this.vehicleModel);
        parcel.writeString(this.segmentName);
        parcel.writeString(this.registrationNo);
        parcel.writeString(this.registrationDate);
        parcel.writeString(this.chasisNo);
        parcel.writeString(this.engineNo);
        parcel.writeString(this.seats);
        parcel.writeString(this.luggageLimit);
        parcel.writeString(this.fuelType);
        parcel.writeString(this.ftName);
        parcel.writeString(this.fuelTankCapacity);
        parcel.writeString(this.address);

        // writeTypedList writes the list's size and then each DocumentImage through that class's
        // own writeToParcel, so DocumentImage's parcel layout is nested inside this one.
        parcel.writeTypedList(this.rcDocs);
        parcel.writeString(this.rcExpiry);
        parcel.writeTypedList(this.permitDocs);
        parcel.writeString(this.permitExpiry);
        parcel.writeTypedList(this.fitnessDocs);
        parcel.writeString(this.fitnessExpiry);
        parcel.writeTypedList(this.insuranceDocs);
        parcel.writeString(this.apExpiry);
        parcel.writeTypedList(this.apDocs);
        parcel.writeString(this.pucExpiry);
        parcel.writeTypedList(this.pucDocs);
        parcel.writeString(this.insuranceExpiry);
        parcel.writeTypedList(this.nocDocs);
        parcel.writeString(this.vehicleStatus);
        parcel.writeString(this.ownerId);
        parcel.writeString(this.empId);
        parcel.writeString(this.opFirstName);
        parcel.writeString(this.opLastName);
        parcel.writeString(this.opProfileImage);
        parcel.writeString(this.segPkgId);
        parcel.writeString(this.rtoTaxExpiry);
        parcel.writeString(this.nocExpiry);
        parcel.writeTypedList(this.rtoTaxReceipts);
        parcel.writeString(this.subscribed);
        parcel.writeString(this.psName);
        parcel.writeString(this.psAllowedTrips);
        parcel.writeString(this.pdChequeNo);
        parcel.writeString(this.pdChequeDate);
        parcel.writeString(this.pdChequeAmount);
        parcel.writeString(this.pdPaymentStatus);
        parcel.writeString(this.psId);

    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Vehicle objects from an
     * Intent extra or a parcelled list.
     */
    public static final Parcelable.Creator<Vehicle> CREATOR = new VehicleCreator();

}
