/*
 * One-argument callback that writes a String into the EditText given at construction. Kind 0 sets
 * the text directly; every other kind first checks that the view is not null.
 */
package app.sound;

import U4.l_2;

import V4.i_2;
import V4.j_2;

import android.widget.EditText;
import android.widget.TextView;

public final class TextBinder extends j_2 implements l_2 {
    public final int kind;
    public final EditText view;

    public TextBinder(EditText editText, int kind) {
        super(1);
        this.kind = kind;
        this.view = editText;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        String str = (String) obj;
        switch (kind) {
            case 0:
                i_2.g("it", str);
                this.view.setText(str);
                return kotlin.Unit.INSTANCE;
            default:
                i_2.g("it", str);
                TextView textView = this.view;
                // With a null view, this branch returns without setting any text.
                if (textView != null) {
                    textView.setText(str);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
