package com.calvadex.circuitsimulator.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.koin.java.KoinJavaComponent;

import unnamed.PreferenceStore;
import unnamed.WorkspaceFavorites;
import unnamed.WorkspaceMigration;

/**
 * The launcher screen. It runs the start-up work (WorkspaceMigration), which then opens the
 * onboarding on the first run, else the host, handing on this intent's extras (a shortcut's circuit).
 */
public final class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WorkspaceMigration(this, KoinJavaComponent.get(PreferenceStore.class),
                KoinJavaComponent.get(WorkspaceFavorites.class)).start();
    }
}
