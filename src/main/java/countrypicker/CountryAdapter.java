/*
 * Lists countries in a RecyclerView. The list is held by a PropertyChangeHandler keyed by the
 * single descriptor in properties, and both getItemCount and onBindViewHolder read it through
 * collection.r. Each row shows the name with the upper-cased code, the phone code with a plus
 * sign, and the flag, and gets a click listener built from the holder and the country.
 * onCountrySelected is handed to each holder when it is created, so a later change reaches only
 * holders made afterward.
 */
package countrypicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.branoto.security.AppSecurityHelper;
import app.devices.PropertyChangeHandler;
import devicelist.DeviceActionListener;
import q0.Adapter;
import q0.ViewHolder;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import V4.k_2;
import V4.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;

public final class CountryAdapter extends Adapter {

    /**
     * Built once in the static block; index 0 is the descriptor for collection and is used for
     * every read and write of the list.
     */
    public static final KProperty[] properties;

    public final PropertyChangeHandler collection;

    /**
     * Starts as CountryClickAction.EMPTY, which only null-checks its argument.
     */
    public Function1 onCountrySelected;

    static {
        k_2 property = new k_2(CountryAdapter.class, "collection", "getCollection$app_release()Ljava/util/List;");
        Reflection.a.getClass();
        properties = new KProperty[]{property};
    }

    public CountryAdapter() {
        super();
        this.collection = new PropertyChangeHandler(this);
        this.onCountrySelected = CountryClickAction.EMPTY;
    }

    @Override
    public final int getItemCount() {
        KProperty property = properties[0];
        // The count is the size of the current list, e.g. 3 countries give 3 rows.
        return ((List) collection.r(property)).size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CountryViewHolder viewHolder = (CountryViewHolder) holder;
        KProperty property = properties[0];
        SwitchListener ccpCountry = (SwitchListener) ((List) collection.r(property)).get(position);
        Intrinsics.g("ccpCountry", ccpCountry);
        AppSecurityHelper binding = viewHolder.binding;
        ((TextView) binding.auxiliary).setVisibility(0);
        TextView phoneCodeView = (TextView) binding.quaternary;
        phoneCodeView.setVisibility(0);
        // Concatenating with "" turns a null country name into the text "null" rather than
        // throwing.
        String name = "" + ccpCountry.countryName;
        String str = ccpCountry.nameCode;
        Intrinsics.f("getNameCode(...)", str);
        // Locale.ROOT keeps the result independent of the device language; e.g. name "Ukraine" and
        // code "ua" give "Ukraine (UA)".
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.f("toUpperCase(...)", upperCase);
        String h = name + " (" + upperCase + ")";
        ((TextView) binding.auxiliary).setText(h);
        // For phone code 380 the text is "+380".
        phoneCodeView.setText("+" + ccpCountry.phoneCode);
        ((LinearLayout) binding.tertiary).setVisibility(0);
        ((ImageView) binding.secondary).setImageResource(ccpCountry.getFlagResId());
        // The listener receives the holder, the value 4 and this row's country.
        DeviceActionListener clickListener = new DeviceActionListener(viewHolder, 4, ccpCountry);
        ((RelativeLayout) binding.primary).setOnClickListener(clickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.g("parent", parent);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558618, parent, false);
        // i always holds the ID being looked up, so the error below names the first child that was
        // missing.
        int i = 2131362480;
        ImageView imageView = ViewBindings.findChildViewById(inflate, 2131362480);
        if (imageView != null) {
            i = 2131362587;
            LinearLayout tertiary = ViewBindings.findChildViewById(inflate, 2131362587);
            if (tertiary != null) {
                i = 2131363087;
                TextView quaternary = ViewBindings.findChildViewById(inflate, 2131363087);
                if (quaternary != null) {
                    i = 2131363088;
                    TextView auxiliary = ViewBindings.findChildViewById(inflate, 2131363088);
                    if (auxiliary != null) {
                        AppSecurityHelper binding = new AppSecurityHelper((RelativeLayout) inflate, imageView, tertiary, quaternary, auxiliary, 14);
                        return new CountryViewHolder(binding, onCountrySelected);
                    }
                }
            }
        }
        // Reached when any required child is absent; the message includes that child's resource
        // name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
