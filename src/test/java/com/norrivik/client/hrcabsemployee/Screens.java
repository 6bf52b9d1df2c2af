package com.norrivik.client.hrcabsemployee;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.client.hrcabsemployee.start_activities.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Drives the app's screens under Robolectric the way the system would. */
public final class Screens {
    private Screens() {
    }

    /** Lets the main looper run as if this much time had passed. */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's thread). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The activity that the given one started last, created and shown; null if none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types text into the EditText with this id, as the keyboard would. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view with this id, then lets the main thread run what the tap posted. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity has started another one. */
    public static Activity waitForNext(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Logs in through the login screen and returns the screen it opens. */
    public static Activity logIn(String mobile, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_user_name, mobile);
        type(login, R.id.edt_password, password);
        click(login, R.id.tv_login);
        return waitForNext(login);
    }

    /** The number of rows the RecyclerView with this id holds, once its adapter is set. */
    public static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until a RecyclerView holds this many rows, and lays it out. */
    public static RecyclerView waitForRows(Activity activity, int id, int count) throws Exception {
        waitFor(() -> rows(activity, id) == count);
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The view of the row at this position of a laid-out RecyclerView. */
    public static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Brings the list to its last row, as a drag and a fling that settles there would. */
    public static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Method dispatch = RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        dispatch.setAccessible(true);
        for (int state : new int[]{RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING,
                RecyclerView.SCROLL_STATE_IDLE}) {
            dispatch.invoke(list, state);
        }
    }

    /**
     * On a list of six rows paged five at a time: scrolls to the second page, opens the sixth row,
     * comes back as the back key would, and waits for the reloaded rows. Returns the opened screen.
     */
    public static Activity openSixthRowAndComeBack(ActivityController<? extends Activity> controller, int listId)
            throws Exception {
        Activity list = controller.get();
        scrollToEnd(waitForRows(list, listId, 5));
        row(waitForRows(list, listId, 6), 5).performClick();
        Activity opened = next(list);
        controller.pause().stop().restart().start().resume();
        waitFor(() -> rows(list, listId) > 0);
        return opened;
    }

    /**
     * On a list of six rows paged five at a time: scrolls the plain list to its end, searches a text
     * that all six rows hold, scrolls the hits to their end and waits for the sixth. Returns the
     * search box.
     */
    public static SearchView searchSixHitsAfterScrollingToEnd(Activity list, int listId, String query)
            throws Exception {
        scrollToEnd(waitForRows(list, listId, 5));
        waitForRows(list, listId, 6);
        SearchView search = (SearchView) actionView(list, R.id.search);
        search.setQuery(query, true);
        scrollToEnd(waitForRows(list, listId, 5));
        waitForRows(list, listId, 6);
        return search;
    }

    /** Waits until the progress dialog shown last has closed. */
    public static void waitForTheProgressDialogToClose() throws Exception {
        Dialog progress = ShadowDialog.getLatestDialog();
        if (!(progress instanceof ProgressDialog)) throw new AssertionError("no progress dialog shown last");
        waitFor(() -> !progress.isShowing());
    }

    /** The dialog showing now that holds a view with this id. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /**
     * In the state and city dialog showing now, picks Maharashtra (the 4th state) and its city at
     * this position, then taps OK.
     */
    public static void chooseMaharashtraCity(int city) throws Exception {
        Dialog dialog = dialogWith(R.id.sp_select_state);
        Spinner states = dialog.findViewById(R.id.sp_select_state);
        Spinner cities = dialog.findViewById(R.id.sp_select_city);
        waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() == 4);
        states.setSelection(3);
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 2);
        cities.setSelection(city);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    /**
     * Filters the list to Maharashtra's first city, Pune, which has six rows, scrolls the first five
     * to their end and waits for the sixth.
     */
    public static void filterSixPuneRowsAndScrollToEnd(Activity list, int listId) throws Exception {
        shadowOf(list).clickMenuItem(R.id.filter);
        chooseMaharashtraCity(0);
        scrollToEnd(waitForRows(list, listId, 5));
        waitForRows(list, listId, 6);
    }

    /** The action view of an item of the screen's toolbar menu. */
    public static View actionView(Activity activity, int itemId) throws Exception {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(itemId) != null);
        return toolbar.getMenu().findItem(itemId).getActionView();
    }

    /** Taps a view that opens the image picker and picks a small PNG named so, as the user would. */
    public static void pickImage(Activity activity, int id, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        click(activity, id);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        if (!Intent.ACTION_GET_CONTENT.equals(picker.getAction())) throw new AssertionError("no image picker");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps an item of the popup menu showing now. */
    public static void clickPopupItem(CharSequence title) {
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(android.R.id.list);
        if (items == null) items = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(((MenuItem) items.getAdapter().getItem(i)).getTitle().toString())) {
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** Touches the visible view showing this text, as a finger tap would. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows " + text);
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until a toast with this text shows. */
    public static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The texts of every visible TextView on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
