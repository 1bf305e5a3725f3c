/*
 * Navigation action that carries two ints, type and manufacture. getActionId returns one constant
 * id, and getArguments packs both ints into a new Bundle on each call. equals, hashCode and
 * toString all treat the pair of ints as the object's value, so two instances with the same pair
 * are interchangeable.
 */
package app.adddevice.manufacture;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import strings.StringBuilderUtils;

public final class ActionAddDeviceManufacturesToModels implements NavDirections {
	
	public final int manufacture;

    public final int type;
	
	public ActionAddDeviceManufacturesToModels(int type, int manufacture) {
        this.type = type;
        this.manufacture = manufacture;
    }

	@Override
	public int getActionId() {
        // The id is a constant, so every instance names the same action and only the arguments
        // differ.
        return 2131361932;
    }

   @Override
   public Bundle getArguments() {
		
        Bundle bundle = new Bundle();      
		
		int type = this.type;		
		// Both keys are always written, so the bundle holds exactly "type" and "manufacture", even
		// when a value is zero.
		bundle.putInt("type", type);		
		int manufacture = this.manufacture;		
		bundle.putInt("manufacture", manufacture);
        
		return bundle;
		
    }

   @Override
   public int hashCode() {
		
		int manufacture = this.manufacture;		
		// Field order matters: type 2 with manufacture 5 gives 2*31+5 = 67, while type 5 with
		// manufacture 2 gives 157.
		return this.type * 31 + manufacture;
    }

   @Override
   public boolean equals(Object object) {
			
        // The same reference falls through to the final true; any other object must be this class
        // and match on both type and manufacture.
        if(this != object) {
			
			if(!(object instanceof ActionAddDeviceManufacturesToModels)) {
				return false;
			}
			
			ActionAddDeviceManufacturesToModels next = (ActionAddDeviceManufacturesToModels)object;
			
			int type = this.type;	
			
			int type1 = next.type;	
			
			if(type != type1) {			
				return false;			
			} else {			
				
				int manufacture = this.manufacture;					
				
				int manufacture1 = next.manufacture;						
				if(manufacture == manufacture1) {
					return true;
				} else
				return false;
			}
		}
		return true;
    }

   @Override
   public String toString() {
	   
        StringBuilder stringBuilder1 = new StringBuilder();
        
		StringBuilder inst1 = stringBuilder1;
		
        inst1.append("ActionAddDeviceManufacturesFragmentToAddDeviceModelsFragment");
        inst1.append("(");
        StringBuilder stringBuilder2 = stringBuilder1;
        StringBuilder inst2 = stringBuilder2;
        inst2.append("type");
        inst2.append("=");
        inst2.append(this.type);
        inst2.append(", ");
        StringBuilder stringBuilder3 = stringBuilder1;
        StringBuilder stringBuilder4 = stringBuilder3;
        stringBuilder4.append("manufacture");
        stringBuilder4.append("=");
        return StringBuilderUtils.appendIntChar(stringBuilder3, this.manufacture, ')');
    }
}
