package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.List;

/**
 * One uploaded document image: doc_id (used to delete it), doc_file_name (the stored file, under
 * the screen's base URL), doc_image_name (the name it was uploaded under), doc_url (a full URL
 * when the server gives one) and doc_status ("0" for one not stored yet). Missing keys read as "".
 */
public class DocumentImage implements Parcelable
{
    private String id;
    private String fileName;
    private String imageName;
    private String documentUrl;
    private String status;

    public DocumentImage(JSONObject jsonObject)
    {
        id = jsonObject.optString("doc_id");
        fileName = jsonObject.optString("doc_file_name");
        imageName = jsonObject.optString("doc_image_name");
        documentUrl = jsonObject.optString("doc_url");
        status = jsonObject.optString("doc_status");
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected DocumentImage(Parcel parcel)
    {
        id = parcel.readString();
        fileName = parcel.readString();
        imageName = parcel.readString();
        documentUrl = parcel.readString();
        status = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(fileName);
        parcel.writeString(imageName);
        parcel.writeString(documentUrl);
        parcel.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId()
    {
        return id;
    }

    public String getFileName()
    {
        return fileName;
    }

    public String getImageName()
    {
        return imageName;
    }

    /**
     * Never null: "" when the server gave no full URL.
     */
    public String getDocumentUrl()
    {
        return documentUrl;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * The file name of the first document of a kind, which a profile's image of that kind stands
     * for; "" when there is none.
     */
    public static String firstFileName(List<DocumentImage> documents)
    {
        return documents.isEmpty() ? "" : documents.get(0).getFileName();
    }

    public static final Parcelable.Creator<DocumentImage> CREATOR = new DocumentImageCreator();
}
