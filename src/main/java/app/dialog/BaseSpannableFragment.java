/*
 * Gives screens without a view model the same binding lifecycle: K creates the binding, calls
 * bindViews and then onViewReady, and M drops it. formatBoldText turns the string w returns for a
 * resource id into styled text, using b> and /b> as bold markers.
 */
package app.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseSpannableFragment<T> extends androidx.fragment.app.t_2 {
    public G0.a_2 binding;

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        V4.i_2.g("inflater", inflater);
        this.binding = createBinding();
        bindViews();
        onViewReady();
        G0.a_2 bindingHolder = this.binding;
        // A null binding from createBinding yields a null view instead of an exception.
        if (bindingHolder != null) {
            return bindingHolder.c();
        }
        return null;
    }

    @Override
    public void M() {
        this.P = true;
        this.binding = null;
    }

    public abstract G0.a_2 createBinding();

    public abstract void bindViews();

    public void onViewReady() {
    }

    // Doubles line breaks, shrinks the added break and bolds the text between "b>" and "/b>" markers
    public final SpannableString formatBoldText(int resourceId) {
        String text = w(resourceId);
        V4.i_2.f("getString(...)", text);
        // Every break is doubled, so "A\nb>B/b>" becomes "A\n\nb>B/b>". The half-size span then
        // covers only the second break, and the final text is "A\n\nB" with B bold.
        String replaceAll = kotlin.text.StringsKt.replace(text, "\n", "\n\n", false);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(replaceAll);
        Matcher matcher = Pattern.compile("\n\n").matcher(replaceAll);
        V4.i_2.f("matcher(...)", matcher);
        while (matcher.find()) {
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) below is Typeface.BOLD. Spans move
            // with the text when markers are deleted later.
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.5f), matcher.start() + 1, matcher.end(), 33);
        }
        // The lookbehind stops the b> inside /b> from opening a match, and the lazy group ends at
        // the first /b>. Since . skips line breaks, a bold run cannot cross one.
        Matcher matcher2 = Pattern.compile("(?<!/)b>(.*?)/b>").matcher(replaceAll);
        V4.i_2.f("matcher(...)", matcher2);
        while (matcher2.find()) {
            spannableStringBuilder.setSpan(new StyleSpan(1), matcher2.start(1), matcher2.end(1), 33);
        }
        while (true) {
            // Each pass rescans from the start and deletes one marker, so every b> and /b> goes,
            // even one outside a bold pair.
            Matcher matcher3 = Pattern.compile("(/b>|b>)").matcher(spannableStringBuilder);
            if (matcher3.find()) {
                spannableStringBuilder.delete(matcher3.start(), matcher3.end());
            } else {
                SpannableString valueOf = SpannableString.valueOf(spannableStringBuilder);
                V4.i_2.f("valueOf(this)", valueOf);
                return valueOf;
            }
        }
    }
}
