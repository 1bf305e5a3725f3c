/*
 * Arguments for the notification details destination: an optional InAppNotificationModel and an
 * optional id string. fromBundle reads each one only when it is present and leaves it null
 * otherwise. equals, hashCode and toString compare, hash and print by both fields, and null is
 * allowed for either.
 */
package app.notifications.details;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import strings.StringBuilderUtils;
import app.hash.HashUtils;
import V4.Intrinsics;

import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

public final class InAppNotificationDetailsFragmentArgs implements NavArgs {
	
	public final String id;

    public final InAppNotificationModel model;

	public InAppNotificationDetailsFragmentArgs(InAppNotificationModel model, String id) {
        this.model = model;
        this.id = id;
    }

	public static final InAppNotificationDetailsFragmentArgs fromBundle(Bundle bundle) {
		
		// Only when hasArgument reports a "model" entry is the bundle read for it; otherwise model
		// stays null.
		boolean hasModel = HashUtils.hasArgument(bundle, "bundle", InAppNotificationDetailsFragmentArgs.class, "model");
		
		InAppNotificationModel inAppNotificationModel = null;
		
        if(hasModel) {
			InAppNotificationModel inAppNotificationModel1;
            // The check tests the class itself, not the stored value, so it gives the same answer
            // on every call. It throws only if InAppNotificationModel is neither Parcelable nor
            // Serializable.
            if(Parcelable.class.isAssignableFrom(InAppNotificationModel.class) || Serializable.class.isAssignableFrom(InAppNotificationModel.class)) {
				// If the stored value is of another type the cast throws ClassCastException; a
				// stored null passes through as null.
				inAppNotificationModel1 = (InAppNotificationModel)bundle.get("model");
            } else {				
				String s = InAppNotificationModel.class.getName();				
				throw new UnsupportedOperationException(s.concat(" must implement Parcelable or Serializable or must be an Enum."));				
			}
			
			inAppNotificationModel = inAppNotificationModel1;
        }

	   	// A missing "id" key gives null, and a present key whose value is not a String also yields
	   	// null from getString.
	   	String id = bundle.containsKey("id") ? bundle.getString("id") : null;

		return new InAppNotificationDetailsFragmentArgs(inAppNotificationModel, id);
    }

   @Override
   public int hashCode() {
	   
		InAppNotificationModel inAppNotificationModel = this.model;
		
        int modelHash = 0;
		
        if(inAppNotificationModel != null) {
            modelHash = inAppNotificationModel.hashCode();
        }
		
		String id = this.id;		

        int idHash = 0;

        if(id != null) {
            idHash = id.hashCode();
        }
		
        // A null field hashes as 0. For example, model null and id "a" give 0*31 + 97 = 97.
        return modelHash * 31 + idHash;
    }

   @Override
   public boolean equals(Object object) {
		
        if(this != object) {			
			if(!(object instanceof InAppNotificationDetailsFragmentArgs)) return false;
			InAppNotificationDetailsFragmentArgs next = (InAppNotificationDetailsFragmentArgs)object;					
			// areEqual treats two nulls as equal, so two empty argument sets compare equal.
			if(!Intrinsics.areEqual(this.model, next.model)) return false;				
			if(!Intrinsics.areEqual(this.id, next.id)) return false;
			return true;
		}
		
		return true;
	
    }

   @Override
   public String toString() {
	   
        StringBuilder sb1 = new StringBuilder();
        
		sb1.append("InAppNotificationDetailsFragmentArgs");
        sb1.append("(");
        sb1.append("model");
        sb1.append("=");
        sb1.append(this.model);
        sb1.append(", ");
		
        StringBuilder sb2 = sb1;
		
        sb2.append("id");
        sb2.append("=");
		
        return StringBuilderUtils.appendStringChar(sb2, this.id, ')');
    }

}
