/*
 * A list row that binds either a ChangeData item (type 0) or a Navigation item (any other type)
 * into one row layout with title, subtitle, value, divider and hint. Both branches fill the same
 * views, apply the item layout for the item's background type, and attach a click listener that
 * carries this holder and the bound item. The ChangeData branch always hides the hint and never
 * changes the value's visibility. The Navigation branch shows the subtitle, value and hint only
 * when each has non-blank text.
 */
package app.devicesettings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.devices.ViewClickListener;
import app.ui.items.BaseItem;
import app.ui.items.ChangeData;
import app.ui.items.Navigation;
import app.ui2.ViewHolderBinding;
import U4.ItemCallback;
import V4.NullChecks;
import text.StringUtils;

import com.google.android.material.divider.MaterialDivider;

public final class TextItemHolder extends SettingsItemHolder {

    /**
     * Required non-null by the constructor, whatever the type.
     */
    public final ItemCallback onClick;

    public final int type;
    public final ViewHolderBinding binding;

    /** A ChangeData row (type 0). */
    public TextItemHolder(ViewHolderBinding viewHolderBinding, ItemCallback itemCallback) {
        this(viewHolderBinding, itemCallback, 0);
    }

    public TextItemHolder(ViewHolderBinding viewHolderBinding, ItemCallback itemCallback, int i) {
        super((LinearLayout) viewHolderBinding.owner);
        this.type = i;
        // Both branches do the same work; the type matters only in bind(), which decides the
        // item's class from it.
        switch (i) {
            case 1:
                NullChecks.checkParameter("onClick", itemCallback);
                this.binding = viewHolderBinding;
                this.onClick = itemCallback;
                break;
            default:
                NullChecks.checkParameter("onClick", itemCallback);
                this.binding = viewHolderBinding;
                this.onClick = itemCallback;
                break;
        }
    }

    @Override
    public void bind(BaseItem view) {
        switch (type) {
            case 0:
                NullChecks.checkParameter("view", view);
                ViewHolderBinding viewHolderBinding = this.binding;
                TextView textView = (TextView) viewHolderBinding.random;
                ChangeData changeData = (ChangeData) view;
                textView.setText(changeData.title);
                TextView textView2 = (TextView) viewHolderBinding.scheduler;
                String str = changeData.subTitle;
                textView2.setText(str);
                // 8 is GONE and 0 is VISIBLE, so a blank subtitle takes no space.
                textView2.setVisibility(StringUtils.isBlank(str) ? 8 : 0);
                ((TextView) viewHolderBinding.secondLiveData).setText(changeData.currentValue);
                MaterialDivider divider = (MaterialDivider) viewHolderBinding.thirdLiveData;
                NullChecks.checkExpression("divider", divider);
                divider.setVisibility(changeData.hasSeparator ? 0 : 8);
                TextView tvHint = (TextView) viewHolderBinding.fourthLiveData;
                NullChecks.checkExpression("tvHint", tvHint);
                // ChangeData rows show no hint, so it is hidden every time this branch binds.
                tvHint.setVisibility(8);
                LinearLayout root = (LinearLayout) viewHolderBinding.owner;
                NullChecks.checkExpression("getRoot(...)", root);
                ConstraintLayout cl = (ConstraintLayout) viewHolderBinding.firstLiveData;
                NullChecks.checkExpression("cl", cl);
                // The layout for the background type is applied to both the outer root and the
                // inner constraint layout.
                SettingsItemHolder.applyItemLayout(root, cl, view.getBgType(), true);
                root.setOnClickListener(new ViewClickListener(this, 5, view));
                break;
            // Used for type 1 and any other non-zero code, so the item must be a Navigation.
            default:
                NullChecks.checkParameter("view", view);
                ViewHolderBinding viewHolderBinding2 = this.binding;
                TextView textView3 = (TextView) viewHolderBinding2.random;
                Navigation navigation = (Navigation) view;
                textView3.setText(navigation.title);
                TextView textView4 = (TextView) viewHolderBinding2.scheduler;
                String str2 = navigation.subTitle;
                textView4.setText(str2);
                // The view is visible only when the subtitle is neither null nor blank. For
                // example, "" gives GONE and "Auto" gives VISIBLE.
                textView4.setVisibility((str2 == null || StringUtils.isBlank(str2)) ^ true ? 0 : 8);
                TextView textView5 = (TextView) viewHolderBinding2.secondLiveData;
                String str3 = navigation.currentValue;
                textView5.setText(str3);
                // The value follows the same blank rule, but without the null guard the other
                // fields have.
                textView5.setVisibility(StringUtils.isBlank(str3) ^ true ? 0 : 8);
                MaterialDivider divider2 = (MaterialDivider) viewHolderBinding2.thirdLiveData;
                NullChecks.checkExpression("divider", divider2);
                divider2.setVisibility(navigation.hasSeparator ? 0 : 8);
                TextView textView6 = (TextView) viewHolderBinding2.fourthLiveData;
                String str4 = navigation.hint;
                textView6.setText(str4);
                // The hint follows the subtitle's rule; the trailing != false does not change the
                // result.
                textView6.setVisibility(((str4 == null || StringUtils.isBlank(str4)) ^ true) != false ? 0 : 8);
                LinearLayout root2 = (LinearLayout) viewHolderBinding2.owner;
                NullChecks.checkExpression("getRoot(...)", root2);
                ConstraintLayout cl2 = (ConstraintLayout) viewHolderBinding2.firstLiveData;
                NullChecks.checkExpression("cl", cl2);
                SettingsItemHolder.applyItemLayout(root2, cl2, view.getBgType(), true);
                // The click listener is set again on each bind, so it always carries the current
                // item.
                root2.setOnClickListener(new ViewClickListener(this, 8, view));
                break;
        }
    }
}
