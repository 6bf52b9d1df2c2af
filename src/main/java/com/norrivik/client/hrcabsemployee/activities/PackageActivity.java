/*
 * Runs the subscribe screen. onCreate reads the Vehicle from the intent and shows it, and
 * selectPackage starts the package list for a result. onActivityResult stores the picked
 * PackageItem and shows its name and place, and subscribe posts the vehicle and package ids to the
 * server. The click methods are reached through the view binding's listeners, and
 * SubscribeCallback closes the screen when the server accepts.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import app.model.PackageItem;
import app.model.Vehicle;
import butterknife.ButterKnife;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Subscribes a car ("type" 1 with the "pojo" Vehicle) to a package chosen from the packages of
 * its segment in a city; Skip closes the screen without subscribing.
 */
public class PackageActivity extends AppCompatActivity {
    /**
     * This request code lets onActivityResult tell the package pick apart from any other result.
     */
    private static final int PICK_PACKAGE = 1;

    TextView tv_vehicle, tv_package_name, tv_package_place, tv_select_package, tv_skip, tv_subscribe;
    ProgressDialog progressDialog;
    Vehicle vehicle;
    /**
     * Stays null until a package is picked; subscribe refuses to send while it is null.
     */
    PackageItem chosenPackage;

    public interface SubscribeApi {
        @FormUrlEncoded
        @POST("/subscribePackage")
        Call<ResponseBody> subscribe(@Field("sToken") String sToken, @Field("vehicle_id") String vehicleId,
                                     @Field("seg_pkg_id") String segPkgId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);
        // Binding has to follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.subscribe);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // The launching intent has to carry the Vehicle under "pojo"; without it the next line
        // throws.
        vehicle = getIntent().getParcelableExtra("pojo");
        tv_vehicle.setText(vehicle.getRegistrationNo() + "\t" + vehicle.getVehicleModel());
    }

    public void selectPackage() {
        Intent intent = new Intent(this, PackageListActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("vehicle_segment", vehicle.getSegmentId());
        startActivityForResult(intent, PICK_PACKAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves any earlier choice and its labels in place.
        if (requestCode == PICK_PACKAGE && resultCode == RESULT_OK) {
            chosenPackage = data.getParcelableExtra("pojo");
            tv_package_name.setText(chosenPackage.getPackageName());
            tv_package_place.setText(data.getStringExtra("city_name") + ", " + data.getStringExtra("state_name"));
        }
    }

    public void subscribe() {
        if (chosenPackage == null) {
            tv_select_package.setError(getString(R.string.choose_package));
            return;
        }
        progressDialog.show();
        // The session token is read from preferences at send time, and the callback closes the
        // progress dialog.
        ApiFactory.createRetrofit("http://api.example").create(SubscribeApi.class)
                .subscribe("" + PrefsHelper.getPreference(this, "sToken"), vehicle.getVehicleId(),
                        chosenPackage.getSegPkgId())
                .enqueue(new SubscribeCallback(this));
    }

    public void SkipData() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
