/*
 * Holds the four child views of a dialog option row, each looked up once by id, so that rebinding
 * a recycled row skips repeated searches.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.library.R;

public final class OptionViewHolder {

    public View container;

    public ImageView icon;

    public TextView title;
    public TextView description;

    /**
     * Any id missing from the inflated layout leaves its field null, which is why the adapter
     * checks each field before use.
     */
    public OptionViewHolder(View view) {
        this.container = view.findViewById(R.id.instabug_prompt_option_container);
        this.icon = (ImageView) view.findViewById(R.id.instabug_prompt_option_icon);
        this.title = (TextView) view.findViewById(R.id.instabug_prompt_option_title);
        this.description = (TextView) view.findViewById(R.id.instabug_prompt_option_description);
    }
}
