package com.quaravan.quaravan.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Common base of the app's activities: context accessors, toasts and status/navigation bar styling.
 */
public class BaseActivity extends AppCompatActivity {

    public final Context getContext() {
        return this;
    }

    public final Context getHostContext() {
        return this;
    }

    public final Context getActivityContext() {
        return this;
    }

    public final Context activityContext() {
        return this;
    }

    public final AppCompatActivity getActivity() {
        return this;
    }

    public final void showToast(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public final void showMessage(String text) {
        showToast(text);
    }

    /**
     * Colours the status bar; lightStatusBar true gives dark icons for a light bar.
     */
    public final void setStatusBar(int color, boolean lightStatusBar) {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setStatusBarColor(color);
        setLightStatusBar(lightStatusBar);
    }

    /**
     * Lets the content draw behind a transparent status bar; callers push their title bar down by
     * the status bar height.
     */
    public final void setImmersive() {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public final void initStatusBar(boolean lightStatusBar) {
        setImmersive();
        setLightStatusBar(lightStatusBar);
    }

    public final void setDarkStatusIcon() {
        initStatusBar(true);
    }

    public final void setLightStatusBar(boolean light) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(light);
    }

    public final void setLightNavigationBar(boolean light) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightNavigationBars(light);
    }
}
