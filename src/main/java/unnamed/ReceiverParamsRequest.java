/*
 * Builds a Volley string request that reports an install referral. Its form parameters carry the
 * app name, the receiver's device identifier field and the referred-by value given to the
 * constructor.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;

import com.zalneno.photosignatureapp.PlayStoreReferralReceiver;
import com.zalneno.photosignatureapp.R;

import java.util.HashMap;
import java.util.Map;

public class ReceiverParamsRequest extends StringRequest {

    final PlayStoreReferralReceiver receiver;
    private final Context context;
    private final String referredBy;

    /**
     * The receiver's deviceId is read only in getParams, so its value at the time Volley builds
     * the body is the one sent.
     */
    public ReceiverParamsRequest(PlayStoreReferralReceiver receiver, int method, String url,Response.Listener responseListener, Response.ErrorListener errorListener, Context context, String referredBy) {
        super(method, url, responseListener, errorListener);
        this.receiver = receiver;
        this.context = context;
        this.referredBy = referredBy;
    }

    @Override
    protected Map getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_name", context.getResources().getString(R.string.app_name) + "");
        params.put("imei_no", receiver.deviceId + "");
        // Each value has "" appended, so a null referredBy or device identifier is sent as the
        // text "null".
        params.put("referred_by", referredBy + "");
        return params;
    }
}
