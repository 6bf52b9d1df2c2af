/*
 * Retrofit callback for a document delete request. It parses the JSON reply, removes the row on
 * success and shows the server's reason as a toast. The adapter's progress dialog is dismissed on
 * every outcome.
 */
package app.adapter;

import android.util.Log;
import android.widget.Toast;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DeleteResponseCallback implements Callback<ResponseBody> {
    final DocumentAdapter adapter;
    /**
     * Index captured when the request was sent; it is used as-is when the reply arrives.
     */
    final int position;

    DeleteResponseCallback(DocumentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        adapter.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            String jsonData = response.body().string();
            Log.d("my_tag", "onResponse: " + jsonData);
            JSONObject jsonObject = new JSONObject(jsonData);
            // Both keys are required: a missing one throws JSONException, which skips the toast
            // but still dismisses the dialog.
            boolean result = jsonObject.getBoolean("result");
            String reason = jsonObject.getString("reason");
            if (result) {
                // Example: a reply {"result":true,"reason":"Deleted"} removes the row at position,
                // toasts Deleted and reloads the list.
                adapter.hideItem(position);
                adapter.documents.remove(position);
                Toast.makeText(adapter.context, reason, Toast.LENGTH_SHORT).show();
                adapter.reloadList();
            } else {
                Toast.makeText(adapter.context, reason, Toast.LENGTH_SHORT).show();
            }
            adapter.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            adapter.progressDialog.dismiss();
        } catch (Exception e) {
            // an unreadable or missing body leaves the row, and the dialog closes
            adapter.progressDialog.dismiss();
        }
    }
}
