/*
 * Adds a logo layout to the theme's Material toolbar, then places or hides that logo using XML
 * attributes. The layout is inflated unattached, added as a child and bound. Only then are the
 * styled attributes read, because they adjust the bound logo.
 */
package ua.branoto.auto.presentation.features.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.MaterialToolbar
import ua.branoto.auto.databinding.SettingsToolbarBinding as MultiHolder
import app.di2.ThemeAttrIds
import ua.branoto.auto.R
import view.setVisible

class BranotoToolbar(context: Context, attrs: AttributeSet?) :
    MaterialToolbar(context, attrs, androidx.appcompat.R.attr.toolbarStyle) {

    private val binding: MultiHolder

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.settings_toolbar, this, false)
        addView(view)
        binding = MultiHolder.bind(view)
        // withStyledAttributes recycles the typed array after the block. Index 0 gives the logo
        // gravity (default START) and index 1 its visibility (default shown).
        context.withStyledAttributes(attrs, ThemeAttrIds.branotoToolbar) {
            // the logo gravity is stored in the attribute and read as a plain int value
            val gravity = getColor(0, Gravity.START)

            binding.ivLogo.updateLayoutParams<FrameLayout.LayoutParams> {
                this.gravity = gravity
            }
            binding.ivLogo.setVisible(getBoolean(1, true))
        }
    }
}
