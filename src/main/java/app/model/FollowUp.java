package app.model;

import org.json.JSONObject;

/**
 * One follow-up of an enquiry: its number, date and text (ef_follow_up_count, ef_follow_up_date,
 * ef_follow_up). Missing keys read as "".
 */
public class FollowUp
{
    private String followUpNumber;
    private String followUpDate;
    private String followUp;

    public FollowUp(JSONObject jsonObject)
    {
        followUpNumber = jsonObject.optString("ef_follow_up_count");
        followUpDate = jsonObject.optString("ef_follow_up_date");
        followUp = jsonObject.optString("ef_follow_up");
    }

    public String getFollowUpNumber()
    {
        return followUpNumber;
    }

    public String getFollowUpDate()
    {
        return followUpDate;
    }

    public String getFollowUp()
    {
        return followUp;
    }

    public String getFollowUpText()
    {
        return followUp;
    }
}
