package widget

/** Names the widget state holder uses for the widget states and models of app.widget2. */
typealias WidgetState = app.widget2.ChaCha20Cipher
typealias DeviceWidgetState = app.widget2.ChaCha20DeviceCipher
typealias ServiceWidgetState = app.widget2.ChaCha20UiCipher
typealias LoginWidgetState = app.widget2.ChaCha20IdCipher
typealias ErrorWidgetState = app.widget2.ChaCha20PlainCipher
typealias WidgetView = app.widget2.WidgetContract
typealias DeviceWidgetUi = app.widget2.BranotoWidgetUi
typealias ButtonModel = widgetcore.WidgetButton
