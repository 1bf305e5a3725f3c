/*
 * Parses raw text messages from a socket connection as JSON and routes each one by its numeric
 * "type" to one of several shared flows that collectors observe. The init block passes
 * handleMessage to the SocketManager through both socket.job and the current session's
 * messageHandler. Messages with an "rc" field, or whose device_id differs from deviceIdentifier,
 * emit nothing. The rest are decoded from their "data" member with Gson, mapped to models through
 * DeviceEntityMapper or DeviceCommandMapper, and emitted. Any parse or mapping failure is caught
 * and passed to track instead of leaving handleMessage.
 */
package app.device.remote

import androidx.fragment.app.E_2
import app.device.BeaconInfoModel
import app.device.BeaconStateModel
import app.device.DeviceButtonsHolderModel
import devicecommands.DeviceCommandModel
import app.device.DeviceCommandResultModel
import app.device.DeviceLogModel
import app.device.DevicePosition
import app.device.DeviceSocketState
import app.device.convert.DeviceCommandMapper
import app.device.mapping.DeviceEntityMapper
import app.socket.SocketManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import ua.branoto.auto.data.socket.TcpSocketResponseEntity
import ua.branoto.auto.data.branoto.model.response.beacon.BeaconResponseEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceButtonsEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandResultEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceLogEntity
import ua.branoto.auto.data.branoto.model.response.device.DevicePositionEntity
import ua.branoto.auto.data.branoto.model.response.device.DeviceStateEntity
import ua.branoto.auto.domain.model.response.device.AlarmStateModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import java.io.StringReader

/**
 * Construction wires the handler into the given socket, so the socket must already exist when this
 * is built.
 */
internal class TcpResponseHandler(socket: SocketManager) {

    /**
     * Every flow here shares one setup: replay 1 gives a late subscriber the latest value, and
     * DROP_OLDEST with 2 extra slots means emit never suspends. With a stalled collector, a fourth
     * pending value pushes out the oldest of the three held.
     */
    val logFlow = MutableSharedFlow<DeviceLogModel>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Fed by type 3 messages and also by beacon messages that carry a position.
     */
    val positionFlow = MutableSharedFlow<DevicePosition>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Keeps the nested shape of the payload: each inner list of command entities becomes an inner
     * list of mapped commands.
     */
    val commandsFlow = MutableSharedFlow<List<List<DeviceCommandModel>>>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val commandResultFlow = MutableSharedFlow<DeviceCommandResultModel>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val stateFlow = MutableSharedFlow<DeviceSocketState>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val buttonsFlow = MutableSharedFlow<DeviceButtonsHolderModel>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Nullable element type, though handleBeacon only ever emits a built model.
     */
    val beaconFlow = MutableSharedFlow<BeaconInfoModel?>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * One default-configured Gson instance is shared by every decode in this class.
     */
    private val gson = GsonBuilder().create()

    /**
     * Acts as the filter for incoming messages. While it is null, no device message matches, so
     * nothing is emitted except what the rc branch logs.
     */
    var deviceIdentifier: DeviceIdentifierModel? = null

    init {
        // The same lambda instance goes to both the socket job and the live session, so old and
        // new connections dispatch to this handler.
        val onMessage: suspend (String) -> Unit = { data ->
            handleMessage(data)
        }
        @Suppress("UNCHECKED_CAST")
        socket.job = onMessage as Function2<Any?, Any?, Any?>
        // A connection already running reads with the handler it was given at connect time.
        socket.session?.messageHandler = onMessage
    }

