/*
 * Opens DriverProfileActivity for one driver, passing it as a Parcelable under "pojo" with type 2;
 * the adapter's context must be an AppCompatActivity.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norrivik.client.hrcabsemployee.my_account.DriverProfileActivity;

import app.model.Driver;

class DriverDetailsClickListener implements View.OnClickListener {
    final DriverAdapter adapter;
    final Driver driver;

    DriverDetailsClickListener(DriverAdapter adapter, Driver driver) {
        this.adapter = adapter;
        this.driver = driver;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The police verification list must be non-null, since its size is read before the screen
        // starts.
        Log.d("SizeDoc", "onCreate: " + driver.getPoliceVerificationDocs().size());
        Intent details = new Intent(adapter.context, DriverProfileActivity.class);
        bundle.putParcelable("pojo", driver);
        bundle.putInt("type", 2);
        details.putExtras(bundle);
        ((AppCompatActivity) adapter.context).startActivity(details);
    }
}
