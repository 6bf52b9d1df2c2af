/*
 * Shows a paged vendor list fetched from the server, with pull-to-refresh, endless scrolling, text
 * search and a state and city filter dialog. On each resume it checks the network, rebuilds the
 * RecyclerView around the shared vendors list and requests page 1. VendorListCallback and
 * VendorSearchCallback append each page to that list and store the server's remaining count, which
 * EndlessScrollListener reads before asking for the next page. The page, remaining, searchQuery
 * and cityId fields, together with the static isSearching flag, are the paging state that the
 * listeners and callbacks in this package read and reset directly.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.NetworkUtils;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OwnerAdapter;
import app.adapter.VendorAdapter;
import app.model.Operator;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class VendorListActivity extends AppCompatActivity implements OwnerAdapter.Refreshable, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Top visible row, written by EndlessScrollListener on each scroll state change; being static,
     * it is shared by every instance.
     */
    static int firstVisibleItem = 0;
    /**
     * Static flag that picks the search endpoint over the plain list for later pages;
     * SearchQueryListener sets it and a refresh clears it.
     */
    public static boolean isSearching = false;
    Button btnRetry;
    /**
     * Holds only the latest search request so loadSearchPage can cancel it; plain list requests
     * are never stored here.
     */
    Call<ResponseBody> call;
    Spinner citySpinner;
    ArrayAdapter<String> cityAdapter;
    /**
     * City IDs and names are parallel lists for the filter dialog; StateSelectListener clears both
     * before fetching a state's cities.
     */
    List<String> cityIds = new ArrayList<>();
    List<String> cityNames = new ArrayList<>();
    /**
     * City sent with every search request; a refresh sets it back to 0.
     */
    int cityId = 0;
    VendorAdapter adapter;
    FloatingActionButton fab_add_owner;
    LinearLayout noConnectionLayout;
    RelativeLayout noRecordLayout;
    ProgressBar progressBar_endless;
    ProgressBar progress_view;
    private RecyclerView recyclerView;
    String searchQuery = "";
    SwipeRefreshLayout swipeRefreshLayout;
    Spinner stateSpinner;
    ArrayAdapter<String> stateAdapter;
    /**
     * Indexed by the state spinner position in StateSelectListener.
     */
    List<String> stateIds = new ArrayList<>();
    List<String> stateNames = new ArrayList<>();
    TextView tv_owner_list_count;
    /**
     * Mode read from the launching intent's "type" extra, 0 when there is no extra; it picks the
     * title and is handed to the adapter.
     */
    private int type = 0;
    /**
     * Page numbers start at 1; the scroll listener increments this, and refresh, setup and each
     * new query reset it to 1.
     */
    int page = 1;
    /**
     * Rows the server still has to send; paging stops at 0, and it is zeroed before page 1 so
     * scrolling cannot ask for page 2 before a reply arrives.
     */
    int remaining = 0;
    /**
     * Server total from the plain list endpoint, shown in the count label.
     */
    int vendorCount = 0;
    /**
     * Backing list shared with the adapter; callbacks append to it and then notify the adapter.
     */
    List<Operator> vendors = new ArrayList<>();

    /**
     * Form-encoded POST endpoints; each sends the stored sToken preference as its first field.
     */
    public interface VendorApi {
        @FormUrlEncoded
        @POST("/getStateCityList")
        Call<ResponseBody> fetchStateCityList(@Field("sToken") String token, @Field("state_id") String stateId, @Field("type") String type);

        @FormUrlEncoded
        @POST("/getVendorList")
        Call<ResponseBody> fetchVendorList(@Field("sToken") String token, @Field("page") String page, @Field("op_created_by") String createdBy);

        @FormUrlEncoded
        @POST("/employeeSearch")
        Call<ResponseBody> searchEmployees(@Field("sToken") String token, @Field("page") String page, @Field("type") int type, @Field("reg_type") String regType, @Field("query_text") String queryText, @Field("city_id") int cityId, @Field("created_by") String createdBy);
    }

    private void setupSearchView(SearchView view) {
        view.setOnQueryTextListener(new SearchQueryListener(this));
    }

    /**
     * Shows a progress dialog and requests the state and city list, giving the callback the dialog
     * and state ID. The filter dialog passes "0", "0"; a state pick passes that state's ID with
     * "1".
     */
    void fetchStateCities(String stateId, String type) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.show();
        ApiFactory.createRetrofit("https://api.example").create(VendorApi.class)
                .fetchStateCityList("" + PrefsHelper.getPreference(this, "sToken"), stateId, type)
                .enqueue(new VendorListLocationCallback(this, dialog, stateId));
    }

    final void loadSearchPage(int page) {
        // Cancelling the previous search means a slower reply to an older keystroke goes to
        // onFailure and cannot append stale rows.
        Call<ResponseBody> call = this.call;
        if (call != null) {
            call.cancel();
        }
        this.swipeRefreshLayout.setRefreshing(true);
        // The search sends type 4 (vendors) and reg_type Employee, with the stored reg_id as
        // created_by.
        this.call = ApiFactory.createRetrofit("https://api.example").create(VendorApi.class)
                .searchEmployees("" + PrefsHelper.getPreference(this, "sToken"), page + "", 4, "Employee", this.searchQuery, this.cityId, PrefsHelper.getPreference(this, "reg_id"));
        this.call.enqueue(new VendorSearchCallback(this));
    }

    final void loadVendorPage(int page) {
        Log.d("call", "call=> ");
        // Each page is appended; refresh and setup empty the list before asking for page 1.
        this.swipeRefreshLayout.setRefreshing(true);
        // This request is not kept in call, so no later load cancels it.
        ApiFactory.createRetrofit("https://api.example").create(VendorApi.class)
                .fetchVendorList("" + PrefsHelper.getPreference(this, "sToken"), page + "", PrefsHelper.getPreference(this, "reg_id")).enqueue(new VendorListCallback(this));
    }

    /**
     * The dialog cannot be cancelled, so it closes only through Retry; any exception while
     * building or showing it is swallowed.
     */
    final void showRetryDialog() {
        try {
            new AlertDialog.Builder(this).setMessage("Data is not Loaded...Please Retry").setPositiveButton("Retry", new RetryClickListener(this)).setCancelable(false).show();
        } catch (Exception e) {
        }
    }

    /**
     * Runs on every onResume and retry. Each run rebuilds the adapter and reloads from page 1.
     */
    final void checkConnectionAndLoad() {
        // Without a connection, only the no-connection layout is shown and nothing is requested;
        // btnRetry calls this method again.
        if (NetworkUtils.isNetworkAvailable(this)) {
            this.noConnectionLayout.setVisibility(View.GONE);
            this.noRecordLayout.setVisibility(View.GONE);
            setupListeners();
            return;
        }
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    private void setupListeners() {
        this.fab_add_owner.setOnClickListener(this);
        setupRecyclerView();
    }

    /**
     * Each run builds a new adapter over the same vendors list and replaces the scroll listener,
     * so repeated resumes do not stack listeners. Paging is then reset and page 1 requested.
     */
    private void setupRecyclerView() {
        this.recyclerView = findViewById(R.id.rv_owner_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new VendorAdapter(this, vendors, this.type);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setOnScrollListener(new EndlessScrollListener(this));
        this.vendors.clear();
        page = 1;
        remaining = 0;
        loadVendorPage(page);
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Vendor List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Pull-to-refresh always leaves search and the city filter and reloads page 1 of the plain
     * list. With an empty list it only resets paging, and loadVendorPage switches the spinner back
     * on.
     */
    @Override
    public void onRefresh() {
        isSearching = false;
        cityId = 0;
        if (this.vendors.size() != 0) {
            // Only reload when the list is scrolled to the top
            if (((LinearLayoutManager) this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
                return;
            }
            this.swipeRefreshLayout.setRefreshing(true);
            this.vendors.clear();
            this.adapter.notifyDataSetChanged();
            this.page = 1;
            this.remaining = 0;
        } else {
            this.swipeRefreshLayout.setRefreshing(false);
            this.remaining = 0;
            this.page = 1;
        }
        loadVendorPage(this.page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_list);
        // Fills the eight bound view fields through VendorListActivity_ViewBinding; it must run
        // before btnRetry and swipeRefreshLayout are used below.
        ButterKnife.bind(this);
        setupToolbar();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            this.type = b.getInt("type");
            // Type 2 gets the vendor title, 3 the select-vendor title; any other value keeps
            // "Vendor List".
            int i = this.type;
            if (i != 2) {
                if (i == 3) {
                    getSupportActionBar().setTitle(R.string.select_vendor);
                }
            } else {
                getSupportActionBar().setTitle(R.string.vendor);
            }
        }
        this.btnRetry.setOnClickListener(this);
        this.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The search menu item's action view receives SearchQueryListener; the cast needs that
        // item to declare a SearchView.
        setupSearchView((SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search)));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.filter:
                getCitySpinnerDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkConnectionAndLoad();
    }

    /**
     * The spinners are kept in fields so StateSelectListener and the location callback can reach
     * them. The dialog cannot be cancelled, so only OK and Cancel close it. Loading starts with
     * fetchStateCities("0", "0").
     */
    public void getCitySpinnerDialog(){
        final Dialog dialog = new Dialog(this, R.style.MaterialDialog);
        dialog.setContentView(R.layout.dialog_select_city);
        dialog.setCancelable(false);
        this.stateSpinner = dialog.findViewById(R.id.sp_select_state);
        this.citySpinner = dialog.findViewById(R.id.sp_select_city);
        Button btnCancel = dialog.findViewById(R.id.btn_cancle);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        this.stateSpinner.setOnItemSelectedListener(new StateSelectListener(this));
        btnOk.setOnClickListener(new VendorListFilterListener(this, dialog));
        btnCancel.setOnClickListener(new VendorListDismissListener(this, dialog));
        // A full-size dialog anchored to the bottom.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The dialog style resource is reused as the window animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialog;
        dialog.show();
        fetchStateCities("0", "0");
    }

    /**
     * The two checks are independent: the FAB opens CreateUpdateVendorActivity with type 1, and
     * the retry button rechecks the network and reloads.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_add_owner) {
            Bundle b = new Bundle();
            Intent intent = new Intent(this, CreateUpdateVendorActivity.class);
            b.putInt("type", 1);
            intent.putExtras(b);
            startActivity(intent);
        }
        if (v.getId() == R.id.btnRetry) {
            checkConnectionAndLoad();
        }
    }
}
