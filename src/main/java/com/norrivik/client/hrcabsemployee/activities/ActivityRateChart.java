/*
 * Quotes a fare in two requests. First it loads segment and trip-type data from the server to fill
 * two spinners. Then it posts the chosen segment, trip type, kilometres, minutes and stored
 * session token to a rate endpoint. onCreate builds the screen only when NetworkUtils reports a
 * connection; otherwise it just shows a toast. RateChartSpinnerCallback receives the data reply,
 * RateChartFareCallback the fare reply, and RateChartClickListener is attached to the rate button.
 * The segment and trip-type lists are shared state that calculateRate indexes by spinner position.
 */
package com.norrivik.client.hrcabsemployee.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.NetworkUtils;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;
import com.norrivik.client.hrcabsemployee.my_library.Validator;

import com.norrivik.client.hrcabsemployee.my_library.FontHelper;

import app.model.Segment;
import app.model.Trip;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class ActivityRateChart extends AppCompatActivity {
    Spinner segmentSpinner, tripTypeSpinner;

    String defaultSegment = "0";

    /**
     * calculateRate looks these up by the spinner's selected position, so they must stay in the
     * same order as the spinner entries.
     */
    List<Segment> segments = new ArrayList<>();

    List<String> segmentNames = new ArrayList<>();

    List<Trip> tripTypes = new ArrayList<>();

    List<String> tripTypeNames = new ArrayList<>();

    private EditText kmField, minutesField;
    TextView baseFareView, gstView, totalView, grandTotalView;
    LinearLayout billLayout;

    private Button rateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_chart);
        FontHelper.setDefaultFont(getApplicationContext(), "SERIF", "fonts/font_regular.ttf");


        // Without a connection initViews is skipped, so the view fields stay null and nothing is
        // loaded.
        if (NetworkUtils.isNetworkAvailable(this)) {
            initViews();
        } else {
            Toast.makeText(this, "Please Check Internet Connection..!", Toast.LENGTH_SHORT).show();
        }
    }

    public interface RateChartApi {
        @POST("/rateChart")
        @FormUrlEncoded
        Call<ResponseBody> postRateChart(
                @FieldMap Map<String, String> params
        );



        /**
         * Sends an empty POST; the reply is passed to RateChartSpinnerCallback.
         */
        @POST("/getAllSegmentFuelTripTypes")
        Call<ResponseBody> getData();

    }

    private void initViews() {

        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        segmentSpinner = findViewById(R.id.sp_rate_chart_segment);
        tripTypeSpinner = findViewById(R.id.sp_rate_chart_trip_type);

        kmField = findViewById(R.id.et_rate_chart_km);
        minutesField = findViewById(R.id.et_rate_chart_minutes);
        rateButton = findViewById(R.id.btn_rate_chart_getRate);
        baseFareView = findViewById(R.id.tv_rate_chart_base_fare);
        gstView = findViewById(R.id.tv_rate_chart_gst);
        totalView = findViewById(R.id.tv_rate_chart_total);
        grandTotalView = findViewById(R.id.tv_rate_chart_grand_total);
        billLayout = findViewById(R.id.ll_rate_chart_bill);


        // Starts the asynchronous spinner load; the button listener is attached straight after,
        // before the reply arrives.
        loadSegments();


        rateButton.setOnClickListener(new RateChartClickListener(this));

        // Blanks the four fare views; billLayout is left as it is.
        clearRateFields();
    }

    final void clearRateFields() {
        baseFareView.setText("");
        grandTotalView.setText("");
        gstView.setText("");
        totalView.setText("");
    }

    /**
     * Every check runs even after a failure. Both text fields need input and both spinners need a
     * selection for a true result.
     */
    final boolean validateInputs() {
        boolean valid = true;
        if (!Validator.validateEditTextRequired(kmField))
            valid = false;
        if (!Validator.validateEditTextRequired(minutesField))
            valid = false;
        if (!Validator.validateSpinnerSelected(segmentSpinner))
            valid = false;
        if (!Validator.validateSpinnerSelected(tripTypeSpinner))
            valid = false;
        return valid;
    }

    public void calculateRate() {


        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Calculating Rates please wait...");
        progressDialog.show();

        RateChartApi service = ApiFactory.createRetrofit("http://backend.example").create(RateChartApi.class);

        Map<String, String> params = new HashMap<>();
        // get throws IndexOutOfBoundsException if the selected position has no matching list
        // entry, for example position 3 when only three segments are loaded.
        params.put("segment_id", "" + segments.get(segmentSpinner.getSelectedItemPosition()).getSegmentId());
        params.put("trip_type", tripTypes.get(tripTypeSpinner.getSelectedItemPosition()).getTripId());
        params.put("total_km", "" + kmField.getText().toString());
        params.put("total_min", "" + minutesField.getText().toString());
        // If getPreference returns null, string concatenation sends the text "null".
        params.put("sToken", "" + PrefsHelper.getPreference(this, "sToken"));


        // the session token is left out of the log
        Map<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("sToken");
        Log.d("onResponse", "params: " + loggedParams.toString());

        Call<ResponseBody> call = service.postRateChart(params);
        // The dialog is a local variable, so once this method returns only RateChartFareCallback
        // holds it.
        call.enqueue(new RateChartFareCallback(this, progressDialog));
    }


    public void loadSegments() {
        // Each call creates a new dialog and passes it to RateChartSpinnerCallback.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading  Data...!");
        dialog.show();


        RateChartApi api = ApiFactory.createRetrofit("http://backend.example").create(RateChartApi.class);

        Call<ResponseBody> call = api.getData();

        call.enqueue(new

                RateChartSpinnerCallback(this, dialog));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves like back; returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
