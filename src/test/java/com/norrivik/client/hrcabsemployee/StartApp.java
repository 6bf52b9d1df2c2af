package com.norrivik.client.hrcabsemployee;

import android.app.Activity;

import com.norrivik.client.hrcabsemployee.start_activities.SplashActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command: launches SplashActivity as the launcher would, lets the splash time
 * pass, and prints the screen that shows then. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        System.out.println("Backend stand-in: " + backend.url());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.pass(Duration.ofSeconds(3));
        Activity showing = Screens.next(splash);
        System.out.println("Showing: " + showing.getClass().getSimpleName());
        for (String text : Screens.texts(showing)) System.out.println("  " + text);
        backend.stop();
    }
}
