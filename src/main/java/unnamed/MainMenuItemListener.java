/*
 * Acts on MainActivity's popup menu choices, passing each recognised item id to an activity method
 * or to AppConstants, or starting the hint screen.
 */
package unnamed;

import android.widget.PopupMenu;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.zalneno.photosignatureapp.ActivityHintScreen;
import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.R;

public class MainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MainActivity activity;

    public MainMenuItemListener(MainActivity activity) {
        this.activity= activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.item_buy: {

                // A purchaseState of 1 shows a toast asking the user to select a plan instead of
                // starting the purchase flow.
                if (activity.purchaseState == 1) {

                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.select_any_available_plan), Toast.LENGTH_LONG).show();

                } else {

                    activity.startPurchaseFlow();
                }
            }
            break;
            case R.id.item_more_app: {
                AppConstants.openMoreApps(activity);
            }
            break;
            case R.id.item_share_app: {
                activity.shareAppText("");

            }
            break;
            case R.id.item_mark: {
                // The support email is given the permission_dialog string as its text.
                activity.sendSupportEmail(activity.getString(R.string.permission_dialog));


            }
            break;
            case R.id.item_hint: {
                // The hint screen is opened as a new activity on top of MainActivity.
                Intent intent = new Intent(activity, ActivityHintScreen.class);
                activity.startActivity(intent);

            }
            break;
        }
        // true is returned for every item, including ids that no case matches, so each click
        // counts as handled.
        return true;
    }
}
