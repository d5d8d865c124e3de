/*
 * Caches a row's label and radio button, looked up once when the adapter inflates that row.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

class FontFormatViewHolder {

    final FontFormatAdapter adapter;

    FontFormatViewHolder(FontFormatAdapter fontFormatAdapter) {
        this.adapter = fontFormatAdapter;
    }

    TextView label;
    RadioButton radio;
}
