/*
 * Checks that the two contact click listeners start the intents they should. Each test clicks a
 * listener built on a Robolectric activity and then reads the next activity start that Robolectric
 * recorded for that activity.
 */
package app.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactLinksTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and its own
     * record of started activities.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void emailStartsChooserAroundMailtoWithSubject() {
        // The view is only the click source; the listener starts activities through the activity
        // it was given.
        new EmailClickListener(activity).onClick(new View(activity));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real email intent in EXTRA_INTENT, so the mail checks read that
        // inner intent and not the chooser.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("developer@app-policy.example", email.getData().getSchemeSpecificPart());
        assertEquals("Hourly forecast app feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void privacyPolicyStartsViewOfPolicy() {
        new PrivacyPolicyClickListener(activity).onClick(new View(activity));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app-policy.example/privacy-policy", view.getDataString());
    }
}
