/*
 * Volley string request that reports device details as form parameters: device name, OS and app
 * versions, app name, the messaging registration id, the activity's IMEI value and a
 * storage-permission flag.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.R;

import java.util.HashMap;
import java.util.Map;

public class DeviceRegistrationRequest extends StringRequest {
	final MainActivity activity;

	public DeviceRegistrationRequest(MainActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url,  listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected Map getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("device_name", AppConstants.deviceName);
		params.put("os_version", AppConstants.osVersion);
		params.put("app_version", AppConstants.appVersion);
		params.put("app_name", this.activity.getResources().getString(R.string.app_name1));
		// If gcmId has not been set, String.valueOf sends the text "null" instead of throwing.
		params.put("gcm_id", String.valueOf(AppConstants.gcmId));
		params.put("imei_no", String.valueOf(this.activity.deviceImei));
		// The flag defaults to false when the preference is absent, so "0" is sent until
		// storageGrantedKey has been stored as true.
		if(this.activity.prefs.getBoolean(AppConstants.storageGrantedKey, false)) {
			params.put("permission", "1");
		} else{
			params.put("permission", "0");
		}
		return params;
	}
}
