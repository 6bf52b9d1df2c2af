/*
 * Lists drivers in a RecyclerView. It loads page 1 of the driver list from the backend whenever
 * the screen resumes with a network connection, and replaces it with search results when the user
 * types a query or confirms a state and city in the filter dialog. Every load resets page and
 * pageOffset, clears drivers and enqueues a Retrofit call whose callback object
 * (DriverListCallback, DriverSearchCallback or StateCityCallback) receives this activity. Views
 * are injected by the ButterKnife binding in onCreate, except the RecyclerView, which
 * setupRecyclerView looks up itself. Pull-to-refresh and the retry dialog both start over from
 * page 1 of the plain list.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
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

import app.adapter.DriverAdapter;
import app.model.Driver;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class DriverListActivity extends AppCompatActivity implements DriverAdapter.DriverItemMarker, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    RecyclerView driverRecyclerView;
    FloatingActionButton fab_add_driver;
    LinearLayout noConnectionLayout;
    RelativeLayout noRecordLayout;
    ProgressBar progressBar_endless;
    ProgressBar progress_view;
    SwipeRefreshLayout swipeRefreshLayout;
    Button btnRetry;
    DriverAdapter driverAdapter;
    /**
     * Backing list handed to each DriverAdapter this class builds; every fresh load clears it and
     * calls notifyDataSetChanged before fetching page 1.
     */
    List<Driver> drivers = new ArrayList<>();
    TextView tv_driver_list_count;

    /**
     * Static, so one value is shared by every instance of this activity; this class sets it true
     * when a search or city filter starts and false when a pull-to-refresh begins.
     */
    public static boolean isRefreshing;

    /**
     * Form-encoded POST endpoints that all send the stored sToken preference; each path starts
     * with a slash, so Retrofit resolves it against the host of the base URL and drops any path in
     * that URL.
     */
    public interface DriverApi {
        @POST("/getDriverList")
        @FormUrlEncoded
        Call<ResponseBody> getDriverList(@Field("sToken") String sToken ,
                            @Field("page") String page,
                            @Field("prof_created_by") String empId);

        @POST("/getStateCityList")
        @FormUrlEncoded
        Call<ResponseBody> getStateCityList(@Field("sToken") String sToken,
                                  @Field("state_id") String stateId,
                                  @Field("type") String type);

        @POST("/employeeSearch")
        @FormUrlEncoded
        Call<ResponseBody> searchEmployees(@Field("sToken") String sToken,
                            @Field("page") String page,
                            @Field("type") int selection,
                            @Field("reg_type") String driver,
                            @Field("query_text") String enteredvalue,
                            @Field("city_id") int city_id,
                            @Field("created_by") String empId);

    }

    /**
     * Most recent search request, kept so searchDrivers can cancel it before starting the next
     * one.
     */
    private Call<ResponseBody> searchCall;

    private void setupSearchView(SearchView searchView) {
        // Submit and text change do the same work, so each keystroke of a non-blank query starts a
        // fresh page-1 search; a blank or whitespace-only query does nothing, so clearing the box
        // leaves the last results on screen.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query != null && !query.trim().isEmpty()){
                    isRefreshing = true;
                    swipeRefreshLayout.setRefreshing(true);
                    pageOffset = 0;
                    page = 1;
                    progressBar_endless.setVisibility(View.VISIBLE);
                    searchQuery = query;
                    // searchDrivers only enqueues the request, so the list is cleared here before
                    // any response can be delivered on the main thread.
                    searchDrivers(page);
                    drivers.clear();
                    driverAdapter.notifyDataSetChanged();
                }
                // Returning false leaves SearchView's default handling of the submit in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (query != null && !query.trim().isEmpty()){
                    isRefreshing = true;
                    swipeRefreshLayout.setRefreshing(true);
                    pageOffset = 0;
                    page = 1;
                    progressBar_endless.setVisibility(View.VISIBLE);
                    searchQuery = query;
                    searchDrivers(page);
                    drivers.clear();
                    driverAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    Spinner stateSpinner, citySpinner;
    ArrayAdapter<String> stateAdapter, cityAdapter;

    List<String> stateNames = new ArrayList<String>();
    List<String> cityNames = new ArrayList<String>();
    List<String> stateIds = new ArrayList<>();
    static int pageLimit;
    public void getCitySpinnerDialog() {
        final Dialog dialog = new Dialog(this, R.style.MaterialDialog);
        dialog.setContentView(R.layout.dialog_select_city);
        dialog.setCancelable(false);
        stateSpinner = dialog.findViewById(R.id.sp_select_state);
        citySpinner = dialog.findViewById(R.id.sp_select_city);
        Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        stateSpinner.setOnItemSelectedListener(new CustomCityItemSelectedListener());
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the value this code uses for no city; it is reset first so an empty city
                // list cannot carry over an earlier selection.
                cityId = 0;
                swipeRefreshLayout.setRefreshing(true);
                pageOffset = 0;
                page = 1;
                progressBar_endless.setVisibility(View.VISIBLE);
                // With no cities loaded the query becomes "all"; otherwise the current searchQuery
                // is kept and sent together with the chosen city id, for example the text "ra"
                // plus that city's id.
                if (cityIds.isEmpty()) {
                    searchQuery = "all";
                } else {
                    // cityIds must hold one numeric string per city spinner entry, in the same
                    // order, because the spinner position indexes it directly; a non-numeric entry
                    // makes Integer.parseInt throw NumberFormatException.
                    cityId = Integer.parseInt(cityIds.get(citySpinner.getSelectedItemPosition()));
                }
                isRefreshing = true;
                searchDrivers(page);
                drivers.clear();
                driverAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialog;
        dialog.show();
        // The first state/city request runs after the dialog is shown and sends "0" for both state
        // id and type; later state selections send the chosen id with type "1".
        fetchStateCities("0", "0");
    }
    /**
     * City ids for the city spinner, indexed by its selected position when OK is pressed; cleared
     * whenever a state is selected.
     */
    List<String> cityIds = new ArrayList<>();
    int cityId = 0;
    /**
     * Each call shows its own ProgressDialog and hands it, with the requested state id, to
     * StateCityCallback; enqueue returns at once.
     */
    private void fetchStateCities(String stateId, String type) {
        final ProgressDialog progressDialog = new ProgressDialog(DriverListActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        ApiFactory.createRetrofit("https://backend.example")
                .create(DriverApi.class)
                .getStateCityList(String.valueOf(PrefsHelper.getPreference(DriverListActivity.this, "sToken")), stateId, type)
                .enqueue(new StateCityCallback(this, progressDialog, stateId));
    }
    /**
     * stateIds must line up with the state spinner's entries, because the selected position is
     * used as its index.
     */
    public class CustomCityItemSelectedListener implements AdapterView.OnItemSelectedListener{

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            Log.d("Selected", "---"+parent.getItemAtPosition(pos));
            selectedIndex = pos;
            // The city lists are emptied before the new request, so the previous state's cities
            // are not left selectable.
            cityIds.clear();
            cityNames.clear();
            if (cityAdapter != null) {
                cityAdapter.notifyDataSetChanged();
            }
            fetchStateCities(stateIds.get(pos), "1");
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }

    }

    /**
     * Requests one page of the full driver list, sending the stored reg_id as prof_created_by;
     * unlike searches, these calls are not kept, so a later fetch or search does not cancel them.
     */
    final void fetchDrivers(int page){
        swipeRefreshLayout.setRefreshing(true);
        ApiFactory.createRetrofit("https://backend.example")
                .create(DriverApi.class)
                .getDriverList(String.valueOf(PrefsHelper.getPreference(DriverListActivity.this, "sToken")), String.valueOf(page), PrefsHelper.getPreference(DriverListActivity.this, "reg_id"))
                .enqueue(new DriverListCallback(this));
    }

    /**
     * Cancels any earlier search before enqueuing the next one, so a request from an earlier
     * keystroke cannot complete after a later one. The query is sent with page, the current
     * searchQuery and cityId, the fixed selection value 2 and reg_type "Employee".
     */
    final void searchDrivers(int page){
        if (searchCall != null)
            searchCall.cancel();
        swipeRefreshLayout.setRefreshing(true);
        searchCall = ApiFactory.createRetrofit("https://backend.example")
                .create(DriverApi.class)
                .searchEmployees(String.valueOf(PrefsHelper.getPreference(DriverListActivity.this, "sToken")),
                        String.valueOf(page),
                        2,
                        "Employee",
                        searchQuery,
                        cityId,
                        PrefsHelper.getPreference(DriverListActivity.this, "reg_id"));
        searchCall.enqueue(new DriverSearchCallback(this));
    }

    final void showRetryDialog(){
        try {
            new AlertDialog.Builder(DriverListActivity.this)
                    .setMessage("Data is not Loaded...Please Retry")
                    .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // A retry restarts from page 1; checkConnectionAndLoad then rebuilds
                            // the adapter and fetches again, or shows the no-connection layout if
                            // the device is still offline.
                            page = 1;
                            checkConnectionAndLoad();
                        }
                    })
                    .setCancelable(false)
                    .show();
        } catch (Exception ex){
            // the dialog can not be shown, nothing to do
        }
    }

    /**
     * Runs on every onResume and on each retry, so each return to this screen rebuilds the list
     * from page 1; when offline, the list and listeners stay as they were.
     */
    final void checkConnectionAndLoad(){
        if(NetworkUtils.isNetworkAvailable(this)){
            noConnectionLayout.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.GONE);
            setupListeners();
        } else {
            noConnectionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The add button only gets its listener here, so it does nothing until a check finds the
     * network available.
     */
    private void setupListeners(){
        fab_add_driver.setOnClickListener(this);
        setupRecyclerView();
    }

    /**
     * Builds a new DriverAdapter on every call, using listType, which onCreate has already set by
     * the time onResume first reaches this method.
     */
    private void setupRecyclerView(){
        driverRecyclerView = findViewById(R.id.rv_driver_list);
        driverRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        driverAdapter = new DriverAdapter(this, drivers, listType);
        driverRecyclerView.setAdapter(driverAdapter);
        driverRecyclerView.setOnScrollListener(
                new DriverListScrollListener(DriverListActivity.this));
        // The list is cleared and page and pageOffset are reset before the fetch, so loading
        // always starts from an empty list at page 1.
        drivers.clear();
        driverAdapter.notifyDataSetChanged();
        page = 1;
        pageOffset = 0;
        fetchDrivers(page);
    }

    private void setupToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.drivers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads the plain list through fetchDrivers, even when a search
        // or city filter produced the current rows; searchQuery and cityId keep their values.
        isRefreshing = false;
        if (drivers.size() != 0){
            int firstItemPos = ((LinearLayoutManager) driverRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // When the list is not scrolled to its first item, the refresh is ignored and nothing
            // is fetched.
            if (firstItemPos != 0){
                return;
            }
            swipeRefreshLayout.setRefreshing(true);
            drivers.clear();
            driverAdapter.notifyDataSetChanged();
            page = 1;
            pageOffset = 0;
        } else {
            // With an empty list the indicator is switched off here, but fetchDrivers switches it
            // back on straight away.
            swipeRefreshLayout.setRefreshing(false);
            pageOffset = 0;
            page = 1;
        }
        fetchDrivers(page);
    }

    @Override
    public void onClick(View v) {
        // These are two separate ifs rather than else-if, but the ids differ, so at most one
        // branch runs. The editor is sent type 1, while the profile screen's edit action sends 2.
        if (v.getId() == R.id.fab_add_driver) {
            Bundle extras = new Bundle();
            Intent createDriverIntent = new Intent(DriverListActivity.this, CreateUpdateDriverActivity.class);
            extras.putInt("type", 1);
            createDriverIntent.putExtras(extras);
            startActivity(createDriverIntent);
        }if(v.getId() == R.id.btnRetry){
            checkConnectionAndLoad();
        }
    }

    /**
     * Read from the launching intent's "type" extra; it stays 0 when there are no extras, and
     * Bundle.getInt also returns 0 when the key is absent.
     */
    private int listType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_list);
        Bundle bundle = getIntent().getExtras();
        // ButterKnife.bind must follow setContentView, because the generated binding looks the
        // views up in that content; btnRetry and swipeRefreshLayout are null until it runs.
        ButterKnife.bind(this);
        btnRetry.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        setupToolbar();
        if (bundle != null){
            listType = bundle.getInt("type");
        }
    }

    /**
     * Page numbers start at 1 and are sent as strings; pageOffset is reset to 0 together with page
     * whenever a load starts over.
     */
    int page = 1;
    int pageOffset = 0;
    int selectedIndex = 0;
    /**
     * Starts empty; it is set by the search box, or to "all" when the filter is confirmed with no
     * cities loaded.
     */
    String searchQuery = "";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The SearchView is the menu item's action view, and it is tied to this activity's
        // searchable configuration before its listeners are attached.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        setupSearchView(searchView);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The filter item opens the state and city dialog, which starts its own state list
            // request.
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
        // Because loading happens here rather than in onCreate, the list is fetched again each
        // time the activity returns to the foreground, for example after the add-driver screen
        // closes.
        checkConnectionAndLoad();
    }
}
