/*
 * Logs a failed request's message under the "Response" tag without touching the activity, so any
 * progress and labels stay as they were.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.zalneno.photosignatureapp.ReferrerActivity;

public class ReferrerErrorLogListener implements Response.ErrorListener {

    final ReferrerActivity activity;

    public ReferrerErrorLogListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Response", "Error: " + error.getMessage());
    }
}
