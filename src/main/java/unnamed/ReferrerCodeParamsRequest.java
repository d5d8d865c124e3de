/*
 * Builds a Volley string request for the device's referral code. Its form parameters carry the app
 * name resource and the activity's device identifier field, with null sent as "null".
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.zalneno.photosignatureapp.R;
import com.zalneno.photosignatureapp.ReferrerActivity;

import java.util.HashMap;
import java.util.Map;

public class ReferrerCodeParamsRequest extends StringRequest {

    final ReferrerActivity activity;

    public ReferrerCodeParamsRequest(ReferrerActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley calls this while building the request body, so deviceId is read at send time.
     */
    @Override
    protected Map getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_name", activity.getResources().getString(R.string.app_name) + "");
        params.put("imei_no", activity.deviceId + "");
        return params;
    }
}
