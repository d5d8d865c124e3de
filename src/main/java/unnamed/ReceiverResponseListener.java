/*
 * Parses the reply to the referral report as JSON and reads its "success" flag; no other step is
 * taken with the reply.
 */
package unnamed;

import com.android.volley.Response;

import com.zalneno.photosignatureapp.PlayStoreReferralReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiverResponseListener implements Response.Listener {

    final PlayStoreReferralReceiver receiver;

    public ReceiverResponseListener(PlayStoreReferralReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onResponse(Object response) {
        parseSuccess((String)response);
    }

    public void parseSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Boolean success = jsonObject.getBoolean("success");

        } catch (JSONException e) {
            // A malformed body, or a missing or non-boolean "success", ends here with only a
            // printed stack trace.
            e.printStackTrace();
        }
    }
}
