/*
 * Pings devices, then confirms the code only when the callback reports true.
 */
package app.device.codes

internal suspend inline fun CodesDeleteViewModel.submitCodeJob(code: String) {
    pingDevicesUseCase(true).complete({ }, { if (it) confirmCodesUseCase(code) })
}
