/*
 * Robolectric tests for the vendor screens, driven against the fake backend from BackendTest after
 * logging in before each test. Most tests open VendorListActivity directly with a "type" extra and
 * then check its paging, search, city filter, error handling and row picking through the Screens
 * helpers. Other tests follow a row into VendorProfileActivity or open CreateUpdateVendorActivity,
 * then check what the screen shows and what the backend stored. Tests that seed data through save
 * or call answerWithErrors do so before opening the screen whose requests they affect.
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

import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;
import com.norrivik.client.hrcabsemployee.my_account.fragment.VendorProfileActivity;
import com.norrivik.client.hrcabsemployee.start_activities.OTPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.Operator;

@RunWith(RobolectricTestRunner.class)
public class VendorTest extends BackendTest {
    private Activity home;

    @Before
    public void logIn() throws Exception {
        home = Screens.logIn("9800000001", "secret1");
    }


    /**
     * Builds and sets up the list directly rather than through the home screen, passing "type"
     * unchanged; tests use 2 to browse and open profiles and 3 to pick a vendor for a result.
     */
    private VendorListActivity openList(int type) {
        Intent intent = new Intent(home, VendorListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(VendorListActivity.class, intent).setup().get();
    }

    @Test
    public void homeListsVendorsAndTheNextPageIsAppended() throws Exception {
        click(home, R.id.tv_home_vendors);
        Activity list = Screens.next(home);
        assertTrue(list instanceof VendorListActivity);
        // The first page shows five rows while the count label reports six, so one vendor is still
        // left for the next page.
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 5);
        assertEquals("6", ((TextView) list.findViewById(R.id.tv_owner_list_count)).getText().toString());

        // Scrolling to the end should load page two and append its single row to the five, not
        // replace them, so page becomes 2 and rows from both pages are present.
        Screens.scrollToEnd(rows);
        Screens.waitForRows(list, R.id.rv_owner_list, 6);
        assertEquals(2, ((VendorListActivity) list).page);
        // First and last names are joined by a tab in the row text, so the match must include the
        // tab.
        assertTrue(Screens.texts(list).contains("Ganesh\tBhosale"));
        assertTrue(Screens.texts(list).contains("Amit\tJoshi"));
    }

    @Test
    public void backFromAProfileAfterScrollingTheListStartsAgainAtItsFirstPage() throws Exception {
        // A controller is kept instead of using openList so the helper can drive this same
        // activity's lifecycle when it leaves for the profile and comes back.
        ActivityController<VendorListActivity> controller = Robolectric.buildActivity(VendorListActivity.class,
                new Intent(home, VendorListActivity.class).putExtra("type", 2)).setup();
        assertTrue(Screens.openSixthRowAndComeBack(controller, R.id.rv_owner_list) instanceof VendorProfileActivity);
        // After coming back, the list holds five rows again, meaning it reloaded page one instead
        // of keeping the six rows it had after scrolling.
        assertEquals(5, Screens.rows(controller.get(), R.id.rv_owner_list));
    }

    @Test
    public void searchFindsVendorsNotOwners() throws Exception {
        VendorListActivity list = openList(2);
        // The helper runs the "9600" search and hands back the SearchView so the later queries go
        // through the same widget.
        SearchView search = Screens.searchSixHitsAfterScrollingToEnd(list, R.id.rv_owner_list, "9600");
        search.setQuery("sunita", true);
        Screens.waitForRows(list, R.id.rv_owner_list, 1);
        assertTrue(Screens.texts(list).contains("Sunita Tours"));

        search.setQuery("meena", true);
        // A query with no matching vendor must show the no-record layout and leave zero rows.
        Screens.waitFor(() -> list.noRecordLayout.isShown());
        assertEquals(0, Screens.rows(list, R.id.rv_owner_list));

        // Clearing the query without submitting it must still reload the unfiltered first page of
        // five rows.
        search.setQuery("", false);
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        shadowOf(list).clickMenuItem(R.id.filter);
        // The city filter narrows the list from five rows to two.
        Screens.chooseMaharashtraCity(1);
        Screens.waitForRows(list, R.id.rv_owner_list, 2);
    }

    @Test
    public void vendorRequestsAnsweredWithAnErrorStopTheirProgress() throws Exception {
        VendorListActivity list = openList(2);
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        // Error replies start here, after the first page has loaded normally, so only the refresh,
        // search and city requests below receive errors.
        answerWithErrors();
        list.onRefresh();
        Screens.waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
        assertEquals("Data is not Loaded...Please Retry",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ((SearchView) Screens.actionView(list, R.id.search)).setQuery("sunita", false);
        // Setting the query without submitting it is enough to start a request, so refreshing is
        // already on when this line runs.
        assertTrue(list.swipeRefreshLayout.isRefreshing());
        Screens.waitFor(() -> !list.swipeRefreshLayout.isRefreshing());

        // A fresh form is enough to check that its city request, answered with an error, still
        // closes its progress dialog.
        click(Robolectric.buildActivity(CreateUpdateVendorActivity.class).setup().get(), R.id.tv_select_city);
        Screens.waitForTheProgressDialogToClose();
    }

    @Test
    public void filterByStateAndCityListsThatCitysVendors() throws Exception {
        // Seeds three more vendors in the same city, with mobiles ending 91 to 93, so the filtered
        // list has enough rows to need a second page.
        for (int i = 1; i <= 3; i++) {
            save("saveVendor", "op_first_name", "Pune", "op_last_name", "Vendor" + i, "reg_mobile", "960000009" + i,
                    "op_city", "10", "op_created_by", "11");
        }
        VendorListActivity list = openList(2);
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        Screens.filterSixPuneRowsAndScrollToEnd(list, R.id.rv_owner_list);
        // The last seeded vendor must appear once the helper has scrolled the filtered list to its
        // end.
        assertTrue(Screens.texts(list).contains("Pune\tVendor3"));

        shadowOf(list).clickMenuItem(R.id.filter);
        Screens.chooseMaharashtraCity(1);

        Screens.waitForRows(list, R.id.rv_owner_list, 2);
        assertTrue(Screens.texts(list).contains("Sunita\tKadam"));
        assertTrue(Screens.texts(list).contains("Amit\tJoshi"));

        // A refresh drops the city filter and loads the first five rows again, and the search
        // below runs on that full list.
        list.onRefresh();
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        ((SearchView) Screens.actionView(list, R.id.search)).setQuery("ganesh", true);
        Screens.waitForRows(list, R.id.rv_owner_list, 1);
    }

    @Test
    public void pickingAVendorReturnsIt() throws Exception {
        // In type 3 a row click ends the list with a result instead of opening a profile.
        VendorListActivity list = openList(3);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 5);
        Screens.row(rows, 2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picked Operator travels back as a parcelable under "pojo"; row index 2 is the third
        // row.
        assertEquals("Prakash", ((Operator) shadowOf(list).getResultIntent().getParcelableExtra("pojo")).getFirstName());
    }

    /**
     * Opens the type 2 list and clicks its first row; fails the calling test if that row does not
     * lead to VendorProfileActivity.
     */
    private Activity openProfileOfFirstVendor() throws Exception {
        VendorListActivity list = openList(2);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 5);
        Screens.row(rows, 0).performClick();
        Activity profile = Screens.next(list);
        assertTrue(profile instanceof VendorProfileActivity);
        return profile;
    }

    @Test
    public void theProfileShowsShopCommissionAndDocuments() throws Exception {
        Activity profile = openProfileOfFirstVendor();
        assertTrue(Screens.texts(profile).contains("Ganesh Travels"));
        assertTrue(Screens.texts(profile).contains("5"));
        // Documents load into their own list, so this waits for one row instead of reading them
        // right away.
        Screens.waitForRows(profile, R.id.rv_pan_card_doc, 1);
        click(profile, R.id.iv_owner_profile);
        // Tapping the profile image opens a dialog; it is found by its iv_profile view, and its
        // title repeats the tab-joined name.
        assertEquals("Ganesh\tBhosale", ((TextView) Screens.dialogWith(R.id.iv_profile).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aNewVendorIsStoredAndGoesOnToTheOtp() throws Exception {
        click(home, R.id.fab_add_vendor);
        Activity form = Screens.next(home);
        assertTrue(form instanceof CreateUpdateVendorActivity);
        type(form, R.id.edt_owner_first_name, "Sachin");
        type(form, R.id.edt_owner_profile_mobile, "9600000099");
        type(form, R.id.edt_present_address, "Shop 4, Nashik Road");
        click(form, R.id.tv_submit);
        // With the last name empty, submit sets the error on that field, so the form is left open.
        assertEquals("Field required", ((EditText) form.findViewById(R.id.edt_owner_last_name)).getError().toString());

        type(form, R.id.edt_owner_last_name, "Wagh");
        type(form, R.id.edt_owner_profile_shop_name, "Sachin Cabs");
        type(form, R.id.edt_owner_profile_commision, "7");
        click(form, R.id.tv_select_city);
        Dialog dialog = Screens.dialogWith(R.id.sp_select_taluka);
        Spinner talukas = dialog.findViewById(R.id.sp_select_taluka);
        // The taluka spinner fills in later, so OK is pressed only once its adapter holds two
        // entries.
        Screens.waitFor(() -> talukas.getAdapter() != null && talukas.getAdapter().getCount() == 2);
        dialog.findViewById(R.id.btn_ok).performClick();
        click(form, R.id.tv_submit);

        assertTrue(Screens.waitForNext(form) instanceof OTPActivity);
        // The backend stores the new vendor under "vendors", keyed by mobile, with shop name and
        // commission saved as strings.
        assertEquals("Sachin Cabs", backend.operator("vendors", "9600000099").get("op_shop_name").getAsString());
        assertEquals("7", backend.operator("vendors", "9600000099").get("op_commission").getAsString());
    }

    @Test
    public void editingAVendorUpdatesItAndTheListShowsIt() throws Exception {
        Activity profile = openProfileOfFirstVendor();
        shadowOf(profile).clickMenuItem(R.id.edit);
        Activity form = Screens.next(profile);
        // The edit form must be prefilled from the profile before the shop name is replaced.
        assertEquals("Ganesh Travels", ((EditText) form.findViewById(R.id.edt_owner_profile_shop_name)).getText().toString());
        type(form, R.id.edt_owner_profile_shop_name, "Ganesh Tours");
        click(form, R.id.tv_submit);
        Screens.waitForToast("Vendor updated");
        // After the update toast, the form opens the list, which must then show the new shop name.
        Activity list = Screens.next(form);
        assertTrue(list instanceof VendorListActivity);
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        assertTrue(Screens.texts(list).contains("Ganesh Tours"));
    }
}
