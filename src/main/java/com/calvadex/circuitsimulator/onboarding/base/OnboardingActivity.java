/*
 * Shows the first-run screen. On creation it records that onboarding has happened and builds its
 * Compose content. That content is the welcome page, driven by an OnboardingViewModel with the
 * locale helper, plus a skip text placed at the top end, which opens the host through
 * OpenHostTask. No state is shared beyond the preference flag and the view model.
 */
package com.calvadex.circuitsimulator.onboarding.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.java.KoinJavaComponent;

import com.calvadex.circuitsimulator.R;

import unnamed.LocaleHelper;
import unnamed.OnboardingSkipText;
import unnamed.OnboardingViewModel;
import unnamed.OpenHostTask;
import unnamed.PaddingUtils;
import unnamed.ParcelWriter;
import unnamed.PreferenceStore;

/**
 * First-run screen, shown once (had_onboarding): the welcome page (ParcelWriter.OnboardingWelcomePage:
 * logo, welcome text, language) and, in its top corner, the skip text (OnboardingSkipText), which
 * opens the host with what started this screen (OpenHostTask); the manifest keeps this screen out of the history.
 */
public final class OnboardingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceStore preferences = KoinJavaComponent.get(PreferenceStore.class);
        // The flag is written as soon as the screen is created, before any content is shown, so
        // leaving the screen without tapping skip still counts as onboarding done.
        preferences.putBoolean("had_onboarding", true);
        OnboardingViewModel viewModel = new OnboardingViewModel(this, KoinJavaComponent.get(LocaleHelper.class));
        ComposeView content = new ComposeView(this, null, 0);
        content.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // The welcome page is emitted first; the skip text below is composed after it.
            ParcelWriter.Companion.OnboardingWelcomePage(viewModel, composer, 0);
            // The modifier fills the full width and wraps its content to the end side, then passes
            // it to PaddingUtils.sized with the padding_big dimension.
            Modifier corner = PaddingUtils.sized(SizeKt.wrapContentWidth(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getEnd(), false),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_big, composer, 0));
            // The visible argument is fixed at true, so the skip text is never hidden by this
            // call.
            AnimatedVisibilityKt.AnimatedVisibility(true, corner, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1125573402, true, new OnboardingSkipText(null, new OpenHostTask(this)), composer, 54),
                    composer, 0, 28);
            return Unit.INSTANCE;
        });
        // The ComposeView becomes the whole window content.
        setContentView(content);
    }
}
