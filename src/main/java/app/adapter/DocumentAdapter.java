/*
 * Shows one kind of document as square thumbnails and, when the adapter is editable, lets the user
 * delete a stored document through the server. onBindViewHolder resolves each image link and sends
 * thumbnail taps to DocumentClickListener. When editable, it gives the menu button an
 * ItemStatusClickListener built with the document and its position. changeStatus passes that
 * position to ConfirmDeleteListener. deleteItem posts the delete and hands the same position to
 * DeleteResponseCallback. hideItem and reloadList only notify RecyclerView and never touch the
 * documents list.
 */
package app.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import java.util.ArrayList;

import app.model.DocumentImage;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A horizontal strip of one kind of document (documentType) of a profile. A thumbnail opens the
 * document; when editable, the row's menu button asks to delete the stored document.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {
    Context context;
    String baseUrl;
    ArrayList<DocumentImage> documents;
    int documentType;
    ProgressDialog progressDialog;
    private final boolean editable;

    public DocumentAdapter(Context context, int documentType, String baseUrl, ArrayList<DocumentImage> documents, boolean editable) {
        this.context = context;
        this.documentType = documentType;
        this.baseUrl = baseUrl;
        this.documents = documents;
        this.editable = editable;
        // One dialog is built per adapter and shared by every delete; deleteItem only shows it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
    }

    /**
     * This is a form-encoded POST of the session token and the document's doc_id. The leading
     * slash makes Retrofit resolve the path from the host root.
     */
    public interface DocumentApi {
        @FormUrlEncoded
        @POST("/deleteDocument")
        Call<ResponseBody> deleteDocument(@Field("sToken") String sToken, @Field("doc_id") String docId);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DocumentViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_document_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        DocumentImage document = documents.get(position);
        // Example: with doc_url empty, baseUrl B and doc_file_name a.jpg, the link is B followed
        // by a.jpg. A non-empty doc_url is used as it is.
        String link = !document.getDocumentUrl().equalsIgnoreCase("") ? document.getDocumentUrl() : baseUrl + document.getFileName();
        ImageDialogs.loadSquareImage(context, link, holder.documentImage);
        holder.documentImage.setOnClickListener(new DocumentClickListener(this, document));
        // Both branches set visibility and listener because a recycled holder keeps whatever an
        // earlier row left on it; null clears an old delete listener.
        holder.menuButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.menuButton.setOnClickListener(editable ? new ItemStatusClickListener(this, document, position) : null);
    }

    /**
     * Asks before deleting the stored document at this position.
     */
    void changeStatus(int position) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.delete_document)
                .setPositiveButton(R.string.delete, new ConfirmDeleteListener(this, position))
                .setNegativeButton(R.string.cancel, new CancelDialogListener(this))
                .show();
    }

    void deleteItem(int position) {
        progressDialog.show();
        // documents.get(position) is read while the request is built, so position must be a valid
        // index at this moment. The token is the stored sToken preference.
        ApiFactory.createRetrofit("http://fleet.example").create(DocumentApi.class)
                .deleteDocument("" + PrefsHelper.getPreference(context, "sToken"), documents.get(position).getId())
                .enqueue(new DeleteResponseCallback(this, position));
    }

    void hideItem(int position) {
        // This only notifies. The entry must already be out of documents, because getItemCount
        // reads its size and RecyclerView checks the count after a removal.
        notifyItemRemoved(position);
    }

    void reloadList() {
        notifyDataSetChanged();
    }

    void updatePosition(int position) {
    }

    public interface ItemActionListener {
        void onItemAction(int documentType, int position, View anchor);
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        ImageView documentImage;
        ImageView menuButton;

        /**
         * Looks up both views once per inflated row, so every later bind reuses them.
         */
        public DocumentViewHolder(View itemView) {
            super(itemView);
            documentImage = itemView.findViewById(R.id.iv_document);
            menuButton = itemView.findViewById(R.id.img_menu);
        }
    }
}
