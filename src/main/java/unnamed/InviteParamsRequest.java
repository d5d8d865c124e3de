/*
 * Builds a Volley string request whose form parameters carry the app name resource and the
 * activity's device identifier field, read when Volley builds the body.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.R;

import java.util.HashMap;
import java.util.Map;

public class InviteParamsRequest extends StringRequest {

    final MainActivity activity;

    public InviteParamsRequest(MainActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_name", activity.getResources().getString(R.string.app_name) + "");
        // Appending "" sends a null identifier as the text "null" instead of putting null into the
        // map.
        params.put("imei_no", activity.deviceImei + "");
        return params;
    }
}
