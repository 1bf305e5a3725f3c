/*
 * Handles keyboard editor actions for three screens, chosen by kind, with target cast to a
 * different type in each branch. Kind 0 moves focus to the dialog's first code input, kind 1 moves
 * focus to the password input, and any other kind hides the soft keyboard. Each branch returns
 * true only when it consumed the action.
 */
package app.auth.login

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import bindings.FragmentPasswordLoginBinding as CodeInputBinding
import app.ui.bindings.DeviceCodeDialogBinding

import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment

class EditorActionHandler(
    private val kind: Int,
    private val target: Any
) : TextView.OnEditorActionListener {
    /**
     * kind and target must match; a target of another type makes the cast throw
     * ClassCastException.
     */
    override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?) = when (kind) {
        0 -> {
            val binding = target as DeviceCodeDialogBinding
            // Returning false leaves other actions to default handling.
            if (i == EditorInfo.IME_ACTION_NEXT) {
                binding.firstCodeInput.requestFocus()
                true
            } else false
        }
        1 -> {
            val binding = target as CodeInputBinding
            binding.passwordInput.run {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    requestFocus()
                    true
                } else false
            }
        }
        else -> {
            val fragment = target as PasswordLoginFragment
            // Only the done action hides the keyboard; next and other actions return false.
            if (i == EditorInfo.IME_ACTION_DONE) {
                val activity = fragment.requireActivity()
                val inputMethodManager = (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                // currentFocus is null when no view holds focus, so a new View is used as the
                // fallback to read a windowToken from.
                inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                true
            } else false
        }
    }
}
