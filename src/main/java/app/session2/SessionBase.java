/*
 * Abstract base that implements E0_2 and adds no members of its own.
 */
package app.session2;

import Y1.E0_2;

public abstract class SessionBase implements E0_2 {}
