/*
 * Backs a single-choice list of font formats. Each row shows an item's label drawn in that item's
 * own typeface, next to a radio button that is checked only for the position last passed to
 * setSelected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.R;

import java.util.ArrayList;

public class FontFormatAdapter extends BaseAdapter {

    final MainActivity activity;

    public FontFormatAdapter(MainActivity activity, Context context, ArrayList list) {
        this.activity = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;
        items = list;
    }

    Context context;
    LayoutInflater inflater;
    /**
     * Field initializers run before the constructor body, so the caller's list always replaces
     * this empty one.
     */
    ArrayList items = new ArrayList();

    /**
     * -1 matches no position, so no radio starts checked. setSelected requests no redraw, so a
     * change shows only once the rows are bound again.
     */
    int selected = -1;

    public void setSelected(int selectedIndex) {
        selected = selectedIndex;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    FontFormatViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder as its tag, so the view lookups happen once
        // per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.list_item_radio, null);
            holder = new FontFormatViewHolder(this);
            holder.label = (TextView) convertView.findViewById(R.id.radio_item_label);
            holder.radio = (RadioButton) convertView.findViewById(R.id.radio_item_radio_button);
            convertView.setTag(holder);
        } else {
            holder = (FontFormatViewHolder) convertView.getTag();
        }
        AppConstants.applyTypeface(context, holder.label, ((FontFormatItem) items.get(position)).getTypefacePath());

        holder.label.setText(((FontFormatItem) items.get(position)).getLabel());
        // Both branches are needed because a recycled row keeps the checked state of the row it
        // showed last.
        if (selected == position)
            holder.radio.setChecked(true);
        else
            holder.radio.setChecked(false);

        return convertView;
    }
}
