/*
 * Caches a row's label and radio button, looked up once when the adapter inflates that row.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

class FontSizeViewHolder {

    final FontSizeAdapter adapter;

    FontSizeViewHolder(FontSizeAdapter fontSizeAdapter) {
        this.adapter = fontSizeAdapter;
    }

    TextView label;
    RadioButton radio;
}
