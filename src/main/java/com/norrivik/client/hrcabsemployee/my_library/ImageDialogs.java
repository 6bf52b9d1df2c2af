/*
 * Shows full-screen image dialogs and loads remote images into views with Glide. Every load is
 * built the same way: a half-size thumbnail, a cross-fade, a listener from this package that sets
 * the drawable itself, app placeholder and error images, and disk caching of both source and
 * result. The two dialog methods inflate a layout, start the load into its image view, and wire a
 * close view to a dismissing listener. Only then do they size, place and show the window.
 */
package com.norrivik.client.hrcabsemployee.my_library;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.norrivik.client.hrcabsemployee.R;

public class ImageDialogs {
    public static void showDocumentDialog(Context context, String filePath){
        Dialog dialog = new Dialog(context, R.style.MaterialDialog);
        dialog.setContentView(R.layout.dialog_document_detail_view);
        // The dialog is not cancelable, so a back press or an outside touch does not close it. The
        // close view wired below is the exit offered here.
        dialog.setCancelable(false);

        ImageView iv_profile = dialog.findViewById(R.id.iv_doc);
        ProgressBar pb = dialog.findViewById(R.id.dialog_progress_bar);

        // Each configuration call changes this request and returns it, so making the calls on req
        // in separate statements works the same as chaining them.
        DrawableTypeRequest<String> req = Glide.with(context).load(filePath);
        req.thumbnail(0.5f);
        req.crossFade();
        req.listener(new DocumentImageListener(iv_profile, pb));
        req.placeholder(R.drawable.hrapplogo);
        req.error(R.drawable.hrapplogo);
        req.diskCacheStrategy(DiskCacheStrategy.ALL);

        // into() must come after all the options above, because it starts the request with
        // whatever has been set by then.
        req.into(iv_profile);

        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DismissClickListener(dialog));

        // Makes the window fill the screen and anchors it to the bottom. The dialog style id is
        // also reused as the window animation resource.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialog;
        dialog.show();
    }

    /**
     * Loads into a caller's view with the app placeholder. Unlike the dialogs, no progress bar is
     * involved.
     */
    public static void loadImage(Context context, String link, ImageView iv_img){
        DrawableTypeRequest<String> req = Glide.with(context).load(link);
        req.thumbnail(0.5f);
        req.crossFade();
        req.listener(new PlainImageListener(iv_img));
        req.placeholder(R.drawable.hrapplogo);
        req.error(R.drawable.hrapplogo);
        req.diskCacheStrategy(DiskCacheStrategy.ALL);
        req.into(iv_img);
    }

    public static void showProfileDialog(Context context, String profileLink, String title) {
        Dialog dialog = new Dialog(context, R.style.MaterialDialog);
        dialog.setContentView(R.layout.dialog_profile);
        dialog.setCancelable(false);

        ImageView iv_profile = dialog.findViewById(R.id.iv_profile);
        TextView tv_title = dialog.findViewById(R.id.tv_title);

        // A null, empty or "null" title, as judged by Validator.isNonEmptyString, falls back to
        // the no_title string. A title made only of spaces is still shown.
        tv_title.setText(Validator.isNonEmptyString(title) ? "" +
                title :
                context.getResources().getString(R.string.no_title) );

        ProgressBar pb = dialog.findViewById(R.id.dialog_progress_bar);

        DrawableTypeRequest<String> req = Glide.with(context).load(profileLink);
        req.thumbnail(0.5f);
        req.crossFade();
        req.listener(new ProfileImageListener(iv_profile, pb));
        req.placeholder(R.drawable.hrapplogo);
        req.error(R.drawable.hrapplogo);
        req.diskCacheStrategy(DiskCacheStrategy.ALL);

        req.into(iv_profile);

        dialog.findViewById(R.id.close_dialog).setOnClickListener(new CloseDialogClickListener(dialog));

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.MaterialDialog;
        dialog.show();
    }

    /**
     * Same as loadImage, but uses the square placeholder for both loading and errors.
     */
    public static void loadSquareImage(Context context, String link, ImageView iv_img){
        DrawableTypeRequest<String> req = Glide.with(context).load(link);
        req.thumbnail(0.5f);
        req.crossFade();
        req.listener(new SquarePlaceholderListener(iv_img));
        req.placeholder(R.mipmap.ic_placeholder_square);
        req.error(R.mipmap.ic_placeholder_square);
        req.diskCacheStrategy(DiskCacheStrategy.ALL);
        req.into(iv_img);
    }

    /**
     * Behaves like loadImage. Its listener type performs the same steps as PlainImageListener.
     */
    public static void loadLogoImage(Context context, String link, ImageView iv_img) {
        DrawableTypeRequest<String> req = Glide.with(context).load(link);
        req.thumbnail(0.5f);
        req.crossFade();
        req.listener(new LogoImageListener(iv_img));
        req.placeholder(R.drawable.hrapplogo);
        req.error(R.drawable.hrapplogo);
        req.diskCacheStrategy(DiskCacheStrategy.ALL);
        req.into(iv_img);
    }
}
