/*
 * Logs a failed Volley request's message under the "Response" tag and changes no state; a null
 * message is logged as "Error: null".
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.zalneno.photosignatureapp.MainActivity;

public class LoggingErrorListener implements Response.ErrorListener {

    final MainActivity activity;

    public LoggingErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Response", "Error: " + error.getMessage());
    }
}
