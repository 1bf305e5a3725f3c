package app.codes.delete;

import app.settings.deletecodes.DeleteNotOwnerDeviceCodesFragmentInjector;

/**
 * The fragment component's side of DeleteNotOwnerDeviceCodesFragmentInjector.
 */
public interface DeleteCodesComponent extends DeleteNotOwnerDeviceCodesFragmentInjector {
}
