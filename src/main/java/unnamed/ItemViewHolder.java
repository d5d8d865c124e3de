package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Caches the label and radio views of one row so they are not looked up again.
 */
class ItemViewHolder {

    final ImageItemAdapter adapter;

    ItemViewHolder(ImageItemAdapter imageItemAdapter) {
        this.adapter = imageItemAdapter;
    }

    TextView label;
    RadioButton radio;
}
