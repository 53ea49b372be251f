/*
 * Opens the fixed privacy policy web page through an ACTION_VIEW intent whenever the clicked view
 * fires. The system picks the app, and the held activity only starts the intent.
 */
package app.contact;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyPolicyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri webpage = Uri.parse("https://app-policy.example/privacy-policy");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        activity.startActivity(intent);
    }
}
