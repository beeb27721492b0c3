/*
 * List adapter that renders the InstabugDialogItem entries in its items list as rows inflated from
 * ib_dialog_list_item. Rows are reused through an OptionViewHolder kept in each row's tag. Each
 * bind sets the title, shows or hides the description, and shows a tinted icon or hides it and
 * resets margins. When the parent is an AbsListView and SpannableTexts reports enabled, container
 * clicks go through ItemClickListener to the list's own item-click handling. Item ids are simply
 * positions.
 */
package app.dialog;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.instabug.library.R;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

import app.defaults.AppInfoHelper;
import app.text.SpannableTexts;
import app.ui.listeners.OptionClickListener;

import java.util.ArrayList;
import java.util.WeakHashMap;

import m0.d0_2;
import m0.m0_2;

public final class GaldaLioAdapter extends BaseAdapter {
    /**
     * Top margin given to the title when an item has no icon.
     */
    public static final int defaultTopMargin = 0;
    /**
     * Raw list; getItem and getView cast its elements to InstabugDialogItem, so any other element
     * type fails there.
     */
    public ArrayList items = new ArrayList();

    /**
     * Replaces all four margins, so left, right and bottom become 0; a null view, or one without
     * MarginLayoutParams, is left untouched.
     */
    public static void setTopMargin(View view, int i) {
        if (view != null && (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, i, 0, 0);
            view.requestLayout();
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return (InstabugDialogItem) this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        OptionViewHolder optionViewHolder;
        int position = i;
        View itemView = view;
        // Without a parent there is nothing to inflate against, so no row is produced.
        if (viewGroup == null) {
            return null;
        }
        // A new row gets a new holder stored as its tag; a recycled row must already carry one, so
        // rows passed back in must come from this method.
        if (itemView == null) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ib_dialog_list_item, viewGroup, false);
            optionViewHolder = new OptionViewHolder(itemView);
            itemView.setTag(optionViewHolder);
        } else {
            optionViewHolder = (OptionViewHolder) itemView.getTag();
        }
        // A new listener is made on each bind, so it carries the position this recycled row now
        // shows.
        if ((viewGroup instanceof AbsListView) && SpannableTexts.isEnabled()) {
            ItemClickListener itemClickListener = new ItemClickListener(this, viewGroup, itemView, position);
            if (optionViewHolder.container != null) {
                optionViewHolder.container.setOnClickListener(itemClickListener);
                WeakHashMap<View, m0_2> animatorMap = d0_2.a;
                d0_2.d_2.s(optionViewHolder.container, 1);
            }
        }
        InstabugDialogItem instabugDialogItem = (InstabugDialogItem) this.items.get(position);
        if (optionViewHolder.title != null) {
            optionViewHolder.title.setText(instabugDialogItem.c);
        }
        if (optionViewHolder.description != null) {
            // A null or empty description hides the view, so text from a previously bound item
            // does not show.
            if (TextUtils.isEmpty(instabugDialogItem.d)) {
                optionViewHolder.description.setVisibility(View.GONE);
            } else {
                optionViewHolder.description.setVisibility(View.VISIBLE);
                optionViewHolder.description.setText(instabugDialogItem.d);
                d0_2.r(optionViewHolder.description, new OptionClickListener(this, instabugDialogItem, 1));
            }
        }

        if (optionViewHolder.icon != null) {

            int icon = instabugDialogItem.x;
            // An icon value of 0 means no resource: the icon is hidden, and the title and
            // description get top margins of 0 and 4.
            if (icon != 0) {
                optionViewHolder.icon.setImageResource(icon);
                optionViewHolder.icon.setVisibility(View.VISIBLE);
                // SRC_IN tinting keeps the icon's shape but replaces its colors with the given
                // color.
                optionViewHolder.icon.getDrawable().setColorFilter(com.instabug.library.c_2.e(), PorterDuff.Mode.SRC_IN);
            } else {
                optionViewHolder.icon.setVisibility(View.GONE);
                setTopMargin(optionViewHolder.title, defaultTopMargin);
                setTopMargin(optionViewHolder.description, 4);
            }
        }
        return itemView;
    }

    public final String getAppVersion() {
        // Without a context this returns an empty string.
        if (com.instabug.library.c_2.c() != null) {
            return new AppInfoHelper(com.instabug.library.c_2.c()).getAppName();
        }
        return "";
    }
}
