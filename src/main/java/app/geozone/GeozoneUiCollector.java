/*
 * Renders geozone screen state into the fragment's view binding, with the type set at construction
 * choosing one of five renderers. Type 0 takes a GeozoneUiState for the list and loading views and
 * the save button. Type 1 takes a GeozoneSelection for the pin card and details panel. Types 2 and
 * 3 take booleans for the edit arrows and the button label, and any other type takes a boolean
 * that swaps two icon tints. Every branch writes views synchronously and returns Unit without
 * suspending.
 */
package app.geozone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.Dimensions;
import com.google.android.material.card.MaterialCardView;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import V4.Intrinsics;
import kotlin.Unit;
import app.map.MapColors;
import app.ui.bindings.AddGeozoneBinding;
import app.view.ViewFinder;
import distinct.FlowCollector;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class GeozoneUiCollector implements FlowCollector {
    public final int type;
    public final AddGeozoneFragment fragment;

    public GeozoneUiCollector(CoroutineScope coroutineScope, AddGeozoneFragment addGeozoneFragment, int i) {
        this.type = i;
        this.fragment = addGeozoneFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // 8 is View.GONE and 0 is View.VISIBLE; i starts as GONE and becomes VISIBLE only where a
        // branch's condition holds.
        int i = 8;
        int i2 = 0;
        switch (this.type) {
            case 0:
                GeozoneUiState geozoneUiState = (GeozoneUiState) obj;
                // The binding is read on each emission, so emit must run while fragment.binding
                // holds an AddGeozoneBinding.
                AddGeozoneBinding mapScreenBinding2 = (AddGeozoneBinding) this.fragment.binding;
                View frameLayout = mapScreenBinding2.container;
                Intrinsics.checkNotNullExpressionValue("mapRoot", frameLayout);
                // The container and the progress bar are set opposite ways: a GeozoneListError
                // shows the bar and hides the container, and every other state does the reverse.
                boolean listError = geozoneUiState instanceof GeozoneListError;
                frameLayout.setVisibility(!listError ? 0 : 8);
                View progressBar = mapScreenBinding2.mapProgressBar;
                Intrinsics.checkNotNullExpressionValue("pb", progressBar);
                progressBar.setVisibility(listError ? 0 : 8);
                // States other than GeozoneItem stop after the visibility swap and leave the tints
                // and the save button as they were.
                if (geozoneUiState instanceof GeozoneItem) {
                    Context requireContext = this.fragment.requireContext();
                    Map map = MapColors.colorMap;
                    GeozoneItem geozoneItem = (GeozoneItem) geozoneUiState;
                    // Both icons get the same color resource, looked up twice from colorIndex.
                    ColorStateList valueOf = ColorStateList.valueOf(requireContext.getColor(MapColors.getColor(geozoneItem.colorIndex)));
                    ImageView imageView = mapScreenBinding2.iconFourth;
                    imageView.setImageTintList(valueOf);
                    ColorStateList valueOf2 = ColorStateList.valueOf(this.fragment.requireContext().getColor(MapColors.getColor(geozoneItem.colorIndex)));
                    ImageView imageView2 = mapScreenBinding2.iconSecond;
                    imageView2.setImageTintList(valueOf2);
                    BranotoButton branotoButton = mapScreenBinding2.actionButton;
                    Intrinsics.checkNotNullExpressionValue("btnSave", branotoButton);
                    // When showSaveButton is false, i stays GONE, so the button is hidden rather
                    // than disabled.
                    if (geozoneItem.showSaveButton) {
                        i = 0;
                    }
                    branotoButton.setVisibility(i);
                }
                return Unit.INSTANCE;
            case 1:
                GeozoneSelection geozoneSelection = (GeozoneSelection) obj;
                AddGeozoneBinding mapScreenBinding22 = (AddGeozoneBinding) this.fragment.binding;
                ImageView imageView3 = mapScreenBinding22.iconFirst;
                Intrinsics.checkNotNullExpressionValue("ivAddGeozoneArrow", imageView3);
                // The arrow shows only for PlacingPin; a GeozoneData or any other selection hides
                // it.
                boolean placingPin = geozoneSelection instanceof PlacingPin;
                imageView3.setVisibility(placingPin ? 0 : 8);
                LinearLayout linearLayout = mapScreenBinding22.bottomBar;
                MaterialCardView materialCardView = mapScreenBinding22.card;
                if (placingPin) {
                    Intrinsics.checkNotNullExpressionValue("mcvGeozonePin", materialCardView);
                    // The card is made visible here, but the GeozoneData branch never hides it and
                    // only disables it.
                    materialCardView.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue("saveGeozoneContainer", linearLayout);
                    ViewFinder.hide(linearLayout);
                } else if (geozoneSelection instanceof GeozoneData) {
                    Intrinsics.checkNotNullExpressionValue("saveGeozoneContainer", linearLayout);
                    ViewFinder.show(linearLayout);
                    GeozoneData geozoneData = (GeozoneData) geozoneSelection;
                    mapScreenBinding22.titleText.setText(geozoneData.name);
                    // The radius is the formatted subtitle's only argument.
                    mapScreenBinding22.subtitleText.setText(this.fragment.requireContext().getString(2132017272, new Integer(geozoneData.radius)));
                    Integer num = geozoneData.hint;
                    // A null hint leaves priceText with whatever text it already had.
                    if (num != null) {
                        mapScreenBinding22.priceText.setText(num.intValue());
                    }
                    Intrinsics.checkNotNullExpressionValue("mcvGeozonePin", materialCardView);
                    ViewFinder.setViewEnabled(materialCardView, false);
                    ImageView imageView4 = mapScreenBinding22.iconFifth;
                    Intrinsics.checkNotNullExpressionValue("ivHint", imageView4);
                    imageView4.setVisibility(!geozoneData.showHintIcon ? 8 : i2);
                    // The hint panel's top and bottom padding become 12 dp with the icon and 8 dp
                    // without it; left and right padding are kept.
                    int f = geozoneData.showHintIcon ? Dimensions.dpToPx(12) : Dimensions.dpToPx(8);
                    View linearLayout2 = mapScreenBinding22.infoPanel;
                    Intrinsics.checkNotNullExpressionValue("llHint", linearLayout2);
                    linearLayout2.setPadding(linearLayout2.getPaddingLeft(), f, linearLayout2.getPaddingRight(), f);
                }
                return Unit.INSTANCE;
            case 2:
                // Types 2, 3 and the default cast the value to Boolean, so any other emitted type
                // throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AddGeozoneBinding mapScreenBinding23 = (AddGeozoneBinding) this.fragment.binding;
                ImageView imageView5 = mapScreenBinding23.iconSeventh;
                Intrinsics.checkNotNullExpressionValue("ivNameArrow", imageView5);
                // The three icons share one flag, so they appear and disappear together.
                imageView5.setVisibility(booleanValue ? 0 : 8);
                ImageView imageView6 = mapScreenBinding23.iconEighth;
                Intrinsics.checkNotNullExpressionValue("ivRadiusMinus", imageView6);
                imageView6.setVisibility(booleanValue ? 0 : 8);
                ImageView imageView7 = mapScreenBinding23.iconNinth;
                Intrinsics.checkNotNullExpressionValue("ivRadiusPlus", imageView7);
                if (booleanValue) {
                    i = 0;
                }
                imageView7.setVisibility(i);
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                BranotoButton branotoButton2 = ((AddGeozoneBinding) this.fragment.binding).actionButton;
                String string = this.fragment.requireContext().getString(booleanValue2 ? 2132018050 : 2132017279);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                // savedText is set before setText so that both hold the same chosen string.
                branotoButton2.savedText = string;
                branotoButton2.setText(string);
                return Unit.INSTANCE;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                AddGeozoneBinding mapScreenBinding24 = (AddGeozoneBinding) this.fragment.binding;
                // The two colors are swapped between the icons: true gives iconSixth the first
                // color and iconThird the second, and false does the reverse. The two icons
                // therefore never share a tint.
                mapScreenBinding24.iconSixth.setImageTintList(ColorStateList.valueOf(this.fragment.requireContext().getColor(booleanValue3 ? 2131100487 : 2131100482)));
                mapScreenBinding24.iconThird.setImageTintList(ColorStateList.valueOf(this.fragment.requireContext().getColor(!booleanValue3 ? 2131100487 : 2131100482)));
                return Unit.INSTANCE;
        }
    }
}
