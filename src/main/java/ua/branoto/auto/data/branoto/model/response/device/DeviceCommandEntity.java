/*
 * Response model for one device command: name, description, header, the command string and its SMS
 * form, a type, a toggle state, a phone for call buttons and an active flag. All fields are
 * nullable, and several Java names differ from their JSON keys.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceCommandEntity {

    /**
     * Key mapping: callButtonPhone from "phone", command from "cmd", sms from "sms_cmd",
     * toggleState from "state" and isActive from "active".
     */
    @SerializedName("phone")
    private final String callButtonPhone;

    @SerializedName("cmd")
    private final String command;

    @SerializedName("description")
    private final String description;

    @SerializedName("header")
    private final String header;

    @SerializedName("active")
    private final Boolean isActive;

    @SerializedName("name")
    private final String name;

    @SerializedName("sms_cmd")
    private final String sms;

    @SerializedName("state")
    private final String toggleState;

    @SerializedName("type")
    private final String type;

    public DeviceCommandEntity() {
        // Mask 511 sets the nine low bits, one per argument, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public DeviceCommandEntity(String name, String description, String command, String type, String toggleState, String callButtonPhone, Boolean isActive, String sms, String header) {
        this.name = name;
        this.description = description;
        this.command = command;
        this.type = type;
        this.toggleState = toggleState;
        this.callButtonPhone = callButtonPhone;
        this.isActive = isActive;
        this.sms = sms;
        this.header = header;
    }

    /**
     * Bits 1 to 128 null name through sms in parameter order. Bit 256 is tested the other way
     * round but has the same effect, keeping the header only when the bit is clear. For example, i
     * = 256 nulls just the header.
     */
    public DeviceCommandEntity(String str, String str2, String str3, String str4, String str5, String str6, Boolean bool, String str7, String str8, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : bool, (i & 128) != 0 ? null : str7, (i & 256) == 0 ? str8 : null);
    }

    public final String getCallButtonPhone() {
        return this.callButtonPhone;
    }

    public final String getCommand() {
        return this.command;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSms() {
        return this.sms;
    }

    public final String getToggleState() {
        return this.toggleState;
    }

    public final String getType() {
        return this.type;
    }

    public final Boolean isActive() {
        return this.isActive;
    }
}
