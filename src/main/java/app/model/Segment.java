/*
 * Holds a segment's id, name, image, seating capacity and luggage limit, all as strings. An
 * instance is built from explicit values, from a JSON object, or from a Parcel. writeToParcel and
 * the Parcel constructor handle the five fields in the same order, and CREATOR is a SegmentCreator
 * instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Segment implements Parcelable
{
    private String segmentId;
    private String segmentName;
    private String segmentImage;
    private String seatingCapacity;
    private String luggageLimit;

    public Segment(String segmentId, String segmentName, String segmentImage, String seatingCapacity, String luggageLimit)
    {
        this.segmentId = segmentId;
        this.segmentName = segmentName;
        this.segmentImage = segmentImage;
        this.seatingCapacity = seatingCapacity;
        this.luggageLimit = luggageLimit;
    }

    /**
     * Keys are read in sequence, and a missing one makes getString throw; the catch only prints
     * it, so that field and every later one stay null. For example, without segment_image,
     * segmentId and segmentName are set and the other three fields are null.
     */
    public Segment(JSONObject jsonObject)
    {
        try
        {
            segmentId = jsonObject.getString("segment_id");
            segmentName = jsonObject.getString("segment_name");
            segmentImage = jsonObject.getString("segment_image");
            seatingCapacity = jsonObject.getString("segment_seating_capacity");
            luggageLimit = jsonObject.getString("segment_luggage_limit");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public String getSegmentId()
    {
        return segmentId;
    }

    public String getSegmentImage()
    {
        return segmentImage;
    }

    public String getSegmentLuggageLimit()
    {
        return luggageLimit;
    }

    public String getSegmentName()
    {
        return segmentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSegmentSeatingCapacity()
    {
        return seatingCapacity;
    }

    /**
     * Writes the five fields in the order the Parcel constructor reads them back; changing one
     * order without the other swaps values between fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(segmentId);
        parcel.writeString(segmentName);
        parcel.writeString(segmentImage);
        parcel.writeString(seatingCapacity);
        parcel.writeString(luggageLimit);
    }

    /**
     * Reads positionally, matching writeToParcel field for field.
     */
    protected Segment(Parcel parcel)
    {
        segmentId = parcel.readString();
        segmentName = parcel.readString();
        segmentImage = parcel.readString();
        seatingCapacity = parcel.readString();
        luggageLimit = parcel.readString();
    }

    public static final Parcelable.Creator<Segment> CREATOR = new SegmentCreator();
}
