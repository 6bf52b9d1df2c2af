/*
 * Shows a paged list of one operator's vehicles. newInstance puts the operator in the arguments.
 * If one was passed, onCreateView checks the network and setupList builds the RecyclerView with a
 * CarAdapter and a scroll listener, then fetches the first page. fetchCars sends a form POST whose
 * reply goes to CarListResponseCallback, and helper classes call back in through loadPage and
 * showRetryDialog. Swipe-to-refresh starts again from page 1 only when the list is empty or
 * scrolled to the top.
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

import app.adapter.CarAdapter;
import app.model.Operator;
import app.model.Vehicle;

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

public class CarListFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CarAdapter.CarItemMarker {
    static int sInstanceCount = 0;
    /**
     * Static, so every instance of this fragment shares one flag; onRefresh clears it.
     */
    public static boolean sRefreshing = false;
    CarAdapter carAdapter;
    Button btnRetry;
    /**
     * The adapter is built on this same list object, so it is cleared in place and never replaced.
     */
    List<Vehicle> carList = new ArrayList<>();
    private Operator filterPojo;
    LinearLayout noConnectionLayout;
    RelativeLayout noRecordLayout;
    ProgressBar progressBar_endless;
    ProgressBar progress_view;
    RecyclerView rv_car_list;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_car_list_count;
    private int adapterType = 0;
    /**
     * Page number sent to the server; it starts at 1 and onRefresh sets it back to 1.
     */
    int currentPage = 1;
    int nextPage = 0;
    int pageIndex = 0;

    /**
     * Retrofit form-POST interface; all four fields are sent as strings.
     */
    public interface VehicleListService {
        @FormUrlEncoded
        @POST("/getVehicleList")
        Call<ResponseBody> getVehicleList(@Field("sToken") String sToken, @Field("owner_id") String ownerId, @Field("page") String page, @Field("type") String type);
    }

    /**
     * The operator travels as a Parcelable under "pojo" and onCreateView reads it back from there.
     */
    public static CarListFragment newInstance(Operator filterPojo) {
        CarListFragment fragment = new CarListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pojo", filterPojo);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Lets the list's helper classes request a page.
    static void loadPage(CarListFragment fragment, int page) {
        fragment.fetchCars(page);
    }

    void fetchCars(int page) {
        // Prefixing "" turns the stored token into a string, so a null preference would be sent as
        // the text "null". The type is always "2" here, and filterPojo must be non-null, which
        // onCreateView ensures before any load.
        ApiFactory.createRetrofit("https://fleet-portal.example").create(VehicleListService.class).getVehicleList("" + PrefsHelper.getPreference(getActivity(), "sToken"), this.filterPojo.getRegId(), "" + page, "2").enqueue(new CarListResponseCallback(this));
    }

    final void showRetryDialog() {
        try {
            // Any exception while building or showing the dialog is swallowed, so a failed prompt
            // never reaches the caller.
            new AlertDialog.Builder(getActivity()).setMessage("Data is not Loaded...Please Retry").setPositiveButton("Retry", new CarListRetryListener(this)).setCancelable(false).show();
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
     * A new adapter wraps the same carList, the list is cleared, then currentPage, which starts at
     * 1, is fetched.
     */
    private void setupList() {
        this.rv_car_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.carAdapter = new CarAdapter(getActivity(), this.carList, this.adapterType);
        this.rv_car_list.setAdapter(this.carAdapter);
        // setOnScrollListener replaces any earlier listener, so repeated retries do not stack
        // scroll listeners.
        this.rv_car_list.setOnScrollListener(new CarListScrollListener(this));
        this.carList.clear();
        fetchCars(this.currentPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_car_list, container, false);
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
        // Empty list: show the indicator and refetch page 1. Scrolled away from the top: return
        // without fetching. At the top: empty the list and the adapter, then refetch page 1.
        if (this.carList.size() == 0) {
            this.swipeRefreshLayout.setRefreshing(true);
            this.pageIndex = 0;
            this.currentPage = 1;
        } else if (((LinearLayoutManager) this.rv_car_list.getLayoutManager()).findFirstVisibleItemPosition() != 0) {
            return;
        } else {
            this.swipeRefreshLayout.setRefreshing(true);
            this.carList.clear();
            this.carAdapter.clear();
            this.currentPage = 1;
            this.pageIndex = 0;
        }
        fetchCars(this.currentPage);
    }

    @Override
    public void onClick(View v) {
        // Only btnRetry is handled; it repeats the network check and the load.
        if (v.getId() == R.id.btnRetry) {
            checkConnectionAndLoad();
        }
    }
}
