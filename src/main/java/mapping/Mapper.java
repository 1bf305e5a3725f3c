package mapping;

import handler.ErrorHandler;

/**
 * A remote source's client-side mapper: the ErrorHandler its calls' failed answers go through.
 */
public interface Mapper extends ErrorHandler {
}
