/*
 * String helpers for input masks, where each uppercase 'X' is a slot for one data character and
 * every other character is fixed text. The class also has a helper that wraps an HTML fragment in
 * a page and encodes it as Base64.
 */
package support.utils;

import runtime.RuntimeChecks;

import android.content.Context;
import android.util.Base64;

import app.ui.ViewUtils;

import text.StringOps;
import text.StringSearch;
import text.TextCharsets;

import display.KeyboardUtils;

public final class MaskUtils {
    public static String mask(String data, String mask) {
        RuntimeChecks.checkParameterNotNull("data", data);
        RuntimeChecks.checkParameterNotNull("mask", mask);
        // A blank mask leaves the data unchanged.
        if (StringOps.isBlank(mask)) {
            return data;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (int i2 = 0; i2 < mask.length(); i2++) {
            char ch = mask.charAt(i2);
            // Fills slots from data in order. Once data runs out, the remaining 'X' stay as
            // literal 'X', and any surplus data is dropped. Example: mask "(XX) XX" with data
            // "123" gives "(12) 3X".
            if (ch == 'X' && i < data.length()) {
                sb.append(data.charAt(i));
                i++;
            } else {
                sb.append(ch);
            }
        }
        String string = sb.toString();
        RuntimeChecks.checkNotNull(string);
        return string;
    }

    public static String buildHtmlBase64(Context context, String html, String defaultFontSize, String defaultLineHeight) {
        String string;
        RuntimeChecks.checkParameterNotNull("html", html);
        RuntimeChecks.checkParameterNotNull("defaultFontSize", defaultFontSize);
        RuntimeChecks.checkParameterNotNull("defaultLineHeight", defaultLineHeight);
        // Text that already contains an inline div style keeps its own styling. Any other text is
        // wrapped in a div with the given font size and line height in px.
        if (!StringSearch.contains(html, "div style=")) {
            html = ViewUtils.concatToString(new StringBuilder("<div style=\"color: #000000; font-family: 'SF Pro Text'; font-style: normal; font-weight: 400; font-size: ").append(defaultFontSize).append("px; line-height: ").append(defaultLineHeight).append("px;\">"), html, "</div>");
        }
        // In night mode black text is switched to white
        String page = "<html><body>" + StringOps.replaceAll(KeyboardUtils.isNightMode(context) ? StringOps.replaceAll(html, "#000000", "#ffffff") : html, "\n", "</br>") + "</body></html>";
        byte[] bytes = page.getBytes(TextCharsets.DEFAULT);
        RuntimeChecks.checkExpressionNotNull("getBytes(...)", bytes);
        string = Base64.encodeToString(bytes, 1);
        RuntimeChecks.checkExpressionNotNull("encodeToString(...)", string);
        return string;
    }

    public static int countPlaceholders(String mask) {
        RuntimeChecks.checkParameterNotNull("mask", mask);
        StringBuilder sb = new StringBuilder();
        int length = mask.length();
        for (int i = 0; i < length; i++) {
            char ch = mask.charAt(i);
            // Counts slots only, so "(XX) XX" gives 4.
            if (ch == 'X') {
                sb.append(ch);
            }
        }
        String string = sb.toString();
        RuntimeChecks.checkExpressionNotNull("toString(...)", string);
        return string.length();
    }

    public static String truncateAtMask(String mask) {
        RuntimeChecks.checkParameterNotNull("mask", mask);
        int length = mask.length();
        for (int i = 0; i < length; i++) {
            // Returns the fixed text before the first slot. "(XX) XX" gives "(", a mask starting
            // with 'X' gives "", and a mask with no 'X' is returned whole.
            if (mask.charAt(i) == 'X') {
                String prefix = mask.substring(0, i);
                RuntimeChecks.checkExpressionNotNull("substring(...)", prefix);
                return prefix;
            }
        }
        return mask;
    }

    public static String applyMaskTail(String data, String mask) {
        String tail;
        RuntimeChecks.checkParameterNotNull("data", data);
        if (mask == null || StringOps.isBlank(mask)) {
            return data;
        }
        StringBuilder sb = new StringBuilder();
        int length = mask.length();
        int i = 0;
        while (true) {
            // The tail starts at the first 'X'. With no 'X' the tail is empty and the result is
            // "".
            if (i >= length) {
                tail = "";
                break;
            }
            if (mask.charAt(i) == 'X') {
                tail = mask.substring(i);
                RuntimeChecks.checkExpressionNotNull("substring(...)", tail);
                break;
            }
            i++;
        }
        int i2 = 0;
        int i3 = 0;
        while (i3 < tail.length()) {
            char ch = tail.charAt(i3);
            // The data index advances on every tail character, not only on slots, so fixed
            // characters also skip data. Example: mask "+7 XX-XX" with data "12345" has tail
            // "XX-XX" and yields "1245".
            int i4 = i2 + 1;
            if (ch == 'X' && i2 < data.length()) {
                sb.append(data.charAt(i2));
            }
            i3++;
            i2 = i4;
        }
        String string = sb.toString();
        RuntimeChecks.checkNotNull(string);
        return string;
    }

    /** The mask's fixed prefix, the text before its first 'X' (see truncateAtMask). */
    public static String getPrefix(String mask) {
        return truncateAtMask(mask);
    }
}
