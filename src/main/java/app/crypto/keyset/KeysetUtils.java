/*
 * Turns the keys grouped in a helper's entries map into KeysetEntry values, mapping each key
 * status by ordinal and checking that the helper's primary key ID appears among them. Also creates
 * random nonzero non-negative key IDs and converts printable ASCII strings into ByteString values.
 */
package app.crypto.keyset;

import E5.NoWhenBranchException;
import parsing.DeviceStateParser;
import app.proto.mapper.KeyMaterial;
import app.proto.mapper.KeysetHandle;
import app.proto.mapper.KeysetKey;
import app.support.ViewModelProviderHelper;
import monitoring.KeysetEntry;
import monitoring.KeysetMonitor;
import bytes.ByteString;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public abstract class KeysetUtils {
    public static final DeviceStateParser CACHE = new DeviceStateParser(15);

    /**
     * Any key whose status ordinal is not 1, 2 or 3 stops the run with IllegalStateException; a
     * helper with no primary skips the primary check.
     */
    public static void validateKeyset(ViewModelProviderHelper helper) {
        ArrayList<KeysetEntry> entries = new ArrayList<>();
        KeysetMonitor keysetMonitor = KeysetMonitor.INSTANCE;
        for (List<KeysetKey> keyList : ((ConcurrentMap<?, List<KeysetKey>>) helper.entries).values()) {
            for (KeysetKey key : keyList) {
                KeysetHandle prefKeyStatus;
                // Ordinal 1 maps to ENABLED, 2 to DISABLED and 3 to DESTROYED; ordinal 0 and any
                // other value throw.
                int ordinal = key.status.ordinal();
                if (ordinal == 1) {
                    prefKeyStatus = KeysetHandle.ENABLED;
                } else if (ordinal == 2) {
                    prefKeyStatus = KeysetHandle.DISABLED;
                } else if (ordinal == 3) {
                    prefKeyStatus = KeysetHandle.DESTROYED;
                } else {
                    throw new IllegalStateException("Unknown key status");
                }

                KeyMaterial keyMaterial = key.keyHolder.getKeyData();

                entries.add(new KeysetEntry(prefKeyStatus, key.keyId, keyMaterial));
            }
        }

        KeysetKey primary = (KeysetKey) helper.primary;
        Integer valueOf = null;
        if (primary != null) {
            valueOf = primary.keyId;
        }

        try {
            if (valueOf != null) {
                int primaryId = valueOf;
                Iterator<KeysetEntry> it = entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Reached when the iterator runs out without any entry whose keyId equals
                        // the primary's ID.
                        throw new GeneralSecurityException("primary key ID is not present in entries");
                    }
                    if (it.next().keyId == primaryId) {
                        break;
                    }
                }
            }
            Collections.unmodifiableList(entries);
        } catch (GeneralSecurityException e) {
            // The checked GeneralSecurityException is rethrown as an unchecked
            // IllegalStateException, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds a big-endian int from four random bytes, masking the first byte with Byte.MAX_VALUE
     * (0x7F) so the sign bit is clear and the result is never negative.
     */
    public static int generateKeyId() {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[4];
        int rand = 0;
        // Zero is redrawn; for example bytes 0x80, 0x00, 0x00, 0x01 give (0x80 & 0x7F) << 24 = 0
        // plus 1, so the result is 1.
        while (rand == 0) {
            random.nextBytes(bytes);
            rand = (bytes[0] & Byte.MAX_VALUE) << 24;
            rand |= (bytes[1] & 0xff) << 16;
            rand |= (bytes[2] & 0xff) << 8;
            rand |= bytes[3] & 0xff;
        }
        return rand;
    }

    /**
     * Accepts only characters from 33 to 126, so spaces, control characters and non-ASCII throw
     * NoWhenBranchException; "AB" becomes the bytes 65 and 66.
     */
    public static final ByteString asciiToBytes(String str) {
        int length = str.length();
        byte[] bArr = new byte[length];
        int i2 = 0;
        while (i2 < length) {
            char cCharAt = str.charAt(i2);
            if (33 > cCharAt || cCharAt >= 127) {
                throw new NoWhenBranchException("Not a printable ASCII character: ".concat(String.valueOf(cCharAt)), 0);
            }
            bArr[i2] = (byte) cCharAt;
            i2++;
        }
        return ByteString.copyFrom(bArr);
    }
}
