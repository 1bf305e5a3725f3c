package app.widget2

/** The state drawn when no device is saved for a widget. */
typealias SpaceViewHolder = ChaCha20CheckedCipher

/** The widget commands, by the name the command sender uses. */
typealias ClickListenerFactory = widget.WidgetCommand
