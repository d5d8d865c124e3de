/*
 * Reacts to billing-library callbacks for MainActivity. Once billing initializes it starts the
 * full-version purchase, and a completed purchase is handed to the activity for a server check
 * together with its token, order id and time. A billing error with code 7 instead looks up a
 * device account name and checks the purchase with that. Restored purchase history is ignored.
 */
package unnamed;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.util.Patterns;
import android.widget.Toast;

import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.R;

import java.util.regex.Pattern;

public class AccountAuthCallback implements BillingProcessor.IBillingHandler {
	final MainActivity activity;

	public AccountAuthCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseHistoryRestored() {

	}

	@Override
	public void onBillingError(int errorCode, Throwable throwable) {
		// Only error code 7 is acted on; every other code is dropped with no feedback.
		if(errorCode == 7){
			String accountName = "";
			Pattern emailPattern = Patterns.EMAIL_ADDRESS;
			AccountManager accountManager = AccountManager.get(activity.getApplicationContext());
			Account[] accounts = accountManager.getAccountsByType("com.google");
			// The first account whose name matches the email pattern wins; if none matches,
			// accountName stays empty and is still passed on.
			for (Account account : accounts) {
				if (emailPattern.matcher(account.name).matches()) {
					accountName = account.name;
					break;
				}
			}
		  	this.activity.checkPurchaseWithOrder(accountName);
		}
	}

	@Override
	public void onProductPurchased(String accountName, TransactionDetails authResult) {
		// The billing helper must report the full-version product as owned before anything is
		// forwarded; otherwise a short toast is shown and no check runs.
		if (activity.billingHelper.isPurchased("com.zalneno.psa.full")) {
			// The purchase token, not a product name, is what ends up in productName.
			String productName = authResult.purchaseToken.toString();
			String orderId = authResult.orderId.toString();
			this.activity.checkPurchase(productName, orderId, authResult.purchaseTime);
	    } else {
	    	Toast.makeText(this.activity, this.activity.getString(R.string.lblPuchaseMessage), Toast.LENGTH_SHORT).show();
	    }
	}

	@Override
	public void onBillingInitialized() {
		this.activity.buyFullVersion();
	}
	
}
