/*
 * Supplies a ViewPager with hint pages, each inflated from item_pager_image_slider and holding the
 * title and network image at the same index. instantiateItem adds the inflated page to the
 * container and returns the view itself as the page key. isViewFromObject then compares against
 * that key, and destroyItem removes it.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.zalneno.photosignatureapp.R;

public class HintPagerAdapter extends PagerAdapter {

    Context context;
    /**
     * Holds only the most recently inflated page; each instantiateItem call overwrites it.
     */
    View currentView;
    LayoutInflater inflater;
    String[] titles;
    String[] imageUrls;

    public HintPagerAdapter(Context context, String[] titles, String[] imageUrls) {
        this.context = context;
        this.titles = titles;
        this.imageUrls = imageUrls;

        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone, so imageUrls needs at least as many entries or
        // instantiateItem throws ArrayIndexOutOfBoundsException.
        return this.titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        currentView = inflater.inflate(R.layout.item_pager_image_slider, container, false);

        final TextView title = (TextView) currentView.findViewById(R.id.tv_title);
        NetworkImageView imageView = (NetworkImageView) currentView.findViewById(R.id.img_main);
        ProgressBar progressBar = (ProgressBar) currentView.findViewById(R.id.progressBar);

        // The progress bar is shown only when AppConstants reports an available network.
        if(AppConstants.isNetworkAvailable(context))
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);

        //assign title
        title.setText(this.titles[position]);

        loadImage(imageView, imageUrls[position]);

        //add view and return it
        ((ViewPager) container).addView(currentView);
        return currentView;
    }

    private void loadImage(NetworkImageView imageView, final String imgUrl)
    {
        // This must run before the next line, which reads the static AppConstants.imageLoader. The
        // same default drawable serves as both the placeholder and the error image.
        AppConstants.initImageLoader(context);
        AppConstants.imageLoader.get(imgUrl, ImageLoader.getImageListener(imageView, R.drawable.auto_stamp_update_default, R.drawable.auto_stamp_update_default));
        imageView.setImageUrl(imgUrl, AppConstants.imageLoader);
    }

    /**
     * The cast to LinearLayout means the inflated layout's root must be a LinearLayout, or
     * removing a page throws ClassCastException.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

}
