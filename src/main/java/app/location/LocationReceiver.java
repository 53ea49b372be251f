/*
 * Callback that receives the single location fix obtained by LocationHelper.
 */
package app.location;

import android.location.Location;

public interface LocationReceiver {
    void onLocation(Location location);
}
