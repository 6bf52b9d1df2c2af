/*
 * Lets the user pick a state and city in a dialog, then fetches that city's packages with a
 * form-encoded POST. When a package is tapped, it returns that package and the current selection
 * to the caller as the activity result. Startup runs onCreate, readIntentExtras,
 * checkConnectionAndLoad, setupRecyclerView and then getCitySpinnerDialog, which requests the
 * state list with loadCities. The selection fields, spinner lists and package list are
 * package-private, so the listener and callback classes in this package, each given this activity,
 * can reach them. Network replies arrive asynchronously in StateCityCallback and
 * PackageListCallback.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.NetworkUtils;

import app.adapter.PackageAdapter;
import app.model.PackageItem;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PackageListActivity extends AppCompatActivity implements PackageAdapter.OnPackageClickListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView rv_package_list;
    LinearLayout ll_select_city;
    LinearLayout noConnectionLayout;
    ProgressBar progressBar_endless;
    ProgressBar progress_view;
    RelativeLayout noRecordLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    Button btnRetry;
    TextView tv_package_list_count;
    Spinner stateSpinner;
    Spinner citySpinner;
    /**
     * The current selection, sent with each package request and returned in the result. Both start
     * at 0, so a refresh before any selection is applied requests city 0.
     */
    int cityId = 0;
    int stateId = 0;
    String cityName = "", stateName = "";
    List<String> stateNames = new ArrayList<>();
    List<String> stateIds = new ArrayList<>();
    List<String> cityNames = new ArrayList<>();
    List<String> cityIds = new ArrayList<>();
    ArrayAdapter<String> stateAdapter, cityAdapter;
    /**
     * Shared with the adapter by reference, so the grid changes by clearing or filling this list
     * and then notifying the adapter.
     */
    List<PackageItem> packageList = new ArrayList<>();
    PackageAdapter packageAdapter;
    /**
     * Set from the type extra and given to the adapter. The request sends vehicleSegment instead,
     * which keeps its default of "0" unless type is 3.
     */
    private int packageType = 0;
    private String vehicleSegment = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_list);
        ButterKnife.bind(this);
        setupToolbar();
        // Must run before checkConnectionAndLoad, because the adapter built there takes
        // packageType. It also wires the retry button, which has to work even when offline.
        readIntentExtras();
        checkConnectionAndLoad();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            // Reopens the state and city dialog; the break leads to the shared return true.
            case R.id.filter:
                getCitySpinnerDialog();
                break;

            default:
                return super.onOptionsItemSelected(item);


        }
        return true;
    }

    private void readIntentExtras() {
        btnRetry.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            packageType = bundle.getInt("type");
            if (packageType == 3) {
                vehicleSegment = bundle.getString("vehicle_segment");
            }
        }
    }


    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.packages);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * When online, each call, including each retry, rebuilds the adapter, clears the list and
     * opens a fresh selection dialog. When offline it only shows the no-connection layout.
     */
    final void checkConnectionAndLoad() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            noConnectionLayout.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.GONE);
            setupListeners();
        } else {
            noConnectionLayout.setVisibility(View.VISIBLE);

        }
    }

    private void setupListeners() {
        ll_select_city.setOnClickListener(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        rv_package_list = findViewById(R.id.rv_package_list);
        rv_package_list.setLayoutManager(new GridLayoutManager(this, 2));

        packageAdapter = new PackageAdapter(this, packageList, packageType);
        rv_package_list.setAdapter(packageAdapter);
        // Cleared after the new adapter is attached, so a retry starts with an empty grid.
        packageList.clear();
        getCitySpinnerDialog();
    }

    /**
     * Builds a new non-cancelable dialog on every call and repoints stateSpinner and citySpinner
     * at that dialog's spinners.
     */
    public void getCitySpinnerDialog() {
        final Dialog dialog = new Dialog(this, R.style.MaterialDialog);

        dialog.setContentView(R.layout.dialog_select_city);

        dialog.setCancelable(false);

        stateSpinner = dialog.findViewById(R.id.sp_select_state);
        citySpinner = dialog.findViewById(R.id.sp_select_city);

        final Button btn_cancle = dialog.findViewById(R.id.btn_cancle);
        final Button btn_ok = dialog.findViewById(R.id.btn_ok);



        // The OK and Cancel handlers receive this dialog as well as the activity.
        stateSpinner.setOnItemSelectedListener(new FilterSelectedListener(this));


        btn_ok.setOnClickListener(new ApplyFilterClickListener(this, dialog));

        btn_cancle.setOnClickListener(new CancelClickListener(this, dialog));


        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialog;
        dialog.show();

        // Requests the initial state list, with id and type both "0", once the dialog is showing.
        loadCities("0", "0");

    }

    @Override
    public void onPackageClick(PackageItem p) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, PackageActivity.class);
        bundle.putParcelable("pojo", p);
        bundle.putString("state_id", "" + stateId);
        bundle.putString("city_id", "" + cityId);
        bundle.putString("state_name", stateName);
        bundle.putString("city_name", cityName);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_city:
                getCitySpinnerDialog();
                break;
            case R.id.btnRetry:
                checkConnectionAndLoad();
                break;

        }
    }

    /**
     * Both endpoints are form-encoded POSTs on the base URL passed to ApiFactory, and each string
     * argument becomes the named form field.
     */
    public interface PackageApi {
        @FormUrlEncoded
        @POST("/mobile_app/EmployeeService/packageDataLoad")
        Call<ResponseBody> getPackages(
                @Field("city_id") String cityId,
                @Field("pkg_type") String pkgType);

        @FormUrlEncoded
        @POST("/mobile_app/EmployeeService/getStateCityList")
        Call<ResponseBody> getStateCities(
                @Field("state_id") String stateId,
                @Field("type") String type);

    }

    /**
     * Shows the refresh spinner first, and PackageListCallback receives the reply. A new Retrofit
     * instance is built on each call. The city goes out as city_id and vehicleSegment as pkg_type.
     */
    void loadPackages(String cityId) {
        swipeRefreshLayout.setRefreshing(true);
        Retrofit retrofit = ApiFactory.createRetrofit("http://api.example");
        PackageApi api = retrofit.create(PackageApi.class);
        api.getPackages("" + cityId, vehicleSegment).enqueue(new PackageListCallback(this));
    }

    @Override
    public void onRefresh() {
        // If items are showing, they are cleared and the grid notified first, so stale packages
        // disappear during the reload. If there are none, the spinner is stopped, but loadPackages
        // turns it straight back on. Both paths request the current cityId.
        if (packageList.size() > 0) {
            swipeRefreshLayout.setRefreshing(true);
            packageList.clear();
            packageAdapter.notifyDataSetChanged();
            loadPackages("" + cityId);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            loadPackages("" + cityId);

        }
    }

    void loadCities(String id, String type) {
        // The progress dialog is shown before the request and passed, together with the requested
        // id, to StateCityCallback.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Getting Cities Please Wait...");
        dialog.show();
        Retrofit retrofit = ApiFactory.createRetrofit("http://api.example");
        PackageApi enquiryApi = retrofit.create(PackageApi.class);
        enquiryApi.getStateCities(id, type).enqueue(new StateCityCallback(this, dialog, id));
    }

    /**
     * The dialog is non-cancelable, so the user must press Retry. Any exception from building or
     * showing it is ignored, and the call then has no visible effect.
     */
    final void showRetryDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage("Data is not Loaded...Please Retry")
                    .setPositiveButton("Retry", new RetryClickListener(this))
                    .setCancelable(false);
            builder.show();
        } catch (Exception e) {

        }
    }
}
