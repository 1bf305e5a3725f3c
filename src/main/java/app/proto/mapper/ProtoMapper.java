/*
 * Converts a KeyContainer into a ContainerInfo protobuf message. It copies the primary id first.
 * Then, for each entry in iteration order, it builds an EntryInfo with the data's type, the
 * status, the prefix and the id, and appends it to the container. Each write calls e() on the
 * builder and then sets a field on the builder's message n, and c() produces the finished message.
 * The class is abstract and has only static members.
 */
package app.proto.mapper;

import com.google.crypto.tink.shaded.protobuf.v_2;

import protomodel.ContainerInfo;
import protomodel.EntryInfo;
import protomodel.KeyContainer;
import protomodel.KeyEntry;
import protomodel.KeyStatus;
import protomodel.PrefixType;

import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class ProtoMapper {
    public static final int DEFAULT_VALUE = 0;

    static {
        // Resolves the UTF-8 charset at class load; the result is not kept.
        Charset.forName("UTF-8");
    }

    public static ContainerInfo toProto(KeyContainer geoZoneWidget) {
        v_2 builderProto = ContainerInfo.newBuilder();
        int geoZoneState = geoZoneWidget.getPrimaryId();
        builderProto.e();
        ContainerInfo.setPrimaryId((ContainerInfo) builderProto.n, geoZoneState);
        // An empty entry list yields a container that carries only the primary id.
        Iterator<KeyEntry> it = geoZoneWidget.getEntries().iterator();
        while (it.hasNext()) {
            KeyEntry geoZone = it.next();
            v_2 geoZoneBuilder = EntryInfo.newBuilder();
            String name = geoZone.getData().getType();
            geoZoneBuilder.e();
            EntryInfo.setType((EntryInfo) geoZoneBuilder.n, name);
            KeyStatus icon = geoZone.getStatus();
            geoZoneBuilder.e();
            EntryInfo.setStatus((EntryInfo) geoZoneBuilder.n, icon);
            PrefixType pinOutside = geoZone.getPrefix();
            geoZoneBuilder.e();
            EntryInfo.setPrefix((EntryInfo) geoZoneBuilder.n, pinOutside);
            int pinId = geoZone.getId();
            geoZoneBuilder.e();
            EntryInfo.setId((EntryInfo) geoZoneBuilder.n, pinId);
            // Each entry message is finished before it is added, so the container receives
            // complete EntryInfo values in the source order.
            EntryInfo geoZoneMessage = (EntryInfo) geoZoneBuilder.c();
            builderProto.e();
            ContainerInfo.addEntry((ContainerInfo) builderProto.n, geoZoneMessage);
        }
        ContainerInfo protoMessage = (ContainerInfo) builderProto.c();
        return protoMessage;
    }
}
