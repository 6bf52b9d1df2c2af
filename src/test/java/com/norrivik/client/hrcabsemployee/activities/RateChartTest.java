/*
 * Checks, after a login, that the rate chart refuses to quote while a field is empty or a spinner
 * is still on its first entry. Once every field is filled, it checks the fare breakdown that comes
 * back from the backend.
 */
package com.norrivik.client.hrcabsemployee.activities;

import static com.norrivik.client.hrcabsemployee.Screens.click;
import static com.norrivik.client.hrcabsemployee.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateChartTest extends BackendTest {


    @Test
    public void theRateChartRefusesPlaceholdersAndAnEmptyKmThenShowsTheFare() throws Exception {
        Activity home = Screens.logIn("9800000001", "secret1");
        click(home, R.id.tv_home_rate_chart);
        Activity chart = Screens.next(home);
        assertTrue(chart instanceof ActivityRateChart);
        Spinner segment = chart.findViewById(R.id.sp_rate_chart_segment);
        Spinner trip = chart.findViewById(R.id.sp_rate_chart_trip_type);
        // The segment spinner is filled from the backend, so its four entries arrive on a later
        // looper pass.
        Screens.waitFor(() -> segment.getAdapter() != null && segment.getAdapter().getCount() == 4);
        Screens.pass(java.time.Duration.ofMillis(10));

        // Only minutes are filled, so the empty km field and both spinners, still on position 0,
        // must each show an error.
        type(chart, R.id.et_rate_chart_minutes, "30");
        click(chart, R.id.btn_rate_chart_getRate);
        assertEquals("Field required", ((EditText) chart.findViewById(R.id.et_rate_chart_km)).getError().toString());
        assertEquals("None selected", ((TextView) segment.getSelectedView()).getError().toString());
        assertEquals("None selected", ((TextView) trip.getSelectedView()).getError().toString());

        type(chart, R.id.et_rate_chart_km, "10");
        segment.setSelection(1);
        trip.setSelection(1);
        // Lets the main looper run what the two selections posted before the button reads them.
        Screens.pass(java.time.Duration.ofMillis(10));
        click(chart, R.id.btn_rate_chart_getRate);
        // The fare arrives on OkHttp's thread, so the test waits until the bill layout becomes
        // visible.
        Screens.waitFor(() -> chart.findViewById(R.id.ll_rate_chart_bill).getVisibility() == View.VISIBLE);
        assertEquals("220.00", ((TextView) chart.findViewById(R.id.tv_rate_chart_base_fare)).getText().toString());
        assertEquals("250.00", ((TextView) chart.findViewById(R.id.tv_rate_chart_total)).getText().toString());
        // GST of 12.50 is 5% of the 250.00 total, and the grand total of 262.50 is the two added
        // together.
        assertEquals("12.50", ((TextView) chart.findViewById(R.id.tv_rate_chart_gst)).getText().toString());
        assertEquals("262.50", ((TextView) chart.findViewById(R.id.tv_rate_chart_grand_total)).getText().toString());
    }
}
