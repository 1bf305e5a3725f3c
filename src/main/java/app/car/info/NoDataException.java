/*
 * TextEvent subtype; DEFAULT is one shared instance whose message is null.
 */
package app.car.info;

import app.device.event.TextEvent;

public final class NoDataException extends TextEvent {
   public static final NoDataException DEFAULT = new NoDataException((String)null);

   public NoDataException(String message) {
      super(message);
   }
}
