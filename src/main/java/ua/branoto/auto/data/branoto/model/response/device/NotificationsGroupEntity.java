/*
 * Describes one entry of the list held by NotificationsGroupWrapperEntity: a Long id, a Long
 * group_id, an is_group flag, an is_enable flag, a name and a description. Gson fills the six
 * final fields by their @SerializedName keys after the no-argument constructor nulls every one, so
 * a missing key leaves its field null.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class NotificationsGroupEntity {

    @SerializedName("id")
    private final Long id;

    @SerializedName("group_id")
    private final Long groupId;

    @SerializedName("is_group")
    private final Boolean isGroup;

    @SerializedName("is_enable")
    private final Boolean isEnabled;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    public NotificationsGroupEntity() {
        // Mask 63 is binary 111111; bits 1, 2, 4, 8, 16 and 32 null id, groupId, isGroup,
        // isEnabled, name and description in turn.
        this(null, null, null, null, null, null, 63, null);
    }

    public NotificationsGroupEntity(
        Long id,
        Long groupId,
        Boolean isGroup,
        Boolean isEnabled,
        String name,
        String description
    ) {
        this.id = id;
        this.groupId = groupId;
        this.isGroup = isGroup;
        this.isEnabled = isEnabled;
        this.name = name;
        this.description = description;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public NotificationsGroupEntity(
        Long id,
        Long groupId,
        Boolean isGroup,
        Boolean isEnabled,
        String name,
        String description,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : id,
                (i & 2) != 0 ? null : groupId,
                (i & 4) != 0 ? null : isGroup,
                (i & 8) != 0 ? null : isEnabled,
                (i & 16) != 0 ? null : name,
                (i & 32) != 0 ? null : description
        );
    }

    public final String getDescription() {
        return description;
    }

    public final Long getGroupId() {
        return groupId;
    }

    public final Long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the value of "is_enable"; the boxed Boolean can be null, so a bare if test on it can
     * throw when unboxed.
     */
    public final Boolean isEnabled() {
        return isEnabled;
    }

    public final Boolean isGroup() {
        return isGroup;
    }

}
