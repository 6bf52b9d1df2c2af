/*
 * Drives the enquiry screens end to end against a backend freshly started for each test, with the
 * HTTP replies delivered through the main looper that the Screens helpers run. Every test starts
 * logged in. It then reaches the enquiry list either from the home screen or by building the list
 * directly, and acts on its rows, its add button or a row's popup menu. Results are checked in two
 * places: on screen through views, toasts and dialogs, and in the saved records that the backend
 * returns by owner name.
 */
package com.norrivik.client.hrcabsemployee.activities;

import static com.norrivik.client.hrcabsemployee.Screens.click;
import static com.norrivik.client.hrcabsemployee.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EnquiryTest extends BackendTest {
    /**
     * The screen that logging in opens; only the first test starts from it, the others build the
     * enquiry list directly.
     */
    private Activity home;

    @Before
    public void logIn() throws Exception {
        home = Screens.logIn("9800000001", "secret1");
    }


    /**
     * Builds the list screen directly and returns only once the first page of five rows has
     * arrived, so callers can take row views straight away.
     */
    private EnquiryListActivity openList() throws Exception {
        EnquiryListActivity list = Robolectric.buildActivity(EnquiryListActivity.class).setup().get();
        Screens.waitForRows(list, R.id.rv_enquiry_list, 5);
        return list;
    }

    @Test
    public void homeListsEnquiriesPageByPageAndBackReturnsHome() throws Exception {
        click(home, R.id.tv_home_enquiries);
        Activity list = Screens.next(home);
        RecyclerView rows = Screens.waitForRows(list, R.id.rv_enquiry_list, 5);
        // The count view shows the full total of six while only the first page of five rows is
        // loaded; scrolling to the end then brings in the sixth row.
        assertEquals("6", ((TextView) list.findViewById(R.id.tv_enquiry_list_count)).getText().toString());
        Screens.scrollToEnd(rows);
        Screens.waitForRows(list, R.id.rv_enquiry_list, 6);
        assertTrue(Screens.texts(list).contains("Farhan Shaikh"));

        list.onBackPressed();
        // Back on the list is checked by the screen it starts, which must be the main screen.
        assertTrue(Screens.next(list) instanceof com.norrivik.client.hrcabsemployee.activities.MainActivity);
    }

    @Test
    public void aNewEnquiryNeedsNameAndStatusAndKeepsItsFirstFollowUp() throws Exception {
        EnquiryListActivity list = openList();
        click(list, R.id.fab_add_enquiry);
        Activity form = Screens.next(list);
        assertTrue(form instanceof AddEnquiryActivity);
        Spinner status = form.findViewById(R.id.sp_enquiry_status);
        click(form, R.id.btn_submit);
        // Submitting an empty form must flag both the missing name and the unselected status; the
        // spinner's error sits on its selected view.
        assertEquals("Field required", ((EditText) form.findViewById(R.id.edt_owner_name)).getError().toString());
        assertEquals("None selected", ((TextView) status.getSelectedView()).getError().toString());

        type(form, R.id.edt_owner_name, "Gauri Deshmukh");
        type(form, R.id.edt_owner_mobile, "9400000099");
        type(form, R.id.edt_owner_email, "gauri@mail.test");
        // Status position 2 is saved as "Interested" and fuel position 2 as "Diesel", as the
        // assertions below check.
        status.setSelection(2);
        ((Spinner) form.findViewById(R.id.sp_vehicle_fuel_type)).setSelection(2);
        // Gives the main looper time to run what the two selections posted, before the next tap
        // reads them.
        Screens.pass(java.time.Duration.ofMillis(10));
        click(form, R.id.ll_add_followup);
        assertEquals(View.VISIBLE, form.findViewById(R.id.card_create_followup).getVisibility());
        click(form, R.id.edt_followup_date);
        // The dialog shown last is the date picker that tapping the date field opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 0 is January; the field then shows
        // day-month-year and the backend stores year-month-day.
        picker.updateDate(2030, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.pass(java.time.Duration.ofMillis(10));
        assertEquals("05-01-2030", ((EditText) form.findViewById(R.id.edt_followup_date)).getText().toString());
        type(form, R.id.edt_followup, "Visit the office");
        click(form, R.id.btn_submit);

        Screens.waitForToast("Enquiry added");
        assertTrue(Screens.next(form) instanceof EnquiryListActivity);
        JsonObject saved = backend.enquiry("Gauri Deshmukh");
        assertEquals("Interested", saved.get("enq_status").getAsString());
        assertEquals("Diesel", saved.get("enq_vehicle_fuel_type").getAsString());
        // The follow-up typed on the new form is stored as the first entry of the enquiry's
        // follow_ups array.
        JsonObject followUp = saved.getAsJsonArray("follow_ups").get(0).getAsJsonObject();
        assertEquals("2030-01-05", followUp.get("ef_follow_up_date").getAsString());
    }

    @Test
    public void editingAnEnquiryKeepsItsEmailAndTakesAFollowUp() throws Exception {
        EnquiryListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rv_enquiry_list);
        // Row 1 is Bhavna Rao's enquiry; its popup menu leads to the edit form.
        Screens.row(rows, 1).findViewById(R.id.img_menu).performClick();
        Screens.clickPopupItem("Edit");
        Activity form = Screens.next(list);
        assertEquals("bhavna@mail.test", ((EditText) form.findViewById(R.id.edt_owner_email)).getText().toString());
        assertEquals("Interested", ((Spinner) form.findViewById(R.id.sp_enquiry_status)).getSelectedItem());
        type(form, R.id.edt_vehicle_name, "Innova Crysta");
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_add_followup).getVisibility());
        click(form, R.id.ll_add_followup);
        type(form, R.id.edt_followup, "Call after the trip");
        click(form, R.id.btn_submit);
        Screens.waitForToast("Enquiry updated");
        JsonObject saved = backend.enquiry("Bhavna Rao");
        // The new follow-up lands at index 1, after the one the enquiry already held, while the
        // email loaded into the form is saved back unchanged.
        assertEquals("Call after the trip", saved.getAsJsonArray("follow_ups").get(1).getAsJsonObject()
                .get("ef_follow_up").getAsString());
        assertEquals("Innova Crysta", saved.get("enq_vehicle_name").getAsString());
        assertEquals("bhavna@mail.test", saved.get("enq_email_id").getAsString());
    }

    /**
     * Each call builds a fresh list screen and opens the follow-up screen of the tapped row.
     */
    private Activity openFollowUps(int row) throws Exception {
        EnquiryListActivity list = openList();
        Screens.row(list.findViewById(R.id.rv_enquiry_list), row).performClick();
        return Screens.next(list);
    }

    @Test
    public void aRowShowsTheEnquiryAndItsFollowUpsAndTakesANewOne() throws Exception {
        Activity view = openFollowUps(1);
        assertTrue(view instanceof UpdateFollowUpActivity);
        assertTrue(Screens.texts(view).contains("Bhavna Rao"));
        assertTrue(Screens.texts(view).contains("Sent the rates"));
        click(view, R.id.ll_add_followup);
        type(view, R.id.edt_followup, "Agreed to a demo");
        click(view, R.id.btn_submit);
        Screens.waitForToast("Follow-up added");
        JsonArray followUps = backend.enquiry("Bhavna Rao").getAsJsonArray("follow_ups");
        assertEquals(2, followUps.size());
        // The new follow-up is numbered 2 because it follows the one already stored.
        assertEquals("2", followUps.get(1).getAsJsonObject().get("ef_follow_up_count").getAsString());
    }

    @Test
    public void aFollowUpAnsweredWithAnErrorClosesItsProgressDialog() throws Exception {
        Activity view = openFollowUps(1);
        // The errors start only after the screen has loaded, so only the submit reaches the
        // failing server; waitFor fails the test after 10 seconds if the dialog stays open.
        answerWithErrors();
        click(view, R.id.ll_add_followup);
        type(view, R.id.edt_followup, "Agreed to a demo");
        click(view, R.id.btn_submit);
        Screens.waitForTheProgressDialogToClose();
    }

    @Test
    public void theFifthFollowUpHidesTheAddButton() throws Exception {
        Activity view = openFollowUps(0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_add_followup).getVisibility());
        click(view, R.id.ll_add_followup);
        type(view, R.id.edt_followup, "Fifth call");
        click(view, R.id.btn_submit);
        Screens.waitForToast("Follow-up added");

        // Reopening builds new screens, so the button's visibility comes from the data loaded
        // again, not from the old screen's state.
        view = openFollowUps(0);
        assertEquals(View.GONE, view.findViewById(R.id.ll_add_followup).getVisibility());
        assertTrue(Screens.texts(view).contains("Fifth call"));
    }
}
