/*
 * Lists vehicles in a pull-to-refresh RecyclerView and lets the user page through them, search,
 * filter by state and city, or add a car. onCreate binds views through ButterKnife and reads the
 * "type" extra into listType and selectMode. Every onResume then runs checkConnectionAndLoad; when
 * a network is available, it rebuilds the adapter over the shared cars list and requests page 1.
 * loadCars, searchCars and loadStateCities each build a Retrofit service and enqueue the request
 * with a callback object that receives this activity, so results come back through it. The page,
 * pageOffset, searchQuery and cityId fields carry paging and filter state between those calls.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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

import okhttp3.ResponseBody;
import app.adapter.CarAdapter;
import app.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CarListActivity extends AppCompatActivity implements CarAdapter.CarItemMarker, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * one; onRefresh sets it back to false before reloading.
     */
    public static boolean isReloading = false;
    static int pendingRequests = 0;
    static int firstVisibleItem = 0;
    Spinner stateSpinner, citySpinner;
    ArrayAdapter<String> stateAdapter, cityAdapter;
    Button btnRetry;
    FloatingActionButton fab_add_car;
    LinearLayout noConnectionLayout;
    RecyclerView rv_car_list;
    ProgressBar progressBar_endless;
    ProgressBar progress_view;

    RelativeLayout noRecordLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_car_list_count;
    CarAdapter carAdapter;


    /**
     * This one list instance is handed to each CarAdapter built in setupRecyclerView. It is
     * cleared and refilled rather than replaced, so this field and the adapter work on the same
     * data.
     */
    List<Vehicle> cars = new ArrayList<>();
    /**
     * Copied from the "type" extra in onCreate and passed to CarAdapter; it also decides
     * selectMode.
     */
    private int listType = 0;

    String searchQuery = "";
    int cityId = 0;
    int page = 1;
    int pageOffset = 0;
    int carCount = 0;
    int selectedStateId = 0;
    List<String> stateNames = new ArrayList<>();
    List<String> cityNames = new ArrayList<>();
    List<String> stateIds = new ArrayList<>();
    List<String> cityIds = new ArrayList<>();
    /**
     * Sent as the "type" field of getVehicleList and as list_type in searchCars; onCreate sets it
     * to 1 for listType 3 and leaves it at 0 otherwise.
     */
    int selectMode = 0;

    /**
     * Kept so searchCars can cancel the previous search before starting the next one.
     */
    private Call<ResponseBody> searchCall;

    /**
     * The listener receives this activity so it can work on the activity's search fields and
     * requests.
     */
    private void setupSearchView(SearchView searchView) {
        CarSearchQueryListener searchListener = new CarSearchQueryListener(this);
        searchView.setOnQueryTextListener(searchListener);
    }

    /**
     * Retrofit endpoints. All three post form-encoded fields and return the raw ResponseBody,
     * leaving parsing to the callback classes.
     */
    public interface CarSearchService {
        @FormUrlEncoded
        @POST("/getVehicleList")
        Call<ResponseBody> getVehicleList(
                @Field("sToken") String sToken,
                @Field("page") String page,
                @Field("type") String type,
                @Field("emp_id") String emp_id

        );

        @FormUrlEncoded
        @POST("/employeeSearch")
        Call<ResponseBody> searchCars(
                @Field("sToken") String token,
                @Field("page") String page,
                @Field("list_type") int list_type,
                @Field("reg_type") String reg_type,
                @Field("type") int isAvailable,
                @Field("query_text") String queryText,
                @Field("city_id") int cityId,
                @Field("created_by") String emp_id
        );

        @FormUrlEncoded
        @POST("/getStateCityList")
        Call<ResponseBody> getStateCityList(
                @Field("sToken") String sToken,
                @Field("state_id") String state_id,
                @Field("type") String type
        );
    }

    /**
     * Shows a blocking progress dialog, then posts the token, state id and type. The dialog and
     * state_id are handed to StateCityListCallback, which handles the response;
     * getCitySpinnerDialog starts this with "0","0".
     */
    void loadStateCities(String state_id, String type) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        Retrofit retrofit = ApiFactory.createRetrofit("https://rides.example");

        // create Service
        CarSearchService service = retrofit.create(CarSearchService.class);

        // create Call objrct
        Call<ResponseBody> call = service.getStateCityList("" + PrefsHelper.getPreference(CarListActivity.this, "sToken"), state_id, type);


        //calling service
        call.enqueue(new StateCityListCallback(this, progressDialog, state_id));
    }

    /**
     * Requests one page of the vehicle list with the stored token, selectMode as the type and the
     * "reg_id" preference as emp_id. The refresh spinner is switched on before the call, and
     * CarListRefreshCallback receives the result.
     */
    final void loadCars(int page) {
        swipeRefreshLayout.setRefreshing(true);

        Retrofit retrofit = ApiFactory.createRetrofit("https://rides.example");

        CarSearchService service = retrofit.create(CarSearchService.class);

        // Prefixing "" turns the preference value and the ints into strings for the form fields.
        Call<ResponseBody> call = service.getVehicleList("" + PrefsHelper.getPreference(CarListActivity.this, "sToken"), "" + page, "" + selectMode, PrefsHelper.getPreference(this, "reg_id"));
        call.enqueue(new CarListRefreshCallback(this));

    }

    /**
     * Posts the current searchQuery and cityId with the given page; reg_type and type are fixed at
     * "Employee" and 3.
     */
    final void searchCars(int page) {

        // Cancelling the earlier call leaves only the newest query in flight, so a slow older
        // search does not run alongside a newer one.
        if (searchCall != null) {
            searchCall.cancel();
        }

        swipeRefreshLayout.setRefreshing(true);


        Retrofit retrofit = ApiFactory.createRetrofit("https://rides.example");

        CarSearchService service = retrofit.create(CarSearchService.class);

        searchCall = service.searchCars(
                "" + PrefsHelper.getPreference(CarListActivity.this, "sToken"),
                "" + page,
                this.selectMode,
                "Employee",
                3,
                this.searchQuery,
                this.cityId,
                PrefsHelper.getPreference(this, "reg_id")
        );

        searchCall.enqueue(new CarListLoadCallback(this));
    }

    /**
     * The dialog is non-cancelable, so it can only be closed through its Retry button; any
     * exception raised while building or showing it is swallowed.
     */
    final void showRetryDialog() {
        try {

                    new AlertDialog.Builder(this)
                            .setMessage("Data is not Loaded...Please Retry")
                            .setPositiveButton("Retry",
                                    new CarListDialogOkListener(this)
                            ).setCancelable(false).show();
                }

        catch (Exception e) {
        }
    }

    /**
     * Runs from onResume and from the Retry button. Without a network, only the no-connection
     * panel is shown and the current list is left as is. With one, both panels are hidden and the
     * list is rebuilt from page 1.
     */
    final void checkConnectionAndLoad() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            noConnectionLayout.setVisibility(View.VISIBLE);
        } else {
            noConnectionLayout.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.GONE);

            setupListeners();
        }
    }

    private void setupListeners() {
            fab_add_car.setOnClickListener(this);

        setupRecyclerView();
    }

    /**
     * Builds a fresh adapter over the shared cars list each time, then clears the list and resets
     * page to 1 and pageOffset to 0 before calling loadCars. Every resume therefore starts from
     * the first page: after scrolling to page 4, a resume shows an empty list and requests page=1.
     */
    private void setupRecyclerView() {
        rv_car_list = findViewById(R.id.rv_car_list);
        rv_car_list.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new CarAdapter(this, cars, listType);
        rv_car_list.setAdapter(carAdapter);

        // CarListScrollListener receives this activity, which holds the paging fields.
        rv_car_list.setOnScrollListener(new CarListScrollListener(this));

        cars.clear();

        page = 1;
        pageOffset = 0;
        loadCars(page);
    }


    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.cars);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Pull-to-refresh handler. When rows exist, it reloads only if the first visible row is
     * position 0, and otherwise returns early. With rows at the top, it clears them, notifies the
     * adapter and requests page 1. With no rows, it switches the spinner off, resets paging and
     * requests page 1, and loadCars turns the spinner back on.
     */
    @Override
    public void onRefresh() {

        isReloading=false;

        if (this.cars.size() != 0) {

            LinearLayoutManager manager= (LinearLayoutManager) rv_car_list.getLayoutManager();

            // Example: if the first visible position is 5, the method returns here and the list
            // and paging stay as they were.
            if(manager.findFirstVisibleItemPosition()!=0) return;

            swipeRefreshLayout.setRefreshing(true);
            this.cars.clear();
            carAdapter.notifyDataSetChanged();

            page=1;
            pageOffset=0;

        }else{
            swipeRefreshLayout.setRefreshing(false);
            pageOffset=0;
            page=1;
        }

        loadCars(page);
    }

    /**
     * Shows a full-screen dialog anchored at the bottom; setCancelable(false) means only the OK
     * and Cancel buttons close it. The spinners are stored in fields so other callbacks can fill
     * them, and loadStateCities("0","0") runs after show.
     */
    public void getCitySpinnerDialog() {
        Dialog bottomSheetDialog = new Dialog(this, R.style.MaterialDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_select_city);
        bottomSheetDialog.setCancelable(false);

        stateSpinner = bottomSheetDialog.findViewById(R.id.sp_select_state);
        citySpinner = bottomSheetDialog.findViewById(R.id.sp_select_city);

        Button btn_cancle = bottomSheetDialog.findViewById(R.id.btn_cancle);
        Button btn_ok = bottomSheetDialog.findViewById(R.id.btn_ok);

        stateSpinner.setOnItemSelectedListener(new CarStateSelectedListener(this));

        btn_ok.setOnClickListener(new CarFilterApplyListener(this, bottomSheetDialog));
        btn_cancle.setOnClickListener(new DialogDismissListener(this, bottomSheetDialog));

        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialog;

        bottomSheetDialog.show();

        loadStateCities("0","0");
    }

    @Override
    public void onClick(View view) {

        // The two checks are independent rather than else-if; a view's id can match at most one of
        // them.
        if (view.getId() == R.id.fab_add_car) {
            Bundle args = new Bundle();
            Intent intent = new Intent(this, CreateUpdateCarActivity.class);
            // CarProfileActivity opens the same screen with type 2 and a "pojo" vehicle; here type
            // 1 is sent with no vehicle.
            args.putInt("type",1);
            intent.putExtras(args);
            startActivity(intent);
        }

        if (view.getId() == R.id.btnRetry) {
            checkConnectionAndLoad();
        }
    }

    /**
     * Views are bound before listeners are attached because btnRetry and swipeRefreshLayout are
     * filled by the binding. No data is loaded here; onResume does that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);

        Bundle bundle = getIntent().getExtras();

        ButterKnife.bind(this);

        btnRetry.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        setupToolbar();

        if (bundle != null) {

            this.listType = bundle.getInt("type");

            // Example: type 3 gives selectMode 1 and the "select car" title, type 2 sets 0, and
            // any other value keeps the default of 0.
            if (listType != 2) {
                if (listType == 3) {
                    selectMode = 1;
                    getSupportActionBar().setTitle(R.string.select_car);
                }
            } else {
                selectMode = 0;
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.menu_search, menu);

        MenuItem filterItem = menu.findItem(R.id.search);

        // The search item's action view is cast to the androidx SearchView, so the menu resource
        // must declare that class.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(filterItem);

        setupSearchView(searchView);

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
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loading runs on every resume, including the first one after onCreate and each return from
     * another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkConnectionAndLoad();
    }
}
