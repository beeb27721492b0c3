/*
 * Shows InstabugDialogItem objects as rows inflated from ib_dialog_list_item and reuses rows
 * through a DialogItemViewHolder stored as each view's tag. getView fills each row's title,
 * description and icon, and moves the text margins depending on whether an icon is shown. When
 * accessibility is on, it sends container clicks back to the list through DialogItemClickListener.
 */
package galdalio;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.instabug.library.R;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

import java.util.ArrayList;

import app.accessibility.AccessibilityUtils;
import util.AppInfo;

public final class DialogItemAdapter extends BaseAdapter {
    /**
     * Public and mutable. getItem and getView index straight into it, so a position out of range
     * throws IndexOutOfBoundsException.
     */
    public ArrayList<InstabugDialogItem> items;
    /**
     * Title margins (left, top, right, bottom) taken once from the first inflated row. Rows with
     * an icon use them to get back what setTopMargin replaced on icon-less rows. They stay null if
     * the title is missing or has no margin params.
     */
    private int[] titleMargins;
    private int[] descriptionMargins;

    public DialogItemAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Sets the top margin and zeroes left, right and bottom, all in pixels. Views without margin
     * layout params are left unchanged.
     */
    public static void setTopMargin(View view, int margin) {
        if ((view != null) && (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, margin, 0, 0);
            view.requestLayout();
        }
    }

    private static int[] getMargins(View view) {
        if ((view != null) && (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            return new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
        }
        return null;
    }

    /**
     * Does nothing when no margins were captured, so icon rows then keep whatever margins they
     * already have.
     */
    private static void restoreMargins(View view, int[] margins) {
        if ((margins != null) && (view != null) && (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(margins[0], margins[1], margins[2], margins[3]);
            view.requestLayout();
        }
    }

    /**
     * Gives the app name from AppInfo, or an empty string when c_2.c() yields null.
     */
    public final String getTitle() {
        if (com.instabug.library.c_2.c() != null) {
            return new AppInfo(com.instabug.library.c_2.c()).getAppName();
        }
        return "";
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions serve as IDs. DialogItemClickListener passes the position as the ID to
        // performItemClick.
        return (long) position;
    }

    @Override
    @SuppressLint({"ERADICATE_INCONSISTENT_SUBCLASS_RETURN_ANNOTATION"})
    public final View getView(int position, View view, @Nullable ViewGroup viewGroup) {
        // Without a parent, no row is built and null is returned.
        if (viewGroup == null) {
            return null;
        }
        DialogItemViewHolder dialogItemViewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ib_dialog_list_item, viewGroup, false);
            dialogItemViewHolder = new DialogItemViewHolder(view);
            view.setTag(dialogItemViewHolder);
            if (this.titleMargins == null) {
                this.titleMargins = getMargins(dialogItemViewHolder.title);
            }
            if (this.descriptionMargins == null) {
                this.descriptionMargins = getMargins(dialogItemViewHolder.description);
            }
        } else {
            // A reused view must come from this adapter, since its tag is cast to
            // DialogItemViewHolder.
            dialogItemViewHolder = (DialogItemViewHolder) view.getTag();
        }
        // Applies only to an AbsListView parent while accessibility is enabled. The listener makes
        // a container tap act as an item click on the list.
        if ((viewGroup instanceof AbsListView) && AccessibilityUtils.isAccessibilityEnabled()) {
            View.OnClickListener dialogItemClickListener = new DialogItemClickListener(this, viewGroup, view, position);
            if (dialogItemViewHolder.container != null) {
                dialogItemViewHolder.container.setOnClickListener(dialogItemClickListener);
                ViewCompat.d_2.s(dialogItemViewHolder.container, 1);
            }
        }
        InstabugDialogItem instabugDialogItem = (InstabugDialogItem) this.items.get(position);
        if (dialogItemViewHolder.title != null) {
            dialogItemViewHolder.title.setText(instabugDialogItem.c);
        }
        if (dialogItemViewHolder.description != null) {
            // An empty or null description hides the view (GONE) and skips the accessibility
            // delegate. It is made VISIBLE again on reuse.
            if (TextUtils.isEmpty(instabugDialogItem.d)) {
                dialogItemViewHolder.description.setVisibility(View.GONE);
            } else {
                dialogItemViewHolder.description.setVisibility(View.VISIBLE);
                dialogItemViewHolder.description.setText(instabugDialogItem.d);
                ViewCompat.setAccessibilityDelegate(dialogItemViewHolder.description, new DialogItemAccessibilityDelegate(this, instabugDialogItem));
            }
        }
        if (dialogItemViewHolder.icon != null) {
            // An x of zero means no icon: the icon is hidden and the title and description get top
            // margins of 0 and 4. Otherwise the captured margins are put back and the drawable is
            // tinted with c_2.e().
            if (instabugDialogItem.x != 0) {
                dialogItemViewHolder.icon.setImageResource(instabugDialogItem.x);
                dialogItemViewHolder.icon.setVisibility(View.VISIBLE);
                restoreMargins(dialogItemViewHolder.title, this.titleMargins);
                restoreMargins(dialogItemViewHolder.description, this.descriptionMargins);
                dialogItemViewHolder.icon.getDrawable().setColorFilter(com.instabug.library.c_2.e(), PorterDuff.Mode.SRC_IN);
            } else {
                dialogItemViewHolder.icon.setVisibility(View.GONE);
                setTopMargin(dialogItemViewHolder.title, 0);
                setTopMargin(dialogItemViewHolder.description, 4);
            }
        }
        return view;
    }
}
