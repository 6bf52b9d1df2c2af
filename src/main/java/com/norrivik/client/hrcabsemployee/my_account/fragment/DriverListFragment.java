/*
 * Shows a paged list of one operator's drivers, with the same flow as the vehicle list. The
 * differences: fetchDrivers turns the swipe indicator on for every request, setupList sets the
 * page back to 1 before loading, and the server is sent type "1". Replies go to
 * DriverListResponseCallback, and the retry dialog uses DriverListRetryListener.
 */
package com.norrivik.client.hrcabsemployee.my_account.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.DriverAdapter;
import app.model.Driver;
import app.model.Operator;

import butterknife.ButterKnife;

import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.my_library.ApiFactory;
import com.norrivik.client.hrcabsemployee.my_library.NetworkUtils;
import com.norrivik.client.hrcabsemployee.my_library.PrefsHelper;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class DriverListFragment extends Fragment implements DriverAdapter.DriverItemMarker, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    static int sInstanceCount = 0;
    /**
     * Static, so every instance of this fragment shares one flag; onRefresh clears it.
     */
    public static boolean sRefreshing = false;
    DriverAdapter driverAdapter;
    Button btnRetry;
    /**
     * The adapter is built on this same list object, so it is cleared in place and never replaced.
     */
    List<Driver> driverList = new ArrayList<>();
    private Operator filterPojo;
    LinearLayout noConnectionLayout;
    RelativeLayout noRecordLayout;
    ProgressBar progressBar_endless;
    ProgressBar progress_view;
    RecyclerView rv_driver_list;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_driver_list_count;
    private int adapterType = 0;
    /**
     * Page number sent to the server; setupList and onRefresh set it back to 1.
     */
    int currentPage = 1;
    int pageIndex = 0;
    int pageLimit = 0;

    /**
     * Retrofit form-POST interface; all four fields are sent as strings.
     */
    public interface DriverListService {
        @FormUrlEncoded
        @POST("/getDriverList")
        Call<ResponseBody> getDriverList(@Field("sToken") String sToken, @Field("owner_id") String ownerId, @Field("page") String page, @Field("type") String type);
    }

    /**
     * The operator travels as a Parcelable under "pojo" and onCreateView reads it back from there.
     */
    public static DriverListFragment newInstance(Operator filterPojo) {
        DriverListFragment fragment = new DriverListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pojo", filterPojo);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Lets the list's helper classes request a page.
    static void loadPage(DriverListFragment fragment, int page) {
        fragment.fetchDrivers(page);
    }

    void fetchDrivers(int page) {
        // The indicator is turned on for every page, including pages loaded by the scroll listener
        // through loadPage.
        this.swipeRefreshLayout.setRefreshing(true);
        // Prefixing "" turns the stored token into a string, so a null preference would be sent as
        // the text "null"; filterPojo must be non-null, which onCreateView ensures.
        ApiFactory.createRetrofit("https://fleet-portal.example").create(DriverListService.class).getDriverList("" + PrefsHelper.getPreference(getActivity(), "sToken"), this.filterPojo.getRegId(), "" + page, "1").enqueue(new DriverListResponseCallback(this));
    }

    final void showRetryDialog() {
        try {
            // Any exception while building or showing the dialog is swallowed, so a failed prompt
            // never reaches the caller.
            new AlertDialog.Builder(getActivity()).setMessage("Data is not Loaded...Please Retry").setPositiveButton("Retry", new DriverListRetryListener(this)).setCancelable(false).show();
        } catch (Exception e) {
        }
    }

    /**
     * Without a network only the no-connection layout is shown and nothing is fetched; btnRetry
     * calls this method again.
     */
    final void checkConnectionAndLoad() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            this.noConnectionLayout.setVisibility(View.GONE);
            this.noRecordLayout.setVisibility(View.GONE);
            initList();
            return;
        }
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    private void initList() {
        setupList();
    }

    /**
     * The adapter wraps the same driverList, the list is cleared and the page reset to 1, so a
     * retry always starts again from the first page.
     */
    private void setupList() {
        this.rv_driver_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.driverAdapter = new DriverAdapter(getActivity(), this.driverList, this.adapterType);
        this.rv_driver_list.setAdapter(this.driverAdapter);
        // setOnScrollListener replaces any earlier listener, so repeated retries do not stack
        // scroll listeners.
        this.rv_driver_list.setOnScrollListener(new DriverListScrollListener(this));
        this.driverList.clear();
        this.currentPage = 1;
        fetchDrivers(this.currentPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_driver_list, container, false);
        ButterKnife.bind(this, v);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.btnRetry.setOnClickListener(this);
        this.filterPojo = (Operator) getArguments().getParcelable("pojo");
        // adapterType must be set before checkConnectionAndLoad, because setupList passes it to
        // the adapter.
        this.adapterType = 2;
        if (this.filterPojo != null) {
            checkConnectionAndLoad();
        }
        return v;
    }

    @Override
    public void onRefresh() {
        sRefreshing = false;
        // Empty list: the indicator is switched off here, but fetchDrivers switches it back on at
        // once, so it shows while page 1 reloads.
        if (this.driverList.size() == 0) {
            this.swipeRefreshLayout.setRefreshing(false);
            this.pageIndex = 0;
            this.currentPage = 1;
        } else if (((LinearLayoutManager) this.rv_driver_list.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
            return;
        } else {
            this.swipeRefreshLayout.setRefreshing(true);
            // Both the list and the adapter are cleared before page 1 is fetched again.
            this.driverList.clear();
            this.driverAdapter.clear();
            this.currentPage = 1;
            this.pageIndex = 0;
        }
        fetchDrivers(this.currentPage);
    }

    @Override
    public void onClick(View v) {
        // Only btnRetry is handled; it repeats the network check and the load.
        if (v.getId() == R.id.btnRetry) {
            checkConnectionAndLoad();
        }
    }
}
