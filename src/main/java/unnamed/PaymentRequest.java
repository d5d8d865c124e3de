package unnamed;

import com.zalneno.photosignatureapp.MainActivity;

public class PaymentRequest extends adp {
	final MainActivity activity;

	public PaymentRequest(MainActivity activity, int method, String url, aci listener, ach errorListener) {
		super(method, url,  listener, errorListener);
		this.activity = activity;
	}
}
