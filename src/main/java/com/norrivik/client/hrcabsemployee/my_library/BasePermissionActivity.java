/*
 * Base activity that asks at runtime for camera, storage and fine-location access, and lets
 * subclasses pick an image through the system picker and copy it into the cache. Permission state
 * is tracked in two fields: permissionGranted, set when a check or a grant result shows every
 * permission held, and grantedSum, the sum of the latest permission codes. pickImage only opens
 * the picker when checkAndRequestPermissions returns true; otherwise the system request runs and
 * its answer arrives in onRequestPermissionsResult. After a pick, the subclass's onActivityResult
 * is expected to pass the returned Intent to keepPickedImage.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norrivik.client.hrcabsemployee.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BasePermissionActivity extends AppCompatActivity {
    /**
     * Request code sent with every permission request made here.
     */
    public static final int REQUEST_MULTIPLE_PERMISSION = 123;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private boolean permissionGranted = false;
     /**
      * Sum of permission codes from the last recount; 0 means all were granted, because
      * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1.
      */
     int grantedSum;
    /**
     * The one list checked, requested and recounted everywhere in this class; adding a permission
     * here adds it to all of them.
     */
    final String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Adds up checkSelfPermission over the list, so a non-zero total means at least one is
     * missing, e.g. two denied give -2. Returns false while a request is pending; the user's
     * answer is handled asynchronously in onRequestPermissionsResult.
     */
    public boolean checkAndRequestPermissions(Context mContext) {
        int permissionSEND=0;
        boolean showRational=false;
        for (String permission : permissions){
            permissionSEND += ContextCompat.checkSelfPermission((Activity) mContext, permission);
            // Becomes true if the system advises a rationale for any single permission, and then
            // stays true for the rest of the loop.
            if(showRational|| ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,permission))
                showRational= true;
        }
        if (permissionSEND != PackageManager.PERMISSION_GRANTED) {
            if(showRational){
                //Send a request for granting permission to system
                ActivityCompat.requestPermissions(this, permissions, REQUEST_MULTIPLE_PERMISSION);
            }
            else
            {
                //Send a request for granting permission to system
                ActivityCompat.requestPermissions((Activity) mContext, permissions,REQUEST_MULTIPLE_PERMISSION);
            }
        } else {
            permissionGranted = true;
        }

        // Only ever set to true in this class, never back to false.
        return permissionGranted;
    }

    /**
     * Opens the system's image picker once the permissions are granted; the picked image comes
     * back to onActivityResult under requestCode.
     */
    protected void pickImage(int requestCode) {
        // When permissions are missing this only starts the system request, so the picker does not
        // open on this call.
        if (checkAndRequestPermissions(this)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Copies a picked image into the app's cache, so that it can be sent as a file, and shows it
     * in imageView. Returns the copy's path, or null when the image cannot be read.
     */
    protected String keepPickedImage(Intent data, ImageView imageView) {
        if (data == null || data.getData() == null) return null;
        // A fresh folder per call, named from System.nanoTime, keeps two picks with the same last
        // path segment from overwriting each other.
        File folder = new File(getCacheDir(), "picked_" + System.nanoTime());
        folder.mkdirs();
        // The copy takes the content URI's last path segment as its file name.
        File copy = new File(folder, data.getData().getLastPathSegment());
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns 0 or -1.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(copy.getPath(), options);
        // A width of 0 or less means the file could not be decoded as an image; the preview is
        // then skipped, but the path is still returned.
        if (options.outWidth > 0) {
            // The second decode uses the sample size BitmapSampler computes for a 200 by 200
            // request, so a shrunk bitmap is loaded.
            options.inSampleSize = new BitmapSampler(this).calculateInSampleSize(options, 200, 200);
            options.inJustDecodeBounds = false;
            imageView.setImageBitmap(BitmapFactory.decodeFile(copy.getPath(), options));
        }
        return copy.getPath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 12 the current permission states are recounted with the same rule, 0
        // meaning all granted.
        if (requestCode == 12){
            grantedSum = 0;
            for (String permission : permissions){
                grantedSum += ContextCompat.checkSelfPermission(this, permission);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, so any permission result updates the sum and the flag.
        grantedSum = 0;
        for (int result : grantResults) {
            grantedSum += result;
        }
        int sdk = Build.VERSION.SDK_INT;
        // An empty grantResults array, which the system can deliver when a request is interrupted,
        // matches neither branch and nothing happens.
        if (grantResults.length > 0 && grantedSum == 0  ) {
            permissionGranted = true;
        } else if (grantResults.length > 0 && sdk >= Build.VERSION_CODES.M){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle("Permission necessary");
            builder.setMessage(R.string.runtime_permissions_txt);
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    // Re-requests the permissions array passed to this callback, which shadows the
                    // field of the same name.
                    ActivityCompat.requestPermissions(BasePermissionActivity.this, permissions,
                            REQUEST_MULTIPLE_PERMISSION);

                }
            });
            builder.create().show();
        }

    }


}
