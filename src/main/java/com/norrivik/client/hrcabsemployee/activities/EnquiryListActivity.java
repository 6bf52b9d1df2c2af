/*
 * Shows enquiries for the stored reg_id in a pull-to-refresh list, loaded page by page from a
 * form-encoded POST endpoint. onCreate binds views, sets up the toolbar and listeners, then calls
 * checkConnectionAndLoad. That method either shows the no-connection layout or builds the
 * RecyclerView and requests the current page. The response callback, scroll listener and
 * retry-dialog listener each receive this activity and share its list, adapter and paging fields.
 * The floating button opens the add-enquiry screen, and a successful activity result triggers a
 * reload.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import app.adapter.EnquiryAdapter;
import app.model.EnquiryItem;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.NetworkUtils;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class EnquiryListActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    Button btnRetry;
    FloatingActionButton fab_add_enquiry;
    LinearLayout noConnectionLayout;
    RelativeLayout noRecordLayout;
    ProgressBar progressBar_endless;
    ProgressBar progress_view;
    RecyclerView rv_enquiry_list;
    static int selectedId = 0;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_enquiry_list_count;
    /**
     * Backing list handed to the adapter; it is cleared in place and not reassigned here, so the
     * adapter keeps reading the same instance.
     */
    List<EnquiryItem> enquiries = new ArrayList<>();
    EnquiryAdapter enquiryAdapter;
    private int lastPage = 0;
    /**
     * Page requested next; starts at 1 and is set back to 1 by onRefresh, together with
     * scrollOffset back to 0.
     */
    int currentPage = 1;
    int scrollOffset = 0;
    int loadedCount = 0;

    /**
     * Retrofit service whose three form fields are all sent as strings.
     */
    public interface EnquiryApi {
        @POST("/mobile_app/Enquiry/getEnquiryById")
        @FormUrlEncoded
        Call<ResponseBody> fetchEnquiries(@Field("sToken") String token, @Field("page") String page, @Field("emp_id") String empId);
    }

    final void loadEnquiries(int page) {
        // Marks the list as refreshing before the request is sent.
        swipeRefreshLayout.setRefreshing(true);
        // Each call builds a new Retrofit instance and service.
        EnquiryApi api = ApiFactory.createRetrofit("https://backend.example").create(EnquiryApi.class);
        // Concatenating with the empty string converts the stored token and the page number to
        // strings.
        Call<ResponseBody> call = api.fetchEnquiries(
            "" + PrefsHelper.getPreference(this, "sToken"),
            "" + page,
            PrefsHelper.getPreference(this, "reg_id")
        );
        // enqueue runs the request asynchronously; on Android, Retrofit delivers the callback on
        // the main thread, where it may update the views.
        call.enqueue(new EnquiryListResponseCallback(this));
    }

    final void showRetryDialog() {
        // Any exception from building or showing the dialog is caught and ignored, so the activity
        // carries on without the dialog.
        try {
            // Not cancelable, so the dialog can be left only through its Retry button.
            new AlertDialog.Builder(this).setMessage("Data is not Loaded...Please Retry")
                .setPositiveButton("Retry", new EnquiryListDialogClickListener(this))
                .setCancelable(false).show();
        } catch (Exception e) {
        }
    }

    final void checkConnectionAndLoad() {
        // onCreate, the retry button and a successful activity result all reach loading through
        // this check.
        if (NetworkUtils.isNetworkAvailable(this)) {
            noConnectionLayout.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.GONE);
            setupListeners();
        } else {
            noConnectionLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupListeners() {
        fab_add_enquiry.setOnClickListener(this);
        setupRecyclerView();
    }

    /**
     * Each call creates a fresh adapter over the shared list, attaches the scroll listener, clears
     * the list and requests currentPage. currentPage is not reset here, so the request uses
     * whatever page the field currently holds.
     */
    private void setupRecyclerView() {
        // Looks up again the view that ButterKnife has already bound to this field.
        rv_enquiry_list = findViewById(R.id.rv_enquiry_list);
        rv_enquiry_list.setLayoutManager(new LinearLayoutManager(this));
        enquiryAdapter = new EnquiryAdapter(this, enquiries);
        rv_enquiry_list.setAdapter(enquiryAdapter);
        rv_enquiry_list.setOnScrollListener(new EnquiryListScrollListener(this));
        enquiries.clear();
        loadEnquiries(currentPage);
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.enquiries);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Registered in onCreate as the refresh handler. With items shown, it returns early unless
     * findFirstVisibleItemPosition() is 0; both other paths reset paging to page 1, offset 0,
     * before reloading.
     */
    @Override
    public void onRefresh() {
        if (enquiries.size() != 0) {
            if (((LinearLayoutManager) rv_enquiry_list.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
                return;
            }
            swipeRefreshLayout.setRefreshing(true);
            enquiries.clear();
            enquiryAdapter.notifyDataSetChanged();
            currentPage = 1;
            scrollOffset = 0;
        } else {
            swipeRefreshLayout.setRefreshing(false);
            scrollOffset = 0;
            currentPage = 1;
        }
        loadEnquiries(currentPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result triggers a reload.
        if (resultCode == RESULT_OK) {
            checkConnectionAndLoad();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always lands on MainActivity, which is started explicitly before this activity
        // finishes.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (view.getId() == R.id.fab_add_enquiry) {
            Bundle bundle = new Bundle();
            intent = new Intent(this, AddEnquiryActivity.class);
            // Passes type 1 in the extras. The screen is opened with startActivity, so its result
            // does not reach onActivityResult.
            bundle.putInt("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        if (view.getId() == R.id.btnRetry) {
            checkConnectionAndLoad();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_enquiry_list);
        // Fills the view fields through EnquiryListActivity_ViewBinding; this must run before any
        // of those fields is used below.
        ButterKnife.bind(this);
        setupToolbar();
        btnRetry.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        checkConnectionAndLoad();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's up arrow is handled here, and it behaves like Back.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
