package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Caches the label and radio views of one row so they are not looked up again.
 */
class LabelViewHolder {

    final LabelItemAdapter adapter;

    LabelViewHolder(LabelItemAdapter labelItemAdapter) {
        this.adapter = labelItemAdapter;
    }

    TextView label;
    RadioButton radio;
}
