/*
 * Describes one button read from JSON: a name, an active flag, display text, a command string
 * under "cmd", a type and a long-press flag. Gson fills the six fields by their @SerializedName
 * keys after the no-argument constructor sets each to null, so a reply without a key leaves that
 * field null. The two flags are boxed Booleans and may therefore be null as well as true or false.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceMainButtonEntity {

    @SerializedName("name")
    private final String name;

    @SerializedName("active")
    private final Boolean isActive;

    @SerializedName("text")
    private final String text;

    @SerializedName("cmd")
    private final String command;

    @SerializedName("type")
    private final String type;

    @SerializedName("long_press")
    private final Boolean isLongPress;

    public DeviceMainButtonEntity() {
        // Mask 63 is binary 111111, covering bits 1 through 32, so all six arguments are replaced
        // with null.
        this(null, null, null, null, null, null, 63, null);
    }

    public DeviceMainButtonEntity(
        String name,
        Boolean isActive,
        String text,
        String command,
        String type,
        Boolean isLongPress
    ) {
        this.name = name;
        this.isActive = isActive;
        this.text = text;
        this.command = command;
        this.type = type;
        this.isLongPress = isLongPress;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DeviceMainButtonEntity(
        String name,
        Boolean isActive,
        String text,
        String command,
        String type,
        Boolean isLongPress,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : name,
                (i & 2) != 0 ? null : isActive,
                (i & 4) != 0 ? null : text,
                (i & 8) != 0 ? null : command,
                (i & 16) != 0 ? null : type,
                (i & 32) != 0 ? null : isLongPress
        );
    }

    /**
     * Returns the string read from the "cmd" key, not from a key named "command".
     */
    public final String getCommand() {
        return command;
    }

    public final String getName() {
        return name;
    }

    public final String getText() {
        return text;
    }

    public final String getType() {
        return type;
    }

    public final Boolean isActive() {
        return isActive;
    }

    public final Boolean isLongPress() {
        return isLongPress;
    }

}
