/*
 * Reformats an EditText's digits as a space-grouped whole number inside the formatted_amount
 * string after every edit. onTextChanged records where and how many characters were removed.
 * afterTextChanged uses that record with lastText, the previous formatted output, to also drop the
 * digit before a deleted separator. It then rewrites the text and cursor while detached, so its
 * own setText does not call it again.
 */
package app.inputs

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import ua.branoto.auto.R

// Length of the fixed suffix at the end of the formatted amount
private const val SUFFIX_LENGTH = 3

internal class ThousandsSeparatorWatcher(
    editTextWeakReference: WeakReference<EditText>,
) : TextWatcher {

    /**
     * Resolved once at construction; if the reference is already cleared, the watcher never
     * attaches or formats anything.
     */
    private val editText: EditText? = editTextWeakReference.get()
    /**
     * The grouping separator is forced to a space, matching the ' ' that the separator-removal
     * check counts.
     */
    private val formatter = (NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat).apply {
        val symbols = decimalFormatSymbols
        symbols.groupingSeparator = ' '
        decimalFormatSymbols = symbols
    }

    private var lastText: String = ""
    private var skipNextDigit = false
    private var changeStart = 0
    private var changeCount = 0

    init {
        editText?.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        changeStart = start
        changeCount = before
    }

    override fun afterTextChanged(editable: Editable?) {
        skipNextDigit = false
        val currentText = editable?.toString().orEmpty()
        if (currentText == lastText) return

        val cleanString = buildString {
            for (char in currentText) {
                if (char.isDigit()) append(char)
            }
        }
        var amount = StringBuilder(cleanString)

        // Check if a separator char was removed
        if (changeCount > 0) {
            val removedChar = lastText.getOrNull(changeStart)
            // Example: with lastText "12 345…", deleting the space at index 2 counts one separator
            // in "12 ", so digit index 1 ('2') is removed and 1345 remains.
            if (removedChar?.isDigit() == false && changeStart < lastText.length - SUFFIX_LENGTH) {
                val separatorsBeforeRemovedChar = lastText
                    .take(changeStart + 1)
                    .count { it == ' ' }

                amount.deleteCharAt(changeStart - separatorsBeforeRemovedChar)
                skipNextDigit = true
            }
        }

        editText?.apply {
            context?.let { ctx ->
                val amountLong = amount.toString().toLongOrNull() ?: 0L
                val formattedText = ctx.getString(R.string.formatted_amount, formatter.format(amountLong))

                if (formattedText == text.toString()) return

                lastText = formattedText

                val textLengthIncrement = formattedText.length - length()
                val rawCursorDelta = when {
                    // A cursor inside the suffix moves to just before it; otherwise it shifts by
                    // the change in length.
                    selectionStart >= (length() - SUFFIX_LENGTH) -> formattedText.length - SUFFIX_LENGTH
                    else -> textLengthIncrement + this.selectionStart
                }
                // Steps back one more for the digit removed along with the separator.
                val finalDelta = if (skipNextDigit) rawCursorDelta - 1 else rawCursorDelta

                removeTextChangedListener(this@ThousandsSeparatorWatcher)
                setText(formattedText, TextView.BufferType.EDITABLE)
                // Negative positions clamp to 0.
                setSelection(finalDelta.takeIf { it > 0 } ?: 0)
                addTextChangedListener(this@ThousandsSeparatorWatcher)
            }
        }
    }
}
