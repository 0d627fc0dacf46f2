package com.calvadex.circuitsimulator.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvadex.circuitsimulator.R;

import unnamed.AboutBinding;
import unnamed.AboutWhatsNewClickListener;

/**
 * The About screen: the app's version (a tap shows what's new) and its links, each opened by the
 * system through a view intent.
 */
public final class AboutActivity extends AppCompatActivity {
    /** Read by AboutWhatsNewClickListener before it builds the dialog; nothing else uses it. */
    public static int stableFlags;

    public AboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new AboutBinding(getLayoutInflater().inflate(R.layout.activity_about, null));
        setContentView(binding.rootLayout);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        binding.version.setText(getString(R.string.about_version, version));
        binding.version.setOnClickListener(new AboutWhatsNewClickListener(this, R.layout.dialog_whats_new));
        link(binding.contactEmail, "mailto:" + getString(R.string.about_contact_email_address));
        link(binding.website, getString(R.string.about_website_url));
        link(binding.github, getString(R.string.about_github_url));
        link(binding.privacyPolicy, getString(R.string.about_privacy_policy_url));
        link(binding.termsOfUse, getString(R.string.about_terms_of_use_url));
        link(binding.roadmap, getString(R.string.about_roadmap_url));
    }

    private void link(View view, String uri) {
        view.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))));
    }
}
