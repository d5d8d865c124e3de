/*
 * Logs a failed referral-receiver request's message under the "Response" tag; it neither touches
 * the receiver nor retries.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.zalneno.photosignatureapp.PlayStoreReferralReceiver;

public class ReceiverErrorListener implements Response.ErrorListener {

    final PlayStoreReferralReceiver receiver;

    public ReceiverErrorListener(PlayStoreReferralReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Response", "Error: " + error.getMessage());
    }
}
