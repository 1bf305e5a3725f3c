/*
 * Typed navigation arguments holding one required DeviceIdentifierModel under the key identifier.
 * fromBundle checks the bundle before building the object, and equals, hashCode and toString all
 * go through the identifier.
 */
package app.settings.deletecodes;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.HashUtils;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import runtime.Checks;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeleteNotOwnerDeviceCodesFragmentArgs implements NavArgs {
	public final DeviceIdentifierModel identifier;

	public DeleteNotOwnerDeviceCodesFragmentArgs(DeviceIdentifierModel deviceIdentifierModel) {
		this.identifier = deviceIdentifierModel;
	}

	public static final DeleteNotOwnerDeviceCodesFragmentArgs fromBundle(Bundle bundle) {
		// Failures come in this order: a missing key throws IllegalArgumentException, a model type
		// that is neither Parcelable nor Serializable throws UnsupportedOperationException, and a
		// null stored value throws IllegalArgumentException.
		if (!HashUtils.containsArgument(bundle, "bundle", DeleteNotOwnerDeviceCodesFragmentArgs.class, "identifier")) {
			throw new IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue");
		}
		// The check tests the class, not the value, so it gives the same result for every bundle.
		if (!Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class) && !Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
			throw new UnsupportedOperationException(DeviceIdentifierModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
		DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel) bundle.get("identifier");
		if (deviceIdentifierModel != null) {
			return new DeleteNotOwnerDeviceCodesFragmentArgs(deviceIdentifierModel);
		}
		throw new IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DeleteNotOwnerDeviceCodesFragmentArgs)) {
			return false;
		}
		DeleteNotOwnerDeviceCodesFragmentArgs deleteNotOwnerDeviceCodesFragmentArgs = (DeleteNotOwnerDeviceCodesFragmentArgs) obj;
		return Checks.areEqual(this.identifier, deleteNotOwnerDeviceCodesFragmentArgs.identifier);
	}

	@Override
	public final int hashCode() {
		// Needs a non-null identifier; fromBundle ensures one, but the constructor does not check.
		return this.identifier.hashCode();
	}

	@Override
	public final String toString() {
		return "DeleteNotOwnerDeviceCodesFragmentArgs(identifier=" + this.identifier + ")";
	}
}
