package app.common;

import kotlin.jvm.functions.Function2;

/** A two-argument callback: a Kotlin Function2 under the name its callers use. */
public interface Callback2 extends Function2<Object, Object, Object> {
}