    suspend fun handleMessage(data: String) {
        try {
            // Lenient mode lets slightly malformed JSON through. asJsonObject throws if the
            // top-level value is not an object, and the catch below absorbs that.
            val reader = JsonReader(StringReader(data)).apply { isLenient = true }
            val jsonTreeObject = JsonParser.parseReader(reader).asJsonObject
            val rc = jsonTreeObject["rc"]
            // Responses carrying an "rc" field are only logged
            if (rc != null) {
                gson.fromJson(data, TcpSocketResponseEntity::class.java).also { response ->
                    track("tcp_data", response.toString())
                }
                return
            }
            // A missing device_id makes get return null and asString throw, which ends in the
            // catch without emitting.
            val id = jsonTreeObject["device_id"].asString
            if (id == deviceIdentifier?.id) {
                // Unknown type numbers fall through the when and are ignored. A missing "type"
                // throws and is caught.
                when (jsonTreeObject["type"].asInt) {
                    2 -> {
                        val log = jsonTreeObject.parseData(DeviceLogEntity::class.java).also { response ->
                            track("tcp_data", response.toString())
                        }
                        logFlow.emit(E_2.z(log))
                    }

                    3 -> {
                        val position =
                            jsonTreeObject.parseData(DevicePositionEntity::class.java).also { response ->
                                track("tcp_data", response.toString())
                            }
                        // mapPosition can return null, in which case nothing is emitted. Here the
                        // parking flag is passed as null, unlike the beacon path.
                        DeviceEntityMapper.mapPosition(position, null)?.let {
                            positionFlow.emit(it)
                        }
                    }

                    4 -> {
                        // The anonymous TypeToken subclass keeps the nested generic type that
                        // erasure would otherwise lose, so Gson builds real command entities
                        // rather than maps.
                        val listType = object : TypeToken<List<List<DeviceCommandEntity>>>() {}.type
                        val result = gson.fromJson<List<List<DeviceCommandEntity>>?>(
                            jsonTreeObject["data"],
                            listType,
                        ).also { response ->
                            track("tcp_data", response.toString())
                        }
                        // A null or missing "data" makes result null, and !! throws into the
                        // catch, so no empty list is emitted.
                        commandsFlow.emit(result!!.map { innerList ->
                            innerList.map { item -> DeviceCommandMapper.mapCommand(item) }
                        })
                    }

                    5 -> {
                        val result =
                            jsonTreeObject.parseData(DeviceCommandResultEntity::class.java).also { response ->
                                track("tcp_data", response.toString())
                            }
                        // Missing fields get defaults: a null command becomes "" and a null result
                        // code becomes 0.
                        commandResultFlow.emit(
                            DeviceCommandResultModel(
                                result!!.command.orEmpty(),
                                result.result ?: 0,
                                result.title,
                                result.message,
                            ),
                        )
                    }

                    6 -> {
                        val deviceState = jsonTreeObject.parseData(DeviceStateEntity::class.java).also { response ->
                            track("tcp_data", response.toString())
                        }
                        val deviceId = deviceIdentifier ?: return
                        // The dashboard is mapped once and reused for the two flags and the list
                        // copy. For items named "ARM" and "doors", the arm flag is true and the
                        // ignition flag false. With no dashboard, both flags are null.
                        val dashboard = deviceState!!.dashboard?.map(DeviceEntityMapper::mapDashboard)
                        // The last two flags differ in how they default when absent: isOutEnabled
                        // null gives false, while hasGps null gives true.
                        stateFlow.emit(
                            DeviceSocketState(
                                deviceId,
                                DeviceEntityMapper.mapDeviceState(deviceState),
                                deviceState.isEngineOn,
                                dashboard
                                    ?.any { it.name.equals("arm", ignoreCase = true) },
                                dashboard
                                    ?.any { it.name.equals("ignition", ignoreCase = true) },
                                deviceState.doors?.mapTo(ArrayList(), DeviceEntityMapper::mapDoor),
                                deviceState.indicators?.mapTo(ArrayList(), DeviceEntityMapper::mapIndicator),
                                deviceState.sensors?.mapTo(ArrayList(), DeviceEntityMapper::mapSensors),
                                dashboard?.let { ArrayList(it) },
                                deviceState.timer?.let(DeviceEntityMapper::mapTimer),
                                deviceState.alarmStatus?.let { status ->
                                    AlarmStateModel(status, deviceState.alarmMessage)
                                },
                                deviceState.isParking,
                                deviceState.isOutEnabled == true,
                                deviceState.hasGps != false,
                            ),
                        )
                    }

                    7 -> {
                        val buttons = jsonTreeObject.parseData(DeviceButtonsEntity::class.java).also { response ->
                            track("tcp_data", response.toString())
                        }
                        buttonsFlow.emit(DeviceEntityMapper.mapButtons(buttons))
                    }

                    8 -> {
                        handleBeacon(jsonTreeObject)
                    }
                }
            }
        } catch (e: Exception) {
            // This covers every failure in the branches above, including the !! checks, so the
            // socket reader never sees an exception from a bad message.
            track("tcp_data", e.localizedMessage)
        }
    }

    /**
     * Decodes only the "data" member. When it is absent or JSON null, Gson returns null, and the
     * callers' !! checks then throw.
     */
    private fun <T> JsonObject.parseData(type: Class<T>): T? {
        return gson.fromJson(get("data"), type)
    }

    /**
     * The payload is decoded and tracked before the deviceIdentifier check, so a message arriving
     * while no device is set is logged but emits nothing.
     */
    suspend fun handleBeacon(data: JsonObject) {
        val response = data.parseData(BeaconResponseEntity::class.java).also { resp ->
            track("tcp_data", resp.toString())
        }
        val tracker = deviceIdentifier ?: return
        val state = BeaconStateModel(
            tracker,
            response!!.isConnected ?: false,
            response.topIcons?.map(DeviceEntityMapper::mapIndicator).orEmpty(),
            response.dashboard?.map(DeviceEntityMapper::mapDashboard).orEmpty(),
            response.alarmStatus?.let { status ->
                AlarmStateModel(status, response.alarmMessage)
            },
            0,
        )
        // The beacon's own isParking is passed through here, unlike the plain position messages.
        val position = response.position?.let { tcpPosition ->
            DeviceEntityMapper.mapPosition(tcpPosition, response.isParking)
        }
        val model = BeaconInfoModel(
            state,
            position,
            null,
            response.buttons?.bottomButtonsList
                ?.map(DeviceEntityMapper::mapMainButton).orEmpty(),
        )
        // The beacon model is emitted first, then its position is copied into positionFlow, so
        // position collectors also see beacon fixes.
        beaconFlow.emit(model)
        model.position?.let { positionFlow.emit(it) }
    }

    companion object {
        /** handleMessage for the given handler, as the resume frame calls it. */
        @JvmStatic
        suspend fun handleMessage(handler: TcpResponseHandler, data: String) = handler.handleMessage(data)
    }
}
