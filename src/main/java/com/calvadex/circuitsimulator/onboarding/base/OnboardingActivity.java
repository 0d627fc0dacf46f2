package com.calvadex.circuitsimulator.onboarding.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.java.KoinJavaComponent;

import com.calvadex.circuitsimulator.host.HostActivity;

import unnamed.LocaleHelper;
import unnamed.OnboardingViewModel;
import unnamed.ParcelWriter;
import unnamed.PreferenceStore;

/**
 * First-run screen, shown once (had_onboarding): the welcome page (ParcelWriter.OnboardingWelcomePage:
 * logo, welcome text, language) and its skip text (ParcelWriter.OnboardingSkip), which opens the
 * host with what started this screen (a link, a shortcut's circuit); the manifest keeps this screen out of the history.
 */
public final class OnboardingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceStore preferences = KoinJavaComponent.get(PreferenceStore.class);
        preferences.putBoolean("had_onboarding", true);
        OnboardingViewModel viewModel = new OnboardingViewModel(this, KoinJavaComponent.get(LocaleHelper.class));
        ComposeView content = new ComposeView(this, null, 0);
        content.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ParcelWriter.Companion.OnboardingWelcomePage(viewModel, composer, 0);
            ParcelWriter.Companion.OnboardingSkip(() -> {
                Intent started = getIntent();
                startActivity(new Intent(this, HostActivity.class).setAction(started.getAction()).setData(started.getData()).putExtras(started));
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        setContentView(content);
    }
}
