/*
 * Lets a phone number reach the owner's handleMessage by calling this object like a function.
 */
package app.device.remote

internal class PhoneNumberLambda(private val owner: TcpResponseHandler) {
    suspend operator fun invoke(phoneNumber: String) {
        owner.handleMessage(phoneNumber)
    }
}
