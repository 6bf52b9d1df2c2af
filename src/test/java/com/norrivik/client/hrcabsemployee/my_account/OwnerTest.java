/*
 * Robolectric tests for the owner screens. They cover the paged owner list with its count label,
 * search, state and city filter and pick mode, and the owner profile with document viewing and
 * deleting. They also cover the create and edit form with its city and taluka dialog and the OTP
 * step after a new owner. Each test starts signed in through @Before, seeds owners with save,
 * forces error answers with answerWithErrors, and checks stored owners with
 * backend.operator("owners", mobile). openList, count and openProfileOfFirstOwner are shared
 * starting points: type 2 browses and opens profiles, type 3 returns the clicked owner.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import static com.norrivik.client.hrcabsemployee.Screens.click;
import static com.norrivik.client.hrcabsemployee.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;
import com.norrivik.client.hrcabsemployee.my_account.fragment.OwnerProfileActivity;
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
public class OwnerTest extends BackendTest {
    /**
     * Home activity after login; the owner list and the add-owner action are reached from it.
     */
    private Activity home;

    @Before
    public void logIn() throws Exception {
        home = Screens.logIn("9800000001", "secret1");
    }


    /**
     * Builds the owner list directly with the given type extra and runs it through setup; type 2
     * browses, type 3 returns the clicked owner as the result.
     */
    private OwnerListActivity openList(int type) {
        Intent intent = new Intent(home, OwnerListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(OwnerListActivity.class, intent).setup().get();
    }

    /**
     * Reads the total in the count label, which can differ from the loaded rows, for example 6
     * while only the first page of 5 is shown.
     */
    private static String count(Activity list) {
        return ((TextView) list.findViewById(R.id.tv_owner_list_count)).getText().toString();
    }

    @Test
    public void homeListsTheEmployeesOwnersPageByPageUntilNoneRemain() throws Exception {
        click(home, R.id.tv_home_owners);
        Activity list = Screens.next(home);
        assertTrue(list instanceof OwnerListActivity);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 5);
        assertEquals("6", count(list));

        Screens.scrollToEnd(rows);
        rows = Screens.waitForRows(list, R.id.rv_owner_list, 6);
        // A second scroll after all six owners loaded must not fetch more: the real sleep gives
        // any off-thread request time to answer, the short pass delivers it, and the list must
        // still hold 6 rows with page 2.
        Screens.scrollToEnd(rows);
        Thread.sleep(300);
        Screens.pass(java.time.Duration.ofMillis(10));
        assertEquals(6, Screens.rows(list, R.id.rv_owner_list));
        assertEquals(2, ((OwnerListActivity) list).page);
    }

    @Test
    public void backFromAProfileAfterScrollingTheListStartsAgainAtItsFirstPage() throws Exception {
        ActivityController<OwnerListActivity> controller = Robolectric.buildActivity(OwnerListActivity.class,
                new Intent(home, OwnerListActivity.class).putExtra("type", 2)).setup();
        assertTrue(Screens.openSixthRowAndComeBack(controller, R.id.rv_owner_list) instanceof OwnerProfileActivity);
        assertEquals(5, Screens.rows(controller.get(), R.id.rv_owner_list));
        // The count label keeps the total of 6 even though only the first 5 rows were loaded
        // again.
        assertEquals("6", count(controller.get()));
    }

    @Test
    public void searchListsMatchingOwnersAndAnEmptyQueryListsAllAgain() throws Exception {
        OwnerListActivity list = openList(2);
        // The helper's 9700 search is expected to give six hits; its SearchView is kept for the
        // searches below.
        SearchView search = Screens.searchSixHitsAfterScrollingToEnd(list, R.id.rv_owner_list, "9700");

        search.setQuery("meena", true);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 1);
        assertTrue(Screens.texts(list).contains("Meena\tShinde"));

        // Clearing the query without submitting still reloads the full list: the first page of 5
        // rows and a count of 6.
        search.setQuery("", false);
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        assertEquals("6", count(list));

        // The filter right after a search applies city index 1 alone and lists that city's two
        // owners.
        shadowOf(list).clickMenuItem(R.id.filter);
        Screens.chooseMaharashtraCity(1);
        Screens.waitForRows(list, R.id.rv_owner_list, 2);
        assertTrue(Screens.texts(list).contains("Anil\tPawar"));
    }

    @Test
    public void filterByStateAndCityListsThatCitysOwners() throws Exception {
        // Three owners in city 10, created by employee 11, are stored first so the Pune filter
        // helper reaches six rows. The third shows after its scroll; mobiles 9700000091 to
        // 9700000093 come from the loop index.
        for (int i = 1; i <= 3; i++) {
            save("saveOwner", "op_first_name", "Pune", "op_last_name", "Owner" + i, "reg_mobile", "970000009" + i,
                    "op_city", "10", "op_created_by", "11");
        }
        OwnerListActivity list = openList(2);
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        Screens.filterSixPuneRowsAndScrollToEnd(list, R.id.rv_owner_list);
        assertTrue(Screens.texts(list).contains("Pune\tOwner3"));

        shadowOf(list).clickMenuItem(R.id.filter);
        Screens.chooseMaharashtraCity(1);

        Screens.waitForRows(list, R.id.rv_owner_list, 2);
        assertTrue(Screens.texts(list).contains("Anil\tPawar"));
        assertTrue(Screens.texts(list).contains("Vijay\tGaikwad"));

        // Refresh drops the city filter and returns to the 5-row first page, and a search after it
        // still narrows to one owner.
        list.onRefresh();
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        ((SearchView) Screens.actionView(list, R.id.search)).setQuery("meena", true);
        Screens.waitForRows(list, R.id.rv_owner_list, 1);
    }

    @Test
    public void pickingAnOwnerReturnsItToTheCaller() throws Exception {
        // Type 3 is pick mode: clicking row 1 finishes the list with RESULT_OK and the second
        // owner as the pojo extra.
        OwnerListActivity list = openList(3);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 5);
        Screens.row(rows, 1).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Operator picked = shadowOf(list).getResultIntent().getParcelableExtra("pojo");
        assertEquals("Meena", picked.getFirstName());
    }

    /**
     * Opens the type-2 list, clicks its first owner and checks that an OwnerProfileActivity
     * started before returning it; that owner's mobile is 9700000001.
     */
    private Activity openProfileOfFirstOwner() throws Exception {
        OwnerListActivity list = openList(2);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_owner_list, 5);
        Screens.row(rows, 0).performClick();
        Activity profile = Screens.next(list);
        assertTrue(profile instanceof OwnerProfileActivity);
        return profile;
    }

    @Test
    public void theProfileShowsTheOwnerAndItsDocumentsAndDeletesOne() throws Exception {
        Activity profile = openProfileOfFirstOwner();
        assertTrue(Screens.texts(profile).contains("Suresh"));
        assertTrue(Screens.texts(profile).contains("ABCDE1234F"));
        // The owner has one Aadhaar document; its image opens a viewing dialog, and its menu icon
        // asks for confirmation.
        RecyclerView aadhar = Screens.waitForRows(profile, R.id.rv_adhar_card_doc, 1);

        Screens.row(aadhar, 0).findViewById(R.id.iv_document).performClick();
        Screens.dialogWith(R.id.iv_doc);

        Screens.row(aadhar, 0).findViewById(R.id.img_menu).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming deletes the document, so both the profile's list and the stored Aadhaar array
        // end up empty.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitForToast("Document deleted");
        assertEquals(0, Screens.rows(profile, R.id.rv_adhar_card_doc));
        assertEquals(0, backend.operator("owners", "9700000001").getAsJsonArray("op_adhar_card_image").size());
    }

    @Test
    public void aDeleteTheServerRefusesKeepsTheDocument() throws Exception {
        // Two profiles of the same owner are opened; after the second deletes the document, the
        // first still shows a stale copy. Deleting that copy gets No such document from the
        // backend, and the row stays.
        Activity stale = openProfileOfFirstOwner();
        Activity profile = openProfileOfFirstOwner();
        RecyclerView aadhar = Screens.waitForRows(profile, R.id.rv_adhar_card_doc, 1);
        Screens.row(aadhar, 0).findViewById(R.id.img_menu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitForToast("Document deleted");

        RecyclerView staleAadhar = Screens.waitForRows(stale, R.id.rv_adhar_card_doc, 1);
        Screens.row(staleAadhar, 0).findViewById(R.id.img_menu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitForToast("No such document");
        assertEquals(1, Screens.rows(stale, R.id.rv_adhar_card_doc));
    }

    @Test
    public void aDeleteAnsweredWithAnErrorKeepsTheDocumentAndClosesItsDialog() throws Exception {
        Activity profile = openProfileOfFirstOwner();
        RecyclerView aadhar = Screens.waitForRows(profile, R.id.rv_adhar_card_doc, 1);
        // Errors start only after the document list loaded, so only the delete request fails; the
        // row must stay and its progress dialog must close.
        answerWithErrors();
        Screens.row(aadhar, 0).findViewById(R.id.img_menu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs tasks already queued on the main looper before waiting for the dialog to close.
        Screens.pass(java.time.Duration.ZERO);
        Screens.waitForTheProgressDialogToClose();
        assertEquals(1, Screens.rows(profile, R.id.rv_adhar_card_doc));
    }

    @Test
    public void statesAnsweredWithAnErrorCloseTheFiltersAndTheFormsProgressDialogs() throws Exception {
        OwnerListActivity list = openList(2);
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        answerWithErrors();
        shadowOf(list).clickMenuItem(R.id.filter);
        // The filter's state request fails and its progress dialog must close; a fresh form's city
        // button must do the same.
        Screens.waitForTheProgressDialogToClose();

        click(Robolectric.buildActivity(CreateUpdateOwnerActivity.class).setup().get(), R.id.tv_select_city);
        Screens.waitForTheProgressDialogToClose();
    }

    @Test
    public void aNewOwnerIsSavedWithItsImagesAndItsMobileVerified() throws Exception {
        // Add Owner is hidden on home until the + button is tapped and a second of simulated time
        // has passed, so the test first checks it is absent.
        assertTrue(!Screens.texts(home).contains("Add Owner"));
        Screens.tap(home, "+");
        Screens.pass(java.time.Duration.ofSeconds(1));
        Screens.tap(home, "Add Owner");
        Activity form = Screens.next(home);
        assertTrue(form instanceof CreateUpdateOwnerActivity);

        click(form, R.id.tv_submit);
        // An empty submit marks the first name with Field required and saves nothing.
        assertEquals("Field required", ((EditText) form.findViewById(R.id.edt_owner_first_name)).getError().toString());

        type(form, R.id.edt_owner_first_name, "Nitin");
        type(form, R.id.edt_owner_last_name, "Kulkarni");
        type(form, R.id.edt_owner_profile_mobile, "9700000099");
        type(form, R.id.edt_present_address, "5 Camp Road, Pune");
        // Checking same-as copies the present address into the permanent address field at once.
        click(form, R.id.checkbox_same_as);
        assertEquals("5 Camp Road, Pune", ((TextView) form.findViewById(R.id.edt_permanent_address)).getText().toString());

        click(form, R.id.tv_select_city);
        Dialog dialog = Screens.dialogWith(R.id.sp_select_city);
        Spinner cities = dialog.findViewById(R.id.sp_select_city);
        Spinner talukas = dialog.findViewById(R.id.sp_select_taluka);
        // The dialog opens with Pune selected and loads its 2 talukas; OK without changes fills
        // Haveli, which the saved owner stores as taluka 100.
        Screens.waitFor(() -> talukas.getAdapter() != null && talukas.getAdapter().getCount() == 2);
        assertEquals("Pune", cities.getSelectedItem());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("Haveli", ((TextView) form.findViewById(R.id.tv_taluka_name)).getText().toString());

        Screens.pickImage(form, R.id.tv_select_adhar_card_image, "aadhar.png");
        assertEquals("aadhar.png", ((TextView) form.findViewById(R.id.tv_edit_profile_aadhar_name)).getText().toString());

        click(form, R.id.tv_submit);
        // A new owner goes on to OTP; the backend already holds it with its taluka and the picked
        // Aadhaar image name.
        Activity otp = Screens.waitForNext(form);
        assertTrue(otp instanceof OTPActivity);
        JsonObject saved = backend.operator("owners", "9700000099");
        assertEquals("100", saved.get("op_taluka").getAsString());
        assertEquals("aadhar.png", saved.getAsJsonArray("op_adhar_card_image").get(0).getAsJsonObject()
                .get("doc_image_name").getAsString());
    }

    @Test
    public void aCityWithoutTalukasIsChosenWithAnEmptyTaluka() throws Exception {
        Activity form = Robolectric.buildActivity(CreateUpdateOwnerActivity.class).setup().get();
        click(form, R.id.tv_select_city);
        Dialog dialog = Screens.dialogWith(R.id.sp_select_city);
        Spinner states = dialog.findViewById(R.id.sp_select_state);
        Spinner cities = dialog.findViewById(R.id.sp_select_city);
        // Waits for the first state's 2 cities, then picks state index 1, whose first city is
        // Surat.
        Screens.waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 2);
        states.setSelection(1);
        Screens.waitFor(() -> "Surat".equals(cities.getSelectedItem()));
        // That city has no talukas, so OK sets the city and state names and leaves the taluka name
        // empty.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("Surat", ((TextView) form.findViewById(R.id.tv_city_name)).getText().toString());
        assertEquals("Gujarat", ((TextView) form.findViewById(R.id.tv_state_name)).getText().toString());
        assertEquals("", ((TextView) form.findViewById(R.id.tv_taluka_name)).getText().toString());
    }

    @Test
    public void editingAnOwnerFromItsProfileUpdatesTheStoredOwner() throws Exception {
        Activity profile = openProfileOfFirstOwner();
        shadowOf(profile).clickMenuItem(R.id.edit);
        // The edit form arrives filled from the profile's owner, including the city name; only the
        // last name is changed.
        Activity form = Screens.next(profile);
        assertEquals("Suresh", ((EditText) form.findViewById(R.id.edt_owner_first_name)).getText().toString());
        assertEquals("Pune", ((TextView) form.findViewById(R.id.tv_city_name)).getText().toString());

        type(form, R.id.edt_owner_last_name, "Jadhav-Patil");
        click(form, R.id.tv_submit);
        // After the update the form starts the owner list, whose first page shows the changed last
        // name.
        Screens.waitForToast("Owner updated");
        Activity list = Screens.next(form);
        assertTrue(list instanceof OwnerListActivity);
        Screens.waitForRows(list, R.id.rv_owner_list, 5);
        assertTrue(Screens.texts(list).contains("Suresh\tJadhav-Patil"));
    }
}
