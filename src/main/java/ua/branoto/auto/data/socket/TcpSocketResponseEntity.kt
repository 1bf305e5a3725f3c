/*
 * Gson fills this from a socket reply's rc, msg and data keys. msg and data may be null.
 */
package ua.branoto.auto.data.socket

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TcpSocketResponseEntity(
    @SerializedName("rc") val code: Int,
    @SerializedName("msg") val message: String?,
    @SerializedName("data") val data: String?
)
