package com.norrivik.client.hrcabsemployee.start_activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The update dialog's button: opens the app store's page for this app's package.
 */
class UpdateAppClickListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    UpdateAppClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
