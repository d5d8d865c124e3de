/*
 * Waits about 700 ms on a background thread, then records panel heights on the UI thread and
 * collapses panels as flagged. The pause lets layout run first, because getHeight reports 0 for a
 * view that has not been laid out.
 */
package unnamed;

import android.os.AsyncTask;

import com.zalneno.photosignatureapp.MainActivity;

public class LayoutMeasureTask extends AsyncTask<Void, String, String> {
	final MainActivity activity;
	private final int[] collapseFlags;
	
	public LayoutMeasureTask(MainActivity activity, int[] collapseFlags) {
		this.activity = activity;
		this.collapseFlags = collapseFlags;
	}
	
	@Override
	protected String doInBackground(Void ... params) {
		try {
			// An interrupted sleep is only logged, and the heights are then read early.
			Thread.sleep(700);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(final String result) {
		this.onLayoutReady(result);
	}
	
	protected void onLayoutReady(final String result){
		// All three heights are read before any collapse starts.
		this.activity.topLeftPanelHeight = this.activity.topLeftPanel.getHeight();
		this.activity.fontPanelHeight = this.activity.fontPanel.getHeight();
		this.activity.positionPanelHeight = this.activity.positionPanel.getHeight();
		// collapseFlags needs at least two entries: index 0 controls the font panel and index 1
		// the position panel. For example, {1, 0} collapses only the font panel.
		if(this.collapseFlags[0] == 1){
			this.activity.animateCollapse(this.activity.fontPanel, null);
		}
		if(this.collapseFlags[1] == 1){
			this.activity.animateCollapse(this.activity.positionPanel, null);
		}
	}
}
