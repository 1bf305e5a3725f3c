package app.fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * Whether the crypto code is restricted to FIPS-validated primitives, as Tink's own setting says
 * when the app starts, and the logger the FIPS checks write to.
 */
public final class FipsSupport {
    public static final AtomicBoolean fipsEnabled = new AtomicBoolean(TinkFipsUtil.useOnlyFips());

    public static final Logger logger = Logger.getLogger(FipsSupport.class.getName());

    private FipsSupport() {
    }
}
