package app.devicesettings

import U4.ItemCallback
import app.ui2.ViewHolderBinding

/** The holder of a Navigation row: a text row of type 1, clicks going to onClick. */
internal fun NavigationItemHolder(binding: ViewHolderBinding, onClick: ItemCallback): TextItemHolder =
    TextItemHolder(binding, onClick, 1)
