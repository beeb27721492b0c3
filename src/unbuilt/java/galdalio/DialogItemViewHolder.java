/*
 * Holds the container, icon, title and description views, found once per inflated prompt-option
 * row so that reused rows skip the lookups.
 */
package galdalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.library.R;

public final class DialogItemViewHolder {
    @Nullable
    public View container;
    @Nullable
    public TextView description;
    @Nullable
    public ImageView icon;
    @Nullable
    public TextView title;

    /**
     * A view the layout lacks stays null, which is why DialogItemAdapter checks each field before
     * using it.
     */
    public DialogItemViewHolder(View view) {
        this.container = view.findViewById(R.id.instabug_prompt_option_container);
        this.icon = (ImageView) view.findViewById(R.id.instabug_prompt_option_icon);
        this.title = (TextView) view.findViewById(R.id.instabug_prompt_option_title);
        this.description = (TextView) view.findViewById(R.id.instabug_prompt_option_description);
    }
}
