/*
 * Opens the user's choice of email app with a new message to the address and subject held in
 * string resources whenever the clicked view fires. The held activity supplies both strings and
 * starts the chooser.
 */
package app.contact;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galsafen.weatherradar.R;

public final class EmailClickListener implements View.OnClickListener {
    public final Activity activity;

    public EmailClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        Uri data = Uri.fromParts("mailto", activity.getString(R.string.email), "");
        intent.setData(data);
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_subject));
        activity.startActivity(Intent.createChooser(intent, "Send email to developer ..."));
    }
}
