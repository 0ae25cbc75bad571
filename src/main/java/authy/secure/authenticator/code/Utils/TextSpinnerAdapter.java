/*
 * Feeds a string-array resource into spinner rows built from list_item_spinner, then restyles each
 * row through NewFontUtil.setTypeface. The closed spinner's view also gets the txt_color text
 * color.
 */
package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import authy.secure.authenticator.code.R;

/**
 * This custom text spinner adapter is used for custom font
 */
public class TextSpinnerAdapter extends ArrayAdapter<String> {

    public TextSpinnerAdapter(Context context, int stringArrayResId) {
        super(context, R.layout.list_item_spinner, context.getResources().getStringArray(stringArrayResId));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on list_item_spinner having a TextView root; with this constructor,
        // ArrayAdapter itself throws otherwise.
        TextView text = (TextView) super.getView(position, convertView, parent);
        text.setTextColor(getContext().getResources().getColor(R.color.txt_color));
        NewFontUtil.setTypeface(text);
        return text;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView text = (TextView) super.getDropDownView(position, convertView, parent);
        // Drop-down rows get the typeface only, so their text color stays as the layout sets it.
        NewFontUtil.setTypeface(text);
        return text;
    }

}
