/*
 * Checks how the package screens behave against the backend after a login. They are tested in
 * three situations: with the network down and then back, with a backend that answers every request
 * with an error, and along the path from a car's Subscribe menu item to a chosen package. The
 * package list and the subscribe screen are linked by an activity result, which the test hands
 * back by hand because Robolectric does not run the started screen on its own.
 */
package com.norrivik.client.hrcabsemployee.activities;

import static com.norrivik.client.hrcabsemployee.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.client.hrcabsemployee.BackendTest;
import com.norrivik.client.hrcabsemployee.R;
import com.norrivik.client.hrcabsemployee.Screens;
import com.norrivik.client.hrcabsemployee.my_account.CarListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class PackageTest extends BackendTest {
    private Activity home;

    @Before
    public void logIn() throws Exception {
        home = Screens.logIn("9800000001", "secret1");
    }


    @Test
    public void homeListsACitysPackagesAndRetryReloadsWhenOffline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the connected network info so it can be restored after the offline check.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        click(home, R.id.tv_home_packages);
        Activity list = Screens.next(home);
        assertTrue(list instanceof PackageListActivity);
        // Robolectric's connectivity shadow now reports no connection, so the list shows its
        // no-connection layout instead of loading.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noConnectionLayout).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(list, R.id.btnRetry);
        // Retry opens the state and city dialog; Pune in Maharashtra has three packages, one of
        // them Gold.
        Screens.chooseMaharashtraCity(0);
        Screens.waitForRows(list, R.id.rv_package_list, 3);
        assertTrue(Screens.texts(list).contains("Gold"));

        click(list, R.id.ll_select_city);
        // dialogWith throws unless a dialog holding the state spinner is showing, so this checks
        // that tapping the city selector reopens it.
        Screens.dialogWith(R.id.sp_select_state);
    }

    @Test
    public void packageRequestsAnsweredWithAnErrorStopTheirProgress() throws Exception {
        click(home, R.id.tv_home_packages);
        PackageListActivity list = (PackageListActivity) Screens.next(home);
        Screens.chooseMaharashtraCity(0);
        Screens.waitForRows(list, R.id.rv_package_list, 3);
        // The first load used the working backend; only the refresh and the city tap that follow
        // meet the error server.
        answerWithErrors();
        list.onRefresh();
        Screens.waitFor(() -> !list.swipeRefreshLayout.isRefreshing());
        assertEquals("Data is not Loaded...Please Retry",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(list, R.id.ll_select_city);
        Screens.waitForTheProgressDialogToClose();
    }

    /** Opens the car list and taps Subscribe in the first car's menu. */
    private CarListActivity subscribeFirstCar() throws Exception {
        CarListActivity cars = Robolectric.buildActivity(CarListActivity.class,
                new Intent(home, CarListActivity.class).putExtra("type", 2)).setup().get();
        RecyclerView rows = Screens.waitForRows(cars, R.id.rv_car_list, 5);
        Screens.row(rows, 0).findViewById(R.id.img_menu).performClick();
        Screens.clickPopupItem("Subscribe");
        return cars;
    }

    @Test
    public void aCarIsSubscribedToAPackageOfItsSegmentAndItsMenuThenHidesSubscribe() throws Exception {
        Activity subscribe = Screens.next(subscribeFirstCar());
        assertTrue(subscribe instanceof PackageActivity);
        // The subscribe screen shows the car's registration and model separated by a tab.
        assertTrue(Screens.texts(subscribe).contains("MH12AB1001\tDzire"));

        click(subscribe, R.id.tv_select_package);
        Intent pick = shadowOf(subscribe).getNextStartedActivity();
        // The package picker is told the car's segment, which narrows Pune's three packages to
        // two.
        assertEquals("1", pick.getStringExtra("vehicle_segment"));
        Activity packages = Robolectric.buildActivity(PackageListActivity.class, pick).setup().get();
        Screens.chooseMaharashtraCity(0);
        RecyclerView cards = Screens.waitForRows(packages, R.id.rv_package_list, 2);
        Screens.row(cards, 1).performClick();
        // Robolectric does not deliver the picker's result, so the result code and intent set by
        // tapping a package card are passed back to the subscribe screen by hand.
        shadowOf(subscribe).receiveResult(pick, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        assertTrue(Screens.texts(subscribe).contains("Gold"));
        assertTrue(Screens.texts(subscribe).contains("Pune, Maharashtra"));

        click(subscribe, R.id.tv_subscribe);
        Screens.waitForToast("Car subscribed to Gold");
        // The backend's vehicle record flips its subscribed flag to "1".
        assertEquals("1", backend.vehicle("MH12AB1001").get("vehicle_is_subscribed").getAsString());

        // A fresh car list, loaded after the subscription, starts no further screen from the first
        // car's menu.
        assertNull(shadowOf(subscribeFirstCar()).getNextStartedActivity());
    }

    @Test
    public void skipLeavesTheCarUnsubscribed() throws Exception {
        Activity subscribe = Screens.next(subscribeFirstCar());
        click(subscribe, R.id.tv_skip);
        assertTrue(subscribe.isFinishing());
        // Skipping only closes the screen; the car's subscribed flag stays "0".
        assertEquals("0", backend.vehicle("MH12AB1001").get("vehicle_is_subscribed").getAsString());
    }
}
