/*
 * On a failed request it logs the message, hides the progress indicator, shows the maintenance
 * text and disables sharing. This is the same end state as a malformed code reply.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.zalneno.photosignatureapp.ReferrerActivity;

public class ReferrerErrorListener implements Response.ErrorListener {

    final ReferrerActivity activity;

    public ReferrerErrorListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Response", "Error: " + error.getMessage());
        AppConstants.hideProgress();
        activity.codeLabel.setText("Server is under Maintenance..");
        activity.shareButton.setEnabled(false);
    }
}
