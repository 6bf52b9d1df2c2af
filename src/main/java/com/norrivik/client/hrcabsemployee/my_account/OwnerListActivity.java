/*
 * Shows the owners list screen: a RecyclerView over the owners list, filled page by page from the
 * server, with pull-to-refresh, text search and a state and city filter dialog. Each onResume
 * checks connectivity; when online it rebuilds the recycler, clears the list and loads page 1, and
 * offline it shows the no-connection layout. Unfiltered loading goes through loadOwners, while
 * search text or a chosen city goes through searchOwners. The static searchActive flag records
 * which of these modes is current. Helper listener classes in this package read and reset page,
 * searchQuery, cityId and the owners list before starting a request.
 */
package com.norrivik.client.hrcabsemployee.my_account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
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
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.OwnerAdapter;
import app.model.Operator;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.NetworkUtils;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class OwnerListActivity extends AppCompatActivity implements OwnerAdapter.Listener, View.OnClickListener,
      SwipeRefreshLayout.OnRefreshListener {

   static int totalItemCount;
   /**
    * Static, so it is shared by every instance. It is set true by search text and the city filter,
    * and set false by pull-to-refresh and by clearing the search text.
    */
   public static boolean searchActive;
   Button btnRetry;
   ArrayAdapter<String> cityAdapter;
   /**
    * Ids kept as strings and index-aligned with cityNames, so a spinner position gives the
    * matching id. stateIds and stateNames follow the same rule.
    */
   List<String> cityIds;
   /**
    * Stays 0 until the city dialog's OK button sets it; onRefresh puts it back to 0. It is sent as
    * city_id with each search.
    */
   int cityId;
   Spinner citySpinner;
   List<String> cityNames;
   FloatingActionButton fab_add_owner;
   LinearLayout noConnectionLayout;
   RelativeLayout noRecordLayout;
   OwnerAdapter ownerAdapter;
   List<Operator> owners;
   /**
    * Holds only the latest search request, so the next search can cancel it; plain loads are not
    * stored here.
    */
   Call<ResponseBody> pendingCall;
   ProgressBar progressBar_endless;
   ProgressBar progress_view;
   private RecyclerView recyclerView;
   /**
    * Taken from the "type" extra. The values 2 and 3 change the toolbar title, and the value is
    * passed to OwnerAdapter.
    */
   private int listType;
   int offset;
   int page;
   int fetchCountUnused;
   /**
    * Empty when no search text is active; searchOwners sends it as query_text.
    */
   String searchQuery;
   ArrayAdapter<String> stateAdapter;
   List<String> stateIds;
   List<String> stateNames;
   Spinner stateSpinner;
   SwipeRefreshLayout swipeRefreshLayout;
   TextView tv_owner_list_count;


   /**
    * Lists start empty and paging starts at page 1 with offset 0, so the first load requests page
    * 1 with no city and no query.
    */
   public OwnerListActivity() {
      stateIds = new ArrayList<>();
      stateNames = new ArrayList<>();
      cityIds = new ArrayList<>();
      cityNames = new ArrayList<>();
      owners = new ArrayList<>();
      listType = 0;
      page = 1;
      offset = 0;
      fetchCountUnused = 0;
      searchQuery = "";
      cityId = 0;
   }

   private void bindSearchView(SearchView searchView) {
      // Both typing and submitting in the toolbar search box go to OwnerSearchQueryListener.
      searchView.setOnQueryTextListener(new OwnerSearchQueryListener(this));
   }

   // stateId "0" loads the state list, any other id loads that state's cities.
   void loadLocations(String stateId, String type) {
      ProgressDialog progressDialog = new ProgressDialog(this);
      progressDialog.setMessage("Loading...");
      progressDialog.show();
      // The state id is passed to the callback as well; the callback uses it to decide whether the
      // reply fills the state lists or the city lists.
      ApiFactory.createRetrofit("http://api.example").create(OwnerApi.class)
            .getStateCityList("" + PrefsHelper.getPreference(this, "sToken"), stateId, type)
            .enqueue(new LocationListCallback(this, progressDialog, stateId));
   }

   /**
    * Requests one unfiltered page and turns on the refresh indicator. The page number is sent as a
    * string together with the stored token and reg_id.
    */
   final void loadOwners(int pageNumber) {
      Log.d("call", "call=> ");
      swipeRefreshLayout.setRefreshing(true);
      ApiFactory.createRetrofit("http://api.example").create(OwnerApi.class)
            .getOwnerList("" + PrefsHelper.getPreference(this, "sToken"), "" + pageNumber,
                  PrefsHelper.getPreference(this, "reg_id"))
            .enqueue(new OwnerListLoadCallback(this));
   }

   final void searchOwners(int pageNumber) {
      // Cancelling the previous search first stops an older reply from being handled after a newer
      // query was started, for example while typing quickly.
      if(pendingCall != null) {
         pendingCall.cancel();
      }

      swipeRefreshLayout.setRefreshing(true);
      pendingCall = ApiFactory.createRetrofit("http://api.example").create(OwnerApi.class)
            .searchEmployees("" + PrefsHelper.getPreference(this, "sToken"), "" + pageNumber, 1, "Employee",
                  searchQuery, cityId, PrefsHelper.getPreference(this, "reg_id"));
      pendingCall.enqueue(new OwnerListRefreshCallback(this));
   }

   final void showRetryDialog() {
      try {
         // Retry reruns refreshIfConnected. setCancelable(false) means the dialog cannot be closed
         // without pressing Retry.
         new AlertDialog.Builder(this).setMessage("Data is not Loaded...Please Retry")
               .setPositiveButton("Retry", new RetryDialogClickListener(this)).setCancelable(false).show();
      } catch (Exception e) {
         // The dialog could not be shown; nothing else to do.
      }
   }

   /**
    * Runs on every resume and from both retry paths. Online, it hides both status layouts and
    * reloads from page 1 through initViews; offline, it only shows the no-connection layout.
    */
   final void refreshIfConnected() {
      if(NetworkUtils.isNetworkAvailable(this)) {
         noConnectionLayout.setVisibility(View.GONE);
         noRecordLayout.setVisibility(View.GONE);
         this.initViews();
      } else {
         noConnectionLayout.setVisibility(View.VISIBLE);
      }
   }

   private void initViews() {
      fab_add_owner.setOnClickListener(this);
      setupRecycler();
   }

   /**
    * Each call creates a new adapter and scroll listener, then clears the list and resets paging
    * before loading. A resume therefore always starts again from a fresh page 1.
    */
   private void setupRecycler() {
      recyclerView = this.findViewById(R.id.rv_owner_list);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      ownerAdapter = new OwnerAdapter(this, owners, listType);
      recyclerView.setAdapter(ownerAdapter);
      recyclerView.setOnScrollListener(new OwnerListScrollListener(this));
      owners.clear();
      page = 1;
      offset = 0;
      this.loadOwners(page);
   }

   private void setupToolbar() {
      setSupportActionBar(this.findViewById(R.id.toolbar));
      getSupportActionBar().setTitle("Owner List");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
   }

   @Override
   public void onRefresh() {
      searchActive = false;
      cityId = 0;
      if(owners.size() != 0) {
         // When rows are shown but the first visible row is not row 0, it returns without loading
         // anything.
         if(((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
            return;
         }

         swipeRefreshLayout.setRefreshing(true);
         owners.clear();
         ownerAdapter.notifyDataSetChanged();
         page = 1;
         offset = 0;
      } else {
         // With an empty list the indicator is switched off here, but loadOwners switches it back
         // on right after.
         swipeRefreshLayout.setRefreshing(false);
         offset = 0;
         page = 1;
      }

      this.loadOwners(page);
   }

   /**
    * Builds a full-screen, bottom-aligned, non-cancellable dialog and points stateSpinner and
    * citySpinner at its views. The location callback and listeners later fill and read those
    * spinners. The state list request starts only after the dialog is shown.
    */
   public void getCitySpinnerDialog() {
      Dialog dialog = new Dialog(this, R.style.MaterialDialog);
      dialog.setContentView(R.layout.dialog_select_city);
      dialog.setCancelable(false);
      stateSpinner = dialog.findViewById(R.id.sp_select_state);
      citySpinner = dialog.findViewById(R.id.sp_select_city);
      Button cancelButton = dialog.findViewById(R.id.btn_cancle);
      Button okButton = dialog.findViewById(R.id.btn_ok);
      stateSpinner.setOnItemSelectedListener(new StateSpinnerSelectedListener(this));
      okButton.setOnClickListener(new CitySelectOkListener(this, dialog));
      cancelButton.setOnClickListener(new CitySelectCancelListener(this, dialog));
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      dialog.getWindow().setGravity(Gravity.BOTTOM);
      dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialog;
      dialog.show();
      this.loadLocations("0", "0");
   }

   @Override
   public void onClick(View view) {
      // The two checks are independent, so every click is tested against both ids. The add button
      // opens CreateUpdateOwnerActivity with type 1.
      if(view.getId() == R.id.fab_add_owner) {
         Bundle bundle = new Bundle();
         Intent intent = new Intent(this, CreateUpdateOwnerActivity.class);
         bundle.putInt("type", 1);
         intent.putExtras(bundle);
         this.startActivity(intent);
      }

      if(view.getId() == R.id.btnRetry) {
         this.refreshIfConnected();
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_owner_list);
      // ButterKnife.bind fills btnRetry and swipeRefreshLayout, so it must run before the
      // listeners below are set. The list itself is first loaded in onResume, not here.
      ButterKnife.bind(this);
      this.setupToolbar();
      Bundle extras = this.getIntent().getExtras();
      if(extras != null) {
         // If the extras lack "type", getInt returns 0, so listType stays 0 and the "Owner List"
         // title stays.
         listType = extras.getInt("type");
         if(listType == 2) {
            getSupportActionBar().setTitle(R.string.owners);
         } else if(listType == 3) {
            getSupportActionBar().setTitle(R.string.select_owners);
         }
      }

      btnRetry.setOnClickListener(this);
      swipeRefreshLayout.setOnRefreshListener(this);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_search, menu);
      this.bindSearchView((SearchView)MenuItemCompat.getActionView(menu.findItem(R.id.search)));
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      boolean handled;
      // Home acts as back, and the filter item opens the state and city dialog; other items go to
      // the superclass.
      if(itemId == android.R.id.home) {
         this.onBackPressed();
         handled = true;
      } else if(itemId == R.id.filter) {
         this.getCitySpinnerDialog();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.refreshIfConnected();
   }

   /**
    * Form-encoded POST endpoints whose replies come back as a raw ResponseBody.
    * LocationListCallback parses the getStateCityList reply itself as JSON.
    */
   public interface OwnerApi {
      @FormUrlEncoded
      @POST("/getOwnerList")
      Call<ResponseBody> getOwnerList(@Field("sToken") String sToken, @Field("page") String page,
            @Field("op_created_by") String createdBy);

      @FormUrlEncoded
      @POST("/employeeSearch")
      Call<ResponseBody> searchEmployees(@Field("sToken") String sToken, @Field("page") String page,
            @Field("type") int type, @Field("reg_type") String regType, @Field("query_text") String queryText,
            @Field("city_id") int cityId, @Field("created_by") String createdBy);

      @FormUrlEncoded
      @POST("/getStateCityList")
      Call<ResponseBody> getStateCityList(@Field("sToken") String sToken, @Field("state_id") String stateId,
            @Field("type") String type);
   }
}
