/*
 * Robolectric tests for the driver screens and for the owner profile's driver and car tabs. They
 * cover the paged list, search, a state and city filter, the profile, and the form with owner
 * picking and a city and taluka dialog. A new driver goes on to the OTP screen after saving. Each
 * test starts signed in through @Before; tests seed drivers with save, switch the backend to error
 * answers with answerWithErrors, and read stored drivers back with backend.operator("drivers",
 * mobile). openList and openProfileOfFirstDriver let several tests start from the same type-2 list
 * and its first driver.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;
import com.norrivik.client.hrcabsemployee.start_activities.OTPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.model.Operator;

@RunWith(RobolectricTestRunner.class)
public class DriverTest extends BackendTest {
    /**
     * Home activity after login; tests open the driver list and the add-driver form from it.
     */
    private Activity home;

    @Before
    public void logIn() throws Exception {
        home = Screens.logIn("9800000001", "secret1");
    }


    /**
     * Always builds the list in type 2, the mode in which a row click opens the driver's profile.
     */
    private DriverListActivity openList() {
        Intent intent = new Intent(home, DriverListActivity.class).putExtra("type", 2);
        return Robolectric.buildActivity(DriverListActivity.class, intent).setup().get();
    }

    @Test
    public void homeListsDriversPageByPageAndARowOpensTheProfile() throws Exception {
        click(home, R.id.tv_home_drivers);
        Activity list = Screens.next(home);
        assertTrue(list instanceof DriverListActivity);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_driver_list, 5);
        // The count label says 6 while the first page holds 5 rows, so the sixth driver needs a
        // scroll to the end.
        assertEquals("6", ((TextView) list.findViewById(R.id.tv_driver_list_count)).getText().toString());
        Screens.scrollToEnd(rows);
        rows = Screens.waitForRows(list, R.id.rv_driver_list, 6);
        Screens.row(rows, 0).performClick();
        assertTrue(Screens.next(list) instanceof DriverProfileActivity);

        // The same rows reference is used after the profile started, since the list activity stays
        // under it; the second row's menu then offers Edit.
        Screens.row(rows, 1).findViewById(R.id.img_menu).performClick();
        Screens.clickPopupItem("Edit");
        assertTrue(Screens.next(list) instanceof CreateUpdateDriverActivity);
    }

    @Test
    public void backFromAProfileAfterScrollingTheListStartsAgainAtItsFirstPage() throws Exception {
        ActivityController<DriverListActivity> controller = Robolectric.buildActivity(DriverListActivity.class,
                new Intent(home, DriverListActivity.class).putExtra("type", 2)).setup();
        assertTrue(Screens.openSixthRowAndComeBack(controller, R.id.rv_driver_list) instanceof DriverProfileActivity);
        assertEquals(5, Screens.rows(controller.get(), R.id.rv_driver_list));
    }

    @Test
    public void searchFindsDrivers() throws Exception {
        DriverListActivity list = openList();
        Screens.waitForRows(list, R.id.rv_driver_list, 5);
        // The search box is the menu item's action view, so it is fetched through the helper
        // rather than by id.
        SearchView search = (SearchView) Screens.actionView(list, R.id.search);
        search.setQuery("kishor", true);
        Screens.waitForRows(list, R.id.rv_driver_list, 1);
        assertTrue(Screens.texts(list).contains("Kishor\tLokhande"));

        // A driver saved after the list loaded can only be found by a new search request; the sh
        // search expects it once scrolling brings in the sixth row.
        save("saveDriver", "prof_owner_id", "201", "prof_emp_id", "11", "prof_first_name", "Ashok",
                "prof_last_name", "Pawar", "reg_mobile", "9600000099");
        search.setQuery("sh", true);
        Screens.scrollToEnd(Screens.waitForRows(list, R.id.rv_driver_list, 5));
        Screens.waitForRows(list, R.id.rv_driver_list, 6);
        assertTrue(Screens.texts(list).contains("Ashok\tPawar"));
    }

    @Test
    public void theFilterSendsTheCityChosenInTheCitySpinner() throws Exception {
        // Two more drivers in city 10 are stored first, so the Pune filter helper's six rows
        // include them and the second one shows after scrolling. Mobiles 9500000091 and 9500000092
        // come from the loop index.
        for (int i = 1; i <= 2; i++) {
            save("saveDriver", "prof_owner_id", "201", "prof_emp_id", "11", "prof_first_name", "Pune",
                    "prof_last_name", "Driver" + i, "reg_mobile", "950000009" + i, "prof_city", "10");
        }
        DriverListActivity list = openList();
        Screens.waitForRows(list, R.id.rv_driver_list, 5);
        shadowOf(list).clickMenuItem(R.id.filter);
        Dialog dialog = Screens.dialogWith(R.id.sp_select_state);
        Spinner states = dialog.findViewById(R.id.sp_select_state);
        Spinner cities = dialog.findViewById(R.id.sp_select_city);
        // Waits until the first state's cities have loaded with Panaji selected, so the state
        // change below replaces a full list.
        Screens.waitFor(() -> cities.getAdapter() != null && "Panaji".equals(cities.getSelectedItem()));
        // Picking another state, as the spinner reports it: the first state's cities go at once.
        states.getOnItemSelectedListener().onItemSelected(states, null, 3, 3);
        // The empty adapter shows the old state's cities were dropped before the new request
        // answered; waiting for 2 entries then shows the new state's cities arrived, and index 1
        // picks the city whose two drivers are listed.
        assertEquals(0, cities.getAdapter().getCount());
        Screens.waitFor(() -> cities.getAdapter().getCount() == 2);
        cities.setSelection(1);
        dialog.findViewById(R.id.btn_ok).performClick();
        Screens.waitForRows(list, R.id.rv_driver_list, 2);
        assertTrue(Screens.texts(list).contains("Kishor\tLokhande"));
        assertTrue(Screens.texts(list).contains("Nilesh\tShirke"));

        // The Pune filter helper then runs on the same list, and the second driver saved above
        // must appear after its scroll.
        Screens.filterSixPuneRowsAndScrollToEnd(list, R.id.rv_driver_list);
        assertTrue(Screens.texts(list).contains("Pune\tDriver2"));
    }

    /**
     * Opens the type-2 list, clicks its first row and returns the profile it started; that
     * driver's mobile is 9500000001, used by the log and edit checks.
     */
    private Activity openProfileOfFirstDriver() throws Exception {
        DriverListActivity list = openList();
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_driver_list, 5);
        Screens.row(rows, 0).performClick();
        return Screens.next(list);
    }

    @Test
    public void theProfileShowsTheDriverDatesAndDocuments() throws Exception {
        Activity profile = openProfileOfFirstDriver();
        assertTrue(Screens.texts(profile).contains("Ramesh\tGawade"));
        assertTrue(Screens.texts(profile).contains("Suresh\tJadhav"));
        assertTrue(Screens.texts(profile).contains("10-01-2028"));
        Screens.waitForRows(profile, R.id.rv_driver_licence_image, 1);
        click(profile, R.id.iv_driver_licence_image);
        Screens.dialogWith(R.id.iv_doc);
        // No log line may contain the profile driver's mobile number, even though the profile
        // loaded it.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("9500000001")));
    }

    @Test
    public void aLocationListAnsweredWithAnErrorClosesItsProgressDialog() throws Exception {
        click(home, R.id.fab_add_driver);
        Activity form = Screens.next(home);
        // Errors start only after the form opened, so only the city list request fails, and its
        // progress dialog must still close.
        answerWithErrors();
        click(form, R.id.tv_select_city);
        Screens.waitForTheProgressDialogToClose();
    }

    @Test
    public void theOwnersDriversTabStopsRefreshingAndOffersARetryWhenItsListFails() throws Exception {
        OwnerListActivity list = Robolectric.buildActivity(OwnerListActivity.class,
                new Intent(home, OwnerListActivity.class).putExtra("type", 2)).setup().get();
        Screens.row(Screens.waitForRows(list, R.id.rv_owner_list, 5), 0).performClick();
        // Errors start after the owner row was clicked but before the profile is taken, so the
        // drivers tab's first load is answered with an error.
        answerWithErrors();
        Activity profile = Screens.next(list);
        ((ViewPager) profile.findViewById(R.id.vp_owner_pager)).setCurrentItem(2);
        Screens.waitFor(() -> profile.findViewById(R.id.rv_driver_list) != null);
        // The driver list's parent is the tab's SwipeRefreshLayout; it must stop refreshing and
        // leave the retry alert shown.
        SwipeRefreshLayout drivers = (SwipeRefreshLayout) profile.findViewById(R.id.rv_driver_list).getParent();
        Screens.waitFor(() -> !drivers.isRefreshing());
        assertEquals("Data is not Loaded...Please Retry",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aNewDriverIsSavedAndGoesOnToTheOtp() throws Exception {
        click(home, R.id.fab_add_driver);
        Activity form = Screens.next(home);
        assertTrue(form instanceof CreateUpdateDriverActivity);
        click(form, R.id.tv_submit);
        // An empty submit puts Field required on the owner name view, so a driver cannot be saved
        // without a picked owner.
        assertEquals("Field required", ((TextView) form.findViewById(R.id.tv_owner_name)).getError().toString());

        click(form, R.id.tv_select_owner);
        Activity owners = Screens.next(form);
        RecyclerView rows = Screens.waitForRows(owners, R.id.rv_owner_list, 5);
        // Row index 2 is the third owner, stored on the driver as 203 once the result is passed
        // back by hand.
        Screens.row(rows, 2).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(owners).getResultCode(), shadowOf(owners).getResultIntent());
        type(form, R.id.edt_driver_first_name, "Tushar");
        type(form, R.id.edt_driver_last_name, "Mohite");
        type(form, R.id.edt_driver_mobile, "9500000099");
        type(form, R.id.edt_driving_licence_number, "MH14 20200001");
        click(form, R.id.tv_select_city);
        Dialog dialog = Screens.dialogWith(R.id.sp_select_taluka);
        Spinner talukas = dialog.findViewById(R.id.sp_select_taluka);
        // The city dialog opens with a city already chosen whose 2 talukas load; OK is pressed
        // without changes, and the saved driver gets city 10.
        Screens.waitFor(() -> talukas.getAdapter() != null && talukas.getAdapter().getCount() == 2);
        dialog.findViewById(R.id.btn_ok).performClick();
        Screens.pickImage(form, R.id.tv_select_driving_licence_image, "licence.png");
        assertEquals("licence.png", ((TextView) form.findViewById(R.id.tv_driving_licence_image_name)).getText().toString());
        click(form, R.id.tv_submit);

        // A new driver goes on to OTP instead of back to a list; by then the backend already holds
        // it with the picked owner, city and one licence image.
        Activity otp = Screens.waitForNext(form);
        assertTrue(otp instanceof OTPActivity);
        JsonObject saved = backend.operator("drivers", "9500000099");
        assertEquals("203", saved.get("prof_owner_id").getAsString());
        assertEquals("10", saved.get("prof_city").getAsString());
        assertEquals(1, saved.getAsJsonArray("prof_tr_licence_image").size());
    }

    @Test
    public void editingADriverUpdatesItReturnsToTheListAndClosesTheForm() throws Exception {
        Activity profile = openProfileOfFirstDriver();
        shadowOf(profile).clickMenuItem(R.id.edit);
        Activity form = Screens.next(profile);
        // The form is filled from the profile's driver, including its city name; only the badge
        // number is changed.
        assertEquals("Ramesh", ((EditText) form.findViewById(R.id.edt_driver_first_name)).getText().toString());
        assertEquals("Pune", ((TextView) form.findViewById(R.id.tv_city_name)).getText().toString());
        type(form, R.id.edt_driver_badge_number, "B-778");
        click(form, R.id.tv_submit);
        // After saving, the form starts the driver list and finishes itself, and the backend holds
        // the new badge number.
        Activity list = Screens.waitForNext(form);
        assertTrue(list instanceof DriverListActivity);
        assertTrue(form.isFinishing());
        assertEquals("B-778", backend.operator("drivers", "9500000001").get("prof_badge_number").getAsString());
    }

    @Test
    public void theOwnersTabsListItsCarsAndDriversAndAddForThatOwner() throws Exception {
        // Three more drivers for owner 201 give that owner more than one page of drivers, so the
        // tab needs scrolling to reach a sixth. Mobiles 9513400091 to 9513400093 come from the
        // loop index plus one.
        String[] added = {"Vikas", "Rohit", "Sagar"};
        for (int i = 0; i < 3; i++) {
            save("saveDriver", "prof_owner_id", "201", "prof_emp_id", "11", "prof_first_name", added[i],
                    "prof_last_name", "Added", "reg_mobile", "951340009" + (i + 1));
        }
        OwnerListActivity list = Robolectric.buildActivity(OwnerListActivity.class,
                new Intent(home, OwnerListActivity.class).putExtra("type", 2)).setup().get();
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 5);
        Screens.row(rows, 0).performClick();
        Activity profile = Screens.next(list);
        ViewPager pager = profile.findViewById(R.id.vp_owner_pager);

        // Page 2 of the pager is the drivers tab; its list appears only after the move, so the
        // test waits for it before counting rows.
        pager.setCurrentItem(2);
        Screens.waitFor(() -> profile.findViewById(R.id.rv_driver_list) != null);
        Screens.scrollToEnd(Screens.waitForRows(profile, R.id.rv_driver_list, 5));
        Screens.waitForRows(profile, R.id.rv_driver_list, 6);
        assertTrue(Screens.texts(profile).contains("Prashant\tKamble"));
        click(profile, R.id.fab_add);
        // On the drivers tab the add button starts the driver form with type 4 and the owner as
        // op_pojo, which ties the new driver to that owner.
        Intent addDriver = shadowOf(profile).getNextStartedActivity();
        assertEquals(CreateUpdateDriverActivity.class.getName(), addDriver.getComponent().getClassName());
        assertEquals(4, addDriver.getIntExtra("type", 0));
        assertEquals("Suresh", ((Operator) addDriver.getParcelableExtra("op_pojo")).getFirstName());

        // On page 1, the cars tab, after a short pass of time the same add button starts the car
        // form with the owner's name already filled.
        pager.setCurrentItem(1);
        Screens.pass(java.time.Duration.ofMillis(10));
        click(profile, R.id.fab_add);
        Activity carForm = Screens.next(profile);
        assertTrue(carForm instanceof CreateUpdateCarActivity);
        assertEquals("Suresh\tJadhav", ((TextView) carForm.findViewById(R.id.tv_owner_name)).getText().toString());

        // Going to page 0 and back to 2 reloads the drivers tab from its first page: exactly 5
        // rows again, and the sixth arrives only after a new scroll.
        pager.setCurrentItem(0);
        pager.setCurrentItem(2);
        Screens.waitFor(() -> Screens.rows(profile, R.id.rv_driver_list) > 0);
        assertEquals(5, Screens.rows(profile, R.id.rv_driver_list));
        Screens.scrollToEnd(Screens.waitForRows(profile, R.id.rv_driver_list, 5));
        assertTrue(Screens.texts(profile).contains("Rohit\tAdded"));
        Screens.waitForRows(profile, R.id.rv_driver_list, 6);
    }
}
