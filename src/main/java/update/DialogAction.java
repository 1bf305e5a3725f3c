package update;

import android.content.DialogInterface;

import app.devices.model.DeviceInnerCommandModel;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * The confirm button of the car screen's command dialog (kind 1): calls the command's contact
 * (its own number, or else the fallback number).
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final CarInfoFragment fragment;
    public final int kind;
    public final DeviceInnerCommandModel command;

    public DialogAction(CarInfoFragment fragment, int kind, DeviceInnerCommandModel command) {
        this.fragment = fragment;
        this.kind = kind;
        this.command = command;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String contact = command.contact != null ? command.contact : command.fallbackContact;
        fragment.getCarDeviceViewModel().phoneCallHelper.call(contact);
        dialog.dismiss();
    }
}
