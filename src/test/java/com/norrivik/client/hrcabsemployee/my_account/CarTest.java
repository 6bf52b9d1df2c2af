/*
 * Robolectric tests for the car screens. They cover the paged car list with its search and city
 * filter, picking a car for another screen, the car profile and the create/update form. Each test
 * begins signed in through the @Before method and works against the inherited test backend. The
 * backend is seeded with save, switched to error answers with answerWithErrors, and read back with
 * backend.vehicle by registration number. The list's type extra chooses its mode. Tests use type 2
 * to browse, open profiles and edit, and type 3 to pick a car and return it as the activity
 * result.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import static com.norrivik.client.hrcabsemployee.Screens.click;
import static com.norrivik.client.hrcabsemployee.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;
import com.norrivik.client.hrcabsemployee.my_account.fragment.OwnerProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.Vehicle;

@RunWith(RobolectricTestRunner.class)
public class CarTest extends BackendTest {
    /**
     * Home activity after login; tests reach the car list and the add-car form from it.
     */
    private Activity home;

    @Before
    public void logIn() throws Exception {
        home = Screens.logIn("9800000001", "secret1");
    }


    /**
     * Builds the list directly with the given type extra instead of going through home, so a test
     * can choose the mode; setup runs create, start and resume before the activity is returned.
     */
    private CarListActivity openList(int type) {
        Intent intent = new Intent(home, CarListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(CarListActivity.class, intent).setup().get();
    }

    @Test
    public void homeListsCarsPageByPageAndARowOpensItsProfile() throws Exception {
        click(home, R.id.tv_home_cars);
        Activity list = Screens.next(home);
        assertTrue(list instanceof CarListActivity);
        // The first page shows 5 rows while the count label says 6, so the sixth car only arrives
        // after scrolling to the end loads the next page.
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_car_list, 5);
        assertEquals("6", ((TextView) list.findViewById(R.id.tv_car_list_count)).getText().toString());
        Screens.scrollToEnd(rows);
        rows = Screens.waitForRows(list, R.id.rv_car_list, 6);

        Screens.row(rows, 0).performClick();
        assertTrue(Screens.next(list) instanceof CarProfileActivity);
    }

    @Test
    public void backFromAProfileAfterScrollingTheListStartsAgainAtItsFirstPage() throws Exception {
        // The controller is kept, not just the activity, so the helper can drive the list's
        // lifecycle when coming back from the profile.
        ActivityController<CarListActivity> controller = Robolectric.buildActivity(CarListActivity.class,
                new Intent(home, CarListActivity.class).putExtra("type", 2)).setup();
        assertTrue(Screens.openSixthRowAndComeBack(controller, R.id.rv_car_list) instanceof CarProfileActivity);
        // Coming back leaves only the 5 rows of the first page, not the 6 the list held after
        // scrolling.
        assertEquals(5, Screens.rows(controller.get(), R.id.rv_car_list));
    }

    @Test
    public void searchAsksTheServerToSearchCars() throws Exception {
        CarListActivity list = openList(2);
        // The helper's mh1 search is expected to give six hits; the follow-up search narrows it to
        // one car, and the count label drops to 1 with it.
        Screens.searchSixHitsAfterScrollingToEnd(list, R.id.rv_car_list, "mh1").setQuery("innova", true);
        Screens.waitForRows(list, R.id.rv_car_list, 1);
        assertTrue(Screens.texts(list).contains("MH12AB1002"));
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_car_list_count)).getText().toString());
    }

    @Test
    public void theFilterSendsTheChosenCity() throws Exception {
        CarListActivity list = openList(2);
        Screens.waitForRows(list, R.id.rv_car_list, 5);
        // The filter dialog is opened from the menu; choosing Maharashtra city index 1 leaves a
        // single car, MH15CD2001.
        shadowOf(list).clickMenuItem(R.id.filter);
        Screens.chooseMaharashtraCity(1);
        Screens.waitForRows(list, R.id.rv_car_list, 1);
        assertTrue(Screens.texts(list).contains("MH15CD2001"));

        // A sixth Pune car is stored on the backend after the list loaded; refresh goes back to
        // the 5-row first page, and the new car only shows once the Pune filter's list is scrolled
        // to its end.
        save("saveVehicle", "owner_id", "201", "emp_id", "11", "vehicle_registrationno", "MH12AB1006");
        list.onRefresh();
        Screens.waitForRows(list, R.id.rv_car_list, 5);
        Screens.filterSixPuneRowsAndScrollToEnd(list, R.id.rv_car_list);
        assertTrue(Screens.texts(list).contains("MH12AB1006"));
    }

    @Test
    public void carRequestsAnsweredWithAnErrorStopTheirProgress() throws Exception {
        CarListActivity list = openList(2);
        Screens.waitForRows(list, R.id.rv_car_list, 5);
        // From here the backend answers with errors, so each step checks that its progress state
        // clears: the filter's progress dialog, then the swipe refresh with its retry alert, then
        // the brand request on a fresh form.
        answerWithErrors();
        shadowOf(list).clickMenuItem(R.id.filter);
        Screens.waitForTheProgressDialogToClose();

        list.onRefresh();
        Screens.waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
        assertEquals("Data is not Loaded...Please Retry",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A new form is built on its own, since only its brand request is under test here.
        Activity form = Robolectric.buildActivity(CreateUpdateCarActivity.class).setup().get();
        click(form, R.id.tv_select_brand);
        Screens.waitForTheProgressDialogToClose();
    }

    @Test
    public void pickingACarReturnsIt() throws Exception {
        // Type 3 opens the list in picking mode: a row click sets RESULT_OK with the car as the
        // pojo Parcelable extra instead of opening a profile.
        CarListActivity list = openList(3);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_car_list, 5);
        // Row index 3 is the fourth car on the first page, MH12AB1004.
        Screens.row(rows, 3).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("MH12AB1004", ((Vehicle) shadowOf(list).getResultIntent().getParcelableExtra("pojo")).getRegistrationNo());
    }

    /**
     * Opens the type-2 list, waits for its first page and clicks row 0, returning the profile it
     * started; the first car is MH12AB1001, which the profile and edit tests rely on.
     */
    private Activity openProfileOfFirstCar() throws Exception {
        CarListActivity list = openList(2);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_car_list, 5);
        Screens.row(rows, 0).performClick();
        return Screens.next(list);
    }

    @Test
    public void theProfileShowsTheCarItsDatesAndDocuments() throws Exception {
        Activity profile = openProfileOfFirstCar();
        assertTrue(Screens.texts(profile).contains("MH12AB1001"));
        assertTrue(Screens.texts(profile).contains("Sedan"));
        // Dates are shown day-month-year, while the edit test shows the backend keeps them
        // year-month-day.
        assertTrue(Screens.texts(profile).contains("30-01-2027"));
        assertTrue(Screens.texts(profile).contains("Suresh\tJadhav"));
        // Each document list must have its one image before the RC image is clicked, which opens a
        // dialog showing the document.
        Screens.waitForRows(profile, R.id.rv_vehicle_rc_image, 1);
        Screens.waitForRows(profile, R.id.rv_vehicle_insurance_image, 1);
        click(profile, R.id.iv_vehicle_rc);
        Screens.dialogWith(R.id.iv_doc);
    }

    @Test
    public void theRowMenuEditsTheCar() throws Exception {
        CarListActivity list = openList(2);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_car_list, 5);
        // The menu icon on the second row opens a popup; its Edit entry starts the form filled
        // with that car, MH12AB1002.
        Screens.row(rows, 1).findViewById(R.id.img_menu).performClick();
        Screens.clickPopupItem("Edit");
        Activity form = Screens.next(list);
        assertTrue(form instanceof CreateUpdateCarActivity);
        assertEquals("MH12AB1002", ((EditText) form.findViewById(R.id.edt_vehicle_registration_no)).getText().toString());
    }

    @Test
    public void aNewCarIsSavedWithItsOwnerBrandSegmentAndImages() throws Exception {
        click(home, R.id.fab_add_car);
        Activity form = Screens.next(home);
        assertTrue(form instanceof CreateUpdateCarActivity);
        Spinner segment = form.findViewById(R.id.sp_vehicle_segment);
        Spinner fuel = form.findViewById(R.id.sp_vehicle_fuel_type);
        // The segment adapter is filled by a request, so the test waits for 4 entries; the
        // selected view then still shows the Select Segment placeholder.
        Screens.waitFor(() -> segment.getAdapter() != null && segment.getAdapter().getCount() == 4);
        assertEquals("Select Segment", ((TextView) segment.getSelectedView()).getText().toString());

        click(form, R.id.tv_select_owner);
        Activity owners = Screens.next(form);
        RecyclerView rows = Screens.waitForRows(owners, R.id.rv_owner_list, 5);
        Screens.row(rows, 1).performClick();
        // Robolectric does not pass results between activities, so the owner list's result code
        // and intent are handed back to the form by hand, together with the intent the form
        // started for a result.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(owners).getResultCode(), shadowOf(owners).getResultIntent());
        assertEquals("Meena\tShinde", ((TextView) form.findViewById(R.id.tv_owner_name)).getText().toString());

        click(form, R.id.tv_select_brand);
        Dialog brands = Screens.dialogWith(R.id.sp_select_brand);
        Spinner brand = brands.findViewById(R.id.sp_select_brand);
        Spinner model = brands.findViewById(R.id.sp_select_model);
        // The brand adapter holds 3 entries; choosing index 1 reloads the models, and checking the
        // first model's text ensures the new list, not an earlier one, is in place.
        Screens.waitFor(() -> brand.getAdapter() != null && brand.getAdapter().getCount() == 3);
        brand.setSelection(1);
        Screens.waitFor(() -> model.getAdapter() != null && model.getAdapter().getCount() == 2
                && "Etios".equals(model.getAdapter().getItem(0)));
        // Model index 1 is the model that OK then writes into the form's model field.
        model.setSelection(1);
        brands.findViewById(R.id.btn_ok).performClick();
        assertEquals("Innova", ((EditText) form.findViewById(R.id.edt_vehicle_model)).getText().toString());

        type(form, R.id.edt_vehicle_registration_no, "MH12ZZ9999");
        // Submitting with no segment chosen sets None selected as the error on the spinner's
        // selected view and saves nothing.
        click(form, R.id.tv_submit);
        assertEquals("None selected", ((TextView) segment.getSelectedView()).getError().toString());

        segment.setSelection(2);
        fuel.setSelection(2);
        // Advances simulated time a little so work queued by the two selections runs before the
        // image is picked.
        Screens.pass(java.time.Duration.ofMillis(10));
        Screens.pickImage(form, R.id.tv_select_vehicle_insurance_image, "insurance.png");
        // The picked insurance bitmap is 8 pixels wide; the PUC view, never picked here, holds a
        // 48-pixel bitmap, so picking one image leaves the other view alone.
        assertEquals(8, ((BitmapDrawable) ((ImageView) form.findViewById(R.id.iv_vehicle_insurence_image)).getDrawable()).getBitmap().getWidth());
        assertTrue(((ImageView) form.findViewById(R.id.iv_vehicle_puc_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals(48, ((BitmapDrawable) ((ImageView) form.findViewById(R.id.iv_vehicle_puc_image)).getDrawable()).getBitmap().getWidth());
        click(form, R.id.tv_submit);

        Screens.waitForToast("Car added");
        // The saved car is read back by registration number: owner 202 comes from the second owner
        // row picked, model 22 from the chosen model, and segment and fuel 2 match the positions
        // selected.
        JsonObject car = backend.vehicle("MH12ZZ9999");
        assertEquals("202", car.get("owner_id").getAsString());
        assertEquals("22", car.get("vehicle_model_id").getAsString());
        assertEquals("2", car.get("segment_id").getAsString());
        assertEquals("2", car.get("vehicle_fueltype").getAsString());
        assertEquals("insurance.png", car.getAsJsonArray("vehicle_doc_insurance").get(0).getAsJsonObject()
                .get("doc_image_name").getAsString());
    }

    @Test
    public void editingACarPreselectsItsSegmentAndFuelAndUpdatesIt() throws Exception {
        Activity profile = openProfileOfFirstCar();
        shadowOf(profile).clickMenuItem(R.id.edit);
        Activity form = Screens.next(profile);
        Spinner segment = form.findViewById(R.id.sp_vehicle_segment);
        Spinner fuel = form.findViewById(R.id.sp_vehicle_fuel_type);
        Screens.waitFor(() -> segment.getAdapter() != null && segment.getAdapter().getCount() == 4);
        // The stored segment lands at position 1 and the fuel shows Diesel, so the form maps
        // stored values back onto the spinners before anything is typed.
        assertEquals(1, segment.getSelectedItemPosition());
        assertEquals("Diesel", fuel.getSelectedItem());
        // The stored registration date appears day-month-year in the form, and after submit it
        // must be back as 2019-01-15 on the backend.
        assertEquals("15-01-2019", ((EditText) form.findViewById(R.id.edt_vehicle_registration_date)).getText().toString());

        type(form, R.id.edt_vehicle_address, "Hadapsar, Pune");
        click(form, R.id.tv_submit);
        Screens.waitForToast("Car updated");
        assertEquals("Hadapsar, Pune", backend.vehicle("MH12AB1001").get("vehicle_address").getAsString());
        assertEquals("2019-01-15", backend.vehicle("MH12AB1001").get("vehicle_registrationdate").getAsString());
    }

    @Test
    public void theOwnersCarsTabListsThatOwnersCars() throws Exception {
        // Type 2 owner list; its first owner's profile is opened and the pager moved to page 1,
        // the tab that lists that owner's cars.
        OwnerListActivity list = Robolectric.buildActivity(OwnerListActivity.class,
                new Intent(home, OwnerListActivity.class).putExtra("type", 2)).setup().get();
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 5);
        Screens.row(rows, 0).performClick();
        Activity profile = Screens.next(list);
        assertTrue(profile instanceof OwnerProfileActivity);
        ((ViewPager) profile.findViewById(R.id.vp_owner_pager)).setCurrentItem(1);
        // The cars tab's list may not exist right after setCurrentItem, so the test waits for the
        // view before counting its three rows.
        Screens.waitFor(() -> profile.findViewById(R.id.rv_car_list) != null);
        Screens.waitForRows(profile, R.id.rv_car_list, 3);
        assertTrue(Screens.texts(profile).contains("MH12AB1003"));
    }
}
