package app.notifications.details;

import java.util.List;

import app.hash.HashUtils;
import V4.Intrinsics;

/**
 * Value object for the details dialog with a title, a message and a list of buttons. The
 * constructor rejects null for any of the three. equals, hashCode and toString cover the fields in
 * the order title, message, buttons.
 */
public final class InAppNotificationDetailsUi {
	
    public final List buttons;
	
	public final String message;
	
    public final String title;
	
    public InAppNotificationDetailsUi(String title, String message, List buttons) {
        // Because nulls are rejected here, hashCode can call title.hashCode and buttons.hashCode
        // without null checks.
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("message", message);
        Intrinsics.checkNotNullParameter("buttons", buttons);
        this.title = title;
        this.message = message;
        this.buttons = buttons;
    }

    @Override
    public int hashCode() {
		
		String title = this.title;		
		int hash = title.hashCode();
		
        // The title's hash times 31 is combined with the message by combineHashes, and the
        // buttons' hash is added to that result.
        int i = hash * 31;
		
        return this.buttons.hashCode() + HashUtils.combineHashes(i, 31, message);
		
    }

   @Override
   public boolean equals(Object object) {
		
        // The same reference short-circuits; otherwise the fields are compared in order and the
        // first mismatch returns false.
        if(this == object) {
            return true;
        }
		
        if(!(object instanceof InAppNotificationDetailsUi)) {
            return false;
        }
		
		InAppNotificationDetailsUi next = (InAppNotificationDetailsUi)object;
		
		String title = this.title;		
		String title1 = next.title;		
        if(!Intrinsics.areEqual(title, title1)) {
            return false;
        }		
		
		String message = this.message;		
		String message1 = next.message;		
        if(!Intrinsics.areEqual(message, message1)) {
            return false;
        }		
		
		List buttons = this.buttons;		
		List buttons1 = next.buttons;
        // List equality is element by element in order, so the same buttons in a different order
        // make the objects unequal.
        return Intrinsics.areEqual(buttons, buttons1);
		
    }

   @Override
   public String toString() {
	   
        StringBuilder stringBuilder1 = new StringBuilder();
		
		StringBuilder inst1 = stringBuilder1;
		
        inst1.append("InAppNotificationDetailsUi");
        inst1.append("(");
        StringBuilder stringBuilder2 = stringBuilder1;
        StringBuilder inst2 = stringBuilder2;
        inst2.append("title");
        inst2.append("=");
        inst2.append(this.title);
        inst2.append(", ");
        StringBuilder stringBuilder3 = stringBuilder1;
        StringBuilder inst3 = stringBuilder3;
        inst3.append("message");
        inst3.append("=");
        inst3.append(this.message);
        inst3.append(", ");
        StringBuilder stringBuilder4 = stringBuilder1;
        StringBuilder stringBuilder5 = stringBuilder4;
        stringBuilder5.append("buttons");
        stringBuilder5.append("=");
        return HashUtils.appendListChar(stringBuilder4, this.buttons, ')');
    }

}
