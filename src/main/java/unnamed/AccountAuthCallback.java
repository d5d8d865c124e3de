package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.util.Patterns;
import android.widget.Toast;

import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.R;

import java.util.regex.Pattern;

public class AccountAuthCallback implements adv {
	final MainActivity activity;

	public AccountAuthCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {

	}

	@Override
	public void a(int errorCode, Throwable throwable) {
		if(errorCode == 7){
			String accountName = "";
			Pattern emailPattern = Patterns.EMAIL_ADDRESS;
			AccountManager accountManager = AccountManager.get(activity.getApplicationContext());
			Account[] accounts = accountManager.getAccountsByType("com.google");
			for (Account account : accounts) {
				if (emailPattern.matcher(account.name).matches()) {
					accountName = account.name;
					break;
				}
			}
		  	MainActivity.buyPurchase(this.activity, accountName);
		}
	}

	@Override
	public void a(String accountName, ady authResult) {
		if (activity.billingHelper.a("com.zalneno.psa.full")) {
			String productName = authResult.c.toString();
			String orderId = authResult.b.toString();
			MainActivity.requestPurchaseValidation(this.activity, productName, orderId, authResult.d);
	    } else {
	    	Toast.makeText(this.activity, this.activity.getString(R.string.lblPuchaseMessage), Toast.LENGTH_SHORT).show();
	    }
	}

	@Override
	public void b() {
		this.activity.buyFullVersion();
	}
	
}
