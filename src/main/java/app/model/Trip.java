/*
 * Holds a trip id and type, set directly or read from a JSON object.
 */
package app.model;

import org.json.JSONObject;

public class Trip
{
    private String tripId;
    private String tripType;

    public Trip(String tripId, String tripType)
    {
        this.tripId = tripId;
        this.tripType = tripType;
    }

    public Trip(JSONObject jsonObject)
    {
        try
        {
            // Any exception from either key is caught and ignored, leaving the unread fields null.
            this.tripId = ""+jsonObject.getString("trip_id");
            this.tripType = ""+jsonObject.getString("trip_type");
        }
        catch (Exception e)
        {

        }
    }

    public String getTripId()
    {
        return this.tripId;
    }
}
